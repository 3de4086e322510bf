/*
 * A single callback type that uses kind to choose what it does: it updates songs screen state from
 * observed values or forwards results into view model events. Kinds 0 to 2 store a lock or premium
 * value on the fragment and then call refreshLockState. Kinds 3 and 4 only refresh adapter rows.
 * The value is cast to the type each kind expects, so a wrong pairing throws ClassCastException.
 */
package app.classical.loading

import android.support.v4.media.MediaMetadataCompat
import com.landetor.classical_music.ui.fragment.SongsFragment
import com.landetor.common.ui.universal.landingpage.data.LandingPageResult
import com.landetor.core.firebase.json.dataclasses.landing_page.LandingPageRoot
import com.landetor.core.ads.nativeads.NativeStateChanges
import com.landetor.classical_music.ui.viewmodel.CategoriesViewModelCM
import com.landetor.classical_music.ui.viewmodel.LoadingViewModelCM
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface

/**
 * Observer callback: kinds 0-4 act on a [SongsFragment], kind 5 on a
 * [CategoriesViewModelCM], any other kind on a [LoadingViewModelCM].
 */
class SongsFragmentReferenceFunction(private val receiver: Any, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // categoryLockTypeReceived
                val fragment = receiver as SongsFragment
                // Any Number is accepted and narrowed to Int, so a Long 2 becomes 2.
                fragment.categoryLockType = (value as Number).toInt()
                fragment.refreshLockState()
            }
            1 -> {
                // categoryLockedReceived
                val fragment = receiver as SongsFragment
                fragment.isCategoryLocked = value as Boolean
                fragment.refreshLockState()
            }
            2 -> {
                // userPremiumStateChanged
                val fragment = receiver as SongsFragment
                fragment.isUserPremium = value as Boolean
                // A failure while notifying the first row is swallowed so that refreshLockState
                // still runs.
                try {
                    fragment.viewAdapter.notifyItemChanged(0)
                } catch (e: Exception) {
                }
                fragment.refreshLockState()
            }
            3 -> {
                // nativeAdStateChanges: redraw every ad row
                value as NativeStateChanges
                val fragment = receiver as SongsFragment
                // Only ContentListItemsInterface rows are rebound; other rows keep their current binding.
                fragment.viewAdapter.currentList.forEachIndexed { index, item ->
                    if (item is ContentListItemsInterface) {
                        fragment.viewAdapter.notifyItemChanged(index)
                    }
                }
            }
            4 -> {
                // songDataChanged
                val metadata = value as MediaMetadataCompat?
                val fragment = receiver as SongsFragment
                // The current song id changes only when both the metadata and its media id are
                // present; otherwise the previous id is kept.
                if (metadata != null && metadata.description.mediaId != null) {
                    fragment.viewModel.currentSongid = metadata.description.mediaId!!
                }
                // The range is fixed at 10000 rows from position 0 and is not taken from the list
                // size.
                fragment.viewAdapter.notifyItemRangeChanged(0, 10000)
            }
            5 -> {
                // dataProcessingFinished
                @Suppress("UNCHECKED_CAST") val list = value as ArrayList<LandingPageRoot>?
                val landingViewModel = receiver as CategoriesViewModelCM
                // postValue allows this to run off the main thread; the result flag is true only
                // for a non-null list, so a null list gives false with null data.
                landingViewModel.dataProcessingFinishedEvent.postValue(LandingPageResult(list != null, list))
            }
            else -> {
                // updateMelleRaDataFinished
                (receiver as LoadingViewModelCM).dataProcessingFinishedEvent.postValue(value as Boolean)
            }
        }
    }
}
