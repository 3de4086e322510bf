/*
 * Calls an HTTPS callable Cloud Function with a tag string and a share link, then turns the
 * returned map into a Song handed to a callback. fetchSimilarSongs builds a JSONObject, flattens
 * it with toMap into the plain map the callable accepts, and on success runs parseSong on the
 * result data. On failure the callback gets (null, exception). On success it gets (song or null,
 * null).
 */
package app.remoteconfig

import android.content.Context
import com.landetor.core.dynamic_features.caltenor.model.Song
import com.landetor.core.dynamic_features.caltenor.model.TimeStamp
import com.google.firebase.functions.FirebaseFunctions
import kotlinx.serialization.json.Json
import org.json.JSONObject

class FirebaseCloudFunctionsManager(private val context: Context) {

    private val cloudFunctions: FirebaseFunctions? = FirebaseFunctions.getInstance()

    private val json = Json {
        ignoreUnknownKeys = true
    }

    fun fetchSimilarSongs(localizedSelectedTagsString: String, shareLink: String, returnResult: (Song?, Exception?) -> Unit) {
        val data = JSONObject()
        data.put("custom_tags", localizedSelectedTagsString)
        data.put("share_link", shareLink)
        data.put("debug_mode", false)

        // If cloudFunctions is null the whole chain is null, no listener is attached and
        // returnResult is not called.
        val response = cloudFunctions
            ?.getHttpsCallable("getSimilarSongFromApi_V3")
            ?.call(data.toMap())

        // A result.data that is not a map casts to null, so parseSong returns null and the
        // callback receives (null, null).
        response?.addOnSuccessListener { result ->
            val map = result.data as? Map<String, Any?>

            returnResult(parseSong(map),null)
        }?.addOnFailureListener { exception ->
            returnResult(null,exception)
        }
    }

    companion object {

        /**
         * Copies only the top-level keys. Nested JSONObject or JSONArray values are stored as they
         * are and are not converted.
         */
        fun JSONObject.toMap(): Map<String, Any> {
            val map = mutableMapOf<String, Any>()
            val keys = keys()
            while (keys.hasNext()) {
                val key = keys.next()
                map[key] = get(key)
            }
            return map
        }

        /**
         * Missing or wrongly typed fields fall back to an empty string, 0 or an empty list instead
         * of failing. The url takes mp3_url, then m4a_url, then wav_url, else "no link". bpm
         * accepts a number or a numeric string: 120.7 gives 120, "95" gives 95 and "abc" gives 0.
         */
        fun parseSong(map: Map<String, Any?>?): Song? {
            if (map == null) return null
            return Song(
                url = map["mp3_url"]?.let{ map["mp3_url"].toString() }?:map["m4a_url"]?.let{ map["m4a_url"].toString() }?:map["wav_url"]?.let{ map["wav_url"].toString() }?:"no link",
                share_link = map["share_link"] as? String ?: "",
                length = (map["length"] as? Number)?.toFloat() ?: 0f,
                bpm = (map["bpm"] as? Number)?.toInt()?: (map["bpm"] as? String)?.toIntOrNull() ?: 0,
                name = map["name"] as? String ?: "",
                songUID = map["songUID"] as? String ?: "",
                custom_tags = map["custom_tags"] as? String ?: "",
                timestamps = (map["timestamps"] as? List<Map<String, Any?>>)?.map {
                    // Each timestamp map yields float start and end, defaulting to 0f, and an
                    // energy string, defaulting to empty.
                    TimeStamp(
                        start = (it["start"] as? Number)?.toFloat() ?: 0f,
                        end = (it["end"] as? Number)?.toFloat() ?: 0f,
                        energy = it["energy"] as? String ?: ""
                    )
                } ?: listOf()
            )
        }

    }

}
