/*
 * Describes one navigation action from the wallpapers screen to the single-wallpaper screen,
 * carrying a wallpaper id, a category id and a type. The navigation component reads actionId to
 * pick the destination and arguments to fill it. equals and hashCode compare only the three
 * constructor values, so two actions built from the same values are equal.
 */
package app.wallpapers.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landetor.wallpapers.R

class ActionWallpapersFragmentToSingleFragment(val wallpaperId: String, val categoryId: String, val singleWallpaperType: Int) : NavDirections {

    override val actionId: Int
        get() = R.id.action_wallpapers_fragment_to_single_fragment

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments, so changing a returned bundle does
            // not alter the action.
            val bundle = Bundle()
            bundle.putString("wallpaperId", wallpaperId)
            bundle.putString("categoryId", categoryId)
            bundle.putInt("singleWallpaperType", singleWallpaperType)
            // lastSearchTerm is not a constructor value and is always sent as an empty string.
            bundle.putString("lastSearchTerm", "")
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionWallpapersFragmentToSingleFragment) {
            return false
        }
        val action = other as ActionWallpapersFragmentToSingleFragment
        if (wallpaperId != action.wallpaperId) {
            return false
        }
        if (categoryId != action.categoryId) {
            return false
        }
        if (singleWallpaperType != action.singleWallpaperType) {
            return false
        }
        // This compares the fixed empty search term with itself, so once the three fields match
        // the result is always true.
        return if ("" != "") false else true
    }

    override fun hashCode(): Int {
        // The usual 31-multiplier hash; the constant empty-string term adds the same amount to
        // every instance.
        return ((wallpaperId.hashCode() * 31 + categoryId.hashCode()) * 31 + singleWallpaperType.hashCode()) * 31 + "".hashCode()
    }

    override fun toString(): String {
        return "ActionWallpapersFragmentToSingleFragment(wallpaperId=" + wallpaperId + ", categoryId=" + categoryId + ", singleWallpaperType=" + singleWallpaperType + ", lastSearchTerm=" + ")"
    }
}
