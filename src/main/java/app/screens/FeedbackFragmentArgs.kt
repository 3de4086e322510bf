/*
 * Rebuilds the feedback screen's arguments from a Bundle, where rateNumber is required.
 */
package app.screens

import android.os.Bundle
import androidx.navigation.NavArgs

data class FeedbackFragmentArgs(
    val rateNumber: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedbackFragmentArgs {
            bundle.classLoader = FeedbackFragmentArgs::class.java.classLoader
            val __rateNumber : Int
            // Checked first because getInt returns 0 for an absent key, which would otherwise pass
            // silently as a rating of 0.
            if (bundle.containsKey("rateNumber")) {
                __rateNumber = bundle.getInt("rateNumber")
            } else {
                throw IllegalArgumentException("Required argument \"rateNumber\" is missing and does not have an android:defaultValue")
            }
            return FeedbackFragmentArgs(__rateNumber)
        }
    }
}
