// Stand-in for Firebase Realtime Database's DataSnapshot (com.google.firebase.database.DataSnapshot).
package c.h.c.d;

import org.json.JSONObject;

public final class a_2 {
    private final Object value;

    /** value: a String, Number, Boolean, JSONObject or JSONArray from the tree, or null. */
    a_2(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    /** child(path): the snapshot below this one ("a/b" walks two levels); its value is null if absent. */
    public a_2 a(String path) {
        Object node = value;
        for (String key : path.split("/")) {
            if (key.isEmpty()) continue;
            node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
        }
        return new a_2(node);
    }

    /** getValue(). */
    public Object c() {
        return value;
    }
}
