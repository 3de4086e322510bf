package ringtone.viewpager

import androidx.lifecycle.LiveData
import com.landetor.ringtones.ui.fragments.viewpager.SingleRingtoneFragmentViewPager
import com.landetor.common.ui.extensions.observe
import app.ringtones.ui.RingtoneScreenObserver
import ringtones.viewmodel.RingtoneDetailViewModel

class LoadCategoryRingtonesCoroutine(
    val pager: SingleRingtoneFragmentViewPager,
) {
    suspend fun run() {
        // Loads ringtones of the opened ringtone's category. The observed results are delivered to
        // RingtoneScreenObserver kind 15.
        val vm = pager.viewModel as RingtoneDetailViewModel
        val id = pager.typeViewModel.ringtoneFullData.categoryID
        pager.observe(vm.ringtonesRepository.getAllRingtonesById(id)) { RingtoneScreenObserver(pager, 15)(it) }
    }
}
