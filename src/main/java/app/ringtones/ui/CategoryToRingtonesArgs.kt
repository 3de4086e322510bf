/*
 * Describes the navigation action from the category screen to the ringtones screen. It carries six
 * values, packs them into a Bundle when asked, and compares and hashes by those values.
 */
package app.ringtones.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landetor.ringtones.R

class CategoryToRingtonesArgs(
    val categoryId: String,
    val categoryName: String,
    val categoryImageUrl: String,
    val headerBackgroundColor: String,
    val fromLandingPage: Boolean,
    val numberOfRingtones: Int,
) : NavDirections {
    /**
     * Resolves to the navigation graph action from the category fragment to the ringtones
     * fragment.
     */
    override val actionId: Int
        get() = R.id.action_categoryFragment2_to_ringtonesFragment

    /**
     * A new Bundle is built on every read. The receiving screen must read these exact keys, and
     * two of them differ from the property names: "numberofRingtones" and "from_landing_page".
     */
    override val arguments: Bundle
        get() {
            val bundle =
                Bundle().apply {
                    putString("categoryId", categoryId)
                    putString("categoryName", categoryName)
                    putInt("numberofRingtones", numberOfRingtones)
                    putString("categoryImageUrl", categoryImageUrl)
                    putString("headerBackgroundColor", headerBackgroundColor)
                    putBoolean("from_landing_page", fromLandingPage)
                }
            return bundle
        }

    /**
     * Equality needs all six properties to match. Two instances for the same category with a
     * different landing-page flag are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is CategoryToRingtonesArgs) {
            return this.categoryId == other.categoryId &&
                this.categoryName == other.categoryName &&
                this.numberOfRingtones == other.numberOfRingtones &&
                this.categoryImageUrl == other.categoryImageUrl &&
                this.headerBackgroundColor == other.headerBackgroundColor &&
                this.fromLandingPage == other.fromLandingPage
        } else {
            return false
        }
    }

    /**
     * Combines the same six fields that equals compares, using the usual multiply-by-31 scheme, so
     * equal instances hash alike. Adding a property means updating equals, hashCode and arguments
     * together.
     */
    override fun hashCode(): Int {
        var result = categoryId.hashCode()
        result = 31 * result + categoryName.hashCode()
        result = 31 * result + numberOfRingtones.hashCode()
        result = 31 * result + categoryImageUrl.hashCode()
        result = 31 * result + headerBackgroundColor.hashCode()
        return 31 * result + fromLandingPage.hashCode()
    }

    /**
     * The label names the navigation action rather than this class. It spells numberOfRingtones
     * the way its bundle key does.
     */
    override fun toString(): String =
        "ActionCategoryFragment2ToRingtonesFragment(" +
            "categoryId=" + categoryId +
            ", categoryName=" + categoryName +
            ", numberofRingtones=" + numberOfRingtones +
            ", categoryImageUrl=" + categoryImageUrl +
            ", headerBackgroundColor=" + headerBackgroundColor +
            ", fromLandingPage=" + fromLandingPage +
            ")"
}
