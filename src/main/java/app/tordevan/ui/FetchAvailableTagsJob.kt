/*
 * Turns a JSON tags response into lists of theme, genre, mood and tempo enum values and passes
 * them to a SucceededTask built over the caller's snapshot lists. The loading flag is cleared
 * first on both branches, so a null or unparsable response still ends the loading state. Parsing
 * and the update run in one try block, and any exception from either is swallowed. A parse failure
 * therefore never reaches the update call.
 */
package app.tordevan.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.landetor.core.dynamic_features.caltenor.APIConstants
import com.landetor.core.dynamic_features.caltenor.model.AvailableTagsResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class FetchAvailableTagsJob(
    private val responseJson: String?,
    private val loadingState: MutableState<Boolean>,
    private val themesState: SnapshotStateList<APIConstants.THEMES>,
    private val genresState: SnapshotStateList<APIConstants.GENRES>,
    private val moodsState: SnapshotStateList<APIConstants.MOODS>,
    private val temposState: SnapshotStateList<APIConstants.TEMPO>,
) {
    suspend fun run() {
        if (responseJson != null) {
            loadingState.value = false
            // This receives the same four lists and the loading flag that this job holds. Below,
            // it is called with the parsed lists in theme, genre, mood, tempo order, which is not
            // the order used to build the response.
            val setNewAvailableTags = SucceededTask(
                themesState = themesState,
                genresState = genresState,
                moodsState = moodsState,
                temposState = temposState,
                loadingState = loadingState
            )
            try {
                // Input that is valid JSON but whose root is not an object, such as an array,
                // fails this cast and ends up in the catch.
                val rootObject = Json.decodeFromString<JsonElement>(responseJson) as JsonObject

                val response = AvailableTagsResponse(
                    themes = APIConstants.parseEnumList(rootObject["themes"], APIConstants.THEMES.values()),
                    moods = APIConstants.parseEnumList(rootObject["moods"], APIConstants.MOODS.values()),
                    genres = APIConstants.parseEnumList(rootObject["genres"], APIConstants.GENRES.values()),
                    tempos = APIConstants.parseEnumList(rootObject["tempos"], APIConstants.TEMPO.values())
                )
                setNewAvailableTags(
                    response.themes,
                    response.genres,
                    response.moods,
                    response.tempos
                )
            } catch (e: Exception) {
                // A malformed response leaves the current tags unchanged
            }
        } else {
            loadingState.value = false
        }
    }
}
