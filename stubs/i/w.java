// Stand-in for Retrofit's Retrofit (retrofit2.Retrofit), only the members this app calls: a dynamic proxy that
// sends each annotated interface method as a form-encoded POST through OkHttp and converts the reply.
package i;

import android.os.Handler;
import android.os.Looper;

import i.b.b_2;
import i.b.d_2;
import i.b.l;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class w {
    private final HttpUrl baseUrl;
    private final List<e_2.a_2> factories;
    private final OkHttpClient client;

    private w(HttpUrl baseUrl, List<e_2.a_2> factories, OkHttpClient client) {
        this.baseUrl = baseUrl;
        this.factories = factories;
        this.client = client;
    }

    /** create(Class): an implementation of the service interface whose methods return calls (i.b_2). */
    public <T> T a(Class<T> service) {
        if (!service.isInterface()) throw new IllegalArgumentException("API declarations must be interfaces.");
        InvocationHandler handler = (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals": return proxy == args[0];
                    case "hashCode": return System.identityHashCode(proxy);
                    default: return "Proxy for " + service.getName();
                }
            }
            return new HttpCall<>(request(method, args), responseConverter(method));
        };
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, handler));
    }

    /** POST to base URL + @l path, with each @b_2 parameter as a form field (null values are left out). */
    private Request request(Method method, Object[] args) {
        l post = method.getAnnotation(l.class);
        if (post == null) throw new IllegalArgumentException("Missing @l (POST) path on " + method);
        HttpUrl url = baseUrl.resolve(post.value());
        if (url == null) throw new IllegalArgumentException("Malformed URL: base " + baseUrl + ", path " + post.value());
        boolean form = method.isAnnotationPresent(d_2.class);
        FormBody.Builder fields = new FormBody.Builder();
        Annotation[][] paramAnnotations = method.getParameterAnnotations();
        for (int p = 0; p < paramAnnotations.length; p++) {
            String name = null;
            for (Annotation annotation : paramAnnotations[p]) {
                if (annotation instanceof b_2) name = ((b_2) annotation).value();
            }
            if (name == null) throw new IllegalArgumentException("Parameter " + p + " of " + method + " has no @b_2 (Field)");
            if (!form) throw new IllegalArgumentException("@b_2 (Field) needs @d_2 (FormUrlEncoded) on " + method);
            if (args[p] != null) fields.add(name, String.valueOf(args[p]));
        }
        return new Request.Builder().url(url).post(fields.build()).build();
    }

    /** The first registered factory's converter for the T of the method's i.b_2<T> return type. */
    private e_2<ResponseBody, ?> responseConverter(Method method) {
        Type returnType = method.getGenericReturnType();
        if (!(returnType instanceof ParameterizedType) || ((ParameterizedType) returnType).getRawType() != i.b_2.class) {
            throw new IllegalArgumentException("Service methods must return i.b_2<T>: " + method);
        }
        Type bodyType = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        for (e_2.a_2 factory : factories) {
            e_2<ResponseBody, ?> converter = factory.a(bodyType, method.getAnnotations(), this);
            if (converter != null) return converter;
        }
        throw new IllegalArgumentException("No converter for " + bodyType + " (" + method + ")");
    }

    private static void onMainThread(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** One request; enqueue sends it on OkHttp's threads and reports to the callback on the main thread. */
    private final class HttpCall<T> implements i.b_2<T>, Callback {
        private final Request request;
        private final e_2<ResponseBody, ?> converter;
        private i.d_2<T> callback;

        HttpCall(Request request, e_2<ResponseBody, ?> converter) {
            this.request = request;
            this.converter = converter;
        }

        @Override
        public synchronized void a(i.d_2<T> callback) {
            if (callback == null) throw new NullPointerException("callback == null");
            if (this.callback != null) throw new IllegalStateException("Already executed.");
            this.callback = callback;
            client.newCall(request).enqueue(this);
        }

        @Override
        public void onFailure(Call call, IOException e) {
            onMainThread(() -> callback.a(this, e));
        }

        /** A success status gives the converted body; any other status gives a response whose body is null. */
        @Override
        @SuppressWarnings("unchecked")
        public void onResponse(Call call, Response response) {
            int code = response.code();
            T body = null;
            try (ResponseBody raw = response.body()) {
                if (response.isSuccessful() && code != 204 && code != 205 && raw != null) {
                    body = (T) converter.a(raw);
                }
            } catch (IOException | RuntimeException e) {
                onMainThread(() -> callback.a(this, e));
                return;
            }
            u<T> result = new u<>(code, body);
            onMainThread(() -> callback.a(this, result));
        }
    }

    /** Stand-in for Retrofit.Builder. */
    public static final class a_2 {
        private HttpUrl baseUrl;
        private final List<e_2.a_2> factories = new ArrayList<>();
        private OkHttpClient client;

        public a_2() {
        }

        /** baseUrl(String); throws IllegalArgumentException for a malformed URL. */
        public a_2 a(String url) {
            if (url == null) throw new NullPointerException("baseUrl == null");
            baseUrl = HttpUrl.get(url);
            return this;
        }

        /** addConverterFactory(Converter.Factory). */
        public a_2 a(e_2.a_2 factory) {
            if (factory == null) throw new NullPointerException("factory == null");
            factories.add(factory);
            return this;
        }

        /** client(OkHttpClient). */
        public a_2 a(OkHttpClient client) {
            if (client == null) throw new NullPointerException("client == null");
            this.client = client;
            return this;
        }

        /** build(). */
        public w a() {
            if (baseUrl == null) throw new IllegalStateException("Base URL required.");
            return new w(baseUrl, new ArrayList<>(factories), client != null ? client : new OkHttpClient());
        }
    }
}
