/*
 * Sealed events for the single-ringtone screen: moving to the permission screen, showing more
 * options with the item and premium flag, and showing a category unlock dialog.
 */
package com.landetor.ringtones.ui.viewevent

import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem

sealed class SingleRingtoneViewEvent{

    object NavigateToPermissionScreen: SingleRingtoneViewEvent()
    data class ActivateMoreOptions(val ringtoneItem: RingtoneItem, val isUserPremium: Boolean): SingleRingtoneViewEvent()
    data class FireCategoryUnlockDialog(val categoryFullData: CategoryRTItem): SingleRingtoneViewEvent()

}
