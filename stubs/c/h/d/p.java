// Stand-in for Gson's Gson (com.google.gson.Gson), only the members this app calls; hands on to the real Gson.
package c.h.d;

import c.h.d.a.c_2;
import c.h.d.c.a_2;
import c.h.d.d.b_2;
import c.h.d.d.d_2;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;

public final class p {
    /** JSON key of a field: its @c_2 (SerializedName) value, else the field name. */
    private static final FieldNamingStrategy NAMES = (Field f) -> {
        c_2 name = f.getAnnotation(c_2.class);
        return name != null ? name.value() : f.getName();
    };

    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(NAMES).create();

    /** getAdapter(TypeToken). */
    public <T> H<T> a(a_2<T> type) {
        return new Wrapped<>(gson.getAdapter(type.token()));
    }

    /** newJsonWriter(Writer). */
    public d_2 a(Writer writer) throws IOException {
        return new d_2(gson.newJsonWriter(writer));
    }

    /** newJsonReader(Reader). */
    public b_2 a(Reader reader) {
        return new b_2(gson.newJsonReader(reader));
    }

    /** A real Gson TypeAdapter behind the H stand-in. */
    private static final class Wrapped<T> extends H<T> {
        private final TypeAdapter<T> adapter;

        Wrapped(TypeAdapter<T> adapter) {
            this.adapter = adapter;
        }

        @Override
        public void a(d_2 out, T value) throws IOException {
            adapter.write(out.writer(), value);
        }

        @Override
        public T a(b_2 in) throws IOException {
            return adapter.read(in.reader());
        }
    }
}
