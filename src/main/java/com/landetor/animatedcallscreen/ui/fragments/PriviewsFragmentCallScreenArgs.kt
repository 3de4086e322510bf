/*
 * Carries the arguments of the previews screen: a required category and an optional landing-page
 * flag that defaults to false. toBundle and toSavedStateHandle write both values under the keys
 * "category" and "from_landing_page", and fromBundle and fromSavedStateHandle read those same keys
 * back, so the writers and readers must agree on the names. The category is stored as Parcelable
 * or Serializable depending on which interface its class implements, checked each time; if it
 * implements neither, every method throws UnsupportedOperationException. A missing or null
 * category on read throws IllegalArgumentException.
 */
package com.landetor.animatedcallscreen.ui.fragments

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem

import java.io.Serializable

data class PriviewsFragmentCallScreenArgs(
  val category: CallScreenCategoryItem,
  val fromLandingPage: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class implementing both interfaces is always stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CallScreenCategoryItem::class.java)) {
      result.putParcelable("category", this.category as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CallScreenCategoryItem::class.java)) {
      result.putSerializable("category", this.category as Serializable)
    } else {
      throw UnsupportedOperationException(CallScreenCategoryItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("from_landing_page", this.fromLandingPage)
    return result
  }

  /**
   * Mirrors toBundle with the same keys and the same Parcelable-before-Serializable order, but
   * writes into a SavedStateHandle that fromSavedStateHandle can read back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CallScreenCategoryItem::class.java)) {
      result.set("category", this.category as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CallScreenCategoryItem::class.java)) {
      result.set("category", this.category as Serializable)
    } else {
      throw UnsupportedOperationException(CallScreenCategoryItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("from_landing_page", this.fromLandingPage)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PriviewsFragmentCallScreenArgs {
      // Setting the class loader lets the Bundle unmarshal the app's own Parcelable classes when
      // "category" is read.
      bundle.setClassLoader(PriviewsFragmentCallScreenArgs::class.java.classLoader)
      val __category : CallScreenCategoryItem?
      if (bundle.containsKey("category")) {
        if (Parcelable::class.java.isAssignableFrom(CallScreenCategoryItem::class.java) ||
            Serializable::class.java.isAssignableFrom(CallScreenCategoryItem::class.java)) {
          // Bundle.get returns an untyped value, so a value of another type under "category" makes
          // this cast throw ClassCastException, while a stored null reaches the check below.
          __category = bundle.get("category") as CallScreenCategoryItem?
          if (__category == null) {
            throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(CallScreenCategoryItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      val __fromLandingPage : Boolean
      // An absent key gives false, matching the constructor default; Bundle.getBoolean also yields
      // false if the stored value is not a Boolean.
      __fromLandingPage = bundle.containsKey("from_landing_page")  &&  bundle.getBoolean("from_landing_page")
      return PriviewsFragmentCallScreenArgs(__category, __fromLandingPage)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PriviewsFragmentCallScreenArgs {
      val __category : CallScreenCategoryItem?
      if (savedStateHandle.contains("category")) {
        if (Parcelable::class.java.isAssignableFrom(CallScreenCategoryItem::class.java) ||
            Serializable::class.java.isAssignableFrom(CallScreenCategoryItem::class.java)) {
          __category = savedStateHandle.get<CallScreenCategoryItem?>("category")
          if (__category == null) {
            throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(CallScreenCategoryItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      // Unlike fromBundle, a key that is present with a null value throws here instead of falling
      // back to false; only a missing key gives the default.
      val __fromLandingPage : Boolean?
      if (savedStateHandle.contains("from_landing_page")) {
        __fromLandingPage = savedStateHandle["from_landing_page"]
        if (__fromLandingPage == null) {
          throw IllegalArgumentException("Argument \"from_landing_page\" of type boolean does not support null values")
        }
      } else {
        __fromLandingPage = false
      }
      return PriviewsFragmentCallScreenArgs(__category, __fromLandingPage)
    }
  }
}
