package com.landetor.unitconverter.ui.interfaces

import androidx.lifecycle.LiveData

import com.landetor.core.dynamic_features.unit_converter.ui.data.CategoryUCItem

class InterfacesUC {

    /**
     * Row callbacks for category rows; CategoriesViewModel and UnitConverterViewModel implement
     * it. The row hides its premium badge while isUserPremium holds true.
     */
    interface CategoryListItemUC {
        fun isUserPremium(): LiveData<Boolean>
        fun onCategoryClick(categoryUCItem: CategoryUCItem)
    }

    /**
     * Unit rows of the search results; a click is handled by UnitConverterViewModel.
     */
    interface ListItemUC

    /**
     * Unit rows of one category; a click is handled by UnitListItemActions.
     */
    interface UnitsListItemUC
}
