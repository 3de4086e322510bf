/*
 * Names the category to open; data class equality compares that category.
 */
package mellera.ui.event

import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem

data class OpenCategory(val category: CategoryCMItem)
