/*
 * Packs zero-argument screen actions chosen by caseId. Each reads its captures from self, capture1
 * and capture2, whose types differ per case. Cases 0 and 1 open the tags screen with nav options
 * from NavGraphLambda, and case 1 first resets ads for some current routes. Case 2 starts account
 * deletion through a Firebase callable function and hands the outcome to ResultCallback.
 */
package caltenor.ui

import ai.generator.AiHomeViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.google.firebase.functions.FirebaseFunctions
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScreenActionLambda(
    val self: Any,
    val capture1: Any,
    val caseId: Int,
    val capture2: Any,
) : () -> Any {

    /**
     * Builds case 2 with the captures in the slots it reads: the state as self, the scope as
     * capture1 and the lazy view model as capture2.
     */
    constructor(
        scope: CoroutineScope,
        isLoadingState: MutableState<Boolean>,
        viewModelLazy: ViewModelLazy<*>,
    ) : this(isLoadingState, scope, 2, viewModelLazy)

    /**
     * Covers the casts to generic MutableState types, which cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any =
        when (caseId) {
            0 -> {
                (self as NavController).navigate(TagsScreenArgs.INSTANCE, NavGraphLambda(2) as NavOptionsBuilder.() -> Unit)
                (capture1 as CoroutineScope).launch { delayedFalseUpdate(capture2 as ViewModelLazy<*>) }
                Unit
            }

            1 -> {
                val backStackEntry = capture1 as MutableState<NavBackStackEntry?>
                val viewModelLazy = capture2 as ViewModelLazy<*>
                // MyWorksArgs must match exactly, but UserProfileArgs only needs to be a prefix,
                // so routes with anything appended after that name also reset ads.
                if (backStackEntry.value?.destination?.route == "com.dalravik.caltenor.MyWorksArgs" || backStackEntry.value?.destination?.route?.startsWith("com.dalravik.caltenor.UserProfileArgs") == true) {
                    (viewModelLazy.value as AiHomeViewModel).adsManager.reset()
                } else {
                    // A null route becomes the string "null", which never contains the name, so no
                    // reset happens.
                    if (backStackEntry.value?.destination?.route.toString().contains("com.dalravik.caltenor.GoProArgs", false)) {
                        (viewModelLazy.value as AiHomeViewModel).adsManager.reset()
                    }
                }
                (self as NavController).navigate(TagsScreenArgs.INSTANCE, NavGraphLambda(3) as NavOptionsBuilder.() -> Unit)
                (viewModelLazy.value as AiHomeViewModel).logEvent("ai_footer", KeyValuePair("btn", "create"))
                Unit
            }

            // Deletes the user's data and account through the callable cloud function.
            2 -> {
                val isLoadingState = self as MutableState<Boolean>
                // The flag is raised before the call starts; ResultCallback gets the same state.
                isLoadingState.value = true
                val viewModelLazy = capture2 as ViewModelLazy<*>
                val returnResult = ResultCallback(capture1 as CoroutineScope, isLoadingState, viewModelLazy)
                // The call runs asynchronously. Success passes true with the response data as
                // text, or "" if there is none; failure passes false with the exception message,
                // or "".
                FirebaseFunctions.getInstance()
                    .getHttpsCallable("deleteUserDataAndAccount")
                    .call()
                    .addOnSuccessListener { returnResult(true, it.data?.toString() ?: "") }
                    .addOnFailureListener { returnResult(false, it.message ?: "") }
                Unit
            }

            // True while any of the three captured lists holds an item.
            else -> {
                (self as SnapshotStateList<*>).size + (capture1 as SnapshotStateList<*>).size + (capture2 as SnapshotStateList<*>).size > 0
            }
        }
}
