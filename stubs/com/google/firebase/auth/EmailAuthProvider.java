// Stand-in for Firebase Auth EmailAuthProvider.
package com.google.firebase.auth;

public class EmailAuthProvider {
    private EmailAuthProvider() {
    }

    public static AuthCredential getCredential(String email, String password) {
        // The password is dropped.
        return new EmailAuthCredential(email);
    }
}
