/*
 * Carries the one required ringtoneItem argument for the single ringtone screen. It moves the item
 * between this data class and either a Bundle or a SavedStateHandle, always under the key
 * "ringtoneItem". The two writers and the two readers must keep that key in step. Reading throws
 * IllegalArgumentException when the key is absent or holds null. All four methods throw
 * UnsupportedOperationException if RingtoneItem is neither Parcelable nor Serializable.
 */
package com.landetor.ringtones.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class SingleRingtoneFragmentArgs(
  val ringtoneItem: RingtoneItem
) : NavArgs {
  /**
   * Each call returns a fresh Bundle holding only the "ringtoneItem" entry.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(RingtoneItem::class.java)) {
      result.putParcelable("ringtoneItem", this.ringtoneItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RingtoneItem::class.java)) {
      result.putSerializable("ringtoneItem", this.ringtoneItem as Serializable)
    } else {
      throw UnsupportedOperationException(RingtoneItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RingtoneItem::class.java)) {
      result.set("ringtoneItem", this.ringtoneItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RingtoneItem::class.java)) {
      result.set("ringtoneItem", this.ringtoneItem as Serializable)
    } else {
      throw UnsupportedOperationException(RingtoneItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SingleRingtoneFragmentArgs {
      // Setting the class loader first lets the Bundle unparcel RingtoneItem with a loader that
      // can see this module's classes.
      bundle.classLoader = SingleRingtoneFragmentArgs::class.java.classLoader
      val __ringtoneItem : RingtoneItem?
      if (bundle.containsKey("ringtoneItem")) {
        if (Parcelable::class.java.isAssignableFrom(RingtoneItem::class.java) ||
            Serializable::class.java.isAssignableFrom(RingtoneItem::class.java)) {
          // Casting to the nullable type lets a stored null pass through to the check below. A
          // value of another type throws ClassCastException here.
          __ringtoneItem = bundle.get("ringtoneItem") as RingtoneItem?
        } else {
          throw UnsupportedOperationException(RingtoneItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but null gets its own message, separate from the missing-key case
        // below.
        if (__ringtoneItem == null) {
          throw IllegalArgumentException("Argument \"ringtoneItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ringtoneItem\" is missing and does not have an android:defaultValue")
      }
      return SingleRingtoneFragmentArgs(__ringtoneItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SingleRingtoneFragmentArgs {
      val __ringtoneItem : RingtoneItem?
      if (savedStateHandle.contains("ringtoneItem")) {
        if (Parcelable::class.java.isAssignableFrom(RingtoneItem::class.java) ||
            Serializable::class.java.isAssignableFrom(RingtoneItem::class.java)) {
          // SavedStateHandle.get does not check the stored type, so a value of the wrong type
          // surfaces only when it is later used as a RingtoneItem.
          __ringtoneItem = savedStateHandle.get<RingtoneItem?>("ringtoneItem")
        } else {
          throw UnsupportedOperationException(RingtoneItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__ringtoneItem == null) {
          throw IllegalArgumentException("Argument \"ringtoneItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ringtoneItem\" is missing and does not have an android:defaultValue")
      }
      return SingleRingtoneFragmentArgs(__ringtoneItem)
    }
  }
}
