// Stand-in for OkHttp's MediaType (okhttp3.MediaType), only the members this app calls.
package g;

import okhttp3.MediaType;

public final class E {
    final MediaType type;

    private E(MediaType type) {
        this.type = type;
    }

    /** MediaType.get(String). */
    public static E a(String text) {
        return new E(MediaType.get(text));
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
