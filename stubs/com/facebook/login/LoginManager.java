// Stand-in for Facebook's LoginManager (com.facebook.login.LoginManager): no real login; logging in reports an
// access token for the account named by the system property account.id to the registered callback.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public final class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private volatile FacebookCallback<LoginResult> callback;
    private volatile AccessToken current;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Forgets the current access token. */
    public void logOut() {
        current = null;
    }

    /** registerCallback(CallbackManager, FacebookCallback). */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /** logInWithReadPermissions(Activity, permissions): posts the registered callback's success on the main thread. */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        AccessToken token = new AccessToken("facebook-token-" + System.getProperty("account.id", "uid-1001"));
        current = token;
        FacebookCallback<LoginResult> target = callback;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onSuccess(new LoginResult(token)));
        }
    }
}
