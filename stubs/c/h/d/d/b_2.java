// Stand-in for Gson's JsonReader (com.google.gson.stream.JsonReader); wraps the real reader.
package c.h.d.d;

import com.google.gson.stream.JsonReader;

public final class b_2 {
    private final JsonReader reader;

    public b_2(JsonReader reader) {
        this.reader = reader;
    }

    /** The wrapped Gson reader (used by the c.h.d.p stand-in). */
    public JsonReader reader() {
        return reader;
    }
}
