package ringtone.viewpager

import androidx.lifecycle.MutableLiveData
import com.landetor.ringtones.ui.fragments.viewpager.SingleRingtoneFragmentViewPager
import com.landetor.common.ui.extensions.observe
import app.ringtones.ui.RingtoneScreenObserver
import ringtones.viewmodel.RingtoneDetailViewModel

class LoadRingtonesByIdCoroutine(
    val pager: SingleRingtoneFragmentViewPager,
) {
    suspend fun run() {
        val vm = pager.viewModel as RingtoneDetailViewModel
        // Searches the ringtones for the last search term with the opened ringtone first, and
        // results go to RingtoneScreenObserver kind 17.
        pager.observe(
            vm.searchAndPinRingtone(
                pager.typeViewModel.lastSearchTerm,
                pager.typeViewModel.ringtoneFullData.id,
            )
        ) { RingtoneScreenObserver(pager, 17)(it) }
    }
}
