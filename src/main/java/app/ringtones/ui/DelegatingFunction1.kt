package app.ringtones.ui

import com.landetor.core.ads.video.RewordedVideoUIStates
import androidx.lifecycle.lifecycleScope
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.ringtones.ui.fragments.RingtonesFragment
import com.landetor.ringtones.ui.fragments.viewpager.SingleRingtoneFragmentViewPager
import kotlinx.coroutines.launch
import ringtones.viewmodel.RingtoneDetailViewModel2
import ringtones.viewmodel.UnlockCategoryTask

/**
 * Observer bodies of the ringtones list and the single-ringtone pager. kind fixes the type of
 * target: 0 and 1 take a RingtonesFragment, 15 to 17 a SingleRingtoneFragmentViewPager.
 */
class DelegatingFunction1(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // Rewarded video of the list screen: an earned reward unlocks the category.
            0 -> if ((value as RewordedVideoUIStates?) == RewordedVideoUIStates.Reworded) {
                val fragment = target as RingtonesFragment
                fragment.lifecycleScope.launch {
                    UnlockCategoryTask(fragment.viewModel as RingtoneDetailViewModel2, fragment.category.categoryId)()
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
        }
    }
}
