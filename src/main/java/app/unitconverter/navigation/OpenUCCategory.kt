package app.unitconverter.navigation

import com.landetor.core.dynamic_features.unit_converter.ui.data.CategoryUCItem

/**
 * Wraps a single CategoryUCItem for opening that category.
 */
data class OpenUCCategory (val category: CategoryUCItem)
