/*
 * Carries the arguments for the navigation action from the categories screen to the wallpapers
 * screen as a NavDirections value. arguments writes all six constructor values into a new Bundle
 * each time it is read. equals, hashCode and toString cover the same six values, so instances
 * built from equal values are interchangeable as directions.
 */
package app.wallpapers.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landetor.wallpapers.R

public class WallpaperCategoriesToWallpapersAction(

    public val categoryId: String,

    public val categoryName: String,

    public val categoryImageUrl: String,

    public val headerBackgroundColor: String,

    public val fromLandingPage: Boolean,

    public val numberOfWallpapers: Int
) : NavDirections {

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("categoryId", this.categoryId)
            result.putString("categoryName", this.categoryName)
            // This key is spelled numberofWallpapers, and from_landing_page below uses
            // underscores. The receiving side must read these exact keys, not the property names.
            result.putInt("numberofWallpapers", this.numberOfWallpapers)
            result.putString("categoryImageUrl", this.categoryImageUrl)
            result.putString("headerBackgroundColor", this.headerBackgroundColor)
            result.putBoolean("from_landing_page", this.fromLandingPage)
            return result
        }

    override val actionId: Int
        get() = R.id.action_wallpaperCategoriesFragment_to_wallpapersFragment

    /**
     * Hashes the fields in Bundle order rather than constructor order. Equal instances still get
     * equal hashes, because every instance uses the same order.
     */
    override fun hashCode(): Int {
        var result = categoryId.hashCode()
        result = 31 * result + categoryName.hashCode()
        result = 31 * result + numberOfWallpapers.hashCode()
        result = 31 * result + categoryImageUrl.hashCode()
        result = 31 * result + headerBackgroundColor.hashCode()
        result = 31 * result + fromLandingPage.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check rejects every other type, including other NavDirections that hold
        // the same values.
        if (other == null || this::class.java != other::class.java) return false

        other as WallpaperCategoriesToWallpapersAction

        if (categoryId != other.categoryId) return false
        if (categoryName != other.categoryName) return false
        if (numberOfWallpapers != other.numberOfWallpapers) return false
        if (categoryImageUrl != other.categoryImageUrl) return false
        if (headerBackgroundColor != other.headerBackgroundColor) return false
        if (fromLandingPage != other.fromLandingPage) return false

        return true
    }

    override fun toString(): String {
        return "ActionWallpaperCategoriesFragmentToWallpapersFragment(categoryId=$categoryId, categoryName=$categoryName, numberofWallpapers=$numberOfWallpapers, categoryImageUrl=$categoryImageUrl, headerBackgroundColor=$headerBackgroundColor, fromLandingPage=$fromLandingPage)"
    }
}
