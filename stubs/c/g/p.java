// Stand-in for Facebook's FacebookCallback (com.facebook.FacebookCallback).
package c.g;

public interface p<RESULT> {
    /** onSuccess(RESULT). */
    void a(RESULT result);

    void onCancel();

    /** onError(FacebookException). */
    void a(s error);
}
