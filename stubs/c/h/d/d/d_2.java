// Stand-in for Gson's JsonWriter (com.google.gson.stream.JsonWriter); wraps the real writer.
package c.h.d.d;

import com.google.gson.stream.JsonWriter;

import java.io.Closeable;
import java.io.IOException;

public final class d_2 implements Closeable {
    private final JsonWriter writer;

    public d_2(JsonWriter writer) {
        this.writer = writer;
    }

    /** The wrapped Gson writer (used by the c.h.d.p stand-in). */
    public JsonWriter writer() {
        return writer;
    }

    /** JsonWriter.close(): flushes and closes the underlying Writer. */
    @Override
    public void close() throws IOException {
        writer.close();
    }
}
