/*
 * Runs the sign-in screen. onCreate prepares Firebase Auth, a Facebook callback manager and a
 * Google sign-in client, then loadConfig shows a wait dialog and reads the MakeMoney database
 * node, from which ApiConfigListener sets apiKey, baseUrl and apiService. The Google result
 * arrives in onActivityResult and is turned into a Firebase credential; handleFacebookToken does
 * the same for a Facebook token. handleFirebaseUser then sends the user's details to the backend
 * through apiService, and UserLoginCallback gets the reply, so registration needs the config load
 * to have finished first.
 */
package makemoney.spinandearn.readandearn.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.kaopiz.kprogresshud.KProgressHUD;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

import app.callbacks.ApiService;
import app.login.FacebookLoginCallback;
import app.login.FirebaseSuccessListener;
import app.login.GoogleSignInListener;
import app.login.LoginFailureListener;
import app.login.ApiConfigListener;
import app.login.TermsClickListener;
import app.login.UserLoginCallback;

import java.util.Arrays;

import makemoney.spinandearn.readandearn.R;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Ties the Google result in onActivityResult to the intent started in onClick.
     */
    public static final int RC_GOOGLE_SIGN_IN = 9001;

    public CheckBox termsCheckBox;
    public Button facebookLoginButton;
    public KProgressHUD progressDialog;
    public ApiService apiService;
    public SharedPreferences prefs;
    public String apiKey, baseUrl;
    /**
     * Set to "Google" by the Google button here, and sent to the backend as the provider.
     */
    public String loginProvider;
    /**
     * Copied from the Firebase user in handleFirebaseUser and sent with the registration.
     */
    public String userName, userEmail, userAuthId, userPhoto;
    public FirebaseAuth auth;
    public GoogleSignInClient signInClient;
    public CallbackManager callbackManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getSupportActionBar().hide();
        // ApiConfigListener writes apikey and base_url into this preferences file.
        prefs = getSharedPreferences("myearning", Context.MODE_PRIVATE);
        auth = FirebaseAuth.getInstance();
        callbackManager = CallbackManager.Factory.create();
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        signInClient = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(this, signInOptions);

        termsCheckBox = findViewById(R.id.chk_terms);
        facebookLoginButton = findViewById(R.id.login_button);
        facebookLoginButton.setOnClickListener(this);
        // btn_facebook is handled by TermsClickListener, while login_button, registered above,
        // starts the Facebook login in onClick.
        findViewById(R.id.btn_facebook).setOnClickListener(new TermsClickListener(this));
        findViewById(R.id.btn_google).setOnClickListener(this);

        // Runs after the views exist; the dialog it shows cannot be cancelled, so the screen waits
        // for the config.
        loadConfig();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_button:
                // The callback is registered before each login attempt, so the result that
                // callbackManager receives in onActivityResult reaches FacebookLoginCallback.
                LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
                break;
            case R.id.btn_google:
                // Google login needs the terms box ticked; otherwise only a toast shows and no
                // sign-in starts.
                if (termsCheckBox.isChecked()) {
                    loginProvider = "Google";
                    startActivityForResult(signInClient.getSignInIntent(), RC_GOOGLE_SIGN_IN);
                } else {
                    Toast.makeText(this, "Please accept terms and condition", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public final void loadConfig() {
        progressDialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Please wait")
                .setCancellable(false)
                .setAnimationSpeed(2);
        progressDialog.show();
        // addValueEventListener keeps listening, so ApiConfigListener runs on each change to the
        // node, not just once.
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference("MakeMoney").addValueEventListener(new ApiConfigListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Facebook callback manager first; the Google branch below
        // handles only RC_GOOGLE_SIGN_IN with RESULT_OK, so a cancelled Google sign-in does
        // nothing.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_GOOGLE_SIGN_IN && resultCode == RESULT_OK) {
            GoogleSignInAccount account = com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(data).getResult();
            // The account's ID token becomes the Firebase Google credential; the access-token
            // argument is null.
            auth.signInWithCredential(GoogleAuthProvider.getCredential(account.getIdToken(), null))
                    .addOnCompleteListener(this, new GoogleSignInListener(this));
        }
    }

    public static FirebaseAuth getFirebaseAuth(LoginActivity activity) {
        return activity.auth;
    }

    public static void handleFacebookToken(LoginActivity activity, AccessToken token) {
        activity.auth.signInWithCredential(FacebookAuthProvider.getCredential(token.getToken()))
                .addOnCompleteListener(activity, new FirebaseSuccessListener(activity))
                .addOnFailureListener(activity, new LoginFailureListener(activity));
    }

    public static void handleFirebaseUser(LoginActivity activity, FirebaseUser user) {
        // A null user gets only a toast, and no registration is sent.
        if (user == null) {
            Toast.makeText(activity, "Authentication Failed.", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.userAuthId = user.getUid();
        activity.userName = user.getDisplayName();
        activity.userEmail = user.getEmail();
        // String.valueOf gives the text "null" when the user has no photo URL.
        activity.userPhoto = String.valueOf(user.getPhotoUrl());
        // The dialog is shown again to cover the registration call.
        activity.progressDialog.show();
        // Sends the device's ANDROID_ID with the user's details; apiService and apiKey must
        // already be set by the config load.
        activity.apiService.register(activity.userAuthId, activity.userPhoto, activity.userName, activity.userEmail,
                activity.loginProvider, Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID),
                activity.apiKey).enqueue(new UserLoginCallback(activity));
    }
}
