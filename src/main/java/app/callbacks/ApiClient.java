package app.callbacks;

public class ApiClient {

    public static retrofit2.Retrofit retrofit = null;

    public static retrofit2.Retrofit buildRetrofit(String baseUrl) {

        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
        // Request and response bodies carry the api key and user data, so only the request line is logged
        loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BASIC);
        okhttp3.OkHttpClient.Builder httpClient = new okhttp3.OkHttpClient.Builder();
        httpClient.addInterceptor(loggingInterceptor);

        okhttp3.OkHttpClient client = httpClient.build();


        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        builder.client(client);
        // On a device Retrofit already calls back on the main thread; said outright so that every host does the same
        builder.callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post);


        retrofit = builder.build();
        return retrofit;
    }

}
