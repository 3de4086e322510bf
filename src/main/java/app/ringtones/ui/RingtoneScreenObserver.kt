package app.ringtones.ui

import com.landetor.core.ads.video.RewordedVideoUIStates
import androidx.lifecycle.lifecycleScope
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.ringtones.ui.fragments.RingtonesFragment
import com.landetor.ringtones.ui.fragments.viewpager.SingleRingtoneFragmentViewPager
import kotlinx.coroutines.launch
import ringtones.viewmodel.RingtoneDetailViewModel
import ringtones.viewmodel.UnlockCategoryTask
import app.ringtone.DownloadStateEvent
import com.landetor.core.download.SetAsType
import com.landetor.ringtones.R
import ringtone.viewpager.CategoryUnlockCoroutine
import ringtone.viewpager.FavoritesState

/**
 * Observer bodies of the ringtones list and the single-ringtone pager. kind fixes the type of
 * target: 0 and 1 take a RingtonesFragment, 15 to 26 a SingleRingtoneFragmentViewPager.
 */
class RingtoneScreenObserver(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // Rewarded video of the list screen: an earned reward unlocks the category.
            0 -> if ((value as RewordedVideoUIStates?) == RewordedVideoUIStates.Reworded) {
                val fragment = target as RingtonesFragment
                fragment.lifecycleScope.launch {
                    UnlockCategoryTask(fragment.viewModel, fragment.category.categoryId)()
                }
            }
            // Rewarded interstitial state: observed only to keep it active while the list shows.
            1 -> target as RingtonesFragment
            // Ringtones of the category, the favorites, or the searched ringtone's category: the
            // pager shows the list.
            15, 16, 17 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<RingtoneItem>? ?: return
                (target as SingleRingtoneFragmentViewPager).submitRingtoneList(list)
            }
            // A refused preview (offline), the ad states and the premium state: the pages are rebound.
            18, 22, 23, 24 -> (target as SingleRingtoneFragmentViewPager).singleRingtoneViewPagerAdapter.notifyItemRangeChanged(0, 10000)
            // The favourite toggled from the pager: true once it is a favourite.
            19 -> (target as SingleRingtoneFragmentViewPager).onFavoritesStateChanged(FavoritesState(true, value as Boolean))
            // Rewarded video of the pager: an earned reward unlocks the ringtone's category.
            20 -> if ((value as RewordedVideoUIStates?) == RewordedVideoUIStates.Reworded) {
                val pager = target as SingleRingtoneFragmentViewPager
                val name = SingleRingtoneFragmentViewPager.unlockCategory?.categoryName ?: pager.typeViewModel.ringtoneFullData.name
                pager.lifecycleScope.launch {
                    CategoryUnlockCoroutine(pager, pager.getString(R.string.categoryUnlockedDialog).replace("{{CATEGORY_NAME}}", name))()
                }
            }
            // Download and set-as progress of the pager's ringtone.
            25 -> ((target as SingleRingtoneFragmentViewPager).viewModel as RingtoneDetailViewModel).onDownloadStateChanged(value as DownloadStateEvent? ?: return)
            // A set-as or download that completed: the confirmation or the rate prompt. A contact's
            // comes once the picker returns.
            26 -> if (value != null && value != SetAsType.CONTACT) (target as SingleRingtoneFragmentViewPager).showRateOrMessage()
        }
    }
}
