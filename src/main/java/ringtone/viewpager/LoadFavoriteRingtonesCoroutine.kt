package ringtone.viewpager

import androidx.lifecycle.LiveData
import com.landetor.ringtones.ui.fragments.viewpager.SingleRingtoneFragmentViewPager
import app.ad.StringResources
import app.ringtones.ui.DelegatingFunction1
import ringtones.viewmodel.RingtoneDetailViewModel

class LoadFavoriteRingtonesCoroutine(
    val pager: SingleRingtoneFragmentViewPager,
) {
    suspend fun run() {
        // Observes the favorites list, and results are delivered to DelegatingFunction1 kind 16.
        val vm = pager.getViewModel() as RingtoneDetailViewModel
        StringResources.observe(
            pager,
            vm.getRingtonesRepository().getFavorites() as LiveData,
            DelegatingFunction1(pager, 16),
        )
    }
}
