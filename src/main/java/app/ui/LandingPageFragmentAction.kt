/*
 * Provides navigation directions for one fixed action id that pass an IapPlacement as the
 * iap_placement argument. Its toString reports it as the screen-bottom landing page action.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.landetor.core.inapp.IapPlacement

import java.io.Serializable

data class LandingPageFragmentAction(
    val iapPlacement: IapPlacement,
) : NavDirections {
    override val actionId: Int
        get() = 2131361860

    override val arguments: Bundle
        get() =
            Bundle().apply {
                // Each read of arguments builds a fresh Bundle and prefers Parcelable over
                // Serializable. A type that is neither makes the getter throw instead of
                // navigating with a missing argument.
                if (Parcelable::class.java.isAssignableFrom(IapPlacement::class.java)) {
                    putParcelable("iap_placement", iapPlacement as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(IapPlacement::class.java)) {
                    putSerializable("iap_placement", iapPlacement as Serializable)
                } else {
                    throw UnsupportedOperationException("${IapPlacement::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }

    override fun toString(): String = "ActionGlobalLandingPageFragmentFromScreenBottom(iapPlacement=$iapPlacement)"
}
