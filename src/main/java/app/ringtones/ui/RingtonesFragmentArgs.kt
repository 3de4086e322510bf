/*
 * Holds the six values the ringtones screen receives and rebuilds them from a navigation Bundle.
 * fromBundle checks each key in turn and throws IllegalArgumentException at the first one that is
 * missing or null. The order is categoryId, categoryName, numberofRingtones, categoryImageUrl,
 * then headerBackgroundColor, and only from_landing_page is optional. Its keys mirror those
 * written by ActionSearchFragmentToRingtonesFragment.arguments.
 */
package app.ringtones.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class RingtonesFragmentArgs(
    val categoryId: String,
    val categoryName: String,
    val categoryImageUrl: String,
    val headerBackgroundColor: String,
    val fromLandingPage: Boolean,
    val numberofRingtones: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RingtonesFragmentArgs {
            // Set before any read so the Bundle resolves stored classes with this class's loader.
            bundle.classLoader = RingtonesFragmentArgs::class.java.classLoader
            val categoryId: String?
            val categoryName: String?
            val categoryImageUrl: String?
            val headerBackgroundColor: String?
            val fromLandingPage: Boolean
            val numberofRingtones: Int

            // A required String must be present and non-null. A missing key and an explicit null
            // fail with different messages.
            if (bundle.containsKey("categoryId")) {
                categoryId = bundle.getString("categoryId")
                if (categoryId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }

            if (bundle.containsKey("categoryName")) {
                categoryName = bundle.getString("categoryName")
                if (categoryName == null) {
                    throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")
            }

            // Only presence is checked, since getInt cannot return null. A key holding some other
            // type reads as 0.
            if (bundle.containsKey("numberofRingtones")) {
                numberofRingtones = bundle.getInt("numberofRingtones")
            } else {
                throw IllegalArgumentException("Required argument \"numberofRingtones\" is missing and does not have an android:defaultValue")
            }

            if (bundle.containsKey("categoryImageUrl")) {
                categoryImageUrl = bundle.getString("categoryImageUrl")
                if (categoryImageUrl == null) {
                    throw IllegalArgumentException("Argument \"categoryImageUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryImageUrl\" is missing and does not have an android:defaultValue")
            }

            if (bundle.containsKey("headerBackgroundColor")) {
                headerBackgroundColor = bundle.getString("headerBackgroundColor")
                if (headerBackgroundColor == null) {
                    throw IllegalArgumentException("Argument \"headerBackgroundColor\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"headerBackgroundColor\" is missing and does not have an android:defaultValue")
            }

            // The one optional argument: a Bundle without from_landing_page yields fromLandingPage
            // = false.
            if (bundle.containsKey("from_landing_page")) {
                fromLandingPage = bundle.getBoolean("from_landing_page")
            } else {
                fromLandingPage = false
            }

            // After the checks above the values are smart-cast to non-null, so the constructor
            // gets plain Strings.
            return RingtonesFragmentArgs(
                categoryId = categoryId,
                categoryName = categoryName,
                categoryImageUrl = categoryImageUrl,
                headerBackgroundColor = headerBackgroundColor,
                fromLandingPage = fromLandingPage,
                numberofRingtones = numberofRingtones
            )
        }
    }

    // Hash and text follow the order of the navigation arguments.
    override fun hashCode(): Int =
        ((((categoryId.hashCode() * 31 + categoryName.hashCode()) * 31 + numberofRingtones.hashCode()) * 31 +
                categoryImageUrl.hashCode()) * 31 + headerBackgroundColor.hashCode()) * 31 + fromLandingPage.hashCode()

    override fun toString(): String =
        "RingtonesFragmentArgs(categoryId=" + categoryId + ", categoryName=" + categoryName +
                ", numberofRingtones=" + numberofRingtones + ", categoryImageUrl=" + categoryImageUrl +
                ", headerBackgroundColor=" + headerBackgroundColor + ", fromLandingPage=" + fromLandingPage + ")"
}
