/*
 * Describes the navigation from the search screen to a single call screen, carrying the chosen
 * item, a screen type number and the last search term. Each read of arguments builds a new Bundle
 * keyed "callScreen", "singleCallScreenType" and "lastSearchTerm". equals and hashCode cover all
 * three fields.
 */
package app.callscreen.categories

import android.os.Bundle
import android.os.Parcelable
import com.landetor.animatedcallscreen.R
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem
import java.io.Serializable
import androidx.navigation.NavDirections

class ActionSearchFragmentCSToSingleFragment3(
    val callScreen: CallScreenItem,
    val singleCallScreenType: Int,
    val lastSearchTerm: String,
) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable wins over Serializable, and a type with neither throws on every read of
        // arguments.
        if (Parcelable::class.java.isAssignableFrom(CallScreenItem::class.java)) {
            result.putParcelable("callScreen", this.callScreen as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CallScreenItem::class.java)) {
            result.putSerializable("callScreen", this.callScreen as Serializable)
        } else {
            throw UnsupportedOperationException(CallScreenItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("singleCallScreenType", this.singleCallScreenType)
        result.putString("lastSearchTerm", this.lastSearchTerm)
        return result
    }

    override val actionId: Int get() = R.id.action_search_fragment_c_s_to_single_fragment3

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two objects match only if their runtime classes are identical, before any field is
        // compared.
        if (other == null || this::class != other::class) return false

        other as ActionSearchFragmentCSToSingleFragment3

        if (callScreen != other.callScreen) return false
        if (singleCallScreenType != other.singleCallScreenType) return false
        if (lastSearchTerm != other.lastSearchTerm) return false
        return true
    }

    override fun hashCode(): Int {
        var result = callScreen.hashCode()
        result = 31 * result + singleCallScreenType.hashCode()
        // Each field is folded in with 31. An item hash of 7 and type 2 give 31*7+2 = 219, then
        // 31*219 plus the term's hash.
        result = 31 * result + lastSearchTerm.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionSearchFragmentCSToSingleFragment3(callScreen=$callScreen, singleCallScreenType=$singleCallScreenType, lastSearchTerm=$lastSearchTerm)"
    }
}
