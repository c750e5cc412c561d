// Stand-in for Firebase Realtime Database's ValueEventListener (com.google.firebase.database.ValueEventListener).
package c.h.c.d;

public interface n {
    /** onDataChange(DataSnapshot). */
    void a(a_2 snapshot);

    /** onCancelled(DatabaseError). */
    void a(b_2 error);
}
