/*
 * Handles three clicks, chosen by source: the footer button navigates to the profile or upgrade
 * route and logs which one, play/pause drives the local-file player, and a premium item runs its
 * callback. target and action are untyped and cast in each branch, so callers must pass the types
 * that branch expects.
 */
package caltenor.ui

import ai.generator.AiHomeViewModel
import ai.generator.MusicViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavHostController
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import kotlin.jvm.internal.Ref

class SharedClickHandler(
    val isSourceEnabled: Boolean,
    val target: Any?,
    val action: Any?,
    // 0 for the footer button, 1 for play/pause, 2 for a premium item
    val source: Int,
) : Function0<Unit> {

    /**
     * The premium-item constructor puts the title reference in target and the callback in action,
     * and fixes source at 2.
     */
    constructor(
        premiumItemTitle: Ref.ObjectRef<*>,
        isSourceEnabled: Boolean,
        onClick: Function0<*>,
    ) : this(isSourceEnabled, premiumItemTitle, onClick, 2)

    override fun invoke() {
        if (source == 0) {
            val homeViewModel = action as ViewModelLazy<*>
            val navController = target as NavHostController
            if (isSourceEnabled) {
                navController.navigate(UserProfileArgs(true))
                (homeViewModel.value as AiHomeViewModel).logEvent(
                    "ai_footer",
                    KeyValuePair("btn", "profile")
                )
            } else {
                navController.navigate(GoProArgs("footer"), NavGraphLambda(4) as androidx.navigation.NavOptionsBuilder.() -> Unit)
                (homeViewModel.value as AiHomeViewModel).logEvent(
                    "ai_footer",
                    KeyValuePair("btn", "upgrade")
                )
            }
        } else if (source == 1) {
            val musicViewModel = target as MusicViewModel
            val player = musicViewModel.musicService.exoPlayerLocalFile
            // When the source is disabled, playback stops before the callback runs; when it is
            // enabled, the click only flips playWhenReady based on isPlaying.
            if (!isSourceEnabled) {
                player.playWhenReady = false
                (action as Function0<*>).invoke()
            } else {
                // Toggle playback
                if (player.isPlaying) {
                    player.playWhenReady = false
                } else {
                    player.playWhenReady = true
                }
            }
        } else {
            // The callback runs only when the title is not "Upgrade" and the source is disabled,
            // so a title of "Upgrade" does nothing.
            if ((target as Ref.ObjectRef<*>).element != "Upgrade" && !isSourceEnabled) {
                (action as Function0<*>).invoke()
            }
        }
    }
}
