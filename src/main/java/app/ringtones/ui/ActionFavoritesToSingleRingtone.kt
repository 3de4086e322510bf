/*
 * Navigation directions to the single-ringtone screen, carrying a ringtone and a view-model type.
 * The `arguments` getter packs both into a Bundle under the keys "ringtoneFullData" and
 * "singleRingtoneModelTypeType", and it always adds "lastSearchTerm" as an empty string. `equals`
 * compares only the ringtone and the model type. `hashCode` folds in the same constant empty term,
 * so objects that compare equal also hash equally.
 */
package app.ringtones.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.ringtones.ui.enums.SingleRingtoneViewModelType
import java.io.Serializable

class ActionFavoritesToSingleRingtone(
    val ringtone: RingtoneItem,
    val modelType: SingleRingtoneViewModelType
)  : NavDirections {

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ActionFavoritesToSingleRingtone)
            return false
        if (ringtone != other.ringtone)
            return false
        if (modelType != other.modelType)
            return false


        return true
    }

    override val actionId: Int
        get() = -2147287038

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The storage form is chosen at runtime from the declared class: Parcelable wins if
            // the class implements both interfaces, and a class that implements neither makes
            // every `arguments` read throw.
            if (Parcelable::class.java.isAssignableFrom(RingtoneItem::class.java)) {
                result.putParcelable("ringtoneFullData", this.ringtone as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RingtoneItem::class.java)) {
                result.putSerializable("ringtoneFullData", this.ringtone as Serializable)
            } else {
                throw UnsupportedOperationException(
                    RingtoneItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (Parcelable::class.java.isAssignableFrom(SingleRingtoneViewModelType::class.java)) {
                result.putParcelable(
                    "singleRingtoneModelTypeType",
                    this.modelType as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(
                    SingleRingtoneViewModelType::class.java
                )
            ) {
                result.putSerializable(
                    "singleRingtoneModelTypeType",
                    this.modelType as Serializable
                )
            } else {
                throw UnsupportedOperationException(
                    SingleRingtoneViewModelType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The search term is fixed, so this key is always present and empty, which matches the
            // blank value `toString` prints.
            result.putString("lastSearchTerm", "")
            return result
        }

    /**
     * A standard 31-multiplier fold over ringtone, model type and the constant term. Equal
     * ringtone and type give equal hashes, as `equals` requires.
     */
    override fun hashCode(): Int {
        var result = ringtone.hashCode()
        result = 31 * result + modelType.hashCode()
        result = 31 * result + "".hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionFavoritesFragmentToSingleRingtoneFragment2" +
                "(ringtoneFullData=$ringtone, singleRingtoneModelTypeType=$modelType, lastSearchTerm=)"
    }
}
