// Stand-in for Firebase Auth AuthResult: the user a sign-in produced (never, the stand-in signs nobody in).
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
