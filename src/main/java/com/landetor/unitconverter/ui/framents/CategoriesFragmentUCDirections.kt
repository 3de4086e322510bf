/*
 * Produces the navigation requests that leave the categories screen. One delegates to the nav
 * graph's global go-home action. The other packs a category, an optional unit and a landing-page
 * flag into a Bundle under its action id. Callers see only NavDirections, because the concrete
 * type is private and reachable solely through the companion. Its bundle keys match the ones
 * UnitsFragmentUCArgs reads back.
 */
package com.landetor.unitconverter.ui.framents

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.landetor.core.dynamic_features.unit_converter.ui.data.CategoryUCItem
import com.landetor.core.dynamic_features.unit_converter.ui.data.UnitUCItem
import com.landetor.unitconverter.R
import com.landetor.unitconverter.UcCategoriesNavGraphDirections
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only entry point.
 */
class CategoriesFragmentUCDirections private constructor() {
  private data class ActionUcCategoriesFragmentToUcUnitsFragment(
    public val category: CategoryUCItem,
    public val unit: UnitUCItem?,
    public val fromLandingPage: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_ucCategoriesFragment_to_ucUnitsFragment

    /**
     * A new Bundle is built on each read. The type checks test the declared class, not the value,
     * so every call takes the same branch, and Parcelable wins if a type implements both
     * interfaces.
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
        // A null unit still has its key written, which matters because
        // UnitsFragmentUCArgs.fromBundle throws when the key is absent.
        if (Parcelable::class.java.isAssignableFrom(UnitUCItem::class.java)) {
          result.putParcelable("unit", this.unit as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UnitUCItem::class.java)) {
          result.putSerializable("unit", this.unit as Serializable?)
        } else {
          throw UnsupportedOperationException(UnitUCItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("fromLandingPage", this.fromLandingPage)
        return result
      }
  }

  public companion object {
    public fun actionGlobalGoHome(): NavDirections =
        UcCategoriesNavGraphDirections.actionGlobalGoHome()

    public fun actionUcCategoriesFragmentToUcUnitsFragment(
      category: CategoryUCItem,
      unit: UnitUCItem?,
      fromLandingPage: Boolean
    ): NavDirections = ActionUcCategoriesFragmentToUcUnitsFragment(category, unit,
        fromLandingPage)
  }
}
