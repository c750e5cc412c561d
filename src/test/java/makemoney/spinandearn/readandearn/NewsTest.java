/*
 * Checks the article list and article screens. The list shows three titles and redraws on
 * pull-to-refresh. Opening an article goes through the interstitial until the daily post-share
 * limit is spent. Sharing an article credits coins once per article. Helpers open home, click the
 * article card and follow each started screen. The "myearning" preferences carry ads_impression
 * and postshare_left between screens.
 */
package makemoney.spinandearn.readandearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewsTest extends AppTestSupport {
    /**
     * Titles in the order the list must show them, which is also the row index used by
     * openArticle.
     */
    private static final List<String> TITLES = Arrays.asList("Five Simple Ways to Save Money Every Month",
            "How to Start a Small Side Business", "Healthy Habits for Busy People");

    private NewsActivity openNews(String uid, int coins) throws Exception {
        MainActivity home = openHome(uid, coins);
        home.findViewById(R.id.article).performClick();
        // peek leaves the intent queued, so follow can still take it.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        NewsActivity news = follow(home, NewsActivity.class);
        waitFor(() -> news.adapter != null);
        return news;
    }

    private ViewNewsActivity openArticle(NewsActivity news, int index) {
        article(news, index).performClick();
        waitFor(() -> shadowOf(news).peekNextStartedActivity() != null);
        return follow(news, ViewNewsActivity.class);
    }

    /**
     * Gives the child at index when it is an article row, otherwise null.
     */
    private static View article(NewsActivity news, int index) {
        View item = news.recyclerView.getChildAt(index);
        return item.getId() == R.id.full_news ? item : null;
    }

    /**
     * A down at y 10 and an up at y 700 300 ms later make a 690-pixel downward drag from near the
     * top.
     */
    private static void pull(ViewGroup layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 50, 700, 0));
    }

    private static SharedPreferences prefs(Activity a) {
        return a.getSharedPreferences("myearning", Activity.MODE_PRIVATE);
    }

    @Test
    public void articlesAreListedAndPullToRefreshRedrawsThem() throws Exception {
        NewsActivity news = openNews("news-1", 0);
        assertEquals(TITLES, visibleTexts(news.recyclerView));
        // The refresh layout gets an exact 1000 by 1000 size before any pull.
        int exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        news.refreshLayout.measure(exactly, exactly);
        news.refreshLayout.layout(0, 0, 1000, 1000);
        View first = article(news, 0);
        pull(news.refreshLayout);
        View redrawn = article(news, 0);
        // A refresh rebuilds the rows, so the first row is a different view object afterward.
        assertNotSame(first, redrawn);
        // The list must still hold the same three titles after two refreshes.
        pull(news.refreshLayout); // the spinner stopped, so a second pull refreshes again
        assertNotSame(redrawn, article(news, 0));
        assertEquals(TITLES, visibleTexts(news.recyclerView));
    }

    @Test
    public void anArticleOpensThroughTheInterstitialUntilTheShareLimitIsUsed() throws Exception {
        NewsActivity news = openNews("news-2", 0);
        // Opening the list already passed one interstitial, so the count read here is the
        // baseline.
        int shown = Integer.parseInt(prefs(news).getString("ads_impression", ""));
        ViewNewsActivity article = openArticle(news, 1);
        assertEquals(TITLES.get(1), ((TextView) article.findViewById(R.id.news_title)).getText().toString());
        assertEquals("" + (shown + 1), prefs(news).getString("ads_impression", ""));
        // With no post shares left, tapping another article must only toast and start nothing.
        prefs(news).edit().putString("postshare_left", "0").commit();
        article(news, 2).performClick();
        runFor(500);
        assertEquals("Today Your Post Share Limit Is Over , Better Luck Tomorrow.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(news).getNextStartedActivity());
    }

    @Test
    public void sharingAnArticleCreditsCoinsOnce() throws Exception {
        ViewNewsActivity article = openArticle(openNews("news-3", 100), 0);
        assertEquals(TITLES.get(0), ((TextView) article.findViewById(R.id.news_title)).getText().toString());
        assertTrue(visibleTexts(article.findViewById(R.id.news_content)).get(0).startsWith("Track what you spend"));
        article.findViewById(R.id.share_whatsapp).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(article).getNextStartedActivityForResult();
        // The share chooser is started for a result with request code 2.
        assertEquals(2, chooser.requestCode);
        Intent send = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", send.getPackage());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://www.example.com/articles/save-money"));
        // as share targets mostly answer
        shadowOf(article).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        // The credit must arrive even though the result came back cancelled.
        waitFor(() -> server.coinsOf("news-3") > 100);
        List<String[]> credits = server.transactionsOf("news-3");
        assertEquals(1, credits.size());
        // Fields 0 and 1 are title and amount, the amount equal to the backend's
        // share_article_coins setting, and field 3 must read "0".
        assertEquals("Article Share " + server.setting("share_article_coins"), credits.get(0)[0] + " " + credits.get(0)[1]);
        assertEquals("0", credits.get(0)[3]);
        assertEquals(100 + Integer.parseInt(credits.get(0)[1]), server.coinsOf("news-3"));
        // Home's static coin view must also show the new balance.
        waitFor(() -> MainActivity.coinText.getText().toString().equals(server.coinsOf("news-3") + " Coin"));
        // One share uses one of the daily 20, leaving 19.
        assertEquals("19", prefs(article).getString("postshare_left", ""));

        article.findViewById(R.id.share_facebook).performClick();
        chooser = shadowOf(article).getNextStartedActivityForResult();
        assertEquals("com.facebook.katana", ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());
        shadowOf(article).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        runFor(500);
        // Sharing the same article again, even with an OK result, is refused: no new transaction
        // and the counter stays 19.
        assertEquals("Please share different post", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.transactionsOf("news-3").size());
        assertEquals("19", prefs(article).getString("postshare_left", ""));
    }

    @Test
    public void aServerErrorOnTheCreditTakesDownItsProgress() throws Exception {
        ViewNewsActivity article = openArticle(openNews("news-4", 100), 0);
        article.apiService = erroringApi();
        article.findViewById(R.id.share_whatsapp).performClick();
        shadowOf(article).receiveResult(shadowOf(article).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        // Exactly one coins-adding dialog appears, and the failed call must dismiss it while the
        // balance stays 100.
        assertEquals(1, coinsAddingDialogs().size());
        waitFor(() -> !coinsAddingDialogs().get(0).isShowing());
        assertEquals(100, server.coinsOf("news-4"));
    }
}
