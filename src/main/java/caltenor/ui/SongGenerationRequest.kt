package caltenor.ui

import ai.generator.HomeViewModel2
import ai.generator.ReturnResultAdapter
import ai.generator.SoundSelectionViewModel
import analytics2.KeyValuePair
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.remoteconfig.CallableResultHandler
import app.remoteconfig.FailureListenerAdapter
import app.remoteconfig.FirebaseCloudFunctionsManager
import app.remoteconfig.SuccessListenerAdapter
import com.dalravik.caltenor.R
import com.dalravik.caltenor.setFlag
import com.landetor.core.dynamic_features.caltenor.APIConstants
import com.landetor.core.dynamic_features.caltenor.model.AiCreationData
import com.landetor.core.dynamic_features.caltenor.model.CreationType
import com.landetor.core.dynamic_features.caltenor.model.GeneratorApiBody
import org.json.JSONObject

// region this section is responsible to call the api to generate audio based on the user selected data
class SongGenerationRequest(
    host: A.p_2,
    private val viewModelState: Lazy<HomeViewModel2>,
    private val creationState: MutableState<AiCreationData>,
    private val navigator: NavHostController,
    private val loadingFlag: MutableState<Boolean>,
    private val tagViewModelState: Lazy<SoundSelectionViewModel>,
    private val accountState: MutableState<Boolean>,
    private val generatingFlag: MutableState<Boolean>,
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
        val apiBody = GeneratorApiBody(
            duration,
            listOfGenres,
            listOfThemes,
            listOfMoods,
            fileFormat,
            listOfTempos
        )
        val viewModel = viewModelState.value
        // Durations over 15 are logged as "ringtone": 16 gives "ringtone" and 15 gives
        // "notification".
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
        // The body is read back from the state just written. If it is null, no request is made and
        // only the error toast is shown.
        val requestData = creationState.value.newSongApiBody
        if (requestData != null) {
            setFlag(loadingFlag, true)
            val currentViewModel = tagViewModelState.value

            // Custom tags cover genres, themes and moods only. Tempos are sent solely in the API
            // body.
            val customTags: ArrayList<String> = arrayListOf()
            customTags.addAll(currentViewModel.toLocalizedLabels(listOfGenres, APIConstants.GENRES.values()))
            customTags.addAll(currentViewModel.toLocalizedLabels(listOfThemes, APIConstants.THEMES.values()))
            customTags.addAll(currentViewModel.toLocalizedLabels(listOfMoods, APIConstants.MOODS.values()))

            val isSignIn = accountState.value
            // Navigation happens only when accountState is true, and the request is sent either
            // way.
            if (isSignIn) {
                navigator.navigate(ColorUtilsMarker)
            }
            val requestViewModel = tagViewModelState.value
            // A single callback, mode 0, serves both the success and the failure listeners through
            // returnResult.
            val requestFinished = SongGenerationCallback(
                navigator,
                viewModelState,
                generatingFlag,
                accountState,
                loadingFlag,
                0
            )
            val firebaseManager = requestViewModel.firebaseManager
            val requestBody = requestViewModel.json.encodeToString(GeneratorApiBody.serializer(), requestData)
            val returnResult = ReturnResultAdapter(requestFinished, 1)
            val cloudFunctionsManager = firebaseManager.cloudFunctionsManager
            val customTagsString = customTags.joinToString(",")
            // The request body is extended with the localized tags before it is sent to the Cloud Function
            val payload = JSONObject(requestBody)
            payload.put("custom_tags", customTagsString)
            // debug_mode is always sent as false from here.
            payload.put("debug_mode", false)
            // If functions is null, the whole chain is skipped, so no request is sent and no
            // callback runs.
            cloudFunctionsManager.functions
                ?.getHttpsCallable("getGeneratedSongFromApi_V3")
                ?.call(FirebaseCloudFunctionsManager.toCallableData(payload))
                ?.addOnSuccessListener(
                    SuccessListenerAdapter(CallableResultHandler(cloudFunctionsManager, returnResult, 2), 5)
                )
                ?.addOnFailureListener(FailureListenerAdapter(returnResult, 3))
        } else {
            Toast.makeText(context, context.getString(R.string.error_unexpected), Toast.LENGTH_SHORT).show()
        }
    }
}
// endregion
