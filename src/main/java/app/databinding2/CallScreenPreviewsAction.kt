/*
 * Describes one navigation action: it carries a call-screen category, reports a fixed action id,
 * and packs its arguments into a Bundle when navigation reads them. Equality depends on the
 * category alone, because the landing-page flag is always true.
 */
package app.databinding2

import android.os.Bundle
import android.os.Parcelable
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem
import java.io.Serializable
import androidx.navigation.NavDirections

class CallScreenPreviewsAction(
    val category: CallScreenCategoryItem
) : NavDirections {
    override val actionId = -2096955391

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CallScreenPreviewsAction

        if (category != other.category) return false

        return true
    }

    override fun hashCode(): Int {
        // The constant true term matches the fixed flag, so equal categories still give equal
        // hashes, as equals requires.
        var result = category.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionCategoriesFragmentCallScreenToCallScreenPreviewsFragmentNoAnim(category=$category, fromLandingPage=${true})"
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The category goes under "category" as a Parcelable if its class implements that
            // interface, or else as a Serializable. Any other type throws when the arguments are
            // read.
            if (Parcelable::class.java.isAssignableFrom(CallScreenCategoryItem::class.java)) {
                result.putParcelable("category", this.category as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CallScreenCategoryItem::class.java)) {
                result.putSerializable("category", this.category as Serializable)
            } else {
                throw UnsupportedOperationException(CallScreenCategoryItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("from_landing_page",true)
            return result
        }
}
