/*
 * Holds the navigation arguments of a category's wallpaper list and converts them to and from a
 * Bundle or a SavedStateHandle under the keys category and from_landing_page. Writing checks by
 * reflection whether CategoryLWItem is Parcelable or Serializable and stores it in that form;
 * reading requires the category to be present and non-null and defaults the flag to false when its
 * key is absent. Each failing case throws instead of returning partial arguments.
 */
package com.landetor.livewallpaper.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.CategoryLWItem
import java.io.Serializable

/**
 * Arguments of one category's live wallpaper list. The category is required; from_landing_page
 * defaults to false.
 */
data class LiveWallpapersFragmentArgs(
  val category: CategoryLWItem,
  val fromLandingPage: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried before Serializable, so a class implementing both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CategoryLWItem::class.java)) {
      result.putParcelable("category", this.category as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CategoryLWItem::class.java)) {
      result.putSerializable("category", this.category as Serializable)
    } else {
      throw UnsupportedOperationException(CategoryLWItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("from_landing_page", this.fromLandingPage)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CategoryLWItem::class.java)) {
      result.set("category", this.category as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CategoryLWItem::class.java)) {
      result.set("category", this.category as Serializable)
    } else {
      throw UnsupportedOperationException(CategoryLWItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Same keys as toBundle, so either form is read back by its matching from method.
    result.set("from_landing_page", this.fromLandingPage)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LiveWallpapersFragmentArgs {
      // The class loader is set so a Parcelable category can be unmarshalled with the app's
      // classes.
      bundle.classLoader = LiveWallpapersFragmentArgs::class.java.classLoader
      val __category : CategoryLWItem?
      if (bundle.containsKey("category")) {
        if (Parcelable::class.java.isAssignableFrom(CategoryLWItem::class.java) ||
            Serializable::class.java.isAssignableFrom(CategoryLWItem::class.java)) {
          // Bundle.get returns whichever form was stored, and the cast covers both.
          __category = bundle.get("category") as CategoryLWItem?
        } else {
          throw UnsupportedOperationException(CategoryLWItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key present with a null value fails like a missing one, though with its own message.
        if (__category == null) {
          throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      val __fromLandingPage : Boolean
      if (bundle.containsKey("from_landing_page")) {
        // Bundle.getBoolean gives false for a null or non-boolean value instead of throwing.
        __fromLandingPage = bundle.getBoolean("from_landing_page")
      } else {
        __fromLandingPage = false
      }
      return LiveWallpapersFragmentArgs(__category, __fromLandingPage)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LiveWallpapersFragmentArgs {
      val __category : CategoryLWItem?
      if (savedStateHandle.contains("category")) {
        if (Parcelable::class.java.isAssignableFrom(CategoryLWItem::class.java) ||
            Serializable::class.java.isAssignableFrom(CategoryLWItem::class.java)) {
          // get yields null for a stored null, which the check below rejects.
          __category = savedStateHandle.get<CategoryLWItem>("category")
        } else {
          throw UnsupportedOperationException(CategoryLWItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__category == null) {
          throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      val __fromLandingPage : Boolean?
      if (savedStateHandle.contains("from_landing_page")) {
        // Unlike the Bundle path, a null stored under from_landing_page throws here.
        __fromLandingPage = savedStateHandle["from_landing_page"]
        if (__fromLandingPage == null) {
          throw IllegalArgumentException("Argument \"from_landing_page\" of type boolean does not support null values")
        }
      } else {
        __fromLandingPage = false
      }
      return LiveWallpapersFragmentArgs(__category, __fromLandingPage)
    }
  }
}
