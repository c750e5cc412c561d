// Stand-in for Facebook's LoginManager (com.facebook.login.LoginManager): no real login; logging in reports an
// access token for the account named by the system property account.id to the registered callback.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import c.g.p;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;

import java.util.Collection;

public final class D {
    private static final D INSTANCE = new D();

    private volatile p<LoginResult> callback;
    private volatile AccessToken current;

    private D() {
    }

    /** getInstance(). */
    public static D a() {
        return INSTANCE;
    }

    /** logOut(): forgets the current access token. */
    public void c() {
        current = null;
    }

    /** registerCallback(CallbackManager, FacebookCallback). */
    public void registerCallback(CallbackManager callbackManager, p<LoginResult> callback) {
        this.callback = callback;
    }

    /** logInWithReadPermissions(Activity, permissions): posts the registered callback's success on the main thread. */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        AccessToken token = new AccessToken("facebook-token-" + System.getProperty("account.id", "uid-1001"));
        current = token;
        p<LoginResult> target = callback;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.a(new LoginResult(token)));
        }
    }
}
