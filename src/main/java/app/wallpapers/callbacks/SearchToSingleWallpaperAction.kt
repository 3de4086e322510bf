/*
 * Navigation action from the search screen to the single wallpaper screen, carrying the wallpaper
 * id, category id, view type and last search term.
 */
package app.wallpapers.callbacks

import com.landetor.wallpapers.R
import android.os.Bundle
import androidx.navigation.NavDirections

class SearchToSingleWallpaperAction(
    val wallpaperId: String,
    val categoryId: String,
    val singleWallpaperType: Int,
    val lastSearchTerm: String
) : NavDirections {

    /**
     * Resolved on each read from the generated navigation resource id.
     */
    override val actionId: Int
        get() = R.id.action_searchFragmentWllp_to_singleFragment3

    /**
     * Two actions are equal when all four arguments match, so equal actions also hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchToSingleWallpaperAction) return false
        return wallpaperId == other.wallpaperId &&
                categoryId == other.categoryId &&
                singleWallpaperType == other.singleWallpaperType &&
                lastSearchTerm == other.lastSearchTerm
    }

    /**
     * Mixes the fields in the same order equals compares them, multiplying by 31 at each step.
     */
    override fun hashCode(): Int {
        var result = wallpaperId.hashCode()
        result = 31 * result + categoryId.hashCode()
        result = 31 * result + singleWallpaperType.hashCode()
        result = 31 * result + lastSearchTerm.hashCode()
        return result
    }

    override fun toString(): String = buildString {
        append("ActionSearchFragmentWllpToSingleFragment3(")
        append("wallpaperId=$wallpaperId, ")
        append("categoryId=$categoryId, ")
        append("singleWallpaperType=$singleWallpaperType, ")
        append("lastSearchTerm=$lastSearchTerm)")
    }

    /**
     * A new Bundle is built on every read. Its keys match the property names, so the destination
     * must read these exact keys.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("wallpaperId", wallpaperId)
            putString("categoryId", categoryId)
            putInt("singleWallpaperType", singleWallpaperType)
            putString("lastSearchTerm", lastSearchTerm)
        }
}
