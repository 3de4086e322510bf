/*
 * Converts the permissions screen's two string arguments between a typed object and Bundle or
 * SavedStateHandle form. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle, all over the keys "setAsAction" and "ringtoneId". Both readers require
 * each key to be present and non-null and throw IllegalArgumentException otherwise. They check
 * setAsAction before ringtoneId.
 */
package com.landetor.ringtones.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PermissionsFragmentArgs(
  val setAsAction: String,
  val ringtoneId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("setAsAction", this.setAsAction)
    result.putString("ringtoneId", this.ringtoneId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("setAsAction", this.setAsAction)
    result.set("ringtoneId", this.ringtoneId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PermissionsFragmentArgs {
      bundle.setClassLoader(PermissionsFragmentArgs::class.java.classLoader)
      val __setAsAction : String?
      if (bundle.containsKey("setAsAction")) {
        // The key is known to exist at this point, so null means a stored null. A Bundle holding
        // "setAsAction" as null fails here, while a Bundle lacking the key fails in the else
        // branch, so the two messages tell the cases apart.
        __setAsAction = bundle.getString("setAsAction")
        if (__setAsAction == null) {
          throw IllegalArgumentException("Argument \"setAsAction\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"setAsAction\" is missing and does not have an android:defaultValue")
      }
      val __ringtoneId : String?
      if (bundle.containsKey("ringtoneId")) {
        __ringtoneId = bundle.getString("ringtoneId")
        if (__ringtoneId == null) {
          throw IllegalArgumentException("Argument \"ringtoneId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ringtoneId\" is missing and does not have an android:defaultValue")
      }
      // By this point both locals have passed their null checks, so Kotlin smart-casts them to
      // String for the constructor.
      return PermissionsFragmentArgs(setAsAction = __setAsAction, ringtoneId = __ringtoneId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PermissionsFragmentArgs {
      // Follows the same checks and order as fromBundle; for example, a handle with neither key
      // reports setAsAction as missing, not ringtoneId.
      val __setAsAction : String?
      if (savedStateHandle.contains("setAsAction")) {
        __setAsAction = savedStateHandle.get<String>("setAsAction")
        if (__setAsAction == null) {
          throw IllegalArgumentException("Argument \"setAsAction\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"setAsAction\" is missing and does not have an android:defaultValue")
      }
      val __ringtoneId : String?
      if (savedStateHandle.contains("ringtoneId")) {
        __ringtoneId = savedStateHandle.get<String>("ringtoneId")
        if (__ringtoneId == null) {
          throw IllegalArgumentException("Argument \"ringtoneId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ringtoneId\" is missing and does not have an android:defaultValue")
      }
      return PermissionsFragmentArgs(setAsAction = __setAsAction, ringtoneId = __ringtoneId)
    }
  }
}
