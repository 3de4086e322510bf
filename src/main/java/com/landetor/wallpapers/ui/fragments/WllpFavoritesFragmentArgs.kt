/*
 * Carries a favorites screen's three navigation arguments and converts them to and from a Bundle.
 * toBundle writes each value under its property name and fromBundle reads the same keys back, so
 * both must keep identical key strings for a round trip to give an equal instance.
 */
package com.landetor.wallpapers.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class WllpFavoritesFragmentArgs(
    val categoryId: String,
    val categoryName: String,
    val numberofWallpapers: Int
): NavArgs {

    /**
     * Builds a new Bundle on each call, so categoryId "c1", categoryName "Nature" and count 12
     * become three entries under those property names.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("categoryId", categoryId)
            putString("categoryName", categoryName)
            putInt("numberofWallpapers", numberofWallpapers)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WllpFavoritesFragmentArgs {
            bundle.classLoader = WllpFavoritesFragmentArgs::class.java.classLoader
            // A string argument must be present and non-null, and a missing key or a stored null
            // both throw IllegalArgumentException rather than falling back to a default.
            val categoryId = if (bundle.containsKey("categoryId")) {
                bundle.getString("categoryId")
                    ?: throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }

            val categoryName = if (bundle.containsKey("categoryName")) {
                bundle.getString("categoryName")
                    ?: throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")
            }

            // The key is checked first because getInt returns 0 for an absent key, which would
            // otherwise pass silently as a count of zero.
            val numberofWallpapers = if (bundle.containsKey("numberofWallpapers")) {
                bundle.getInt("numberofWallpapers")
            } else {
                throw IllegalArgumentException("Required argument \"numberofWallpapers\" is missing and does not have an android:defaultValue")
            }

            return WllpFavoritesFragmentArgs(categoryId, categoryName, numberofWallpapers)
        }
    }
}
