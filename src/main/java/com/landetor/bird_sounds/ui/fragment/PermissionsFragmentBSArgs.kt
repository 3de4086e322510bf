/*
 * Carries two required string navigation arguments, setAsAction and soundId, and moves them in and
 * out of a Bundle or a SavedStateHandle. The instance methods write both values under fixed keys,
 * and the companion's readers look up the same keys to rebuild the data class, so the key strings
 * must match on both sides. Reading throws IllegalArgumentException when a key is absent or maps
 * to null, so a round trip works only if both values were written as non-null strings.
 */
package com.landetor.bird_sounds.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PermissionsFragmentBSArgs(
  val setAsAction: String,
  val soundId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("setAsAction", this.setAsAction)
    result.putString("soundId", this.soundId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("setAsAction", this.setAsAction)
    result.set("soundId", this.soundId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PermissionsFragmentBSArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.classLoader = PermissionsFragmentBSArgs::class.java.classLoader
      // Declared nullable because getString returns String?; every path below either assigns a
      // non-null value or throws, so the constructor at the end receives non-null strings.
      val __setAsAction : String?
      if (bundle.containsKey("setAsAction")) {
        __setAsAction = bundle.getString("setAsAction")
        // A key that is present but holds null is rejected here, separately from a missing key;
        // for example, putString("setAsAction", null) passes containsKey but fails this check.
        if (__setAsAction == null) {
          throw IllegalArgumentException("Argument \"setAsAction\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"setAsAction\" is missing and does not have an android:defaultValue")
      }
      val __soundId : String?
      if (bundle.containsKey("soundId")) {
        __soundId = bundle.getString("soundId")
        if (__soundId == null) {
          throw IllegalArgumentException("Argument \"soundId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"soundId\" is missing and does not have an android:defaultValue")
      }
      return PermissionsFragmentBSArgs(__setAsAction, __soundId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PermissionsFragmentBSArgs {
      // Applies the same missing-key and null-value rules as fromBundle, but reads from the
      // SavedStateHandle's map instead of a Bundle.
      val __setAsAction : String?
      if (savedStateHandle.contains("setAsAction")) {
        __setAsAction = savedStateHandle["setAsAction"]
        if (__setAsAction == null) {
          throw IllegalArgumentException("Argument \"setAsAction\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"setAsAction\" is missing and does not have an android:defaultValue")
      }
      val __soundId : String?
      if (savedStateHandle.contains("soundId")) {
        __soundId = savedStateHandle["soundId"]
        // The error text differs from fromBundle's only by the missing trailing period, so callers
        // matching on messages see two slightly different strings.
        if (__soundId == null) {
          throw IllegalArgumentException("Argument \"soundId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"soundId\" is missing and does not have an android:defaultValue")
      }
      return PermissionsFragmentBSArgs(__setAsAction, __soundId)
    }
  }
}
