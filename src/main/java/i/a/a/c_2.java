package i.a.a;

import c.h.d.H;
import c.h.d.p;

import g.U;

import i.e_2;

import java.io.IOException;

/**
 * Reads one JSON value from a response body.
 */
public final class c_2<T> implements e_2<U, T> {
    public final p a;
    public final H<T> b;

    public c_2(p gson, H<T> adapter) {
        this.a = gson;
        this.b = adapter;
    }

    @Override
    public T a(U value) throws IOException {

        c.h.d.d.b_2 jsonReader = a.a(value.b());
        try {
            T result = b.a(jsonReader);
            return result;
        } finally {
            // Closes the body whether reading succeeds or throws, so a failed parse still releases
            // it.
            value.close();
        }
    }
}
