/*
 * Carries the two arguments the stickers screen needs and converts them to and from a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write the pack and the flag under the keys
 * "stickerPack" and "fromLandingPage". fromBundle and fromSavedStateHandle read those same keys
 * back. They reject a missing key or a null value with IllegalArgumentException. The pack is
 * stored as Parcelable or as Serializable, depending on which interface the StickerPackItem class
 * implements, and Parcelable is checked first.
 */
package com.landetor.stickers.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem
import java.io.Serializable

data class StickersFragmentArgs(
  val stickerPack: StickerPackItem,
  val fromLandingPage: Boolean
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(StickerPackItem::class.java)) {
      result.putParcelable("stickerPack", this.stickerPack as Parcelable)
    } else if(Serializable::class.java.isAssignableFrom(StickerPackItem::class.java)) {
      result.putSerializable("stickerPack", this.stickerPack as Serializable)
    } else {
      throw UnsupportedOperationException(StickerPackItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("fromLandingPage", this.fromLandingPage)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(StickerPackItem::class.java)) {
      result.set("stickerPack", this.stickerPack as Parcelable)
    } else if(Serializable::class.java.isAssignableFrom(StickerPackItem::class.java)) {
      result.set("stickerPack", this.stickerPack as Serializable)
    } else {
      throw UnsupportedOperationException(StickerPackItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("fromLandingPage", this.fromLandingPage)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StickersFragmentArgs {
      // Setting the class loader before any read lets the bundle unparcel a StickerPackItem using
      // this class's loader. Without it, a Parcelable of an app-defined type may fail to load.
      bundle.classLoader = StickersFragmentArgs::class.java.classLoader
      val __stickerPack : StickerPackItem?
      if (bundle.containsKey("stickerPack")) {
        if (Parcelable::class.java.isAssignableFrom(StickerPackItem::class.java) ||
            Serializable::class.java.isAssignableFrom(StickerPackItem::class.java)) {
          // The cast to a nullable StickerPackItem throws ClassCastException if another type is
          // stored under the key. It lets a stored null through to the check below.
          __stickerPack = bundle.get("stickerPack") as StickerPackItem?
        } else {
          throw UnsupportedOperationException(StickerPackItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__stickerPack == null) {
          throw IllegalArgumentException("Argument \"stickerPack\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stickerPack\" is missing and does not have an android:defaultValue")
      }
      val __fromLandingPage : Boolean
      if (bundle.containsKey("fromLandingPage")) {
        // getBoolean returns a primitive, so this path needs no null check, unlike the
        // SavedStateHandle path.
        __fromLandingPage = bundle.getBoolean("fromLandingPage")
      } else {
        throw IllegalArgumentException("Required argument \"fromLandingPage\" is missing and does not have an android:defaultValue")
      }
      return StickersFragmentArgs(__stickerPack, __fromLandingPage)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StickersFragmentArgs {
      val __stickerPack : StickerPackItem?
      if (savedStateHandle.contains("stickerPack")) {
        if (Parcelable::class.java.isAssignableFrom(StickerPackItem::class.java) ||
            Serializable::class.java.isAssignableFrom(StickerPackItem::class.java)) {
          // A key that is present but holds null passes contains, so such a value is caught by the
          // null check that follows.
          __stickerPack = savedStateHandle.get<StickerPackItem?>("stickerPack")
        } else {
          throw UnsupportedOperationException(StickerPackItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__stickerPack == null) {
          throw IllegalArgumentException("Argument \"stickerPack\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stickerPack\" is missing and does not have an android:defaultValue")
      }
      val __fromLandingPage : Boolean?
      if (savedStateHandle.contains("fromLandingPage")) {
        __fromLandingPage = savedStateHandle.get<Boolean>("fromLandingPage")
        // A SavedStateHandle can hold a null Boolean. A present key with a null value is rejected
        // rather than read as false.
        if (__fromLandingPage == null) {
          throw IllegalArgumentException("Argument \"fromLandingPage\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fromLandingPage\" is missing and does not have an android:defaultValue")
      }
      // Both locals are smart-cast to non-null here, since every missing or null case has already
      // thrown.
      return StickersFragmentArgs(__stickerPack, __fromLandingPage)
    }
  }
}
