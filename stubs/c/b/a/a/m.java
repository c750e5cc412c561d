// Stand-in for Volley's JsonObjectRequest (com.android.volley.toolbox.JsonObjectRequest), only the members this app calls.
package c.b.a.a;

import c.b.a.s;

import org.json.JSONObject;

public class m {
    private final int method;
    private final String url;
    private final JSONObject body;
    private final s.b_2<JSONObject> listener;
    private final s.a_2 errorListener;

    /** JsonObjectRequest(method, url, jsonRequest, listener, errorListener); method 0 = GET, 1 = POST. */
    public m(int method, String url, JSONObject body, s.b_2<JSONObject> listener, s.a_2 errorListener) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public int method() {
        return method;
    }

    public String url() {
        return url;
    }

    public JSONObject body() {
        return body;
    }

    public s.b_2<JSONObject> listener() {
        return listener;
    }

    public s.a_2 errorListener() {
        return errorListener;
    }
}
