/*
 * Describes one navigation action from the categories screen to the units screen, carrying the
 * chosen category. The arguments bundle always adds a null unit and fromLandingPage set to false,
 * so only the category makes two actions differ.
 */
package app.ui.handlers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.landetor.core.dynamic_features.unit_converter.ui.data.CategoryUCItem
import com.landetor.core.dynamic_features.unit_converter.ui.data.UnitUCItem
import java.io.Serializable

class ActionCategoriesToUnits(val category: CategoryUCItem) : NavDirections {

    override val actionId: Int
        get() = -2013069310

    override val arguments: Bundle
        get() = Bundle().apply {
            // The category is stored as a Parcelable when its class allows it, otherwise as a
            // Serializable. If it is neither, reading arguments throws. The check runs each time
            // arguments is read.
            if (Parcelable::class.java.isAssignableFrom(CategoryUCItem::class.java)) {
                putParcelable("category", this@ActionCategoriesToUnits.category as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CategoryUCItem::class.java)) {
                putSerializable("category", this@ActionCategoriesToUnits.category as Serializable)
            } else {
                throw UnsupportedOperationException(CategoryUCItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(UnitUCItem::class.java)) {
                // The key is still written with a null value, so the destination finds "unit"
                // present but empty.
                putParcelable("unit", null)
            } else if (Serializable::class.java.isAssignableFrom(UnitUCItem::class.java)) {
                putSerializable("unit", null)
            } else {
                throw UnsupportedOperationException(UnitUCItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            putBoolean("fromLandingPage", false)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionCategoriesToUnits) {
            return false
        }
        // Only the category is compared, because unit and fromLandingPage are the same for every
        // instance.
        if (category != other.category) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // With the JVM hash of false (1237), a category hashing to 2 gives 2 * 961 + 1237 = 3159.
        return category.hashCode() * 961 + false.hashCode()
    }

    override fun toString(): String {
        return "ActionUcCategoriesFragmentToUcUnitsFragment(category=$category, unit=null, fromLandingPage=false)"
    }
}
