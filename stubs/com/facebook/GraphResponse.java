// Stand-in for Facebook SDK GraphResponse: the answer of a Graph API request (always without data).
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    GraphResponse() {
    }

    public JSONObject getJSONObject() {
        return null;
    }
}
