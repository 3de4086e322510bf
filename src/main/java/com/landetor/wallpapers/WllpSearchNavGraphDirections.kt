/*
 * Supplies navigation directions for the search graph through companion factories: one global
 * action without arguments and one that carries five values. The argument-bearing action is a
 * private data class. Its arguments getter copies each field into a new Bundle under a key equal
 * to the property name, so the destination must read those exact keys with matching types:
 * singleWallpaperType as Int and the rest as String.
 */
package com.landetor.wallpapers

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class WllpSearchNavGraphDirections private constructor() {
  private data class ActionGlobalPermissionSearchCatsToSingle(
    public val setAsAction: String,
    public val wallpaperId: String,
    public val categoryId: String,
    public val singleWallpaperType: Int,
    public val lastSearchTerm: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_permissionSearchCatsToSingle

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val args = Bundle()
        args.putString("setAsAction", this.setAsAction)
        args.putString("wallpaperId", this.wallpaperId)
        args.putString("categoryId", this.categoryId)
        args.putInt("singleWallpaperType", this.singleWallpaperType)
        args.putString("lastSearchTerm", this.lastSearchTerm)
        return args
      }
  }

  public companion object {
    public fun actionGlobalWllpPermissionsFragmentSearch(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_wllpPermissionsFragmentSearch)

    public
        /**
         * All five parameters are required and non-null, with no defaults, so every call must
         * supply each value explicitly.
         */
        fun actionGlobalPermissionSearchCatsToSingle(
        setAsAction: String,
        wallpaperId: String,
        categoryId: String,
        singleWallpaperType: Int,
        lastSearchTerm: String
    ): NavDirections =
        ActionGlobalPermissionSearchCatsToSingle(setAsAction, wallpaperId, categoryId,
            singleWallpaperType, lastSearchTerm)
  }
}
