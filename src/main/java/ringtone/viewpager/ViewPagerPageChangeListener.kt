/*
 * Keeps playback, header and menu in step with the ringtone view pager. onPageSelected stores the
 * selected page's ringtone in the static pendingRingtone, or leaves it null for other pages. It
 * also sets the header state, menu type and favorites state to match. onPageScrollStateChanged
 * acts when scrolling comes to rest, switching playback to pendingRingtone or stopping it.
 */
package ringtone.viewpager

import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import androidx.viewpager2.widget.ViewPager2
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.ringtones.ui.fragments.SingleRingtoneFragment
import com.landetor.ringtones.ui.fragments.viewpager.SingleRingtoneFragmentViewPager

class ViewPagerPageChangeListener(
    val fragment: SingleRingtoneFragmentViewPager
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // state == 0 is SCROLL_STATE_IDLE
        if (state == 0) {
            if (SingleRingtoneFragmentViewPager.pendingRingtone != null) {
                // Playback only switches when the player is already playing or buffering, so
                // settling on a page never starts sound by itself, and the same ringtone keeps
                // playing. The non-short-circuit or evaluates both checks.
                if (fragment.musicService.isPlayerPlayingSound() or
                    fragment.musicService.isPlayerBuffering()
                ) {
                    if (SingleRingtoneFragmentViewPager.pendingRingtone?.id != fragment.musicService.lastPlayedRingtoneID) {
                        fragment.musicService.stop()
                        // Pages are redrawn after the stop and again after play starts, so each
                        // shows the current player state.
                        fragment.singleRingtoneViewPagerAdapter.notifyItemRangeChanged(0, 10000)
                        fragment.musicService.play(SingleRingtoneFragmentViewPager.pendingRingtone!!)
                        fragment.singleRingtoneViewPagerAdapter.notifyItemRangeChanged(0, 10000)
                    }
                }
            } else {
                // A page without a ringtone always stops playback.
                fragment.musicService.stop()
                fragment.singleRingtoneViewPagerAdapter.notifyItemRangeChanged(0, 10000)
            }
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Cleared first, so a non-ringtone page leaves it null for the checks below and for the
        // idle handler.
        SingleRingtoneFragmentViewPager.pendingRingtone = null
        if (fragment.singleRingtoneViewPagerAdapter.currentList[position] is RingtoneItem) {
            val ringtone = fragment.singleRingtoneViewPagerAdapter.currentList[position] as RingtoneItem
            SingleRingtoneFragmentViewPager.pendingRingtone = ringtone
            // Keeping initialPagerPosition current lets ScrollToCurrentRingtone return to this
            // page after its first search.
            fragment.initialPagerPosition = position
            SingleRingtoneFragment.currentRingtone = ringtone
        }
        // A ringtone page sets the single-item header and the single-ringtone menu. Any other page sets
        // the header without favorites and the native menu, with favorites disabled.
        if (SingleRingtoneFragmentViewPager.pendingRingtone != null) {
            NavigationStateManager.navigationState.postValue(NavigationState.SingleItemPage)
            PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_SINGLE
            // The second value is true only when the ringtone's favorite flag is true, so a null
            // flag counts as not favorite.
            fragment.onFavoritesStateChanged(
                FavoritesState(
                    true,
                    SingleRingtoneFragmentViewPager.pendingRingtone?.favorite == true
                )
            )
        } else {
            NavigationStateManager.navigationState.postValue(NavigationState.SingleItemPageNoFavs)
            PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_SINGLE_NATIVE_ACTIVE
            fragment.onFavoritesStateChanged(FavoritesState(false, false))
        }
    }
}
