// Stand-in for Retrofit's Callback (retrofit2.Callback).
package i;

public interface d_2<T> {
    /** onResponse(Call, Response). */
    void a(b_2<T> call, u<T> response);

    /** onFailure(Call, Throwable). */
    void a(b_2<T> call, Throwable t);
}
