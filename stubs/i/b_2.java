// Stand-in for Retrofit's Call (retrofit2.Call), only the members this app calls.
package i;

public interface b_2<T> {
    /** enqueue(Callback): runs the request in the background and reports on the main thread. */
    void a(d_2<T> callback);
}
