// Stand-in for Firebase Realtime Database's FirebaseDatabase (com.google.firebase.database.FirebaseDatabase): the
// tree is the JSON file named by the system property firebase.database.file (default stubs/firebase/database.json).
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /** The whole tree, read from the file each time so a changed file or property is seen. */
    JSONObject readTree() throws IOException, JSONException {
        String file = System.getProperty("firebase.database.file", "stubs/firebase/database.json");
        return new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
    }
}
