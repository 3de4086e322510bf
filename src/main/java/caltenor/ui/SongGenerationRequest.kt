/*
 * Turns the user's genre, theme, mood and tempo picks, plus a duration and file format, into a
 * song-generation call to a Firebase callable function. It logs an ai_create event, stores the
 * request in creationState as a new-song creation, reads the body back and builds the payload with
 * comma-joined localized tags. Both the parsed song from a success and a failure are passed to a
 * SongGenerationCallback built with mode 0, which shares the navigator, flags and account state.
 */
package caltenor.ui

import ai.generator.AiHomeViewModel
import ai.generator.SoundSelectionViewModel
import android.content.Context
import android.widget.Toast
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavHostController
import app.remoteconfig.FirebaseCloudFunctionsManager
import app.remoteconfig.FirebaseCloudFunctionsManager.Companion.toMap
import com.dalravik.caltenor.HomeScreenContent
import com.dalravik.caltenor.R
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.FirebaseFunctionsException
import com.landetor.core.dynamic_features.caltenor.APIConstants
import com.landetor.core.dynamic_features.caltenor.model.AiCreationData
import com.landetor.core.dynamic_features.caltenor.model.CreationType
import com.landetor.core.dynamic_features.caltenor.model.GeneratorApiBody
import com.landetor.core.dynamic_features.caltenor.model.Song
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import org.json.JSONObject

// region this section is responsible to call the api to generate audio based on the user selected data
class SongGenerationRequest(
    host: AnimatedContentScope,
    private val viewModelState: Lazy<AiHomeViewModel>,
    private val creationState: MutableState<AiCreationData>,
    private val navigator: NavHostController,
    private val loadingFlag: MutableState<Boolean>,
    private val tagViewModelState: Lazy<SoundSelectionViewModel>,
    private val accountState: MutableState<Boolean>,
    private val generatingFlag: MutableState<Song>,
    private val context: Context
) : Function6<List<String>, List<String>, List<String>, List<String>, Int, String, Unit> {
    override fun invoke(
        listOfGenres: List<String>,
        listOfThemes: List<String>,
        listOfMoods: List<String>,
        listOfTempos: List<String>,
        duration: Int,
        fileFormat: String
    ) {
        // The arguments are positional, so they must follow GeneratorApiBody's parameter order:
        // duration, genres, themes, moods, file format, tempos.
        val apiBody = GeneratorApiBody(
            duration,
            listOfGenres,
            listOfThemes,
            listOfMoods,
            fileFormat,
            listOfTempos
        )
        val viewModel = viewModelState.value
        // length is "ringtone" above 15 and "notification" at 15 or less, so 30 gives ringtone.
        // Each list parameter drops the brackets from toString, so [Pop, Rock] logs as "Pop, Rock"
        // and an empty list logs as an empty string.
        val params = arrayOf(
            KeyValuePair(
                "length", if (duration > 15) "ringtone"
                else "notification"
            ),
            KeyValuePair("genre", listOfGenres.toString().substring(1, listOfGenres.toString().length - 1)),
            KeyValuePair("theme", listOfThemes.toString().substring(1, listOfThemes.toString().length - 1)),
            KeyValuePair("moods", listOfMoods.toString().substring(1, listOfMoods.toString().length - 1)),
            KeyValuePair("tempo", listOfTempos.toString().substring(1, listOfTempos.toString().length - 1))
        )
        viewModel.logEvent("ai_create", *params)
        creationState.value = AiCreationData(CreationType.newSong, apiBody)
        // The body is read back from the stored creation. When it is null, no request is made and
        // an unexpected-error toast is shown instead.
        val requestData = creationState.value.newSongApiBody
        if (requestData != null) {
            HomeScreenContent.setFlag(loadingFlag, true)
            val currentViewModel = tagViewModelState.value

            // Only genres, themes and moods are localized into custom tags, so tempos reach the
            // function only through the body.
            val customTags: ArrayList<String> = arrayListOf()
            customTags.addAll(currentViewModel.toLocalizedLabels(listOfGenres, APIConstants.GENRES.values()))
            customTags.addAll(currentViewModel.toLocalizedLabels(listOfThemes, APIConstants.THEMES.values()))
            customTags.addAll(currentViewModel.toLocalizedLabels(listOfMoods, APIConstants.MOODS.values()))

            val isSignIn = accountState.value
            // A signed-in user is taken to the generating screen before the call is made, and a
            // signed-out user is not navigated here.
            if (isSignIn) {
                navigator.navigate(GeneratingSongArgs.INSTANCE)
            }
            val requestViewModel = tagViewModelState.value
            // Casting viewModelState to ViewModelLazy throws ClassCastException for any other
            // Lazy, so callers must pass a ViewModelLazy.
            val requestFinished = SongGenerationCallback(
                navigator,
                viewModelState as ViewModelLazy<*>,
                generatingFlag,
                accountState,
                loadingFlag,
                0
            )
            val requestBody = requestViewModel.json.encodeToString(GeneratorApiBody.serializer(), requestData)
            // The tags are joined with a bare comma and no spaces, for example Pop,Rock,Happy.
            val customTagsString = customTags.joinToString(",")
            // The request body is extended with the localized tags before it is sent to the Cloud Function
            val payload = JSONObject(requestBody)
            payload.put("custom_tags", customTagsString)
            payload.put("debug_mode", false)
            // The result is read as a song; a failure reports its error code and no song.
            FirebaseFunctions.getInstance()
                .getHttpsCallable("getGeneratedSongFromApi_V3")
                .call(payload.toMap())
                .addOnSuccessListener {
                    // The as? cast hands parseSong a null when the data isn't a map, and success
                    // is reported only when a song comes back.
                    val song = FirebaseCloudFunctionsManager.parseSong(it.data as? Map<String, Any?>)
                    requestFinished(song != null, song)
                }
                .addOnFailureListener {
                    (it as? FirebaseFunctionsException)?.let { e -> AiHomeViewModel.functionsErrorEvent.postValue(e.code) }
                    // Both paths end in requestFinished, so the callback sees every outcome,
                    // receiving false and null on failure.
                    requestFinished(false, null)
                }
        } else {
            Toast.makeText(context, context.getString(R.string.error_unexpected), Toast.LENGTH_SHORT).show()
        }
    }
}
// endregion
