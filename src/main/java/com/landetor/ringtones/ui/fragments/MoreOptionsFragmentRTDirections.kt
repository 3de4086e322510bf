/*
 * Builds the navigation request from the more-options screen to the permissions screen, carrying
 * two strings. The factory returns a private data class whose arguments property writes them under
 * "setAsAction" and "ringtoneId", the same keys that PermissionsFragmentArgs reads back.
 */
package com.landetor.ringtones.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landetor.ringtones.R

class MoreOptionsFragmentRTDirections private constructor() {
  private data class ActionMoreOptionsFragmentRTToPermissionsFragment2(
    val setAsAction: String,
    val ringtoneId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_moreOptionsFragmentRT_to_permissionsFragment2

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("setAsAction", this.setAsAction)
      result.putString("ringtoneId", this.ringtoneId)
      return result
    }
  }

  companion object {
    fun actionMoreOptionsFragmentRTToPermissionsFragment2(setAsAction: String, ringtoneId: String): NavDirections = ActionMoreOptionsFragmentRTToPermissionsFragment2(setAsAction, ringtoneId)
  }
}
