/*
 * Holds the typed arguments of the wallpapers screen and rebuilds them from a navigation Bundle.
 * fromBundle requires five keys and throws IllegalArgumentException naming the first one that is
 * missing or, for strings, null. Only from_landing_page is optional, and it defaults to false.
 * equals, hashCode and toString all cover the six values, so instances compare by value.
 */
package app.wallpapers.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs
import org.jetbrains.annotations.NotNull

/**
 * The constructor takes numberofWallpapers last, but fromBundle reads it third; positional calls
 * must follow the constructor order.
 */
class WallpapersFragmentArgs(@NotNull val categoryId: String, @NotNull val categoryName: String, @NotNull val categoryImageUrl: String, @NotNull val headerBackgroundColor: String, val fromLandingPage: Boolean, val numberofWallpapers: Int) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WallpapersFragmentArgs) {
            return false
        }
        val args = other as WallpapersFragmentArgs
        // Fields are compared in bundle-reading order rather than constructor order, which does
        // not change the result.
        if (categoryId != args.categoryId) {
            return false
        }
        if (categoryName != args.categoryName) {
            return false
        }
        if (numberofWallpapers != args.numberofWallpapers) {
            return false
        }
        if (categoryImageUrl != args.categoryImageUrl) {
            return false
        }
        if (headerBackgroundColor != args.headerBackgroundColor) {
            return false
        }
        return if (fromLandingPage != args.fromLandingPage) {
            false
        } else true
    }

    override fun hashCode(): Int {
        // Each value is folded in with a factor of 31, in the same order that equals checks them.
        return (((((categoryId.hashCode() * 31 + categoryName.hashCode()) * 31 + numberofWallpapers.hashCode()) * 31 + categoryImageUrl.hashCode()) * 31 + headerBackgroundColor.hashCode()) * 31 + fromLandingPage.hashCode())
    }

    override fun toString(): String {
        return "WallpapersFragmentArgs(categoryId=" + categoryId.toString() + ", categoryName=" + categoryName.toString() + ", numberofWallpapers=" + numberofWallpapers + ", categoryImageUrl=" + categoryImageUrl.toString() + ", headerBackgroundColor=" + headerBackgroundColor.toString() + ", fromLandingPage=" + fromLandingPage + ")"
    }

    companion object {
        @JvmStatic
        @NotNull
        fun fromBundle(@NotNull bundle: Bundle): WallpapersFragmentArgs {
            // The class loader is set before any read so that the Bundle unparcels its contents
            // with this class's loader.
            bundle.classLoader = WallpapersFragmentArgs::class.java.classLoader
            val categoryId: String
            if (bundle.containsKey("categoryId")) {
                // A key that is present but holds null is rejected just like a missing key, with a
                // different message.
                categoryId = bundle.getString("categoryId")
                        ?: throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            val categoryName: String
            if (bundle.containsKey("categoryName")) {
                categoryName = bundle.getString("categoryName")
                        ?: throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")
            }
            val numberofWallpapers: Int
            if (bundle.containsKey("numberofWallpapers")) {
                // Only the key's presence is checked. getInt returns 0 when the stored value has
                // another type, so such a key yields 0 wallpapers instead of an error.
                numberofWallpapers = bundle.getInt("numberofWallpapers")
            } else {
                throw IllegalArgumentException("Required argument \"numberofWallpapers\" is missing and does not have an android:defaultValue")
            }
            val categoryImageUrl: String
            if (bundle.containsKey("categoryImageUrl")) {
                categoryImageUrl = bundle.getString("categoryImageUrl")
                        ?: throw IllegalArgumentException("Argument \"categoryImageUrl\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"categoryImageUrl\" is missing and does not have an android:defaultValue")
            }
            val headerBackgroundColor: String
            if (bundle.containsKey("headerBackgroundColor")) {
                headerBackgroundColor = bundle.getString("headerBackgroundColor")
                        ?: throw IllegalArgumentException("Argument \"headerBackgroundColor\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"headerBackgroundColor\" is missing and does not have an android:defaultValue")
            }
            // The bundle key is from_landing_page, with underscores, while the property is
            // fromLandingPage. A bundle without that key gives false.
            return WallpapersFragmentArgs(categoryId, categoryName, categoryImageUrl, headerBackgroundColor, if (bundle.containsKey("from_landing_page")) bundle.getBoolean("from_landing_page") else false, numberofWallpapers)
        }
    }
}
