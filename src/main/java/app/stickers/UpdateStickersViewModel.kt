package app.stickers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.dynamic_features.stickers.network.StickersDataProcessor

/**
 * stickersDataProcessor is lateinit and must be assigned before the first fetch. stateLiveData
 * receives the processor's result: true once the packs are stored, false when loading failed.
 */
class UpdateStickersViewModel : ViewModel() {
    lateinit var stickersDataProcessor: StickersDataProcessor
    val stateLiveData = MutableLiveData<Boolean>()
}
