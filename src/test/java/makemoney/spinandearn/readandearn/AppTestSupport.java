package makemoney.spinandearn.readandearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import app.callbacks.ApiClient;
import app.callbacks.ApiService;

import backend.BackendServer;

import com.sun.net.httpserver.HttpServer;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import makemoney.spinandearn.readandearn.ui.LoginActivity;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The host's part shared by the launcher and the tests: the backend, the settings, waiting and reading the screen. */
public abstract class AppTestSupport {
    public static BackendServer server;
    private static HttpServer erroring;

    /** The device plays the app's sounds. */
    @Before
    public void deviceMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    /** Starts the backend replacement once and points the database file and the proxy at it. */
    public static BackendServer startBackend(String apiKey) throws IOException {
        if (server == null) {
            server = BackendServer.start(0);
        }
        File db = File.createTempFile("database", ".json");
        db.deleteOnExit();
        try (FileWriter w = new FileWriter(db)) {
            w.write("{\"MakeMoney\": {\"apikey\": \"" + apiKey + "\", \"base_url\": \"" + server.baseUrl() + "\"}}");
        }
        System.setProperty("firebase.database.file", db.getPath());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        return server;
    }

    /** A signed-in user with the given balance opens the home screen; returns it once its data has loaded. */
    public static MainActivity openHome(String uid, int coins) throws IOException {
        startBackend("demo-api-key");
        server.addUser(uid, coins);
        System.setProperty("account.id", uid);
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("token-" + uid, null));
        MainActivity.coinCost = null;
        MainActivity.coinBalance = null;
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> MainActivity.coinCost != null && MainActivity.coinBalance != null);
        return home;
    }

    /** The user opens sign-in, accepts the terms and signs in with Google; returns the sign-in screen. */
    public static LoginActivity signInWithGoogle(String apiKey, String uid) throws IOException {
        FirebaseAuth.getInstance().signOut();
        startBackend(apiKey);
        System.setProperty("account.id", uid);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor(() -> login.apiService != null);
        ((CheckBox) login.findViewById(R.id.chk_terms)).setChecked(true);
        login.findViewById(R.id.btn_google).performClick();
        Intent signIn = shadowOf(login).getNextStartedActivity();
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, new Intent());
        return login;
    }

    /** The user's currency as chosen at registration (check_firsttimerefercode.php). */
    public static void chooseCurrency(String uid, int coins, String code, String symbol) throws Exception {
        startBackend("demo-api-key").addUser(uid, coins);
        post("check_firsttimerefercode.php", "user_authid=" + uid + "&curr_code=" + code + "&curr_symbol=" + symbol);
        assertEquals(code, server.currencyOf(uid));
    }

    /** An API client whose server answers every call with HTTP 500, so each response comes without a body. */
    public static ApiService erroringApi() throws IOException {
        if (erroring == null) {
            erroring = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            erroring.createContext("/", ex -> {
                ex.sendResponseHeaders(500, -1);
                ex.close();
            });
            erroring.start();
        }
        return ApiClient.buildRetrofit("http://127.0.0.1:" + erroring.getAddress().getPort() + "/").create(ApiService.class);
    }

    /** A Wi-Fi-only device on Wi-Fi: it has no mobile radio, so the system has no network info for that type. */
    public static void wifiOnly() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The media store takes no new image (say, storage is not permitted), so insertImage answers null. */
    public static void mediaStoreRefuses() {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
            @Override public String getType(Uri u) { return null; }
            @Override public Uri insert(Uri u, ContentValues v) { return null; }
            @Override public int delete(Uri u, String s, String[] a) { return 0; }
            @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
    }

    /** The "Your Coins Adding" progress dialogs that a credit showed, oldest first. */
    public static List<ProgressDialog> coinsAddingDialogs() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog
                && "Your Coins Adding. Please wait...".equals("" + shadowOf((ProgressDialog) d).getMessage()))
                .map(d -> (ProgressDialog) d).collect(Collectors.toList());
    }

    /** Posts a form to one of the backend's scripts, as the app's other clients would. */
    public static void post(String script, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/appAdmin/api/MakeMoneyEarn/" + script).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write((form + "&apikey=demo-api-key").getBytes(StandardCharsets.UTF_8));
        }
        if (c.getResponseCode() != 200) {
            fail(script + " answered " + c.getResponseCode());
        }
        c.disconnect();
    }

    /** Runs the main looper until the condition holds, for at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void runFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Creates, starts and resumes the activity that the given one started last. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            fail("expected " + expected.getSimpleName() + " to start, got " + next);
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** The texts on the screen that a person sees. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
