// Stand-in for Cloud Functions FirebaseFunctions: the entry to functions that are never reachable.
package com.google.firebase.functions;

public class FirebaseFunctions {
    private static FirebaseFunctions instance;

    private FirebaseFunctions() {
    }

    public static synchronized FirebaseFunctions getInstance() {
        if (instance == null) instance = new FirebaseFunctions();
        return instance;
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(name);
    }
}
