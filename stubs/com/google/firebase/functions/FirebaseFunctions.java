// Stand-in for Cloud Functions FirebaseFunctions: the entry to functions that are never reachable; only a
// test's own call (setTestFunction) makes one answer.
package com.google.firebase.functions;

public class FirebaseFunctions {
    private static FirebaseFunctions instance;
    static final java.util.Map<String, java.util.function.UnaryOperator<Object>> testFunctions = new java.util.concurrent.ConcurrentHashMap<>();

    /** Test hook: calls of the named function answer what the given function makes of their data. */
    public static void setTestFunction(String name, java.util.function.UnaryOperator<Object> function) {
        testFunctions.put(name, function);
    }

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
