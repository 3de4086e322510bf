/*
 * Supplies the unit list for one category and relays user actions on it. initDependencies resolves
 * the repository, helpers and premium flag from the Hilt entry point, then loads that category's
 * units for the current locale. Unit selection and changed input values are posted as one-shot
 * events for the screen to consume.
 */
package com.landetor.unitconverter.ui.viewmodels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.dynamic_features.unit_converter.database.repository.UnitConverterRepository
import com.landetor.core.dynamic_features.unit_converter.ui.data.CategoryUCItem
import com.landetor.core.dynamic_features.unit_converter.ui.data.UnitUCItem
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.Utils
import com.landetor.unitconverter.ui.interfaces.InterfacesUC

import dagger.hilt.EntryPoints

import kotlinx.coroutines.launch

class UnitsFragmentViewModel : ViewModel(), InterfacesUC.UnitsListItemUC {

    private lateinit var inAppHelper: InAppHelper
    lateinit var isUserPremium: LiveData<Boolean>
    private lateinit var unitConverterRepository: UnitConverterRepository
    private lateinit var utils: Utils
    /**
     * Reassigned inside the coroutine launched by initDependencies, so the LiveData instance it
     * holds changes at that point.
     */
    var data: LiveData<List<UnitUCItem>> = MutableLiveData()
    val userChosenUnitEvent = SingleLiveData<UnitUCItem>()
    val userChangedInputValue = SingleLiveData<Double>()

    /**
     * Has to be called before isUserPremium or data is read; calling it again reloads data for the
     * given category's id.
     */
    fun initDependencies(ctx: Context, categoryUCItem: CategoryUCItem) {
        val injectionDependencies = EntryPoints.get(ctx, DynamicModuleDependencies::class.java)
        inAppHelper = injectionDependencies.inAppHelper()
        utils = injectionDependencies.utils()
        isUserPremium = inAppHelper.isUserPremium()
        unitConverterRepository = injectionDependencies.unitConverterRepository()
        viewModelScope.launch {
            data = unitConverterRepository.getAllUnitsByCatId(
                Utils.getCurrentLocale(ctx),
                categoryUCItem.id
            )
        }
    }

    override fun selectUnitForConversion(unitUCItem: UnitUCItem) {
        userChosenUnitEvent.postValue(unitUCItem)
    }

    override fun UserChangedInputValue(newValue: Double) {
        userChangedInputValue.postValue(newValue)
    }

    override fun recalculateValues() {
    }
}
