/*
 * Holds the single required CategoryBSItem argument for the sounds destination and moves it in and
 * out of a Bundle or SavedStateHandle under the key "category", the same key
 * SearchFragmentBSDirections writes. The writers store the value as Parcelable when CategoryBSItem
 * implements Parcelable, else as Serializable, else they throw UnsupportedOperationException. The
 * readers run the same class check before fetching, then throw IllegalArgumentException if the key
 * is missing or maps to null.
 */
package com.landetor.bird_sounds.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import java.io.Serializable

data class SoundsFragmentBSArgs(
  val category: CategoryBSItem
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // This is a class-level check, so the same branch is taken on every call; the casts below
    // cannot fail once the matching check has passed.
    if (Parcelable::class.java.isAssignableFrom(CategoryBSItem::class.java)) {
      result.putParcelable("category", this.category as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CategoryBSItem::class.java)) {
      result.putSerializable("category", this.category as Serializable)
    } else {
      throw UnsupportedOperationException(CategoryBSItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CategoryBSItem::class.java)) {
      result.set("category", this.category as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CategoryBSItem::class.java)) {
      result.set("category", this.category as Serializable)
    } else {
      throw UnsupportedOperationException(CategoryBSItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SoundsFragmentBSArgs {
      // The bundle needs this class's loader so that bundle.get can resolve CategoryBSItem when it
      // restores a Parcelable or Serializable value.
      bundle.classLoader = SoundsFragmentBSArgs::class.java.classLoader
      val __category : CategoryBSItem?
      if (bundle.containsKey("category")) {
        if (Parcelable::class.java.isAssignableFrom(CategoryBSItem::class.java) ||
            Serializable::class.java.isAssignableFrom(CategoryBSItem::class.java)) {
          // bundle.get returns an untyped value. The cast to CategoryBSItem? lets a stored null
          // reach the null check below, while a value of some other type under "category" throws
          // ClassCastException.
          __category = bundle.get("category") as CategoryBSItem?
        } else {
          throw UnsupportedOperationException(CategoryBSItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This check handles a present key that holds null, which gets its own error, distinct
        // from the missing-key error thrown further down.
        if (__category == null) {
          throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      return SoundsFragmentBSArgs(__category)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SoundsFragmentBSArgs {
      val __category : CategoryBSItem?
      if (savedStateHandle.contains("category")) {
        // This repeats the writers' type check, so a CategoryBSItem that is neither Parcelable nor
        // Serializable fails here even when a value is stored under the key.
        if (Parcelable::class.java.isAssignableFrom(CategoryBSItem::class.java) ||
            Serializable::class.java.isAssignableFrom(CategoryBSItem::class.java)) {
          // The type is taken from the declared CategoryBSItem? variable, and a stored null flows
          // into the null check that follows.
          __category = savedStateHandle["category"]
        } else {
          throw UnsupportedOperationException(CategoryBSItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__category == null) {
          throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      // Both earlier throws guarantee __category is non-null here, which lets it be passed to the
      // non-null constructor parameter.
      return SoundsFragmentBSArgs(__category)
    }
  }
}
