/*
 * Value event naming a ringtone category to open. Equality and hashing go through the category
 * alone, so two events for an equal category are interchangeable, and toString prints
 * OpenCategoryRingtones.
 */
package ringtones

import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem

class OpenCategoryRingtonesEvent constructor(val category: CategoryRTItem) {
    override fun toString(): String {
        return "OpenCategoryRingtones(category=$category)"
    }

    override fun hashCode(): Int {
        return category.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenCategoryRingtonesEvent) return false

        if (category != other.category) return false

        return true
    }
}
