/*
 * One callback type with two behaviours, chosen by the constructor and stored in kind. Kind 0
 * (coroutine scope and delete-account view model) clears the account on a successful sign-out and
 * turns loading off one second later in that scope. Kind 1 (song state and home view model) always
 * clears loading. On a success with a non-null song, kind 1 also records the credit spend and
 * stores the song.
 */
package caltenor.ui

import ai.generator.AiHomeViewModel
import ai.generator.DeleteAccountViewModel
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelLazy
import com.dalravik.caltenor.HomeScreenContent
import com.landetor.core.dynamic_features.caltenor.model.Song
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ResultCallback : (Boolean, Any?) -> Unit {
    /**
     * Holds a CoroutineScope for kind 0 and the song MutableState for kind 1; invoke casts it
     * according to kind.
     */
    private val scope: Any
    private val loadingState: MutableState<Boolean>
    private val viewModel: ViewModelLazy<*>
    private val kind: Int

    constructor(
        coroutineScope: CoroutineScope,
        loading: MutableState<Boolean>,
        deleteAccountViewModel: ViewModelLazy<*>,
    ) {
        kind = 0
        scope = coroutineScope
        loadingState = loading
        viewModel = deleteAccountViewModel
    }

    constructor(
        loading: MutableState<Boolean>,
        aiHomeViewModel: ViewModelLazy<*>,
        songState: MutableState<Song?>,
    ) {
        kind = 1
        scope = songState
        loadingState = loading
        viewModel = aiHomeViewModel
    }

    override operator fun invoke(success: Boolean, value: Any?) {
        when (kind) {
            0 -> {
                // value must be a non-null String for kind 0, or this cast throws.
                val email = value as String
                // On failure kind 0 does nothing, so loadingState keeps its current value.
                if (success) {
                    (viewModel.value as DeleteAccountViewModel).firebaseAuthHelper.clearAccountOnSignOut()
                    (scope as CoroutineScope).launch {
                        // The reset runs in the given scope, so if that scope is cancelled within
                        // the second, loading is not reset.
                        delay(1000L)
                        loadingState.value = false
                    }
                }
            }

            else -> {
                // value may be null for kind 1, and loading is cleared whether or not the call
                // succeeded.
                val song = value as Song?
                HomeScreenContent.setLoadingState(loadingState, false)
                if (success && song != null) {
                    (viewModel.value as AiHomeViewModel).logEvent(
                        "ai_credit_spent",
                        KeyValuePair("credits", 1),
                        KeyValuePair("usage", "similar")
                    )
                    // The credit event and creditSpent change only happen when the call
                    // succeeded with a non-null song.
                    AiHomeViewModel.creditSpent = true
                    @Suppress("UNCHECKED_CAST")
                    (scope as MutableState<Song?>).value = song
                }
            }
        }
    }

}
