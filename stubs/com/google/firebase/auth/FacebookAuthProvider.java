// Stand-in for Firebase Auth FacebookAuthProvider.
package com.google.firebase.auth;

public class FacebookAuthProvider {
    private FacebookAuthProvider() {
    }

    public static AuthCredential getCredential(String accessToken) {
        // Access token is dropped.
        return new FacebookAuthCredential();
    }
}
