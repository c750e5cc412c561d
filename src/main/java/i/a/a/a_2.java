package i.a.a;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Factory for converters that all share one gson instance; the adapter is looked up per requested
 * type.
 */
public final class a_2 extends Converter.Factory {

    public static a_2 a() {
        return a(new Gson());
    }

    public static a_2 a(Gson gson) {
        return new a_2(gson);
    }

    public final Gson a;

    public a_2(Gson gson) {
        // Rejecting null here keeps every converter built below from holding a null gson.
        if (gson == null) throw new NullPointerException("gson == null");
        this.a = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Both directions reuse the same gson; only the adapter differs per type.
        TypeAdapter<?> adapter = a.getAdapter(com.google.gson.reflect.TypeToken.get(type));
        return new c_2<>(a, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = a.getAdapter(com.google.gson.reflect.TypeToken.get(type));
        return new b_2<>(a, adapter);
    }
}
