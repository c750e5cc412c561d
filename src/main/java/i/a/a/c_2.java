package i.a.a;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.io.IOException;

/**
 * Reads one JSON value from a response body.
 */
public final class c_2<T> implements Converter<ResponseBody, T> {
    public final Gson a;
    public final TypeAdapter<T> b;

    public c_2(Gson gson, TypeAdapter<T> adapter) {
        this.a = gson;
        this.b = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {

        com.google.gson.stream.JsonReader jsonReader = a.newJsonReader(value.charStream());
        try {
            T result = b.read(jsonReader);
            return result;
        } finally {
            // Closes the body whether reading succeeds or throws, so a failed parse still releases
            // it.
            value.close();
        }
    }
}
