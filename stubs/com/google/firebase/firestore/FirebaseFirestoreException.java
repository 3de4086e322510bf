// Stand-in for Cloud Firestore FirebaseFirestoreException: every stand-in call fails with code UNAVAILABLE.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    /**
     * Only one code here; Firestore's Code enum has many more.
     */
    public enum Code {
        UNAVAILABLE
    }

    private final Code code;

    public FirebaseFirestoreException(String message, Code code) {
        super(message);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }

    static FirebaseFirestoreException offline() {
        return new FirebaseFirestoreException("Failed to reach Cloud Firestore backend: the client is offline.",
                Code.UNAVAILABLE);
    }
}
