/*
 * Serves unit-converter data to the UI by delegating every call to the category DAO. Read methods
 * pass a localization string along, so names come back in the requested language. They then turn
 * the raw rows into UI models through a new mapper instance created per call. Write methods and
 * the English name lookup hand their arguments straight to the DAO and return its result without
 * mapping.
 */
package com.landetor.core.dynamic_features.unit_converter.database.repository

import android.content.Context
import com.landetor.core.dynamic_features.unit_converter.database.UnitConverterCategoryDAO
import com.landetor.core.dynamic_features.unit_converter.database.entity.UnitConverterCategory
import com.landetor.core.dynamic_features.unit_converter.database.entity.UnitConverterCategoryName
import com.landetor.core.dynamic_features.unit_converter.database.entity.UnitEntity
import com.landetor.core.dynamic_features.unit_converter.database.entity.UnitNameEntity
import com.landetor.core.dynamic_features.unit_converter.ui.mapper.CategoryUCItemMapper
import com.landetor.core.dynamic_features.unit_converter.ui.mapper.CategoryUCListItemMapper
import com.landetor.core.dynamic_features.unit_converter.ui.mapper.CategoryUCListMapper
import com.landetor.core.dynamic_features.unit_converter.ui.mapper.UnitUCItemMapper
import com.landetor.core.dynamic_features.unit_converter.ui.mapper.UnitUCListItemMapper

class UnitConverterRepository(
    val context: Context,
    val categoryDAO: UnitConverterCategoryDAO,
) {

    /**
     * Category lists use three mappers: CategoryUCListItemMapper here, CategoryUCListMapper for
     * the MP and search results, and CategoryUCItemMapper for a single category, so each result
     * type follows its own mapper.
     */
    suspend fun getAllCategories(appLocalization: String) =
        CategoryUCListItemMapper().map(categoryDAO.getAllCategories(appLocalization))

    suspend fun getMPCategories(appLocalization: String) =
        CategoryUCListMapper().map(categoryDAO.getMPCategories(appLocalization))

    suspend fun getCategoryById(categoryID: String, appLocalization: String) =
        CategoryUCItemMapper().map(categoryDAO.getCategoryById(categoryID, appLocalization))

    /**
     * Unlike getCategoryById, the localization comes before the id here, and the DAO receives them
     * in that same order, so callers must not swap the two strings.
     */
    suspend fun getAllUnitsByCatId(
        appLocalization: String,
        categoryId: String
    ) = UnitUCItemMapper().map(
        categoryDAO.getAllUnitsByCatId(
            appLocalization,
            categoryId
        )
    )

    /**
     * Takes the search term first and the localization second, and forwards both to the DAO in
     * that order.
     */
    suspend fun SearchCategoryNames(
        searchTerm: String,
        appLocalization: String
    ) = CategoryUCListMapper().map(
        categoryDAO.searchCategoryNames(
            searchTerm,
            appLocalization
        )
    )

    suspend fun searchUnitNames(
        termForSearch: String,
        appLocalization: String
    ) = UnitUCListItemMapper().map(
        categoryDAO.searchUnitNames(
            termForSearch,
            appLocalization
        )
    )

    suspend fun deleteAllData() {
        categoryDAO.deleteAllData()
    }

    suspend fun insertAllData(
        listOfCategories: ArrayList<UnitConverterCategory>,
        listOfCategoryNames: ArrayList<UnitConverterCategoryName>,
        listOfUnits: ArrayList<UnitEntity>,
        listOfUnitNames: ArrayList<UnitNameEntity>
    ) {
        // All four lists reach the DAO unchanged in one call, so categories, their names, units
        // and unit names are handed over together.
        categoryDAO.insertAllData(
            listOfCategories,
            listOfCategoryNames,
            listOfUnits,
            listOfUnitNames
        )
    }

    suspend fun getCategoryNameInEnglish(categoryId: String): String {
        // Takes no localization argument and skips the mappers, returning the DAO string as is.
        return categoryDAO.getCategoryNameInEnglish(categoryId)
    }
}
