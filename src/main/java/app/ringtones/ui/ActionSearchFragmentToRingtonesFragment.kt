/*
 * Describes the navigation action from the search screen to the ringtones screen, carrying six
 * category values. Navigation reads actionId to find the destination and arguments to fill it, and
 * RingtonesFragmentArgs.fromBundle reads the same keys back on the receiving side.
 */
package app.ringtones.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landetor.ringtones.R

data class ActionSearchFragmentToRingtonesFragment(
    val categoryId: String,
    val categoryName: String,
    val categoryImageUrl: String,
    val headerBackgroundColor: String,
    val fromLandingPage: Boolean,
    val numberofRingtones: Int
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_search_fragment_to_ringtonesFragment

    /**
     * Builds a new Bundle on each read. The keys must match those fromBundle looks up: renaming
     * one here alone makes the receiver throw, or, for from_landing_page, quietly fall back to
     * false.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("categoryId", this.categoryId)
            result.putString("categoryName", this.categoryName)
            result.putInt("numberofRingtones", this.numberofRingtones)
            result.putString("categoryImageUrl", this.categoryImageUrl)
            result.putString("headerBackgroundColor", this.headerBackgroundColor)
            // Stored under a snake_case key, unlike the property name.
            result.putBoolean("from_landing_page", this.fromLandingPage)
            return result
        }

    // Hash and text follow the order of the navigation arguments.
    override fun hashCode(): Int =
        ((((categoryId.hashCode() * 31 + categoryName.hashCode()) * 31 + numberofRingtones.hashCode()) * 31 +
                categoryImageUrl.hashCode()) * 31 + headerBackgroundColor.hashCode()) * 31 + fromLandingPage.hashCode()

    override fun toString(): String =
        "ActionSearchFragmentToRingtonesFragmentFromSerach(categoryId=" + categoryId + ", categoryName=" + categoryName +
                ", numberofRingtones=" + numberofRingtones + ", categoryImageUrl=" + categoryImageUrl +
                ", headerBackgroundColor=" + headerBackgroundColor + ", fromLandingPage=" + fromLandingPage + ")"
}
