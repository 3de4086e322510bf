/*
 * Holds the three arguments of the units screen and converts them to and from a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write the keys category, unit and
 * fromLandingPage. fromBundle and fromSavedStateHandle read the same keys back and reject a
 * missing key, a null category, or a type that is neither Parcelable nor Serializable. A key must
 * be present even when its value is null. So UnitsFragmentUCArgs(c, null, false) passed through
 * toBundle then fromBundle comes back with unit null rather than an error.
 */
package com.landetor.unitconverter.ui.framents

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.landetor.core.dynamic_features.unit_converter.ui.data.CategoryUCItem
import com.landetor.core.dynamic_features.unit_converter.ui.data.UnitUCItem
import java.io.Serializable

public data class UnitsFragmentUCArgs(
  public val category: CategoryUCItem,
  public val unit: UnitUCItem?,
  public val fromLandingPage: Boolean
) : NavArgs {
  /**
   * Picks the put method by item class, trying Parcelable first and then Serializable. If neither
   * applies, it throws and no Bundle is returned.
   */
  public fun toBundle(): Bundle {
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
      // The nullable cast lets a null unit through, so the key is written with a null value.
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

  /**
   * Mirrors toBundle, except that the boolean is stored boxed, and fromSavedStateHandle later
   * checks that boxed value for null.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CategoryUCItem::class.java)) {
      result.set("category", this.category as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CategoryUCItem::class.java)) {
      result.set("category", this.category as Serializable)
    } else {
      throw UnsupportedOperationException(CategoryUCItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(UnitUCItem::class.java)) {
      result.set("unit", this.unit as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UnitUCItem::class.java)) {
      result.set("unit", this.unit as Serializable?)
    } else {
      throw UnsupportedOperationException(UnitUCItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("fromLandingPage", this.fromLandingPage)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): UnitsFragmentUCArgs {
      // The Bundle needs this class loader to rebuild custom Parcelable items when it unparcels
      // them.
      bundle.classLoader = UnitsFragmentUCArgs::class.java.classLoader
      val __category : CategoryUCItem?
      if (bundle.containsKey("category")) {
        if (Parcelable::class.java.isAssignableFrom(CategoryUCItem::class.java) ||
            Serializable::class.java.isAssignableFrom(CategoryUCItem::class.java)) {
          // The cast to a nullable type accepts a stored null here. The explicit check below then
          // rejects it, because category is non-null.
          __category = bundle.get("category") as CategoryUCItem?
        } else {
          throw UnsupportedOperationException(CategoryUCItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__category == null) {
          throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      val __unit : UnitUCItem?
      if (bundle.containsKey("unit")) {
        if (Parcelable::class.java.isAssignableFrom(UnitUCItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UnitUCItem::class.java)) {
          __unit = bundle.get("unit") as UnitUCItem?
        } else {
          throw UnsupportedOperationException(UnitUCItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"unit\" is missing and does not have an android:defaultValue")
      }
      val __fromLandingPage : Boolean
      if (bundle.containsKey("fromLandingPage")) {
        // Presence was checked just above, so getBoolean's false default for a missing key cannot
        // be what is returned here.
        __fromLandingPage = bundle.getBoolean("fromLandingPage")
      } else {
        throw IllegalArgumentException("Required argument \"fromLandingPage\" is missing and does not have an android:defaultValue")
      }
      // Keys are checked in the order category, unit, fromLandingPage, so when several are missing
      // the error names the first of these.
      return UnitsFragmentUCArgs(__category, __unit, __fromLandingPage)
    }

    /**
     * Applies the same key-presence and null rules as fromBundle, reading from a SavedStateHandle
     * instead.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UnitsFragmentUCArgs {
      val __category : CategoryUCItem?
      if (savedStateHandle.contains("category")) {
        if (Parcelable::class.java.isAssignableFrom(CategoryUCItem::class.java) ||
            Serializable::class.java.isAssignableFrom(CategoryUCItem::class.java)) {
          __category = savedStateHandle.get<CategoryUCItem?>("category")
        } else {
          throw UnsupportedOperationException(CategoryUCItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__category == null) {
          throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      val __unit : UnitUCItem?
      if (savedStateHandle.contains("unit")) {
        if (Parcelable::class.java.isAssignableFrom(UnitUCItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UnitUCItem::class.java)) {
          // A stored null unit is returned as is.
          __unit = savedStateHandle.get<UnitUCItem?>("unit")
        } else {
          throw UnsupportedOperationException(UnitUCItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"unit\" is missing and does not have an android:defaultValue")
      }
      val __fromLandingPage : Boolean?
      if (savedStateHandle.contains("fromLandingPage")) {
        // The value is read as a nullable Boolean. A key holding null is rejected here, and this
        // check is what lets the value pass as non-null to the constructor.
        __fromLandingPage = savedStateHandle["fromLandingPage"]
        if (__fromLandingPage == null) {
          throw IllegalArgumentException("Argument \"fromLandingPage\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fromLandingPage\" is missing and does not have an android:defaultValue")
      }
      return UnitsFragmentUCArgs(__category, __unit, __fromLandingPage)
    }
  }
}
