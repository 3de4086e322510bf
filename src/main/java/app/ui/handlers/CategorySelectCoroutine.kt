/*
 * Resolves a search pick into navigation: it looks up the chosen unit's category in the app's
 * current language and opens the category-and-unit destination for it.
 */
package app.ui.handlers

import androidx.navigation.fragment.findNavController
import app.common.AppUtils
import app.unitconverter.navigation.OpenConversionPageFromSearch
import com.landetor.unitconverter.ui.framents.SearchFragmentUC

suspend fun selectCategory(selection: OpenConversionPageFromSearch?, fragment: SearchFragmentUC) {
    // A null selection only flags the view as created and navigates nowhere.
    if (selection == null) {
        fragment.hasViewCreated = true
        return
    }

    val category = fragment.unitConverterRepository.getCategoryById(
        selection.unitUCItem.categoryID,
        AppUtils.getAppLanguage(fragment.requireContext())
    )

    fragment.findNavController().navigate(
        CategoryUnitResult(category, selection.unitUCItem)
    )
}
