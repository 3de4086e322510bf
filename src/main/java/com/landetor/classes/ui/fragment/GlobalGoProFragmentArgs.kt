/*
 * Wraps one non-null IapPlacement for the go-pro destination and stores it under "iap_placement"
 * in a Bundle or a SavedStateHandle. Every method checks at run time with isAssignableFrom whether
 * IapPlacement is Parcelable or Serializable and uses that form. If it is neither, both writing
 * and reading throw UnsupportedOperationException. Reading also throws IllegalArgumentException
 * when the key is missing or holds null, so a successfully built instance always has a placement.
 */
package com.landetor.classes.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.landetor.core.inapp.IapPlacement
import java.io.Serializable

data class GlobalGoProFragmentArgs(
    public val iapPlacement: IapPlacement
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that is both Parcelable and Serializable is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(IapPlacement::class.java)) {
            result.putParcelable("iap_placement", this.iapPlacement as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IapPlacement::class.java)) {
            result.putSerializable("iap_placement", this.iapPlacement as Serializable)
        } else {
            throw UnsupportedOperationException(IapPlacement::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The same type test as toBundle, so both forms keep the value under "iap_placement" and
        // the matching from-method can read it back.
        if (Parcelable::class.java.isAssignableFrom(IapPlacement::class.java)) {
            result.set("iap_placement", this.iapPlacement as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IapPlacement::class.java)) {
            result.set("iap_placement", this.iapPlacement as Serializable)
        } else {
            throw UnsupportedOperationException(IapPlacement::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): GlobalGoProFragmentArgs {
            // The class loader is set before the read so that a Parcelable or Serializable
            // IapPlacement can be rebuilt from its stored form.
            bundle.classLoader = GlobalGoProFragmentArgs::class.java.classLoader
            val __iapPlacement : IapPlacement?
            if (bundle.containsKey("iap_placement")) {
                if (Parcelable::class.java.isAssignableFrom(IapPlacement::class.java) ||
                        Serializable::class.java.isAssignableFrom(IapPlacement::class.java)) {
                    // get returns an untyped object, and the nullable cast lets a stored null
                    // reach the explicit check below rather than failing the cast.
                    __iapPlacement = bundle.get("iap_placement") as IapPlacement?
                } else {
                    throw UnsupportedOperationException(IapPlacement::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present-but-null value and an absent key are rejected separately, each with
                // its own message.
                if (__iapPlacement == null) {
                    throw IllegalArgumentException("Argument \"iap_placement\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"iap_placement\" is missing and does not have an android:defaultValue")
            }
            return GlobalGoProFragmentArgs(__iapPlacement)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GlobalGoProFragmentArgs {
            val __iapPlacement : IapPlacement?
            if (savedStateHandle.contains("iap_placement")) {
                if (Parcelable::class.java.isAssignableFrom(IapPlacement::class.java) ||
                        Serializable::class.java.isAssignableFrom(IapPlacement::class.java)) {
                    // The indexed get takes IapPlacement? as its type from the declared type of
                    // __iapPlacement.
                    __iapPlacement = savedStateHandle["iap_placement"]
                } else {
                    throw UnsupportedOperationException(IapPlacement::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__iapPlacement == null) {
                    throw IllegalArgumentException("Argument \"iap_placement\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"iap_placement\" is missing and does not have an android:defaultValue")
            }
            return GlobalGoProFragmentArgs(__iapPlacement)
        }
    }
}
