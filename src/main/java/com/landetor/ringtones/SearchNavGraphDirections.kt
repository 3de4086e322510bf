/*
 * Builds the navigation request for the search graph's permissions action. It matches the
 * categories graph's permissions request but uses its own action ID. The Bundle carries
 * setAsAction and ringtoneId under keys equal to their property names.
 */
package com.landetor.ringtones

import android.os.Bundle
import androidx.navigation.NavDirections

class SearchNavGraphDirections private constructor() {
  private data class ActionGlobalPermissionsFragmentSearch(
    public val setAsAction: String,
    public val ringtoneId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_permissionsFragmentSearch

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("setAsAction", this.setAsAction)
        result.putString("ringtoneId", this.ringtoneId)
        return result
      }
  }

  public companion object {
    public fun actionGlobalPermissionsFragmentSearch(setAsAction: String, ringtoneId: String):
        NavDirections = ActionGlobalPermissionsFragmentSearch(setAsAction, ringtoneId)
  }
}
