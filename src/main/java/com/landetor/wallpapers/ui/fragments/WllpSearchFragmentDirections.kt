/*
 * Builds navigation requests leaving the search screen: to a category's wallpaper list, to a
 * single-wallpaper view, and two global actions to permission screens that are handed to the
 * search graph's directions. Only the companion factories can be reached; each returns a
 * NavDirections whose actionId selects the route and whose arguments Bundle carries the values
 * under fixed key names.
 */
package com.landetor.wallpapers.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landetor.wallpapers.R
import com.landetor.wallpapers.WllpSearchNavGraphDirections

class WllpSearchFragmentDirections private constructor() {
    /**
     * Holds the five values for opening a category's wallpaper list; as a data class, two requests
     * with equal values compare equal.
     */
    private data class ActionSearchFragmentWllpToWallpapersFragment2(
        val categoryId: String,
        val categoryName: String,
        val numberofWallpapers: Int,
        val categoryImageUrl: String,
        val headerBackgroundColor: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_searchFragmentWllp_to_wallpapersFragment2

        /**
         * Built anew on each read; the count is stored as an Int and the other four values as
         * strings, so the receiving side must read numberofWallpapers with the int getter.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("categoryId", this@ActionSearchFragmentWllpToWallpapersFragment2.categoryId)
                putString("categoryName", this@ActionSearchFragmentWllpToWallpapersFragment2.categoryName)
                putInt("numberofWallpapers", this@ActionSearchFragmentWllpToWallpapersFragment2.numberofWallpapers)
                putString("categoryImageUrl", this@ActionSearchFragmentWllpToWallpapersFragment2.categoryImageUrl)
                putString("headerBackgroundColor",
                        this@ActionSearchFragmentWllpToWallpapersFragment2.headerBackgroundColor)
            }
    }

    /**
     * Uses the same four arguments and key names as the favorites screen's single-wallpaper
     * action, but is bound to this graph's own action id.
     */
    private data class ActionSearchFragmentWllpToSingleFragment3(
        val wallpaperId: String,
        val categoryId: String,
        val singleWallpaperType: Int,
        val lastSearchTerm: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_searchFragmentWllp_to_singleFragment3

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("wallpaperId", this@ActionSearchFragmentWllpToSingleFragment3.wallpaperId)
                putString("categoryId", this@ActionSearchFragmentWllpToSingleFragment3.categoryId)
                putInt("singleWallpaperType", this@ActionSearchFragmentWllpToSingleFragment3.singleWallpaperType)
                putString("lastSearchTerm", this@ActionSearchFragmentWllpToSingleFragment3.lastSearchTerm)
            }
    }

    companion object {
        fun actionSearchFragmentWllpToWallpapersFragment2(
            categoryId: String,
            categoryName: String,
            numberofWallpapers: Int,
            categoryImageUrl: String,
            headerBackgroundColor: String
        ): NavDirections = ActionSearchFragmentWllpToWallpapersFragment2(categoryId, categoryName, numberofWallpapers,
                categoryImageUrl, headerBackgroundColor)

        fun actionSearchFragmentWllpToSingleFragment3(
            wallpaperId: String,
            categoryId: String,
            singleWallpaperType: Int,
            lastSearchTerm: String
        ): NavDirections = ActionSearchFragmentWllpToSingleFragment3(wallpaperId, categoryId, singleWallpaperType,
                lastSearchTerm)

        /**
         * Takes no arguments and only forwards to the search graph's directions.
         */
        fun actionGlobalWllpPermissionsFragmentSearch(): NavDirections =
                WllpSearchNavGraphDirections.actionGlobalWllpPermissionsFragmentSearch()

        /**
         * Passes the extra setAsAction string along with the four single-wallpaper values and
         * leaves the bundle layout to the graph-level directions.
         */
        fun actionGlobalPermissionSearchCatsToSingle(
            setAsAction: String,
            wallpaperId: String,
            categoryId: String,
            singleWallpaperType: Int,
            lastSearchTerm: String
        ): NavDirections =
                WllpSearchNavGraphDirections.actionGlobalPermissionSearchCatsToSingle(setAsAction,
                        wallpaperId, categoryId, singleWallpaperType, lastSearchTerm)
    }
}
