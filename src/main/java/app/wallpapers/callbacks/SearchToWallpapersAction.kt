/*
 * Navigation action from the search screen to a category's wallpaper list. It carries the category
 * id, name, image URL, header background colour, wallpaper count and whether the user came from
 * the landing page.
 */
package app.wallpapers.callbacks

import com.landetor.wallpapers.R
import android.os.Bundle
import androidx.navigation.NavDirections

class SearchToWallpapersAction(
    val categoryId: String,
    val categoryName: String,
    val categoryImageUrl: String,
    val headerBackgroundColor: String,
    val fromLandingPage: Boolean,
    val numberofWallpapers: Int
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_searchFragmentWllp_to_wallpapersFragment2

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchToWallpapersAction) return false
        // All six arguments must match; the comparison order follows the hashCode order.
        return categoryId == other.categoryId &&
                categoryName == other.categoryName &&
                numberofWallpapers == other.numberofWallpapers &&
                categoryImageUrl == other.categoryImageUrl &&
                headerBackgroundColor == other.headerBackgroundColor &&
                fromLandingPage == other.fromLandingPage
    }

    /**
     * Folds each field in with a factor of 31, in the same order equals checks them.
     */
    override fun hashCode(): Int {
        var result = categoryId.hashCode()
        result = 31 * result + categoryName.hashCode()
        result = 31 * result + numberofWallpapers.hashCode()
        result = 31 * result + categoryImageUrl.hashCode()
        result = 31 * result + headerBackgroundColor.hashCode()
        result = 31 * result + fromLandingPage.hashCode()
        return result
    }

    /**
     * Lists the fields in the same order as equals and hashCode.
     */
    override fun toString(): String = buildString {
        append("ActionSearchFragmentWllpToWallpapersFragment2(")
        append("categoryId=$categoryId, ")
        append("categoryName=$categoryName, ")
        append("numberofWallpapers=$numberofWallpapers, ")
        append("categoryImageUrl=$categoryImageUrl, ")
        append("headerBackgroundColor=$headerBackgroundColor, ")
        append("fromLandingPage=$fromLandingPage)")
    }

    /**
     * A new Bundle is built on each read. Every key matches its property name except
     * fromLandingPage, which is stored as "from_landing_page", so the destination must read that
     * key.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("categoryId", categoryId)
            putString("categoryName", categoryName)
            putInt("numberofWallpapers", numberofWallpapers)
            putString("categoryImageUrl", categoryImageUrl)
            putString("headerBackgroundColor", headerBackgroundColor)
            putBoolean("from_landing_page", fromLandingPage)
        }
}
