package i.a.a;

import c.h.d.H;
import c.h.d.p;

import g.P;
import g.U;

import i.e_2;
import i.w;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Factory for converters that all share one gson instance; the adapter is looked up per requested
 * type.
 */
public final class a_2 extends e_2.a_2 {

    public static a_2 a() {
        return a(new p());
    }

    public static a_2 a(p gson) {
        return new a_2(gson);
    }

    public final p a;

    public a_2(p gson) {
        // Rejecting null here keeps every converter built below from holding a null gson.
        if (gson == null) throw new NullPointerException("gson == null");
        this.a = gson;
    }

    @Override
    public e_2<U, ?> a(Type type, Annotation[] annotations, w retrofit) {
        // Both directions reuse the same gson; only the adapter differs per type.
        H<?> adapter = a.a(c.h.d.c.a_2.a(type));
        return new c_2<>(a, adapter);
    }

    @Override
    public e_2<?, P> a(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, w retrofit) {
        H<?> adapter = a.a(c.h.d.c.a_2.a(type));
        return new b_2<>(a, adapter);
    }
}
