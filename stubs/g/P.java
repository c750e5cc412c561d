// Stand-in for OkHttp's RequestBody (okhttp3.RequestBody), only the members this app calls.
package g;

import okhttp3.RequestBody;
import okio.ByteString;

public final class P {
    private final RequestBody body;

    private P(RequestBody body) {
        this.body = body;
    }

    /** RequestBody.create(MediaType, ByteString). */
    public static P a(E type, ByteString content) {
        return new P(RequestBody.create(content, type == null ? null : type.type));
    }

    /** The wrapped OkHttp body. */
    public RequestBody body() {
        return body;
    }
}
