// Stand-in for Firebase Messaging's FirebaseMessaging (com.google.firebase.messaging.FirebaseMessaging).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.CompletedTask;
import com.google.android.gms.tasks.Task;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** Completes successfully. */
    public Task<Void> subscribeToTopic(String topic) {
        // Succeeds at once without contacting any server or topic.
        return CompletedTask.succeeded(null);
    }
}
