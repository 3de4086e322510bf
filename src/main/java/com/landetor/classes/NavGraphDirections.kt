/*
 * Builds the NavDirections objects used to move between destinations of a navigation graph, with
 * each companion factory pairing a fixed R.id action with the arguments it needs. Actions without
 * arguments use ActionOnlyNavDirections. Actions that carry a value wrap it in a private data
 * class whose arguments getter packs it into a new Bundle under a fixed key. The receiving
 * destination must read the same keys, "iap_placement" and "rateNumber". The private constructor
 * leaves the companion as the only way in.
 */
package com.landetor.classes

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.landetor.core.inapp.IapPlacement
import java.io.Serializable

class NavGraphDirections private constructor() {
  companion object {
    fun actionGlobalSettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_settingsFragment)

    fun actionGlobalGoProFragment(iapPlacement: IapPlacement): NavDirections = ActionGlobalGoProFragment(iapPlacement)

    fun actionGlobalLandingPageFragmentFromScreenBottom(iapPlacement: IapPlacement): NavDirections =
        ActionGlobalLandingPageFragmentFromScreenBottom(iapPlacement)

    fun actionGlobalLandingPageFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_landingPageFragment)

    fun actionEntryActivityFragmentToLanguagesFragmentOnStart(): NavDirections =
        ActionOnlyNavDirections(R.id.action_entryActivityFragment_to_languagesFragmentOnStart)

    fun actionGlobalFeedbackFragment(rateNumber: Int): NavDirections = ActionGlobalFeedbackFragment(rateNumber)
  }

  /**
   * Being a data class, two instances built from equal placements compare equal.
   */
  private data class ActionGlobalGoProFragment(
    val iapPlacement: IapPlacement
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_goProFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The branch depends only on the declared class IapPlacement, not on the instance, so
        // every read takes the same path; an enum class lands in the Serializable branch because
        // java.lang.Enum implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(IapPlacement::class.java)) {
          result.putParcelable("iap_placement", this.iapPlacement as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IapPlacement::class.java)) {
          result.putSerializable("iap_placement", this.iapPlacement as Serializable)
        } else {
          // Reached only when IapPlacement is neither Parcelable nor Serializable, and then on
          // every read of arguments, so navigating with this action throws.
          throw UnsupportedOperationException(IapPlacement::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionGlobalLandingPageFragmentFromScreenBottom(
    val iapPlacement: IapPlacement
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_landingPageFragment_from_screen_bottom

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // Same packing and key as ActionGlobalGoProFragment, so both destinations read the
        // placement the same way.
        val result = Bundle()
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
  }

  private data class ActionGlobalFeedbackFragment(
    val rateNumber: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_feedbackFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Any Int is stored unchanged; no range check happens here.
        result.putInt("rateNumber", this.rateNumber)
        return result
      }
  }
}
