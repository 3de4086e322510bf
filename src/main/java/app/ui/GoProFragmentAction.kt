/*
 * Provides navigation directions for a global action that carries an IapPlacement under the key
 * iap_placement.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.landetor.core.inapp.IapPlacement

import java.io.Serializable

data class GoProFragmentAction(
    val iapPlacement: IapPlacement,
) : NavDirections {
    override val actionId: Int
        get() = 2131361858

    override val arguments: Bundle
        get() =
            Bundle().apply {
                // The argument is stored as Parcelable when IapPlacement implements it, and
                // otherwise as Serializable. If it is neither, reading arguments throws
                // UnsupportedOperationException, because the check runs each time the bundle is
                // built rather than at construction.
                if (Parcelable::class.java.isAssignableFrom(IapPlacement::class.java)) {
                    putParcelable("iap_placement", iapPlacement as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(IapPlacement::class.java)) {
                    putSerializable("iap_placement", iapPlacement as Serializable)
                } else {
                    throw UnsupportedOperationException("${IapPlacement::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }

    override fun toString(): String = "ActionGlobalGoProFragment(iapPlacement=$iapPlacement)"
}
