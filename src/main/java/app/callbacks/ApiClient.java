package app.callbacks;

public class ApiClient {

    public static i.w retrofit = null;

    public static i.w buildRetrofit(String baseUrl) {

        g.b.a_2 loggingInterceptor = new g.b.a_2();
        // Request and response bodies carry the api key and user data, so only the request line is logged
        loggingInterceptor.a(g.b.a_2.a_3.BASIC);
        g.H.a_2 httpClient = new g.H.a_2();
        httpClient.a(loggingInterceptor);

        g.H client = httpClient.a();


        i.w.a_2 builder = new i.w.a_2();
        builder.a(baseUrl);
        builder.a(i.a.a.a_2.a());
        builder.a(client);


        retrofit = builder.a();
        return retrofit;
    }

}
