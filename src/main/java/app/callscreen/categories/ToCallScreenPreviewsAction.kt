/*
 * Describes the navigation action to the previews screen, carrying a category and a landing-page
 * flag. Each read of arguments builds a new Bundle with the category under "category" and the flag
 * under "from_landing_page". equals and hashCode use both fields.
 */
package app.callscreen.categories

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem
import java.io.Serializable

class ToCallScreenPreviewsAction(
    public val category: CallScreenCategoryItem,
    public val fromLandingPage: Boolean
) : NavDirections {
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, so every instance takes the same branch;
            // Parcelable wins when both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(CallScreenCategoryItem::class.java)) {
                result.putParcelable("category", this.category as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CallScreenCategoryItem::class.java)) {
                result.putSerializable("category", this.category as Serializable)
            } else {
                // Reached only when the class implements neither interface, so reading arguments
                // then throws.
                throw UnsupportedOperationException(("${CallScreenCategoryItem::class.java.name+" must implement Parcelable or Serializable or must be an Enum."}"))
            }

            result.putBoolean("from_landing_page", this.fromLandingPage)
            return result
        }

    public override val actionId: Int
        get() = -2096955392

    public override fun hashCode(): Int {
        // For example, a category hash of 10 with true gives 10*31 + 1231 = 1541.
        return this.category.hashCode() * 31 + this.fromLandingPage.hashCode()
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToCallScreenPreviewsAction) return false
        if (this.category != other.category) return false
        if (this.fromLandingPage != other.fromLandingPage) return false
        return true
    }

    public override fun toString(): String {
        return "ActionCategoriesFragmentCallScreenToCallScreenPreviewsFragment(category=${this.category}, fromLandingPage=${this.fromLandingPage})"
    }
}
