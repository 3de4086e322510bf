/*
 * A single Function1 that acts as one of three callbacks, chosen by the constructor that builds
 * it: a lazy-list content block, a layout-size listener or a rename submit action. Each
 * constructor stores its arguments into the shared untyped fields state, owner and target, and
 * sets mode. invoke casts those fields back to the types that constructor took, so a mode and its
 * field types must stay paired.
 */
package app.tordevan.ui

import ai.generator.AiSubscriptionViewModel
import ai.generator.MyWorksViewModel
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import com.landetor.core.dynamic_features.caltenor.model.SongListItem
import kotlinx.coroutines.CoroutineScope

/** Merged lambdas; [mode] picks the list content, the height listener or the rename action. */
class SongEditLambda : Function1<Any?, Unit> {
    /**
     * The constructors set this to 0, 1 or 2. invoke treats any value other than 0 and 1 as the
     * rename path.
     */
    @JvmField val mode: Int
    @JvmField val state: MutableState<Any?>
    @JvmField val owner: Any
    @JvmField val target: Any

    constructor(
        owner: AiSubscriptionViewModel,
        scope: CoroutineScope,
        priceState: MutableState<Any?>
    ) {
        mode = 0
        this.state = priceState
        this.owner = owner
        this.target = scope
    }

    constructor(
        state: MutableState<Any?>,
        selectedState: MutableState<Any?>,
        target: MyWorksViewModel
    ) {
        mode = 2
        this.state = state
        this.owner = selectedState
        this.target = target
    }

    constructor(
        owner: Density,
        packState: MutableState<Any?>,
        posState: MutableState<Any?>
    ) {
        mode = 1
        this.state = packState
        this.owner = owner
        this.target = posState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // All five items capture the same view model, scope and state, so a write to that
                // state from one item is visible to the others.
                val scope = p1 as LazyListScope
                val viewModel = owner as AiSubscriptionViewModel
                val coroutineScope = target as CoroutineScope
                val itemState = state
                scope.item { CreditsHeaderItem(viewModel, coroutineScope, itemState) }
                scope.item { CreditsPackListItem(viewModel, coroutineScope, itemState) }
                scope.item { CreditsOfferItem(viewModel, coroutineScope, itemState) }
                scope.item { CreditsDetailsItem(viewModel, coroutineScope, itemState) }
                scope.item { CreditsFooterItem(viewModel, coroutineScope, itemState) }
            }
            1 -> {
                val coordinates = p1 as LayoutCoordinates
                // The height is stored twice: raw pixels as a Float into state, and the Dp
                // conversion through owner into target. For example, 300 px at density 2 gives
                // 300f and 150.dp.
                val heightPx: Float = coordinates.size.height.toFloat()
                state.value = heightPx
                val height = coordinates.size.height
                val heightDp = with(owner as Density) { height.toDp() }
                (target as MutableState<Any?>).value = heightDp
            }
            else -> {
                val inputText = p1 as String
                // state is set to false before the null check, so it changes even when no song is
                // selected and nothing is renamed.
                state.value = false
                val songListItem = (owner as MutableState<*>).value as SongListItem?
                if (songListItem != null) {
                    val vm = target as MyWorksViewModel
                    // isLoading is raised before renameSong is called. Nothing in this method sets
                    // it back.
                    vm.isLoading.value = true
                    vm.repository.renameSong(songListItem.songUID, inputText, RenameResultCallback(vm, 1))
                }
            }
        }
    }
}
