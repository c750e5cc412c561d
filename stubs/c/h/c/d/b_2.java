// Stand-in for Firebase Realtime Database's DatabaseError (com.google.firebase.database.DatabaseError).
package c.h.c.d;

public final class b_2 {
    private final String message;

    b_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
