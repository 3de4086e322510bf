/*
 * Rebuilds GlobalGoProFragmentArgs from a Bundle, where iap_placement is required and must be
 * non-null; each failure throws instead of yielding a partial object.
 */
package app.screens

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.landetor.core.inapp.IapPlacement
import java.io.Serializable

data class GlobalGoProFragmentArgs(
    val iapPlacement: IapPlacement
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlobalGoProFragmentArgs {
            bundle.classLoader = GlobalGoProFragmentArgs::class.java.classLoader
            val __iapPlacement : IapPlacement?
            if (bundle.containsKey("iap_placement")) {
                // The type check runs on the class, not on the stored value; enums pass it because
                // Java enums are Serializable.
                if (Parcelable::class.java.isAssignableFrom(IapPlacement::class.java) ||
                        Serializable::class.java.isAssignableFrom(IapPlacement::class.java)) {
                    // A stored value of another type throws ClassCastException at this cast.
                    __iapPlacement =
                            bundle.get("iap_placement") as IapPlacement?
                } else {
                    throw UnsupportedOperationException(IapPlacement::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected separately from a missing
                // key.
                if (__iapPlacement == null) {
                    throw IllegalArgumentException("Argument \"iap_placement\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"iap_placement\" is missing and does not have an android:defaultValue")
            }
            return GlobalGoProFragmentArgs(__iapPlacement)
        }
    }
}
