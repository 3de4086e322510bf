/*
 * Casts the pager's view model to RingtoneDetailViewModel, which throws ClassCastException for any
 * other type, then observes the repository's favorites through the pager and builds a new
 * RingtoneScreenObserver for each emitted value.
 */
package ringtone.viewpager

import androidx.lifecycle.LiveData
import com.landetor.ringtones.ui.fragments.viewpager.SingleRingtoneFragmentViewPager
import com.landetor.common.ui.extensions.observe
import app.ringtones.ui.RingtoneScreenObserver
import ringtones.viewmodel.RingtoneDetailViewModel

class LoadFavoriteRingtonesCoroutine(
    val pager: SingleRingtoneFragmentViewPager,
) {
    suspend fun run() {
        // Observes the favorites list, and results are delivered to RingtoneScreenObserver kind 16.
        val vm = pager.viewModel as RingtoneDetailViewModel
        pager.observe(vm.ringtonesRepository.getFavorites()) { RingtoneScreenObserver(pager, 16)(it) }
    }
}
