/*
 * Describes one navigation step from the favorites screen to the single wallpaper screen as a
 * NavDirections value. actionId picks the graph action, and arguments packs the four constructor
 * values into a new Bundle on each read. equals, hashCode and toString cover all four values, so
 * two instances with the same values count as the same direction.
 */
package app.wallpapers.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landetor.wallpapers.R

public class FavoritesToSingleWallpaperAction(

    public val wallpaperId: String,

    public val categoryId: String,

    public val singleWallpaperType: Int,

    public val lastSearchTerm: String = ""
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_favoritesFragment_to_singleFragment2

    /**
     * The Bundle keys must match the argument names the destination reads. lastSearchTerm is
     * always written, and takes its default when callers leave it out.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("wallpaperId", this.wallpaperId)
            result.putString("categoryId", this.categoryId)
            result.putInt("singleWallpaperType", this.singleWallpaperType)
            result.putString("lastSearchTerm", this.lastSearchTerm)
            return result
        }

    /**
     * Folds each field hash in as 31 * result + next, so field order matters: field hashes 1, 2, 3
     * and 4 give ((1*31+2)*31+3)*31+4 = 31810.
     */
    override fun hashCode(): Int {
        var result = wallpaperId.hashCode()
        result = 31 * result + categoryId.hashCode()
        result = 31 * result + singleWallpaperType.hashCode()
        result = 31 * result + lastSearchTerm.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        other as FavoritesToSingleWallpaperAction

        if (wallpaperId != other.wallpaperId) return false
        if (categoryId != other.categoryId) return false
        if (singleWallpaperType != other.singleWallpaperType) return false
        if (lastSearchTerm != other.lastSearchTerm) return false

        return true
    }

    override fun toString(): String {
        return "ActionFavoritesFragmentToSingleFragment2(wallpaperId=$wallpaperId, categoryId=$categoryId, singleWallpaperType=$singleWallpaperType, lastSearchTerm=$lastSearchTerm)"
    }
}
