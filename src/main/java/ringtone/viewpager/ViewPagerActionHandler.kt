/*
 * Routes the pager's callbacks to one action per kind, and the kind is fixed at construction. The
 * argument is cast to the type that kind expects, so a mismatched value throws ClassCastException.
 * Set-as kinds call pager.setAs and then onSetAsConfirmed. The player, search and error kinds
 * track the playing page in pager.currentPosition, where -1 means none. Several kinds end by
 * notifying positions 0 to 9999 as changed, so the bound pages redraw with the new state. Some
 * actions read the static pendingRingtone, which the page-change listener sets to the selected
 * page's ringtone.
 */
package ringtone.viewpager

import androidx.lifecycle.viewModelScope
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.exoplayer.ExoPlayerState
import com.landetor.ringtones.ui.fragments.HomeRingtonesFragmentDirections
import kotlinx.coroutines.launch
import com.landetor.core.download.SetAsType
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.ringtones.databinding.FragmentSingleRingtoneViewpagerBinding
import com.landetor.ringtones.ui.fragments.viewpager.SingleRingtoneFragmentViewPager
import com.landetor.ringtones.ui.viewmodels.SingleRingtoneViewPagerViewModel
import ringtones.viewmodel.RingtoneDetailViewModel
import ringtones.viewmodel.ToggleFavoriteWithStateAction

/**
 * Handles the pager's callbacks; [kind] selects the action.
 */
class ViewPagerActionHandler(
    val pager: SingleRingtoneFragmentViewPager,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            // Kinds 0 to 3 and the else branch differ only in the SetAsType. Any kind not listed,
            // whether negative or above 11, falls to else and sets a ringtone.
            0 -> {
                val ringtone = p as RingtoneItem
                pager.setAs(ringtone, SetAsType.NOTIFICATION)
                pager.onSetAsConfirmed()
            }
            1 -> {
                val ringtone = p as RingtoneItem
                pager.setAs(ringtone, SetAsType.ALARM)
                pager.onSetAsConfirmed()
            }
            2 -> {
                val ringtone = p as RingtoneItem
                pager.setAs(ringtone, SetAsType.DOWNLOAD)
                pager.onSetAsConfirmed()
            }
            3 -> {
                val ringtone = p as RingtoneItem
                pager.setAs(ringtone, SetAsType.CONTACT)
                pager.onSetAsConfirmed()
            }
            4 -> {
                // The Boolean is only cast, never read. With no pending ringtone the retry is
                // skipped, but onSetAsConfirmed still runs. The retry uses the stored static
                // lastSetAsType.
                p as Boolean
                SingleRingtoneFragmentViewPager.pendingRingtone?.let { ringtone ->
                    val viewModel = pager.viewModel as RingtoneDetailViewModel
                    // The pending flag is cleared before the ringtone's set-as runs again.
                    pager.isSetAsPending = false
                    pager.setAs(ringtone, SingleRingtoneFragmentViewPager.lastSetAsType)
                }
                pager.onSetAsConfirmed()
            }
            5 -> {
                // The Boolean is ignored; this kind only triggers a redraw.
                p as Boolean
                pager.singleRingtoneViewPagerAdapter.notifyItemRangeChanged(0, 10000)
            }
            6 -> {
                p as Boolean
                // The toggle is launched in viewModelScope, so it outlives this call and is
                // cancelled only with the view model. Nothing happens without a pending ringtone.
                SingleRingtoneFragmentViewPager.pendingRingtone?.let { ringtone ->
                    val viewModel = pager.viewModel as RingtoneDetailViewModel
                    viewModel.viewModelScope.launch { ToggleFavoriteWithStateAction(viewModel, ringtone).run() }
                }
            }
            7 -> {
                val query = p as String
                val viewModel = pager.viewModel as RingtoneDetailViewModel
                viewModel.searchQuery = query
                // The redraw happens only while a page is marked as playing.
                if (pager.currentPosition >= 0) {
                    pager.singleRingtoneViewPagerAdapter.notifyItemRangeChanged(0, 10000)
                }
            }
            8 -> {
                val state = p as ExoPlayerState
                // Playing looks up the page of lastPlayedRingtoneID and leaves -1 if no
                // RingtoneItem has that id; for [id 3, ad, id 5] and id 5 it becomes 2. Stop and
                // Ended clear the mark, other states keep the old value, and every state redraws.
                if (state == ExoPlayerState.Playing) {
                    // Find the page of the ringtone the music service holds
                    val currentList = pager.singleRingtoneViewPagerAdapter.currentList
                    var foundPosition = -1
                    for (i in currentList.indices) {
                        if (currentList[i] is RingtoneItem &&
                            (currentList[i] as RingtoneItem).id == pager.musicService.lastPlayedRingtoneID
                        ) {
                            foundPosition = i
                            break
                        }
                    }
                    pager.currentPosition = foundPosition
                } else if (state == ExoPlayerState.Stop) {
                    pager.currentPosition = -1
                } else if (state == ExoPlayerState.Ended) {
                    pager.currentPosition = -1
                }
                pager.singleRingtoneViewPagerAdapter.notifyItemRangeChanged(0, 10000)
            }
            9 -> {
                p as Boolean
                // Both callbacks of the error event navigate up, and the playing mark is then
                // cleared.
                pager.activityViewModels<InterFragmentCommunicationModel>().value.moduleNavigation.postValue(
                    NavigationUserEvents.ErrorGettingDataEvent(
                        { pager.findNavController().navigateUp() },
                        { pager.findNavController().navigateUp() },
                        true
                    )
                )
                pager.currentPosition = -1
                pager.singleRingtoneViewPagerAdapter.notifyItemRangeChanged(0, 10000)
            }
            10 -> {
                val orientation = p as SingleRingtoneViewPagerViewModel.AutoScrollOrientation
                // At the first or last page ViewPager2 clamps the index, so the scroll cannot
                // leave the list.
                when (orientation) {
                    SingleRingtoneViewPagerViewModel.AutoScrollOrientation.LEFT -> {
                        val viewPager = (pager.viewBinding as FragmentSingleRingtoneViewpagerBinding).ringtoneViewpager
                        val currentPager = (pager.viewBinding as FragmentSingleRingtoneViewpagerBinding).ringtoneViewpager
                        // Both bindings refer to the same view, so setCurrentItem receives the
                        // already decremented index.
                        currentPager.currentItem = currentPager.currentItem - 1
                        viewPager.setCurrentItem(currentPager.currentItem, true)
                    }
                    SingleRingtoneViewPagerViewModel.AutoScrollOrientation.RIGHT -> {
                        val viewPager = (pager.viewBinding as FragmentSingleRingtoneViewpagerBinding).ringtoneViewpager
                        val currentPager = (pager.viewBinding as FragmentSingleRingtoneViewpagerBinding).ringtoneViewpager
                        currentPager.currentItem = currentPager.currentItem + 1
                        viewPager.setCurrentItem(currentPager.currentItem, true)
                    }
                }
            }
            11 -> {
                val ringtone = p as RingtoneItem
                // The module home opens the more-options sheet for the ringtone, with
                // pager.isSetAsPending as its premium flag; "set_options" is then sent with false.
                try {
                    // The navigation goes through the grandparent fragment's controller. If either
                    // parent is missing or navigation fails, the exception is dropped and the
                    // event below is still sent.
                    pager.requireParentFragment().requireParentFragment().findNavController().navigate(
                        HomeRingtonesFragmentDirections.actionHomeRingtonesFragmentToMoreOptionsFragment(ringtone, pager.isSetAsPending)
                    )
                } catch (ignored: Exception) {
                }
                pager.sendSetAsEvent("set_options", false)
            }
            else -> {
                val ringtone = p as RingtoneItem
                pager.setAs(ringtone, SetAsType.RINGTONE)
                pager.onSetAsConfirmed()
            }
        }
    }
}
