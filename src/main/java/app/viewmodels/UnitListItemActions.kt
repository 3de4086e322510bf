package app.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.inapp.billing.InAppHelper
import app.event.OneShotLiveData
import com.landetor.core.dynamic_features.unit_converter.database.repository.UnitConverterRepository
import com.landetor.core.dynamic_features.unit_converter.ui.data.CategoryUCItem
import com.landetor.core.dynamic_features.unit_converter.ui.data.UnitUCItem
import com.landetor.unitconverter.ui.interfaces.InterfacesUC

/**
 * View model of the units of one category. inAppHelper, isUserPremium and
 * unitConverterRepository are lateinit and must be assigned before loadUnits runs.
 */
class UnitListItemActions : ViewModel(), InterfacesUC.UnitsListItemUC {
    lateinit var inAppHelper: InAppHelper
    lateinit var isUserPremium: LiveData<Boolean>
    lateinit var unitConverterRepository: UnitConverterRepository

    /**
     * Starts as an empty MutableLiveData until LoadUnitsByCategoryContinuation replaces it.
     */
    var units: LiveData<List<UnitUCItem>> = MutableLiveData()

    /**
     * A tapped unit row, which becomes the unit the user types in.
     */
    val unitClickEvent = OneShotLiveData<UnitUCItem?>()
    val nextSelectedCategoryItem = OneShotLiveData<CategoryUCItem?>()
    val isMenuVisible = MutableLiveData<Boolean>()

    /**
     * The last entered value, held in the category's primary unit.
     */
    val primaryValue = MutableLiveData<Double>()

    suspend fun loadUnits(context: Context, category: CategoryUCItem) =
        LoadUnitsByCategoryContinuation(this, context, category)()
}
