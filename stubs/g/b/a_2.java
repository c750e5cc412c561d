// Stand-in for OkHttp's HttpLoggingInterceptor (okhttp3.logging.HttpLoggingInterceptor); hands on to the real one.
package g.b;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.IOException;

public final class a_2 implements Interceptor {
    private final HttpLoggingInterceptor real = new HttpLoggingInterceptor();

    /** setLevel(Level). */
    public a_2 a(a_3 level) {
        real.setLevel(HttpLoggingInterceptor.Level.valueOf(level.name()));
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return real.intercept(chain);
    }

    /** Stand-in for HttpLoggingInterceptor.Level. */
    public enum a_3 {
        NONE, BASIC, HEADERS, BODY
    }
}
