// Stand-in for Firebase Auth's AuthResult (com.google.firebase.auth.AuthResult); used only as a task result type.
package com.google.firebase.auth;

public interface AuthResult {
}
