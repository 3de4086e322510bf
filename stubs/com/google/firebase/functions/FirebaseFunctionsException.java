// Stand-in for Cloud Functions FirebaseFunctionsException: every stand-in call fails with code UNAVAILABLE.
package com.google.firebase.functions;

import com.google.firebase.FirebaseException;

public class FirebaseFunctionsException extends FirebaseException {
    /**
     * Only UNAVAILABLE exists here; Firebase's Code enum lists every callable status code.
     */
    public enum Code {
        UNAVAILABLE
    }

    private final Code code;
    private final Object details;

    public FirebaseFunctionsException(String message, Code code, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }

    public Code getCode() {
        return code;
    }

    public Object getDetails() {
        return details;
    }
}
