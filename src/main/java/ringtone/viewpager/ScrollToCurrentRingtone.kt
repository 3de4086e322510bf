/*
 * Moves the ringtone view pager to the opened ringtone's page, using a snapshot of the pager's
 * items, or may close the screen when the snapshot is empty. The start index is searched for only
 * once and is cached on the pager behind initialPositionSet. Later runs reuse
 * initialPagerPosition, which page selection keeps current.
 */
package ringtone.viewpager

import androidx.navigation.fragment.findNavController
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.ringtones.databinding.FragmentSingleRingtoneViewpagerBinding
import com.landetor.ringtones.ui.enums.SingleRingtoneViewModelType
import com.landetor.ringtones.ui.fragments.viewpager.SingleRingtoneFragmentViewPager

class ScrollToCurrentRingtone(
    val pager: SingleRingtoneFragmentViewPager,
    val snapshot: ArrayList<Any>,
) : Runnable {
    override fun run() {
        if (snapshot.isEmpty()) {
            // Handle empty-favorites case: navigate back only for favorites
            val viewModelType = pager.typeViewModel.singleRingtoneModelTypeType
            if (viewModelType == SingleRingtoneViewModelType.FROM_FAVORITES &&
                pager.isFirstCreate
            ) {
                // Navigation failures are swallowed, and the method returns either way.
                try {
                    pager.findNavController().navigateUp()
                } catch (_: Exception) {
                }
            }
            return
        }
        if (!pager.initialPositionSet) {
            val targetRingtone = pager.typeViewModel.ringtoneFullData
            // Stays 0 when no RingtoneItem matches, so the first page is shown; for [ad, id 7, id
            // 9] and target 9 it becomes 2.
            var foundPosition = 0
            for (i in snapshot.indices) {
                if (snapshot[i] is RingtoneItem &&
                    (snapshot[i] as RingtoneItem).id == targetRingtone.id
                ) {
                    foundPosition = i
                    break
                }
            }
            pager.initialPagerPosition = foundPosition
            pager.initialPositionSet = true
        }
        with(pager.viewBinding as FragmentSingleRingtoneViewpagerBinding) {
            // Passing false jumps to the page without a smooth-scroll animation.
            ringtoneViewpager.setCurrentItem(pager.initialPagerPosition, false) }
    }
}
