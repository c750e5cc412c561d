/*
 * Exercises the sign-in screen against the backend. The terms box must be ticked before either
 * provider button acts. A new account goes to registration and an existing one goes home. A
 * refused, cancelled, unreachable or bodiless login keeps the screen open. Firebase is signed out
 * before each test so no earlier user carries over. openLogin returns only once the screen has its
 * API client.
 */
package makemoney.spinandearn.readandearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import app.callbacks.ApiClient;
import app.callbacks.ApiService;

import com.google.firebase.auth.FirebaseAuth;

import makemoney.spinandearn.readandearn.ui.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestSupport {
    @Before
    public void signedOut() {
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * The backend key and the account.id property are set before the activity is built; this uid
     * is later checked as the user's auth id.
     */
    private LoginActivity openLogin(String apiKey, String uid) throws Exception {
        startBackend(apiKey);
        System.setProperty("account.id", uid);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor(() -> login.apiService != null);
        return login;
    }

    @Test
    public void googleSignInTakesANewUserToRegistration() throws Exception {
        // A uid the backend does not know must be created there and passed to registration as
        // user_authid.
        LoginActivity login = signInWithGoogle("demo-api-key", "login-new");
        waitFor(login::isFinishing);
        RegisterActivity register = follow(login, RegisterActivity.class);
        assertEquals("login-new", register.getIntent().getStringExtra("user_authid"));
        assertTrue(server.hasUser("login-new"));
    }

    @Test
    public void facebookSignInTakesAReturningUserHome() throws Exception {
        startBackend("demo-api-key");
        // The user exists beforehand with 100 coins, so login leads home instead of to
        // registration.
        server.addUser("login-back", 100);
        LoginActivity login = openLogin("demo-api-key", "login-back");
        ((CheckBox) login.findViewById(R.id.chk_terms)).setChecked(true);
        login.findViewById(R.id.btn_facebook).performClick();
        waitFor(login::isFinishing);
        assertEquals("Facebook", login.loginProvider);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void termsMustBeAcceptedAndACancelledGoogleSignInStaysOut() throws Exception {
        LoginActivity login = openLogin("demo-api-key", "login-terms");
        // With terms unticked both buttons only toast: nothing starts and no Firebase user
        // appears.
        login.findViewById(R.id.btn_google).performClick();
        login.findViewById(R.id.btn_facebook).performClick();
        waitFor(() -> true);
        assertEquals("Please accept terms and condition", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        assertEquals(null, FirebaseAuth.getInstance().getCurrentUser());
        ((CheckBox) login.findViewById(R.id.chk_terms)).setChecked(true);
        login.findViewById(R.id.btn_google).performClick();
        // The sign-in intent comes back cancelled, which must neither sign in, finish the screen
        // nor create the user on the backend.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        waitFor(() -> true);
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        assertEquals(null, FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(login.isFinishing() || server.hasUser("login-terms"));
    }

    @Test
    public void aRefusedLoginShowsItsToast() throws Exception {
        // With the backend started on another key the login is refused, and the screen stays open
        // with the failure toast.
        LoginActivity login = signInWithGoogle("wrong-key", "login-refused");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Login Fail please try Again", ShadowToast.getTextOfLatestToast());
        assertTrue(!login.isFinishing());
    }

    @Test
    public void aLoginCallThatFailsOrComesWithoutABodyStaysOnSignIn() throws Exception {
        // no server, then a server error without a body
        for (ApiService api : new ApiService[] {ApiClient.buildRetrofit("http://127.0.0.1:1/").create(ApiService.class), erroringApi()}) {
            // Each pass builds a new screen, so Firebase and the toast record are cleared first to
            // keep the previous pass from satisfying the checks.
            FirebaseAuth.getInstance().signOut();
            ShadowToast.reset();
            LoginActivity login = openLogin("demo-api-key", "login-down");
            // Set after openLogin, which waits for the screen to assign its own apiService.
            login.apiService = api;
            ((CheckBox) login.findViewById(R.id.chk_terms)).setChecked(true);
            login.findViewById(R.id.btn_google).performClick();
            // An empty OK result moves the flow on to the backend call, which then fails.
            shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Login Fail please try Again", ShadowToast.getTextOfLatestToast());
            assertEquals(null, shadowOf(login).getNextStartedActivity());
            assertFalse(login.isFinishing());
        }
    }
}
