/*
 * Fetches the units of one category, looked up by the category id and the app's current language,
 * and assigns the result to the view model's units property, replacing what was there.
 */
package app.viewmodels

import android.content.Context
import app.common.AppUtils
import com.landetor.core.dynamic_features.unit_converter.ui.data.CategoryUCItem

class LoadUnitsByCategoryContinuation(
    private val viewModel: UnitListItemActions,
    private val context: Context,
    private val category: CategoryUCItem
) {
    suspend operator fun invoke() {
        viewModel.units =
            viewModel.unitConverterRepository.getAllUnitsByCatId(AppUtils.getAppLanguage(context), category.id)
    }
}
