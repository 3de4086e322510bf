/*
 * Carries out one small UI action per invocation, with channel picking the action and self and
 * args cast to suit it. Most branches hand self, or something taken from it, to a callback held in
 * args. A channel paired with the wrong argument types fails with a ClassCastException only when
 * invoked.
 */
package caltenor.ui

import ai.generator.TordeVanViewModel
import ai.generator.MyWorksViewModel
import androidx.compose.runtime.MutableState
import com.dalravik.caltenor.HomeFragment
import com.landetor.core.dynamic_features.caltenor.model.Song
import com.landetor.core.dynamic_features.caltenor.model.SongListItem
import events.EventDispatcher
import screens.ItemEntry

/** Runs one of several small UI actions, picked by [channel]. */
internal class DispatchLambda(
    private val channel: Int,
    private val self: Any,
    private val args: Any,
) : Function0<Unit> {

    /**
     * Takes the callback first and the channel last, and stores the callback as args.
     */
    constructor(f: Function1<*, *>, self: Any, channel: Int) : this(channel, self, f)

    override fun invoke() {
        when (channel) {
            0 -> {
                val state = self as HomeFragment.AccountScreenStatus
                @Suppress("UNCHECKED_CAST")
                val onDismissWithStatus = args as Function1<HomeFragment.AccountScreenStatus, Unit>
                // Only ordinal 2 maps to SIGN_UP; every other status, including CLOSED itself,
                // reports CLOSED.
                when (state.ordinal) {
                    2 -> onDismissWithStatus(HomeFragment.AccountScreenStatus.SIGN_UP)
                    else -> onDismissWithStatus(HomeFragment.AccountScreenStatus.CLOSED)
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val isEnabled = args as MutableState<Boolean>
                // While the flag is false nothing is dispatched, so the action does nothing.
                if (isEnabled.value) {
                    (self as EventDispatcher).dispatch(DispatchEvent, OptionsLambda(16))
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val onLongClick = args as Function1<SongListItem, Unit>
                @Suppress("UNCHECKED_CAST")
                val item = self as SongListItem
                onLongClick(item)
            }
            3 -> {
                val viewModel = self as TordeVanViewModel
                val song = args as Song
                // Raise the loading flag before handing the song on.
                viewModel.isLoading.value = true
                // The song's UID, not the Song, is handled; completion goes through a
                // CallbackLambda bound to the same view model with channel 7.
                viewModel.songHandler().handle(song.songUID, CallbackLambda(viewModel, 7))
            }
            4 -> {
                val owner = self as MyWorksViewModel
                // The ads manager hears of the user action before the caller's completion callback
                // runs.
                owner.adsManager.onUserAction()
                @Suppress("UNCHECKED_CAST")
                val onDone = args as Function0<Unit>
                onDone()
            }
            5 -> {
                val item = (self as ItemEntry).item
                @Suppress("UNCHECKED_CAST")
                val onItem = args as Function1<Any?, Unit>
                onItem(item)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val listener = args as Function1<String, Unit>
                // Every channel above 5 lands here and expects self to be the String given to the
                // listener.
                listener(self as String)
            }
        }
    }
}
