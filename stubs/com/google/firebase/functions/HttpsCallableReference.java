// Stand-in for Cloud Functions HttpsCallableReference: every call fails as offline, unless a test's own
// call gave the function an answer (FirebaseFunctions.setTestFunction).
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
        java.util.function.UnaryOperator<Object> function = FirebaseFunctions.testFunctions.get(name);
        if (function != null) return Tasks.forResult(new HttpsCallableResult(function.apply(data)));
        return Tasks.forException(new FirebaseFunctionsException(
                "Cloud function " + name + " unreachable: offline", FirebaseFunctionsException.Code.UNAVAILABLE, null));
    }
}
