// Stand-in for Firebase Realtime Database's DatabaseError (com.google.firebase.database.DatabaseError).
package com.google.firebase.database;

public final class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
