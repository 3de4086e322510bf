// Stand-in for Firebase Auth FirebaseAuth: no auth server is reachable, so nobody is signed in and
// every sign-in task fails with a network error. Only a test's own call (setTestUser) gives a user
// that the sign-in tasks then sign in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseNetworkException;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private static FirebaseUser testUser;
    private FirebaseUser currentUser;

    /** Test hook: sign-in tasks sign this user in from now on; null makes them fail offline again. */
    public static void setTestUser(FirebaseUser user) {
        testUser = user;
    }

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    private static <T> Task<T> offline() {
        return Tasks.forException(new FirebaseNetworkException("A network error has occurred: auth server unreachable"));
    }

    private Task<AuthResult> signIn() {
        FirebaseUser user = testUser;
        if (user == null) return offline();
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    public Task<AuthResult> signInAnonymously() {
        return signIn();
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return signIn();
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
        currentUser = null;
    }
}
