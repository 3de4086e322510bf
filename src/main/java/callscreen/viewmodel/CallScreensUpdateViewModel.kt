package callscreen.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository
import com.landetor.core.dynamic_features.callscreen.network.CallScreenDataProcessor

/**
 * Loading screen's view model: the catalogue processor and repository that LoadingFragmentCallScreen
 * hands it, and whether the last fetch-and-store succeeded (posted, since the processor reports
 * from a background thread).
 */
class CallScreensUpdateViewModel : ViewModel() {
    lateinit var callScreenDataProcessor: CallScreenDataProcessor
    lateinit var callScreenRepository: CallScreenRepository

    val loadingState = MutableLiveData<Boolean>()
}
