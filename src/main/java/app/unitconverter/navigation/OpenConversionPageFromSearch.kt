package app.unitconverter.navigation

import com.landetor.core.dynamic_features.unit_converter.ui.data.UnitUCItem

/**
 * Carries a unit item to open, plus the last search term, which may be null.
 */
data class OpenConversionPageFromSearch (val unitUCItem: UnitUCItem, val lastSearchTerm: String?)
