// Stand-in for Cloud Functions HttpsCallableResult: the data a function returned (only a test's own answer).
package com.google.firebase.functions;

public class HttpsCallableResult {
    private final Object data;

    HttpsCallableResult(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
