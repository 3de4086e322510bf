// Stand-in for Cloud Functions HttpsCallableReference: every call fails as offline.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class HttpsCallableReference {
    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    public Task<HttpsCallableResult> call() {
        return call(null);
    }

    public Task<HttpsCallableResult> call(Object data) {
        return Tasks.forException(new FirebaseFunctionsException(
                "Cloud function " + name + " unreachable: offline", FirebaseFunctionsException.Code.UNAVAILABLE, null));
    }
}
