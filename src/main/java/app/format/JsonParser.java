/*
 * Single-method contract for turning an ad click event and its JSON into a TrackInfo, letting
 * JSONException propagate to the caller.
 */
package app.format;

import ad.banner.ClickEvent;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser {
    TrackInfo parse(ClickEvent adData, JSONObject json) throws JSONException;
}
