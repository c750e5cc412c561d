// Stand-in for Firebase Realtime Database's DatabaseReference (com.google.firebase.database.DatabaseReference);
// the app never names this type.
package c.h.c.d;

import android.os.Handler;
import android.os.Looper;

public final class DatabaseReference {
    private final f_2 database;
    private final String path;

    DatabaseReference(f_2 database, String path) {
        this.database = database;
        this.path = path;
    }

    /** child(String). */
    public DatabaseReference a(String child) {
        return new DatabaseReference(database, path + "/" + child);
    }

    /** addValueEventListener(ValueEventListener): posts the value at this path (or the read error) on the main thread. */
    public n a(n listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            a_2 snapshot = new a_2(database.readTree()).a(path);
            main.post(() -> listener.a(snapshot));
        } catch (Exception e) {
            b_2 error = new b_2(e.toString());
            main.post(() -> listener.a(error));
        }
        return listener;
    }
}
