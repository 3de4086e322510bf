/*
 * Exposes two actions from the single ringtone screen: an id-only action to the premium dialog
 * that carries no arguments, and a permissions action whose id and arguments come from
 * FavoritesFragmentsNavGraphDirections.
 */
package com.landetor.ringtones.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.landetor.ringtones.FavoritesFragmentsNavGraphDirections
import com.landetor.ringtones.R

class SingleRingtoneFragmentDirections private constructor() {
  companion object {
    fun actionSingleRingtoneFragment2ToDialogGoPremium(): NavDirections =
        ActionOnlyNavDirections(R.id.action_singleRingtoneFragment2_to_dialogGoPremium)

    fun actionGlobalPermissionsFragmentFavorites(setAsAction: String): NavDirections =
        FavoritesFragmentsNavGraphDirections.actionGlobalPermissionsFragmentFavorites(setAsAction)
  }
}
