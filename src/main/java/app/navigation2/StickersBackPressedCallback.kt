/*
 * Decides what a back press does on three sticker screens, picking the screen by type and casting
 * the stored fragment to its class. The category screen posts either a navigate-back event or a
 * back-pressed flag to StickersSharedViewModel, depending on remote config. The search screen
 * steps back through its search states. The stickers screen first hides an open single-sticker
 * preview and leaves only when none is showing.
 */
package app.navigation2

import app.ui.util.a_2
import android.view.View
import com.landetor.common.ui.base.BaseFragment
import com.landetor.stickers.databinding.FragmentSearchStBinding
import com.landetor.stickers.databinding.FragmentStickersBinding
import com.landetor.stickers.ui.fragments.CategoryFragmentSt
import com.landetor.stickers.ui.fragments.SearchFragmentSt
import com.landetor.stickers.ui.fragments.StickersFragment
import events.CloseSearchEvent
import events.NavigateBackEvent
import g.q_2
import viewmodel.StickersSharedViewModel

class StickersBackPressedCallback(
    val target: BaseFragment,
    val type: Int
) : q_2(true) {

    override fun handleOnBackPressed() {
        when (type) {
            0 -> {
                (target as CategoryFragmentSt).apply {
                    if (remoteConfigHelper.shouldNavigateBack())
                        StickersSharedViewModel.navigateBack.j(NavigateBackEvent)
                    else
                        StickersSharedViewModel.backPressedEvent.j(true)
                }
            }

            1 -> {
                (target as SearchFragmentSt).apply {
                    // With search inactive, the view loses focus and a close event is posted. With
                    // search active and no entered text, focus and query are both cleared. With
                    // text entered, only the query is emptied.
                    if (!isSearchActive) {
                        (viewBinding as FragmentSearchStBinding).searchView.clearFocus()
                        sharedViewModel.value.searchEvents.j(CloseSearchEvent)
                    } else if (
                        lastEnteredString.isNullOrEmpty()
                    ) {
                        (viewBinding as FragmentSearchStBinding).searchView.clearFocus()
                        (viewBinding as FragmentSearchStBinding).searchView.setQuery("", false)
                    } else {
                        (viewBinding as FragmentSearchStBinding).searchView.setQuery("", false)
                    }
                }
            }

            else -> {
                (target as StickersFragment).apply {
                    // An open preview is dismissed first, and this press does not leave the
                    // screen.
                    if ((viewBinding as FragmentStickersBinding).singleStickerWrap.visibility == View.VISIBLE) {
                        (viewBinding as FragmentStickersBinding).singleStickerWrap.visibility = View.INVISIBLE
                        (viewBinding as FragmentStickersBinding).singleStickerClickBackground.visibility = View.INVISIBLE
                    } else {
                        // From the landing page, leaving goes through the shared navigate-back
                        // event. Otherwise the ads manager is notified before a_2.t(this).v()
                        // runs.
                        if (args.fromLandingPage) {
                            StickersSharedViewModel.navigateBack.j(NavigateBackEvent)
                        } else {
                            adsManager.onNavigateBack()
                            a_2.t(this).v()
                        }
                    }
                }
            }
        }
    }
}
