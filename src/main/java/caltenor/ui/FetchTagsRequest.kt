package caltenor.ui

import ai.generator.ReturnResultAdapter
import ai.generator.SoundSelectionViewModel
import androidx.compose.runtime.MutableState
import app.remoteconfig.CallableResultHandler
import app.remoteconfig.FailureListenerAdapter
import app.remoteconfig.FirebaseCloudFunctionsManager
import app.remoteconfig.SuccessListenerAdapter
import com.landetor.core.dynamic_features.caltenor.model.SelectionList
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import org.json.JSONObject

// region this section is responsible to call the api to fetch the list of tags
class FetchTagsRequest(
    private val loadingFlag: MutableState<Boolean>,
    private val viewModelState: Lazy<SoundSelectionViewModel>,
    private val scope: CoroutineScope,
    private val pendingFlag: MutableState<Boolean>
) : Function2<List<String>, Boolean, Unit> {
    override fun invoke(selectedTags: List<String>, dataFetched: Boolean) {
        // The loading flag is raised before the request. Nothing here lowers it.
        loadingFlag.value = true
        val selectionList = SelectionList(selectedTags)
        // The selection is encoded to a JsonElement, then to a string, then parsed into a
        // JSONObject, because toCallableData takes a JSONObject.
        val selectionListJson = Json.encodeToJsonElement(
            SelectionList.serializer(),
            selectionList
        )
        val viewModel = viewModelState.value
        // dataFetched is passed through unchanged for the callback to act on.
        val returnResultCallback = ReturnResultSongCallback(
            dataFetched,
            scope,
            viewModelState,
            loadingFlag,
            pendingFlag
        )
        val firebaseManager = viewModel.firebaseManager
        val requestBody = viewModel.json.encodeToString(JsonElement.serializer(), selectionListJson)
        val returnResult = ReturnResultAdapter(returnResultCallback, 0)
        val cloudFunctionsManager = firebaseManager.cloudFunctionsManager
        val payload = JSONObject(requestBody)
        // If functions is null, no call is made and no callback fires.
        cloudFunctionsManager.functions
            ?.getHttpsCallable("fetchAvailableTags_V3")
            ?.call(FirebaseCloudFunctionsManager.toCallableData(payload))
            ?.addOnSuccessListener(
                SuccessListenerAdapter(CallableResultHandler(cloudFunctionsManager, returnResult, 1), 4)
            )
            ?.addOnFailureListener(FailureListenerAdapter(returnResult, 2))
    }
}
// endregion
