package app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.dynamic_features.unit_converter.network.UnitConverterDataProcessor

/**
 * unitConverterDataProcessor is lateinit and must be assigned before the first fetch. dataState
 * receives the processor's result: true once the data is stored, false when loading failed.
 */
class LoadingViewModel : ViewModel() {
    lateinit var unitConverterDataProcessor: UnitConverterDataProcessor
    val dataState = MutableLiveData<Boolean>()
}
