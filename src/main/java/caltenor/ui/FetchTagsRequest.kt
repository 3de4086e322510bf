package caltenor.ui

import ai.generator.AiHomeViewModel
import ai.generator.SoundSelectionViewModel
import androidx.compose.runtime.MutableState
import app.remoteconfig.FirebaseCloudFunctionsManager.Companion.toMap
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.FirebaseFunctionsException
import com.landetor.core.dynamic_features.caltenor.model.SelectedTags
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
        val selectionList = SelectionList(selectedTags.mapIndexed { index, tag -> SelectedTags(index, "", tag) })
        // The selection is encoded to a JsonElement, then to a string, then parsed into a
        // JSONObject, because toCallableData takes a JSONObject.
        val selectionListJson = Json.encodeToJsonElement(
            SelectionList.serializer(),
            selectionList
        )
        val viewModel = viewModelState.value
        val requestBody = viewModel.json.encodeToString(JsonElement.serializer(), selectionListJson)
        val payload = JSONObject(requestBody)
        // The answer lists the tags that still fit the selection; they replace the offered tags.
        // A failure clears the loading flag, raises the pending flag and reports the error code.
        FirebaseFunctions.getInstance()
            .getHttpsCallable("fetchAvailableTags_V3")
            .call(payload.toMap())
            .addOnSuccessListener { result ->
                loadingFlag.value = false
                val tags = ((result.data as? Map<*, *>)?.values ?: emptyList<Any?>())
                    .flatMap { (it as? List<*>).orEmpty() }
                    .mapNotNull { it?.toString() }
                viewModel.homeItems.value = tags
                (selectedTags as? MutableList<String>)?.let {
                    it.clear()
                    it.addAll(tags)
                }
                // dataFetched is passed through: a fetch started from the create button asks the
                // user to tap again once the tags are in.
                if (dataFetched) pendingFlag.value = false
            }
            .addOnFailureListener {
                loadingFlag.value = false
                pendingFlag.value = true
                (it as? FirebaseFunctionsException)?.let { e -> AiHomeViewModel.functionsErrorEvent.postValue(e.code) }
            }
    }
}
// endregion
