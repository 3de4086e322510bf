/*
 * Rebuilds the three navigation arguments of the single call screen from a Bundle. fromBundle
 * checks callScreen, then singleCallScreenType, then lastSearchTerm, and throws on the first one
 * that is absent or null, so a returned object has all three set.
 */
package app.callscreen.categories

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem
import java.io.Serializable

data class SingleFragmentCallScreenArgs(val callScreen: CallScreenItem,
                                        val singleCallScreenType: Int,
                                        val lastSearchTerm: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SingleFragmentCallScreenArgs {
            // Setting the class loader first lets the Bundle find the CallScreenItem class when it
            // unpacks the stored object.
            bundle.classLoader = SingleFragmentCallScreenArgs::class.java.classLoader
            if (bundle.containsKey("callScreen")) {
                // This tests the class, not the value, so its result is the same on every call.
                if (Parcelable::class.java.isAssignableFrom(CallScreenItem::class.java) || Serializable::class.java.isAssignableFrom(CallScreenItem::class.java)) {
                    // A stored object of another type makes this cast throw ClassCastException
                    // instead of an IllegalArgumentException.
                    val callScreen = bundle.get("callScreen") as CallScreenItem?

                    if (callScreen != null) {
                        if (bundle.containsKey("singleCallScreenType")) {
                            // containsKey is checked first because getInt returns 0 for a missing
                            // key, which could not be told apart from a real 0.
                            val singleCallScreenType = bundle.getInt("singleCallScreenType")
                            if (bundle.containsKey("lastSearchTerm")) {
                                val lastSearchTerm = bundle.getString("lastSearchTerm")
                                if (lastSearchTerm != null) {
                                    return SingleFragmentCallScreenArgs(callScreen, singleCallScreenType, lastSearchTerm)
                                } else {
                                    throw IllegalArgumentException("Argument \"lastSearchTerm\" is marked as non-null but was passed a null value.")
                                }
                            } else {
                                throw IllegalArgumentException("Required argument \"lastSearchTerm\" is missing and does not have an android:defaultValue")
                            }
                        } else {
                            throw IllegalArgumentException("Required argument \"singleCallScreenType\" is missing and does not have an android:defaultValue")
                        }
                    } else {
                        throw IllegalArgumentException("Argument \"callScreen\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(CallScreenItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"callScreen\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
