// Stand-in for Cloud Firestore FieldValue: a write that adds to a number field.
package com.google.firebase.firestore;

public abstract class FieldValue {
    public static FieldValue increment(long delta) {
        return new Increment(delta);
    }

    static final class Increment extends FieldValue {
        final long delta;

        Increment(long delta) {
            this.delta = delta;
        }
    }
}
