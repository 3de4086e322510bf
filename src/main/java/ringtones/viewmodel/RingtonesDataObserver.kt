package ringtones.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.network.RingtonesDataProcessor

/**
 * View model of the ringtones loading screen: holds the processor that fetches the catalogue into
 * Room and the state of that fetch.
 */
class RingtonesDataObserver : ViewModel() {
    lateinit var ringtonesDataProcessor: RingtonesDataProcessor
    lateinit var ringtonesRepository: RingtonesRepository

    /**
     * Loading until the processor reports; then Init (catalogue stored) or Error.
     */
    val dataState = MutableLiveData<DataState>(DataState.Loading)

    sealed class DataState {
        object Loading : DataState()
        object Init : DataState()
        object Error : DataState()
    }
}
