package ringtone.viewpager

import androidx.lifecycle.LiveData
import com.landetor.ringtones.ui.fragments.viewpager.SingleRingtoneFragmentViewPager
import app.ad.StringResources
import app.ringtones.ui.DelegatingFunction1
import ringtones.viewmodel.RingtoneDetailViewModel

class LoadCategoryRingtonesCoroutine(
    val pager: SingleRingtoneFragmentViewPager,
) {
    suspend fun run() {
        // Loads ringtones of the opened ringtone's category. The observed results are delivered to
        // DelegatingFunction1 kind 15.
        val vm = pager.getViewModel() as RingtoneDetailViewModel
        val id = pager.getTypeViewModel().ringtoneItem.categoryID
        StringResources.observe(
            pager,
            vm.getRingtonesRepository().getAllRingtonesById(id) as LiveData,
            DelegatingFunction1(pager, 15),
        )
    }
}
