// Stand-in for Firebase Auth FacebookAuthCredential.
package com.google.firebase.auth;

public class FacebookAuthCredential extends AuthCredential {
    FacebookAuthCredential() {
    }

    @Override
    public String getProvider() {
        return "facebook.com";
    }
}
