package ringtone.viewpager

import androidx.lifecycle.viewModelScope
import app.bridge.CoroutineLauncher
import ringtones.ActivateMoreOptionsEvent
import app.events.EventBus
import app.lifecycle.state.ExoPlayerState
import app.lifecycle.state.PlaybackCompleted
import app.lifecycle.state.PlaybackStarted
import app.lifecycle.state.PlaybackStopped
import app.navigation.events.ErrorGettingDataEvent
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
    /**
     * Each kind expects a fixed payload type, so a payload of the wrong type throws
     * ClassCastException. Kinds 0–3 and any unlisted kind set the ringtone as notification, alarm,
     * download, contact or ringtone, then confirm.
     */
    override fun invoke(p: Any?) {
        when (kind) {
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
                p as Boolean
                // Runs only while a ringtone page is selected, since pendingRingtone is null on
                // other pages. onSetAsConfirmed still runs when it is null.
                SingleRingtoneFragmentViewPager.pendingRingtone?.let { ringtone ->
                    val viewModel = pager.getViewModel() as RingtoneDetailViewModel
                    // The pending flag is cleared before the ringtone is handed to
                    // ringtoneDownloadedEvent.
                    viewModel.setAsState.pending = false
                    viewModel.ringtoneDownloadedEvent.postValue(ringtone)
                }
                pager.onSetAsConfirmed()
            }
            5 -> {
                p as Boolean
                // Refreshes pages 0 through 9999, which covers every page while the list holds at
                // most 10000 items.
                pager.getSingleRingtoneViewPagerAdapter().notifyItemRangeChanged(0, 10000)
            }
            6 -> {
                p as Boolean
                SingleRingtoneFragmentViewPager.pendingRingtone?.let { ringtone ->
                    val viewModel = pager.getViewModel() as RingtoneDetailViewModel
                    CoroutineLauncher.launch(
                        viewModel.viewModelScope,
                        null,
                        null,
                        ToggleFavoriteWithStateAction(viewModel, ringtone, null),
                        3
                    )
                }
            }
            7 -> {
                val query = p as String
                val viewModel = pager.getViewModel() as RingtoneDetailViewModel
                viewModel.searchQuery = query
                // currentPosition is -1 when nothing plays. In that case only the query is stored
                // and no page is refreshed.
                if (pager.currentPosition >= 0) {
                    pager.getSingleRingtoneViewPagerAdapter().notifyItemRangeChanged(0, 10000)
                }
            }
            8 -> {
                val state = p as ExoPlayerState
                if (state == PlaybackStarted.instance) {
                    // Find the page of the ringtone the music service holds
                    val currentList = pager.getSingleRingtoneViewPagerAdapter().currentList
                    // Stays -1 when the service's ringtone is not in the list, so no page shows as
                    // playing. Entries that are not RingtoneItem are skipped.
                    var foundPosition = -1
                    for (i in currentList.indices) {
                        if (currentList[i] is RingtoneItem &&
                            (currentList[i] as RingtoneItem).id == pager.getMusicService().ringtoneId
                        ) {
                            foundPosition = i
                            break
                        }
                    }
                    pager.currentPosition = foundPosition
                } else if (state == PlaybackStopped.instance) {
                    pager.currentPosition = -1
                } else if (state == PlaybackCompleted.instance) {
                    pager.currentPosition = -1
                }
                // Any other state leaves currentPosition unchanged, but pages are still refreshed.
                pager.getSingleRingtoneViewPagerAdapter().notifyItemRangeChanged(0, 10000)
            }
            9 -> {
                p as Boolean
                pager.getSharedViewModel().dispatcher.postValue(
                    ErrorGettingDataEvent(
                        { pager.handleBackNavigation() },
                        { pager.navigateToFavorites() },
                        true
                    )
                )
                // Reset after reporting the error so no page keeps a playing state.
                pager.currentPosition = -1
                pager.getSingleRingtoneViewPagerAdapter().notifyItemRangeChanged(0, 10000)
            }
            10 -> {
                val orientation = p as SingleRingtoneViewPagerViewModel.AutoScrollOrientation
                when (orientation) {
                    SingleRingtoneViewPagerViewModel.AutoScrollOrientation.HORIZONTAL_LEFT -> {
                        val viewPager = (pager.getViewBinding() as FragmentSingleRingtoneViewpagerBinding).ringtoneViewpager
                        val currentPager = (pager.getViewBinding() as FragmentSingleRingtoneViewpagerBinding).ringtoneViewpager
                        // Both bindings refer to the same view, so e receives the already
                        // decremented index.
                        currentPager.currentItem = currentPager.currentItem - 1
                        viewPager.e(currentPager.currentItem, true)
                    }
                    SingleRingtoneViewPagerViewModel.AutoScrollOrientation.HORIZONTAL_RIGHT -> {
                        val viewPager = (pager.getViewBinding() as FragmentSingleRingtoneViewpagerBinding).ringtoneViewpager
                        val currentPager = (pager.getViewBinding() as FragmentSingleRingtoneViewpagerBinding).ringtoneViewpager
                        currentPager.currentItem = currentPager.currentItem + 1
                        viewPager.e(currentPager.currentItem, true)
                    }
                }
            }
            11 -> {
                val ringtone = p as RingtoneItem
                // The options event carries pager.isSetAsPending along with the ringtone;
                // "set_options" is then sent with false.
                EventBus.moreOptionsEvent.postValue(ActivateMoreOptionsEvent(ringtone, pager.isSetAsPending))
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
