// Stand-in for OkHttp's OkHttpClient (okhttp3.OkHttpClient), only the members this app calls; wraps the real client.
package g;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class H {
    private final OkHttpClient client;

    H(OkHttpClient client) {
        this.client = client;
    }

    /** The wrapped OkHttp client (used by the Retrofit stand-in i.w to send calls). */
    public OkHttpClient client() {
        return client;
    }

    /** Stand-in for OkHttpClient.Builder. */
    public static final class a_2 {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        /** addInterceptor(Interceptor); the app passes the logging interceptor g.b.a_2. */
        public a_2 a(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        /** build(). */
        public H a() {
            return new H(builder.build());
        }
    }
}
