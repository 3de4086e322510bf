/*
 * Navigation action to the search songs screen that packs a category and a landing-page flag into
 * a new bundle each time arguments is read, choosing the bundle method from the interfaces the
 * category type implements.
 */
package app.classical.loading

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.landetor.classical_music.R
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import java.io.Serializable

data class ActionSearchFragmentCMToSongsFragmentSearch(val category: CategoryCMItem, val fromLandingPage: Boolean) : NavDirections {
    override val actionId: Int = R.id.action_searchFragmentCM_to_songsFragmentSearch

        override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tested first, so a type that implements both interfaces is stored as
            // Parcelable; the throw happens while arguments is being built, not when the action is
            // created.
            if (Parcelable::class.java.isAssignableFrom(CategoryCMItem::class.java)) {
                result.putParcelable("category", this.category as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CategoryCMItem::class.java)) {
                result.putSerializable("category", this.category as Serializable)
            } else {
                throw UnsupportedOperationException(CategoryCMItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putBoolean("from_landing_page", this.fromLandingPage)
            return result
        }
}
