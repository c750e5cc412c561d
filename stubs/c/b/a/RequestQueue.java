// Stand-in for Volley's RequestQueue (com.android.volley.RequestQueue); the app never names this type.
package c.b.a;

import android.os.Handler;
import android.os.Looper;

import c.b.a.a.m;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class RequestQueue {
    /** Volley's Request.Method codes 0..7. */
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

    /**
     * add(Request): sends the request on a worker thread with HttpURLConnection (which follows the
     * http.proxyHost/http.proxyPort system properties) and delivers the JSON object or the error on the main thread.
     */
    public m a(m request) {
        Thread worker = new Thread(() -> {
            Handler main = new Handler(Looper.getMainLooper());
            try {
                JSONObject reply = send(request);
                main.post(() -> request.listener().a(reply));
            } catch (IOException | JSONException | RuntimeException e) {
                x error = new x(e);
                main.post(() -> request.errorListener().a(error));
            }
        }, "volley-request");
        worker.setDaemon(true);
        worker.start();
        return request;
    }

    private static JSONObject send(m request) throws IOException, JSONException {
        byte[] body = request.body() == null ? null : request.body().toString().getBytes(StandardCharsets.UTF_8);
        int code = request.method();
        String method = code == -1 ? (body == null ? "GET" : "POST") : METHODS[code];
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url()).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(2500);
            connection.setReadTimeout(2500);
            connection.setRequestProperty("Accept", "application/json");
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new IOException("HTTP " + status + " for " + request.url());
            }
            return new JSONObject(readAll(connection.getInputStream()));
        } finally {
            connection.disconnect();
        }
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            for (int n; (n = stream.read(chunk)) != -1; ) bytes.write(chunk, 0, n);
            return bytes.toString(StandardCharsets.UTF_8.name());
        }
    }
}
