/*
 * Navigation action that carries a wallpaper category to the wallpapers screen. actionId names the
 * action, and arguments packs the five constructor values under their property names. It also adds
 * a from_landing_page flag that is always true. The data class equals compares only the five
 * properties, while hashCode and toString also account for the constant flag.
 */
package app.wallpapers.categories

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landetor.wallpapers.R

data class WallpaperCategoryNavAction(
    val `numberofWallpapers`: Int,
    val `categoryId`: String,
    val `categoryName`: String,
    val `categoryImageUrl`: String,
    val `headerBackgroundColor`: String
) : NavDirections {
    override val actionId: Int = R.id.action_wallpaperCategoriesFragment_to_wallpapersFragmentNoAnim

    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read, so changes a caller makes do not carry over to
            // later reads.
            val result = Bundle()
            result.putString("categoryId", this.categoryId)
            result.putString("categoryName", this.categoryName)
            result.putInt("numberofWallpapers", this.numberofWallpapers)
            result.putString("categoryImageUrl", this.categoryImageUrl)
            result.putString("headerBackgroundColor", this.headerBackgroundColor)
            // This flag is not a property, so every instance sends true.
            result.putBoolean("from_landing_page", true)
            return result
        }

    // Hashes the arguments in bundle order, with the always-true landing page flag last
    override fun hashCode(): Int {
        var result = categoryId.hashCode()
        result = result * 31 + categoryName.hashCode()
        result = result * 31 + numberofWallpapers.hashCode()
        result = result * 31 + categoryImageUrl.hashCode()
        result = result * 31 + headerBackgroundColor.hashCode()
        // Boolean true hashes to 1231 on the JVM, so this step multiplies by 31 and adds 1231
        // every time.
        result = result * 31 + true.hashCode()
        return result
    }

    /**
     * Uses the action's full name and lists fromLandingPage=true after the five properties.
     */
    override fun toString(): String =
        "ActionWallpaperCategoriesFragmentToWallpapersFragmentNoAnim(categoryId=" + categoryId +
            ", categoryName=" + categoryName + ", numberofWallpapers=" + numberofWallpapers +
            ", categoryImageUrl=" + categoryImageUrl + ", headerBackgroundColor=" + headerBackgroundColor +
            ", fromLandingPage=true)"
}
