package app.callbacks;

public class ApiClient {

    public static i.w retrofit = null;

    public static i.w buildRetrofit(String baseUrl) {

        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
        // Request and response bodies carry the api key and user data, so only the request line is logged
        loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BASIC);
        okhttp3.OkHttpClient.Builder httpClient = new okhttp3.OkHttpClient.Builder();
        httpClient.addInterceptor(loggingInterceptor);

        okhttp3.OkHttpClient client = httpClient.build();


        i.w.a_2 builder = new i.w.a_2();
        builder.a(baseUrl);
        builder.a(i.a.a.a_2.a());
        builder.a(client);


        retrofit = builder.a();
        return retrofit;
    }

}
