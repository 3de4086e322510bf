// Stand-in for Firebase Auth AuthResult: the user a sign-in produced (only a test's own user).
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
