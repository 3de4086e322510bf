// Stand-in for Firebase Auth EmailAuthCredential.
package com.google.firebase.auth;

public class EmailAuthCredential extends AuthCredential {
    private final String email;

    EmailAuthCredential(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public String getProvider() {
        return "password";
    }
}
