/*
 * Carries six arguments for a category's wallpaper-list screen and converts them to and from a
 * Bundle or a SavedStateHandle. Five arguments are required, and the readers throw
 * IllegalArgumentException when one is absent or null. Only fromLandingPage defaults to false when
 * its key is missing. Writers and readers must agree on keys, and that Boolean uses
 * "from_landing_page" rather than its property name, so code that builds a bundle by hand needs
 * that spelling.
 */
package com.landetor.wallpapers.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Only the last parameter has a default. Callers may omit it and get false, the same value the
 * readers use when its key is absent.
 */
data class WallpapersFragmentArgs(
    public val categoryId: String
    ,
  public val categoryName: String
    ,
  public val numberofWallpapers: Int
    ,
  public val categoryImageUrl: String
    ,
  public val headerBackgroundColor: String
    ,
  public val fromLandingPage: Boolean = false
) : NavArgs {
    /**
     * Writes all six fields, including fromLandingPage when it is false, so a bundle produced here
     * always holds every key fromBundle looks for.
     */
    public fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("categoryId", this.categoryId)
        __result.putString("categoryName", this.categoryName)
        __result.putInt("numberofWallpapers", this.numberofWallpapers)
        __result.putString("categoryImageUrl", this.categoryImageUrl)
        __result.putString("headerBackgroundColor", this.headerBackgroundColor)
        // The key differs from the property name. fromBundle reads the same "from_landing_page"
        // key, so changing only one side would silently give false on the way back.
        __result.putBoolean("from_landing_page", this.fromLandingPage)
        return __result
    }

    /**
     * Mirrors toBundle with the same six keys, including "from_landing_page", for use with
     * fromSavedStateHandle.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("categoryId", this.categoryId)
        __result.set("categoryName", this.categoryName)
        __result.set("numberofWallpapers", this.numberofWallpapers)
        __result.set("categoryImageUrl", this.categoryImageUrl)
        __result.set("headerBackgroundColor", this.headerBackgroundColor)
        __result.set("from_landing_page", this.fromLandingPage)
        return __result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): WallpapersFragmentArgs {
            // Set before reading, so the bundle is unpacked with this class's loader.
            bundle.setClassLoader(WallpapersFragmentArgs::class.java.classLoader)
            val __categoryId : String?
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getString("categoryId")
                // A present key holding null is rejected because the property is non-nullable; an
                // absent key gets a different message below.
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            val __categoryName : String?
            if (bundle.containsKey("categoryName")) {
                __categoryName = bundle.getString("categoryName")
                if (__categoryName == null) {
                    throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")
            }
            // getInt would return 0 for an absent key, so the containsKey check is what turns a
            // missing count into an error instead of a zero count.
            var __numberofWallpapers : Int
            if (bundle.containsKey("numberofWallpapers")) {
                __numberofWallpapers = bundle.getInt("numberofWallpapers")
            } else {
                throw IllegalArgumentException("Required argument \"numberofWallpapers\" is missing and does not have an android:defaultValue")
            }
            val __categoryImageUrl : String?
            if (bundle.containsKey("categoryImageUrl")) {
                __categoryImageUrl = bundle.getString("categoryImageUrl")
                if (__categoryImageUrl == null) {
                    throw IllegalArgumentException("Argument \"categoryImageUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryImageUrl\" is missing and does not have an android:defaultValue")
            }
            val __headerBackgroundColor : String?
            if (bundle.containsKey("headerBackgroundColor")) {
                __headerBackgroundColor = bundle.getString("headerBackgroundColor")
                if (__headerBackgroundColor == null) {
                    throw IllegalArgumentException("Argument \"headerBackgroundColor\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"headerBackgroundColor\" is missing and does not have an android:defaultValue")
            }
            // A bundle without "from_landing_page" yields fromLandingPage = false, while a present
            // key returns its stored value. This is the only argument that may be absent without
            // throwing.
            var __fromLandingPage : Boolean
            if (bundle.containsKey("from_landing_page")) {
                __fromLandingPage = bundle.getBoolean("from_landing_page")
            } else {
                __fromLandingPage = false
            }
            // Every required string was checked non-null above, so the String? locals smart-cast
            // to String here.
            return WallpapersFragmentArgs(__categoryId, __categoryName, __numberofWallpapers,
                    __categoryImageUrl, __headerBackgroundColor, __fromLandingPage)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WallpapersFragmentArgs {
            val __categoryId : String?
            if (savedStateHandle.contains("categoryId")) {
                __categoryId = savedStateHandle["categoryId"]
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            val __categoryName : String?
            if (savedStateHandle.contains("categoryName")) {
                __categoryName = savedStateHandle["categoryName"]
                if (__categoryName == null) {
                    throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")
            }
            // The handle stores boxed values, so the count is read as Int? and a stored null is
            // rejected explicitly, whereas getInt in fromBundle yields a primitive.
            val __numberofWallpapers : Int?
            if (savedStateHandle.contains("numberofWallpapers")) {
                __numberofWallpapers = savedStateHandle["numberofWallpapers"]
                if (__numberofWallpapers == null) {
                    throw IllegalArgumentException("Argument \"numberofWallpapers\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"numberofWallpapers\" is missing and does not have an android:defaultValue")
            }
            val __categoryImageUrl : String?
            if (savedStateHandle.contains("categoryImageUrl")) {
                __categoryImageUrl = savedStateHandle["categoryImageUrl"]
                if (__categoryImageUrl == null) {
                    throw IllegalArgumentException("Argument \"categoryImageUrl\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryImageUrl\" is missing and does not have an android:defaultValue")
            }
            val __headerBackgroundColor : String?
            if (savedStateHandle.contains("headerBackgroundColor")) {
                __headerBackgroundColor = savedStateHandle["headerBackgroundColor"]
                if (__headerBackgroundColor == null) {
                    throw IllegalArgumentException("Argument \"headerBackgroundColor\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"headerBackgroundColor\" is missing and does not have an android:defaultValue")
            }
            // A present key holding null throws here, while an absent key falls back to false,
            // matching fromBundle and the constructor default.
            val __fromLandingPage : Boolean?
            if (savedStateHandle.contains("from_landing_page")) {
                __fromLandingPage = savedStateHandle["from_landing_page"]
                if (__fromLandingPage == null) {
                    throw IllegalArgumentException("Argument \"from_landing_page\" of type boolean does not support null values")
                }
            } else {
                __fromLandingPage = false
            }
            // Built from the same six values in constructor order, so calling toSavedStateHandle
            // on the result writes the same six keys back.
            return WallpapersFragmentArgs(__categoryId, __categoryName, __numberofWallpapers,
                    __categoryImageUrl, __headerBackgroundColor, __fromLandingPage)
        }
    }
}
