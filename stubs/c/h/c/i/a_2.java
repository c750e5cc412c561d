// Stand-in for Firebase Messaging's FirebaseMessaging (com.google.firebase.messaging.FirebaseMessaging).
package c.h.c.i;

import c.h.b.a.k.CompletedTask;
import c.h.b.a.k.h_2;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    /** getInstance(). */
    public static a_2 a() {
        return INSTANCE;
    }

    /** subscribeToTopic(String): completes successfully. */
    public h_2<Void> a(String topic) {
        return CompletedTask.succeeded(null);
    }
}
