/*
 * Holds the three navigation arguments of the units screen and rebuilds them from a Bundle.
 * fromBundle requires every key to be present, rejects a null category but accepts a null unit,
 * and equals and hashCode compare all three values.
 */
package app.ui.handlers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.landetor.core.dynamic_features.unit_converter.ui.data.CategoryUCItem
import com.landetor.core.dynamic_features.unit_converter.ui.data.UnitUCItem
import java.io.Serializable

class UnitsFragmentArgs(
    val category: CategoryUCItem,
    val unit: UnitUCItem?,
    val fromLandingPage: Boolean,
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses an is check, so any UnitsFragmentArgs holding the same three values counts as
        // equal.
        if (other !is UnitsFragmentArgs) return false
        if (category != other.category) return false
        if (unit != other.unit) return false
        return fromLandingPage == other.fromLandingPage
    }

    override fun hashCode(): Int {
        var result = category.hashCode()
        result = 31 * result + (unit?.hashCode() ?: 0)
        result = 31 * result + fromLandingPage.hashCode()
        return result
    }

    override fun toString(): String {
        return "UnitsFragmentUCArgs(category=$category, unit=$unit, fromLandingPage=$fromLandingPage)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnitsFragmentArgs {
            // The class loader is set first so that custom Parcelable or Serializable values can
            // be unmarshalled with this app's classes when bundle.get reads them.
            bundle.classLoader = UnitsFragmentArgs::class.java.classLoader
            val __category : CategoryUCItem?
            if (bundle.containsKey("category")) {
                if (Parcelable::class.java.isAssignableFrom(CategoryUCItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(CategoryUCItem::class.java)) {
                    __category = bundle.get("category") as CategoryUCItem?
                } else {
                    throw UnsupportedOperationException(CategoryUCItem::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A category key mapped to null fails with its own message, separate from the
                // missing-key error below.
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }

            // Unlike category, unit must have a key but may hold null. For example, category X,
            // unit mapped to null and fromLandingPage true yield UnitsFragmentArgs(X, null, true),
            // while a bundle with no unit key throws.
            var __unit : UnitUCItem?
            if (bundle.containsKey("unit")) {
                if (Parcelable::class.java.isAssignableFrom(UnitUCItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(UnitUCItem::class.java)) {
                    __unit = bundle.get("unit") as UnitUCItem?
                } else {
                    throw UnsupportedOperationException(UnitUCItem::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"unit\" is missing and does not have an android:defaultValue")
            }
            val __fromLandingPage : Boolean
            if (bundle.containsKey("fromLandingPage")) {
                // Only presence is checked; a key that holds a non-Boolean value reads as false
                // through getBoolean.
                __fromLandingPage = bundle.getBoolean("fromLandingPage")
            } else {
                throw IllegalArgumentException("Required argument \"fromLandingPage\" is missing and does not have an android:defaultValue")
            }
            return UnitsFragmentArgs(__category, __unit, __fromLandingPage)
        }
    }
}
