/*
 * Gates app start on connectivity and storage permission. onCreate shows a dialog with Ok and Quit
 * buttons when neither mobile nor Wi-Fi is connected or connecting; otherwise it asks for read and
 * write external storage. Once both are granted, or further prompts are blocked, proceedToApp
 * runs. It attaches a Firebase listener for the API key, posts a request for the ads config, and
 * schedules SplashNavigationRunnable 3000 ms later.
 */
package makemoney.spinandearn.readandearn;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.toolbox.Volley;

import io.fabric.sdk.android.Fabric;

import app.callbacks.ApiKeyCallback;
import app.callbacks.SplashAdsResponseListener;
import app.callbacks.SplashAdsErrorListener;
import app.callbacks.SplashExitDialogListener;
import app.callbacks.SplashFinishDialogListener;
import app.callbacks.SplashNavigationRunnable;

public class SplashActivity extends AppCompatActivity
{

	/**
	 * Endpoint that fetchAdsConfig posts to.
	 */
	public String adsConfigUrl = "http://www.backend.example/appAdmin/api/SpinToEarn/ads.php";
	public String adsSetting = "1";
	/**
	 * Assigned in proceedToApp, so it is null before that runs.
	 */
	public SharedPreferences prefs;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Crash reporting starts before any other setup, so later failures in onCreate are
		// reported.
		Fabric.with(this, new com.crashlytics.android.Crashlytics());
		// Window features must be requested before setContentView, or Android throws an exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_splash);

		getSupportActionBar().hide();

		Log.e("Android","Android ID : "+Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));

		// When offline, the permission check is skipped and the dialog's listeners decide what
		// happens next.
		if (!isOnline())
		{
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
			dialogBuilder.setMessage("Connect to Internet or quit");
			dialogBuilder.setCancelable(false);
			dialogBuilder.setPositiveButton("Ok", new SplashExitDialogListener(this));
			dialogBuilder.setNegativeButton("Quit", new SplashFinishDialogListener(this));
			AlertDialog alertDialog = dialogBuilder.create();
			alertDialog.show();

		}
		else
		{
			checkPermissions();
		}
	}// onCreate

	/**
	 * Callback invoked by the activity each time permission(s) are granted/denied for request starting
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		// 100 is the request code used by both permission requests in this class.
		if (requestCode == 100){
            // A cancelled request has no results. Once the user has said not to ask again, no
            // rationale is due and a new request would be refused at once, so the app goes on.
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    || !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) && !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // && binds tighter than ||, so the test is: both permissions granted, or neither
                // needs a rationale. For example, results [GRANTED, DENIED] with a rationale due
                // for write storage ask again, while a denial with do-not-ask-again set proceeds.
                proceedToApp();
            }else {
                // The prompt repeats each time the user denies while a rationale is still due.
                androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, 100);
            }
		}

	}// onRequestPermissionsResult

	public final void fetchAdsConfig()
	{
		// A POST with no body. Volley parses the reply as JSON and passes it to
		// SplashAdsResponseListener, or passes any failure to SplashAdsErrorListener.
		com.android.volley.toolbox.JsonObjectRequest adsConfigRequest = new com.android.volley.toolbox.JsonObjectRequest(com.android.volley.Request.Method.POST, adsConfigUrl, null, new SplashAdsResponseListener(this), new SplashAdsErrorListener(this));

		// Add the request to the RequestQueue
		Volley.newRequestQueue(this).add(adsConfigRequest);
	}

	public final void checkPermissions()
	{
		/**
		 * Starting rom Android 6.0+ permissions are granted at runtime
		 *  we have to  check the permissions and request it as well
		 */
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
            // Both permissions are requested together if either is missing; the result comes back
            // to onRequestPermissionsResult.
            if ((checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    || (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED))
            {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, 100);

            } else {
                proceedToApp();
            }
		}
		else
		{
		    // Before API 23, permissions are granted at install, so nothing needs asking.
		    proceedToApp();
		}

	}// checkPermissions


	/**
	 * After checking the permissions, reads the api key, loads the ads config
	 * and posts a 3 sec delayed runnable
	 */
	public final void proceedToApp() {

        prefs = this.getSharedPreferences("myearning", Context.MODE_PRIVATE);

        com.google.firebase.database.FirebaseDatabase mFirebaseDatabase = com.google.firebase.database.FirebaseDatabase.getInstance();
        // addValueEventListener stays attached. ApiKeyCallback gets the current value under
        // MakeMoney/apikey, and again on each change.
        mFirebaseDatabase.getReference("MakeMoney").child("apikey")
                .addValueEventListener(new ApiKeyCallback(this));

		fetchAdsConfig();

		// The delay is fixed at 3000 ms and is not tied to the key listener or the ads request, so
		// the runnable may run before either answers.
		new Handler().postDelayed(new SplashNavigationRunnable(this), 3000);
	}

	/**
	 * Checks only the mobile and Wi-Fi network types. For example, mobile DISCONNECTED with Wi-Fi
	 * CONNECTING gives true, since any connected or connecting state wins; every other mix returns
	 * false.
	 */
	public boolean isOnline()
	{
		ConnectivityManager cm;
		cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// A device without one of the radios has no network info for its type
		NetworkInfo.State mobileState = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) == null ? NetworkInfo.State.UNKNOWN : cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
		NetworkInfo.State wifiState = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) == null ? NetworkInfo.State.UNKNOWN : cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
		if (mobileState == NetworkInfo.State.CONNECTED || mobileState == NetworkInfo.State.CONNECTING || wifiState == NetworkInfo.State.CONNECTING || wifiState == NetworkInfo.State.CONNECTED)
		{
			return true;
		}
		else if (mobileState == NetworkInfo.State.DISCONNECTED || wifiState == NetworkInfo.State.DISCONNECTED)
		{
			return false;
		}
		return false;
	}// isOnline
}
