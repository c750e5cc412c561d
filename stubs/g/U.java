// Stand-in for OkHttp's ResponseBody (okhttp3.ResponseBody), only the members this app calls; wraps the real body.
package g;

import okhttp3.ResponseBody;

import java.io.Closeable;
import java.io.Reader;

public final class U implements Closeable {
    private final ResponseBody body;

    public U(ResponseBody body) {
        this.body = body;
    }

    /** charStream(). */
    public Reader b() {
        return body.charStream();
    }

    @Override
    public void close() {
        body.close();
    }
}
