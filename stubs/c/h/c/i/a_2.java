// Stand-in for Firebase Messaging's FirebaseMessaging (com.google.firebase.messaging.FirebaseMessaging).
package c.h.c.i;

import com.google.android.gms.tasks.CompletedTask;
import com.google.android.gms.tasks.Task;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    /** getInstance(). */
    public static a_2 a() {
        return INSTANCE;
    }

    /** subscribeToTopic(String): completes successfully. */
    public Task<Void> a(String topic) {
        return CompletedTask.succeeded(null);
    }
}
