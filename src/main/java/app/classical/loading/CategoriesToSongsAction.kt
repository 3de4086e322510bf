/*
 * Navigation directions from the categories screen to the songs screen, carrying a category and a
 * landing-page flag. The arguments bundle is rebuilt on each read. Equality and hashing use both
 * fields, so two actions with the same values compare equal.
 */
package app.classical.loading

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.landetor.classical_music.R
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import java.io.Serializable

class CategoriesToSongsAction(
    val category: CategoryCMItem,
    val fromLandingPage: Boolean
) : NavDirections {

    override val actionId: Int get() = R.id.action_categoriesFragmentCM_to_songsFragment

    override val arguments: Bundle get() {
        return Bundle().apply {
            when {
                // Parcelable is checked before Serializable, so a class implementing both is
                // stored with putParcelable under the "category" key.
                Parcelable::class.java.isAssignableFrom(CategoryCMItem::class.java) -> {
                    putParcelable("category", category as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(CategoryCMItem::class.java) -> {
                    putSerializable("category", category as Serializable)
                }
                else -> throw UnsupportedOperationException("${CategoryCMItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            putBoolean("from_landing_page", fromLandingPage)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoriesToSongsAction) return false
        if (category != other.category) return false
        return fromLandingPage == other.fromLandingPage
    }

    /**
     * Example: a category hash of 10 with fromLandingPage true gives 310 + 1231 = 1541, since
     * Boolean true hashes to 1231.
     */
    override fun hashCode(): Int = category.hashCode() * 31 + fromLandingPage.hashCode()

    override fun toString(): String =
        "ActionCategoriesFragmentCMToSongsFragment(category=$category, fromLandingPage=$fromLandingPage)"
}
