// Stand-in for Facebook SDK GraphRequest: the Graph API is unreachable, so a request completes without data.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import org.json.JSONObject;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(GraphJSONObjectCallback callback) {
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Returns nothing here, where the Facebook SDK returns a GraphRequestAsyncTask; the token and
     * parameters are never used.
     */
    public void executeAsync() {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(null, new GraphResponse()));
        }
    }
}
