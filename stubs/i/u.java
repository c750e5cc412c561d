// Stand-in for Retrofit's Response (retrofit2.Response), only the members this app calls.
package i;

public final class u<T> {
    private final int code;
    private final T body;

    u(int code, T body) {
        this.code = code;
        this.body = body;
    }

    /** body(): the converted body, or null when the HTTP status was not a success. */
    public T a() {
        return body;
    }

    @Override
    public String toString() {
        return "Response{code=" + code + ", body=" + body + "}";
    }
}
