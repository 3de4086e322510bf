package ringtone.viewpager

import androidx.lifecycle.LiveData
import com.landetor.ringtones.ui.fragments.viewpager.SingleRingtoneFragmentViewPager
import com.landetor.common.ui.extensions.observe
import app.ringtones.ui.DelegatingFunction1
import ringtones.viewmodel.RingtoneDetailViewModel

class LoadFavoriteRingtonesCoroutine(
    val pager: SingleRingtoneFragmentViewPager,
) {
    suspend fun run() {
        // Observes the favorites list, and results are delivered to DelegatingFunction1 kind 16.
        val vm = pager.viewModel as RingtoneDetailViewModel
        pager.observe(vm.ringtonesRepository.getFavorites()) { DelegatingFunction1(pager, 16)(it) }
    }
}
