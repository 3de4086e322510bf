/*
 * Builds the rewards offered for granting notification permission and remembers which category was
 * unlocked. setNewRewardsList turns landing page rows into RewardDataObject entries through
 * NotifRewardMapper. A caller then sets selectedReward, and RewardGranted stores that reward's
 * category ID, shows a toast and posts a refresh signal. The injected fields must be set before
 * any of these run, and mainActivityHolder must hold an activity when the list is built.
 */
package com.landetor.core.utils.notifpermissionrewards

import android.content.Context
import android.widget.Toast

import com.landetor.core.R
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.firebase.json.dataclasses.landing_page.LandingPageRoot
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.utils.Utils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotifPredialogUnlocker @Inject constructor(@ApplicationContext val context: Context){

    @Inject
    lateinit var sharedPrefsManager: SharedPrefsManager

    @Inject
    lateinit var remoteConfigHelper: RemoteConfigHelper


    @Inject
    lateinit var utils: Utils

    @Inject
    lateinit var mainActivityHolder: MainActivityHolder

    private val categoryRewardPrefsKey = "categoryRewardPrefsKey"

    /**
     * Reads and writes shared preferences directly, so the value survives restarts and is null
     * until a reward is granted. Assigning null removes the key.
     */
    var rewardCategoryID: String?
        get() {
            return sharedPrefsManager.sharedPreferences.getString(categoryRewardPrefsKey, null)
        }
        set(categoryID) {
            sharedPrefsManager.sharedPreferences.edit().putString(categoryRewardPrefsKey, categoryID).apply()
        }

    /**
     * Cleared and refilled by setNewRewardsList. Its order comes from the insert positions chosen
     * per row type, not from the order of the rows.
     */
    var rewardsList: MutableList<RewardDataObject> = mutableListOf()

    var selectedReward: RewardDataObject? = null

    fun setNewRewardsList(listOfLandingPageRowItems: ArrayList<LandingPageRoot>) {
        rewardsList.clear()
        for(rowItem in listOfLandingPageRowItems) {
            var position = 0
            var labelString = ""
            when(rowItem.type) {
                "ringtones" -> {
                    position = 0
                    labelString = mainActivityHolder.mainActivity.getString(R.string.title_ringtones)
                }
                "wallpapers" -> {
                    // Inserts just before the last existing entry. Example: rows in the order
                    // callscreen, ringtones, wallpapers give [C], then [R, C] with ringtones at 0,
                    // then [R, W, C] with wallpapers at size-1 = 1.
                    position = rewardsList.size - 1
                    if(position < 0) {
                        position = 0
                    }
                    labelString = mainActivityHolder.mainActivity.getString(R.string.title_wallpapers)
                }
                "animated_callscreen" -> {
                    position = rewardsList.size
                    labelString = mainActivityHolder.mainActivity.getString(R.string.title_callscreen)
                }
                else -> {
                    // Rows of any other type add nothing.
                    continue
                }
            }
            // A category whose internal_id is on the remote config reward list takes priority.
            // Only the first match is used, so each row adds at most one reward.
            val categoryPromoted = rowItem.categories.firstOrNull {
                remoteConfigHelper.notifPermissionConfig.rewardIdList.contains(it.internal_id)
            }
            if(categoryPromoted != null) {
                // A new mapper is created per row because each row type carries its own label.
                rewardsList.add(position, NotifRewardMapper(mainActivityHolder.mainActivity, utils, labelString).map(categoryPromoted))
            }
            else {
                // if there is no category specifically set as reward -> take the first category with order >= 2 and lock type 2
                val suitableCategory = rowItem.categories.firstOrNull { it.order >= 2 && it.lock_type_id == 2 }
                if (suitableCategory != null) {
                    rewardsList.add(position, NotifRewardMapper(mainActivityHolder.mainActivity, utils, labelString).map(suitableCategory))
                }
            }
        }
    }

    /**
     * Does nothing unless selectedReward was set beforehand.
     */
    fun RewardGranted() {
        val reward = this.selectedReward
        if(reward != null) {
            this.rewardCategoryID = reward.categoryID
            // Fills the {{CATEGORY_NAME}} placeholder in the string resource with the reward's
            // localized name.
            val notifAppreciationMessageString = context.getText(R.string.category_unlocked).toString().replace("{{CATEGORY_NAME}}", reward.localizedName)
            Toast.makeText(context, notifAppreciationMessageString, Toast.LENGTH_SHORT).show()
            // postValue delivers the signal to observers on the main thread later, not
            // immediately.
            InterFragmentCommunicationModel.refreshNotifRewardState.postValue(true)
        }
    }

    /**
     * Built only by NotifRewardMapper, which fills the fields from a landing page category and the
     * row label.
     */
    data class RewardDataObject(
        val fixedImageUrl: String,
        val localizedName: String,
        val categoryID: String,
        val localizedLabel: String,
    )
}
