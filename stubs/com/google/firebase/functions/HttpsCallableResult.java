// Stand-in for Cloud Functions HttpsCallableResult: the data a function returned (never, the server is offline).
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
