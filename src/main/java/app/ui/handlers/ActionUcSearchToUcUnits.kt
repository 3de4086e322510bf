/*
 * Builds the arguments for one navigation action: a Bundle holding a category, an optional unit
 * and a fromLandingPage flag that is always false. Its keys are the three that
 * UnitsFragmentArgs.fromBundle requires.
 */
package app.ui.handlers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.landetor.core.dynamic_features.unit_converter.ui.data.CategoryUCItem
import com.landetor.core.dynamic_features.unit_converter.ui.data.UnitUCItem
import java.io.Serializable

class ActionUcSearchToUcUnits(val category: CategoryUCItem, val unit: UnitUCItem?) : NavDirections {
    override val actionId = -2013069309

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, not on the instance, so every call takes the
            // same branch, and a class that is neither Parcelable nor Serializable makes each read
            // of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(CategoryUCItem::class.java)) {
                result.putParcelable("category", category as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CategoryUCItem::class.java)) {
                result.putSerializable("category", category as Serializable)
            } else {
                throw UnsupportedOperationException(CategoryUCItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(UnitUCItem::class.java)) {
                // A null unit is still written under its key, so a reader that checks containsKey
                // finds the key and gets null back.
                result.putParcelable("unit", unit as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UnitUCItem::class.java)) {
                result.putSerializable("unit", unit as Serializable?)
            } else {
                throw UnsupportedOperationException(UnitUCItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("fromLandingPage", false)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ActionUcSearchToUcUnits
        if (category != other.category) return false
        if (unit != other.unit) return false
        return true
    }

    override fun hashCode(): Int {
        var result = category.hashCode()
        result = 31 * result + (unit?.hashCode() ?: 0)
        // The constant false gives the hash the same shape as UnitsFragmentArgs with
        // fromLandingPage false; for example, category hash 7 and a null unit give
        // 31*(31*7+0)+1237 = 7964.
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionUcSearchFragmentToUcUnitsFragment(category=$category, unit=$unit, fromLandingPage=false)"
    }

}
