// Stand-in for Gson's TypeAdapter (com.google.gson.TypeAdapter), only the members this app calls.
package c.h.d;

import c.h.d.d.b_2;
import c.h.d.d.d_2;

import java.io.IOException;

public abstract class H<T> {
    /** write(JsonWriter, T). */
    public abstract void a(d_2 out, T value) throws IOException;

    /** read(JsonReader). */
    public abstract T a(b_2 in) throws IOException;
}
