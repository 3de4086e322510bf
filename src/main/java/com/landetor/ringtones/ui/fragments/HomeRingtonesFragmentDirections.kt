/*
 * Builds the navigation request that takes a ringtone and a premium flag from the home ringtones
 * screen to the more-options screen. Callers get a NavDirections from the companion factory. The
 * private data class holds the two values and packs them into a Bundle only when the navigation
 * component reads its arguments.
 */
package com.landetor.ringtones.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.ringtones.R
import java.io.Serializable

class HomeRingtonesFragmentDirections private constructor() {
  private data class ActionHomeRingtonesFragmentToMoreOptionsFragment(
    val ringtone: RingtoneItem,
    val isUserPremium: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeRingtonesFragment_to_moreOptionsFragment

    /**
     * A new Bundle is built on every read. The ringtone goes under "ringtone" as Parcelable if
     * RingtoneItem implements it, otherwise as Serializable; if it implements neither, reading the
     * arguments throws.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(RingtoneItem::class.java)) {
        result.putParcelable("ringtone", this.ringtone as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RingtoneItem::class.java)) {
        result.putSerializable("ringtone", this.ringtone as Serializable)
      } else {
        throw UnsupportedOperationException(RingtoneItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isUserPremium", this.isUserPremium)
      return result
    }
  }

  companion object {
    fun actionHomeRingtonesFragmentToMoreOptionsFragment(ringtone: RingtoneItem,
        isUserPremium: Boolean): NavDirections = ActionHomeRingtonesFragmentToMoreOptionsFragment(ringtone,
        isUserPremium)
  }
}
