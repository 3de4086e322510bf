/*
 * Builds the navigation request for the favorites graph's permissions action, whose Bundle carries
 * only setAsAction and no ringtoneId; the factory returns plain NavDirections, which keeps the
 * data class private.
 */
package com.landetor.ringtones

import android.os.Bundle
import androidx.navigation.NavDirections

class FavoritesFragmentsNavGraphDirections private constructor() {
  private data class ActionGlobalPermissionsFragmentFavorites(
    public val setAsAction: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_permissionsFragmentFavorites

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("setAsAction", this.setAsAction)
        return result
      }
  }

  public companion object {
    public fun actionGlobalPermissionsFragmentFavorites(setAsAction: String): NavDirections =
        ActionGlobalPermissionsFragmentFavorites(setAsAction)
  }
}
