/*
 * Converts the more-options screen's two arguments, a ringtone and a premium flag, between a typed
 * object and the Bundle or SavedStateHandle forms used by the navigation and lifecycle libraries.
 * toBundle and fromBundle are inverses over the keys "ringtone" and "isUserPremium", and so are
 * toSavedStateHandle and fromSavedStateHandle. These keys must match the ones
 * HomeRingtonesFragmentDirections writes. Both readers reject a missing key or a null ringtone
 * with IllegalArgumentException.
 */
package com.landetor.ringtones.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import java.io.Serializable

data class MoreOptionsFragmentRTArgs(
  val ringtone: RingtoneItem,
  val isUserPremium: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is made on the declared class, not on the runtime value, so every call takes the
    // same branch; if RingtoneItem is Parcelable, only the first branch ever runs.
    if (Parcelable::class.java.isAssignableFrom(RingtoneItem::class.java)) {
      result.putParcelable("ringtone", this.ringtone as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RingtoneItem::class.java)) {
      result.putSerializable("ringtone", this.ringtone as Serializable)
    } else {
      throw UnsupportedOperationException(RingtoneItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("isUserPremium", this.isUserPremium)
    return result
  }

  /**
   * Mirrors toBundle with the same keys and the same type checks, but stores the values in a new
   * SavedStateHandle instead of a Bundle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RingtoneItem::class.java)) {
      result.set("ringtone", this.ringtone as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RingtoneItem::class.java)) {
      result.set("ringtone", this.ringtone as Serializable)
    } else {
      throw UnsupportedOperationException(RingtoneItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isUserPremium", this.isUserPremium)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MoreOptionsFragmentRTArgs {
      // The class loader is set before any value is read, so a Bundle restored from a parcel can
      // rebuild the ringtone with this module's classes.
      bundle.setClassLoader(MoreOptionsFragmentRTArgs::class.java.classLoader)
      val __ringtone : RingtoneItem?
      if (bundle.containsKey("ringtone")) {
        if (Parcelable::class.java.isAssignableFrom(RingtoneItem::class.java) ||
            Serializable::class.java.isAssignableFrom(RingtoneItem::class.java)) {
          // The cast assumes the stored value is a RingtoneItem: a value of another type throws
          // ClassCastException, while a stored null passes through as null.
          __ringtone = bundle.get("ringtone") as RingtoneItem?
        } else {
          throw UnsupportedOperationException(RingtoneItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null gets past containsKey and fails here, with a
        // different message from the missing-key error below.
        if (__ringtone == null) {
          throw IllegalArgumentException("Argument \"ringtone\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ringtone\" is missing and does not have an android:defaultValue")
      }
      val __isUserPremium : Boolean
      if (bundle.containsKey("isUserPremium")) {
        // getBoolean alone would return false for a missing key, so the containsKey check is what
        // makes the flag required.
        __isUserPremium = bundle.getBoolean("isUserPremium")
      } else {
        throw IllegalArgumentException("Required argument \"isUserPremium\" is missing and does not have an android:defaultValue")
      }
      return MoreOptionsFragmentRTArgs(ringtone = __ringtone, isUserPremium = __isUserPremium)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MoreOptionsFragmentRTArgs {
      val __ringtone : RingtoneItem?
      if (savedStateHandle.contains("ringtone")) {
        if (Parcelable::class.java.isAssignableFrom(RingtoneItem::class.java) ||
            Serializable::class.java.isAssignableFrom(RingtoneItem::class.java)) {
          __ringtone = savedStateHandle.get<RingtoneItem?>("ringtone")
        } else {
          throw UnsupportedOperationException(RingtoneItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__ringtone == null) {
          throw IllegalArgumentException("Argument \"ringtone\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ringtone\" is missing and does not have an android:defaultValue")
      }
      val __isUserPremium : Boolean?
      if (savedStateHandle.contains("isUserPremium")) {
        // Unlike the Bundle path, the handle can hold a null under this key, so null is checked
        // explicitly before the value is used as a Boolean.
        __isUserPremium = savedStateHandle.get<Boolean>("isUserPremium")
        if (__isUserPremium == null) {
          throw IllegalArgumentException("Argument \"isUserPremium\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isUserPremium\" is missing and does not have an android:defaultValue")
      }
      return MoreOptionsFragmentRTArgs(ringtone = __ringtone, isUserPremium = __isUserPremium)
    }
  }
}
