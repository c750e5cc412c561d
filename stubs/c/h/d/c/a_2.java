// Stand-in for Gson's TypeToken (com.google.gson.reflect.TypeToken), only the members this app calls.
package c.h.d.c;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public final class a_2<T> {
    private final TypeToken<T> token;

    private a_2(TypeToken<T> token) {
        this.token = token;
    }

    /** TypeToken.get(Type). */
    public static a_2<?> a(Type type) {
        return new a_2<>(TypeToken.get(type));
    }

    /** The wrapped Gson type token (used by the c.h.d.p stand-in). */
    public TypeToken<T> token() {
        return token;
    }
}
