/*
 * Observes values for the single wallpaper screen, with kind choosing how each value is read. Kind
 * 0 copies a non-null Boolean into the fragment's isReady. Every other kind reacts only to
 * CategoryUnlockedState. On that state it launches the unlocked-dialog work on the IO dispatcher.
 * It then either unlocks the last used wallpaper through the view model or loads the category,
 * depending on the remote config toggle.
 */
package app.wallpapers.callbacks

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment
import favorites.viewmodel.UnlockItemCoroutine
import favorites.viewmodel.WallpaperDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ads.reward.CategoryLockEvent
import ads.reward.CategoryUnlockedState

class SingleWallpaperObserver(
    private val fragment: SingleWallpaperFragment,
    private val kind: Int   // Selects which observed value this instance handles
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // A null value is ignored, but a non-Boolean value throws ClassCastException.
                val isReady = value as Boolean?
                if (isReady != null) {
                    fragment.isReady = isReady
                }
            }

            else -> {
                // Any event other than CategoryUnlockedState, including null, leaves the screen
                // unchanged.
                val event = value as CategoryLockEvent?
                if (event == CategoryUnlockedState) {
                    // Behaviour differs depending on unlock feature toggles
                    fragment.lifecycleScope.launch(
                        Dispatchers.IO,
                        block = CategoryUnlockedDialogLambda(fragment)
                    )

                    // The dialog coroutine is launched before this check and runs alongside
                    // whichever branch follows, with no ordering between them.
                    if (fragment.remoteConfigHelper.isUnlockSingleEnabled()) {
                        val id = SingleWallpaperFragment.lastUsedWallpaper?.id
                        // With no last used wallpaper, nothing is unlocked and the category load
                        // is not started either.
                        if (id != null) {
                            val viewModel = fragment.viewModel as WallpaperDetailViewModel
                            // The unlock runs in the view model's scope, so it is tied to the view
                            // model's lifetime rather than the fragment's.
                            viewModel.viewModelScope.launch(
                                block = UnlockItemCoroutine(viewModel, id)
                            )
                        }
                    } else {
                        fragment.lifecycleScope.launch(
                            Dispatchers.IO,
                            block = CategoryIdLoadLambda(fragment)
                        )
                    }
                }
            }
        }
    }
}
