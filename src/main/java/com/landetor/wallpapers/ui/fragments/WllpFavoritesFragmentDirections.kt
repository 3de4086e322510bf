/*
 * Builds the navigation requests that leave the favorites screen: one to a single-wallpaper
 * destination with four arguments, and one global action to a permissions screen. The constructor
 * and the action type are private, so callers reach only the companion factories, each of which
 * returns a NavDirections.
 */
package com.landetor.wallpapers.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landetor.wallpapers.R
import com.landetor.wallpapers.WllpFavoritesNavGraphDirections

class WllpFavoritesFragmentDirections private constructor() {
    private data class ActionFavoritesFragmentToSingleFragment2(
        val wallpaperId: String,
        val categoryId: String,
        val singleWallpaperType: Int,
        val lastSearchTerm: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_favoritesFragment_to_singleFragment2

        /**
         * Recomputed on every read, so each access yields a new Bundle whose keys must match the
         * argument names the target destination reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("wallpaperId", this@ActionFavoritesFragmentToSingleFragment2.wallpaperId)
                putString("categoryId", this@ActionFavoritesFragmentToSingleFragment2.categoryId)
                putInt("singleWallpaperType", this@ActionFavoritesFragmentToSingleFragment2.singleWallpaperType)
                putString("lastSearchTerm", this@ActionFavoritesFragmentToSingleFragment2.lastSearchTerm)
            }
    }

    companion object {
        fun actionFavoritesFragmentToSingleFragment2(
            wallpaperId: String,
            categoryId: String,
            singleWallpaperType: Int,
            lastSearchTerm: String
        ): NavDirections = ActionFavoritesFragmentToSingleFragment2(wallpaperId, categoryId, singleWallpaperType,
                lastSearchTerm)

        /**
         * Only forwards to the graph-level directions object, which defines this action's id and
         * its empty argument set.
         */
        fun actionGlobalWllpPermissionsFragmentFavorites(): NavDirections =
                WllpFavoritesNavGraphDirections.actionGlobalWllpPermissionsFragmentFavorites()
    }
}
