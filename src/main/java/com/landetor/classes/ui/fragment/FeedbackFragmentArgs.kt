/*
 * Carries one integer, rateNumber, into the feedback destination and converts it between a Bundle
 * and a SavedStateHandle under the key "rateNumber". The to-methods write the field and the
 * companion's from-methods read it back. For example, FeedbackFragmentArgs(4).toBundle() passed to
 * fromBundle yields rateNumber 4. A missing key throws IllegalArgumentException instead of falling
 * back to a default.
 */
package com.landetor.classes.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FeedbackFragmentArgs(
    public val rateNumber: Int
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("rateNumber", this.rateNumber)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("rateNumber", this.rateNumber)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): FeedbackFragmentArgs {
            bundle.classLoader = FeedbackFragmentArgs::class.java.classLoader
            val __rateNumber : Int
            // containsKey is checked first because getInt alone returns 0 for an absent key, which
            // would hide the missing argument.
            if (bundle.containsKey("rateNumber")) {
                __rateNumber = bundle.getInt("rateNumber")
            } else {
                throw IllegalArgumentException("Required argument \"rateNumber\" is missing and does not have an android:defaultValue")
            }
            return FeedbackFragmentArgs(__rateNumber)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FeedbackFragmentArgs {
            val __rateNumber : Int?
            if (savedStateHandle.contains("rateNumber")) {
                __rateNumber = savedStateHandle["rateNumber"]
                // A key that is present but maps to null is rejected, because rateNumber is a
                // non-null Int.
                if (__rateNumber == null) {
                    throw IllegalArgumentException("Argument \"rateNumber\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rateNumber\" is missing and does not have an android:defaultValue")
            }
            return FeedbackFragmentArgs(__rateNumber)
        }
    }
}
