package ad.banner;

import app.firebase.AppSettings;
import org.json.JSONObject;

/**
 * Defines contract for creating items from JSON
 */
public interface ItemFactory {
	/**
	 * Builds a result from one JSON object and its request context.
	 */
	AdResult create(JSONObject data, AdTag tag, AdRequest req, AppSettings settings);
}
