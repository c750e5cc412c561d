// Stand-in for Firebase Realtime Database's DataSnapshot (com.google.firebase.database.DataSnapshot).
package com.google.firebase.database;

import org.json.JSONObject;

public final class DataSnapshot {
    private final Object value;

    /** value: a String, Number, Boolean, JSONObject or JSONArray from the tree, or null. */
    DataSnapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    /** The snapshot below this one ("a/b" walks two levels); its value is null if absent. */
    public DataSnapshot child(String path) {
        Object node = value;
        for (String key : path.split("/")) {
            if (key.isEmpty()) continue;
            node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
        }
        return new DataSnapshot(node);
    }

    public Object getValue() {
        return value;
    }
}
