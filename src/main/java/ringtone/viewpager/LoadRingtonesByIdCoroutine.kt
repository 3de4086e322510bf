package ringtone.viewpager

import androidx.lifecycle.MutableLiveData
import com.landetor.ringtones.ui.fragments.viewpager.SingleRingtoneFragmentViewPager
import app.ad.StringResources
import app.ringtones.ui.DelegatingFunction1
import ringtones.viewmodel.RingtoneDetailViewModel

class LoadRingtonesByIdCoroutine(
    val pager: SingleRingtoneFragmentViewPager,
) {
    suspend fun run() {
        val vm = pager.getViewModel() as RingtoneDetailViewModel
        // Uses observeUpdates rather than observe. It searches the category for the opened
        // ringtone's id, and results go to DelegatingFunction1 kind 17.
        StringResources.observeUpdates(
            pager,
            vm.searchAndPinRingtone(
                pager.getTypeViewModel().categoryId,
                pager.getTypeViewModel().ringtoneItem.id,
            ) as MutableLiveData,
            DelegatingFunction1(pager, 17),
        )
    }
}
