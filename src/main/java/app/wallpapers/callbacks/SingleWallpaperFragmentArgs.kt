/*
 * Holds the four navigation arguments for the single-wallpaper screen and rebuilds them from a
 * Bundle. All four are required. fromBundle reads them in a fixed order and throws
 * IllegalArgumentException at the first key that is absent or, for the three strings, present but
 * null. A caller must therefore put every key, using an empty string rather than null when there
 * is no search term.
 */
package app.wallpapers.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs

data class SingleWallpaperFragmentArgs(
    val wallpaperId: String,
    val categoryId: String,
    val singleWallpaperType: Int,
    val lastSearchTerm: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SingleWallpaperFragmentArgs {
            val result = SingleWallpaperFragmentArgs::class.java.classLoader
            val classLoader = result
            // The class loader is attached before any read so the bundle can unparcel its contents
            // with this module's classes.
            bundle.setClassLoader(classLoader)
            var wallpaperId: String
            if (bundle.containsKey("wallpaperId")) {
                val wallpaperName = bundle.getString("wallpaperId")
                wallpaperId = if (wallpaperName == null) {
                    throw IllegalArgumentException("Argument \"wallpaperId\" is marked as non-null but was passed a null value.")
                } else wallpaperName
            } else {
                throw IllegalArgumentException("Required argument \"wallpaperId\" is missing and does not have an android:defaultValue")
            }
            val categoryArgs: String
            if (bundle.containsKey("categoryId")) {
                val catId = bundle.getString("categoryId")
                if (catId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
                }
                categoryArgs = catId
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            var singleWallpaperType: Int
            if (bundle.containsKey("singleWallpaperType")) {
                // The containsKey check is what makes this argument required, since getInt alone
                // would return 0 for a missing key.
                singleWallpaperType = bundle.getInt("singleWallpaperType")
            } else {
                throw IllegalArgumentException("Required argument \"singleWallpaperType\" is missing and does not have an android:defaultValue")
            }
            val result2: String
            if (bundle.containsKey("lastSearchTerm")) {
                val lastSearchTerm = bundle.getString("lastSearchTerm")
                if (lastSearchTerm == null) {
                    throw IllegalArgumentException("Argument \"lastSearchTerm\" is marked as non-null but was passed a null value.")
                }
                result2 = lastSearchTerm
            } else {
                throw IllegalArgumentException("Required argument \"lastSearchTerm\" is missing and does not have an android:defaultValue")
            }
            // Constructor order matches the declaration: wallpaper id, category id, type, then
            // search term.
            return SingleWallpaperFragmentArgs(wallpaperId, categoryArgs, singleWallpaperType, result2)
        }
    }
}
