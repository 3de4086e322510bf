// Stand-in for Firebase Auth FirebaseAuth: no auth server is reachable, so nobody is signed in and
// every sign-in task fails with a network error.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseNetworkException;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }

    private static <T> Task<T> offline() {
        return Tasks.forException(new FirebaseNetworkException("A network error has occurred: auth server unreachable"));
    }

    public Task<AuthResult> signInAnonymously() {
        return offline();
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return offline();
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        return offline();
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return offline();
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        return offline();
    }

    public void setLanguageCode(String languageCode) {
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        return offline();
    }

    public void signOut() {
    }
}
