/*
 * Describes the navigation from the search screen to the previews screen, carrying a category item
 * and a landing-page flag. Each read of arguments builds a new Bundle under the keys that
 * PreviewsFragmentCallScreenArgs.fromBundle reads back. equals and hashCode compare both fields.
 */
package app.callscreen.categories

import android.os.Bundle
import android.os.Parcelable
import com.landetor.animatedcallscreen.R
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem
import java.io.Serializable
import androidx.navigation.NavDirections

class ActionSearchFragmentCSToPreviewsFragment(
    val category: CallScreenCategoryItem,
    val fromLandingPage: Boolean,
) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CallScreenCategoryItem::class.java)) {
            result.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CallScreenCategoryItem::class.java)) {
            result.putSerializable("category", this.category as Serializable)
        } else {
            // This is thrown on each read of arguments, not when the object is constructed.
            throw UnsupportedOperationException(CallScreenCategoryItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("from_landing_page", this.fromLandingPage)
        return result
    }

    override val actionId: Int get() = R.id.action_search_fragment_cs_to_previews_fragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionSearchFragmentCSToPreviewsFragment

        if (category != other.category) return false
        if (fromLandingPage != other.fromLandingPage) return false
        return true
    }

    override fun hashCode(): Int {
        var result = category.hashCode()
        // Boolean hashes are 1231 for true and 1237 for false. A category hash of 5 with true
        // gives 31*5+1231 = 1386.
        result = 31 * result + fromLandingPage.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionSearchFragmentCSToPreviewsFragment(category=$category, fromLandingPage=$fromLandingPage)"
    }
}
