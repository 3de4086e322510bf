/*
 * Carries the three navigation arguments of SingleRingtoneFragmentViewPager and rebuilds them from
 * a Bundle. fromBundle checks the arguments one by one in declaration order. Each one must be
 * present and non-null, or IllegalArgumentException is thrown naming that argument. Once an
 * earlier argument fails, the later ones are never read.
 */
package ringtone.viewpager

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.ringtones.ui.enums.SingleRingtoneViewModelType
import java.io.Serializable

/**
 * lastSearchTerm must not be null, but an empty string is accepted.
 */
data class SingleRingtoneFragmentViewPagerArgs(
    val ringtoneFullData: RingtoneItem,
    val singleRingtoneModelTypeType: SingleRingtoneViewModelType,
    val lastSearchTerm : String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SingleRingtoneFragmentViewPagerArgs {
            // Sets the class loader so that the bundle can unmarshal app classes such as
            // RingtoneItem. Without it, reading a parcelled value can fail with
            // ClassNotFoundException.
            bundle.classLoader = SingleRingtoneFragmentViewPagerArgs::class.java.classLoader
            val __ringtoneFullData : RingtoneItem?
            if (bundle.containsKey("ringtoneFullData")) {
                // This type check runs on every call. If RingtoneItem implemented neither
                // interface, each call would throw UnsupportedOperationException even though the
                // key is present.
                if (Parcelable::class.java.isAssignableFrom(RingtoneItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(RingtoneItem::class.java)) {
                    // The cast throws ClassCastException if the stored value has a different type.
                    __ringtoneFullData =
                            bundle.get("ringtoneFullData") as RingtoneItem?
                } else {
                    throw UnsupportedOperationException(RingtoneItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected with its own message, separate
                // from a missing key.
                if (__ringtoneFullData == null) {
                    throw IllegalArgumentException("Argument \"ringtoneFullData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ringtoneFullData\" is missing and does not have an android:defaultValue")
            }
            val __singleRingtoneModelTypeType : SingleRingtoneViewModelType?
            if (bundle.containsKey("singleRingtoneModelTypeType")) {
                // Every Java enum implements Serializable, so an enum type always passes this
                // check.
                if (Parcelable::class.java.isAssignableFrom(SingleRingtoneViewModelType::class.java) ||
                        Serializable::class.java.isAssignableFrom(SingleRingtoneViewModelType::class.java)) {
                    __singleRingtoneModelTypeType =
                            bundle.get("singleRingtoneModelTypeType") as SingleRingtoneViewModelType?
                } else {
                    throw UnsupportedOperationException(SingleRingtoneViewModelType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__singleRingtoneModelTypeType == null) {
                    throw IllegalArgumentException("Argument \"singleRingtoneModelTypeType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"singleRingtoneModelTypeType\" is missing and does not have an android:defaultValue")
            }

            val __LastSearchTerm: String
            if (bundle.containsKey("lastSearchTerm")) {
                // getString also returns null when the key holds a non-String value, so that case
                // gets the same null-value error.
                __LastSearchTerm = bundle.getString("lastSearchTerm")?: throw IllegalArgumentException("Argument \"lastSearchTerm\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"lastSearchTerm\" is missing and does not have an android:defaultValue")
            }
            // Values are passed positionally in the constructor's order: item, view model type,
            // search term.
            return SingleRingtoneFragmentViewPagerArgs(__ringtoneFullData,
                    __singleRingtoneModelTypeType,__LastSearchTerm)
        }
    }
}
