/*
 * Describes navigation from favorites to the single call screen, packing the chosen item and type
 * into the destination's argument bundle along with a search term that is always empty.
 */
package app.callscreen.categories

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.landetor.animatedcallscreen.R
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem
import java.io.Serializable

public class FavoritesToSingleAction(
    public val callScreen: CallScreenItem,
    public val singleCallScreenType: Int,
) : NavDirections {
    public override val actionId: Int
        get() = R.id.action_favoritesFragmentCallScreen_to_singleFragmentCallScreen2

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch is chosen from CallScreenItem's declared class, not from the instance, so
            // it is the same on every read; if that class is neither Parcelable nor Serializable,
            // every read of arguments throws.
            if (Parcelable::class.java.isAssignableFrom(CallScreenItem::class.java)) {
                result.putParcelable("callScreen", this.callScreen as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CallScreenItem::class.java)) {
                result.putSerializable("callScreen", this.callScreen as Serializable)
            } else {
                throw UnsupportedOperationException("${CallScreenItem::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putInt("singleCallScreenType", this.singleCallScreenType)
            result.putString("lastSearchTerm", "")
            return result
        }

    /**
     * lastSearchTerm is fixed, so only the item and the type decide equality.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoritesToSingleAction) return false
        if (this.callScreen != other.callScreen) return false
        if (this.singleCallScreenType != other.singleCallScreenType) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = callScreen.hashCode()
        result = 31 * result + singleCallScreenType.hashCode()
        // The constant search term keeps the hash consistent with equals, which ignores that term.
        result = 31 * result + "".hashCode()
        return result
    }

    public override fun toString(): String = "ActionFavoritesFragmentCallScreenToSingleFragment2(callScreen=$callScreen, singleCallScreenType=$singleCallScreenType, lastSearchTerm=)"
}
