// Stand-in for Firebase Crashlytics FirebaseCrashlytics: records nothing.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) instance = new FirebaseCrashlytics();
        return instance;
    }

    /**
     * Drops it, where Crashlytics would record it.
     */
    public void recordException(Throwable throwable) {
    }
}
