// Stand-in for Okio's Buffer (okio.Buffer), only the members this app calls; wraps the real buffer.
package h;

import okio.Buffer;
import okio.ByteString;

import java.io.OutputStream;

public final class g_2 {
    private final Buffer buffer = new Buffer();

    /** outputStream(). */
    public OutputStream s() {
        return buffer.outputStream();
    }

    /** readByteString(). */
    public ByteString u() {
        return buffer.readByteString();
    }
}
