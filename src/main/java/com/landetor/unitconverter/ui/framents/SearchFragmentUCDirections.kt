/*
 * Builds the one navigation request the search screen issues, which leads to the units screen. It
 * carries a category, an optional unit and a landing-page flag in a Bundle whose keys match those
 * UnitsFragmentUCArgs reads. The concrete request type is private, so callers only ever hold it as
 * NavDirections returned from the companion.
 */
package com.landetor.unitconverter.ui.framents

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.landetor.core.dynamic_features.unit_converter.ui.data.CategoryUCItem
import com.landetor.core.dynamic_features.unit_converter.ui.data.UnitUCItem
import com.landetor.unitconverter.R
import java.io.Serializable

class SearchFragmentUCDirections private constructor() {
  private data class ActionUcSearchFragmentToUcUnitsFragment(
    public val category: CategoryUCItem,
    public val unit: UnitUCItem?,
    public val fromLandingPage: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_ucSearchFragment_to_ucUnitsFragment

    /**
     * A new Bundle is built on each read. The branch depends only on the declared item classes, so
     * it is the same for all calls, and a type implementing neither interface makes every read
     * throw.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CategoryUCItem::class.java)) {
          result.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoryUCItem::class.java)) {
          result.putSerializable("category", this.category as Serializable)
        } else {
          throw UnsupportedOperationException(CategoryUCItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(UnitUCItem::class.java)) {
          result.putParcelable("unit", this.unit as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UnitUCItem::class.java)) {
          result.putSerializable("unit", this.unit as Serializable?)
        } else {
          throw UnsupportedOperationException(UnitUCItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is stored as a primitive, so it needs no type check.
        result.putBoolean("fromLandingPage", this.fromLandingPage)
        return result
      }
  }

  public companion object {
    public fun actionUcSearchFragmentToUcUnitsFragment(
      category: CategoryUCItem,
      unit: UnitUCItem?,
      fromLandingPage: Boolean
    ): NavDirections = ActionUcSearchFragmentToUcUnitsFragment(category, unit, fromLandingPage)
  }
}
