/*
 * Keeps reward state and helpers that are injected after construction. Every lateinit field used
 * must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
 */
package app.rewards

import activity.ActivityHolder
import android.content.Context
import app.common.ContentManager
import app.prefs.SharedPrefsManager
import com.landetor.core.firebase.RemoteConfigHelper
import java.util.ArrayList

class RewardDataStore(private val context: Context) {


    lateinit var mainActivityHolder: ActivityHolder

    lateinit var utils: ContentManager

    lateinit var sharedPrefsManager: SharedPrefsManager

    lateinit var remoteConfigHelper: RemoteConfigHelper

    private val items: ArrayList<RewardDataObject> = arrayListOf()
    private var rewardData: RewardDataObject? = null

    /**
     * Returns the stored string, or null when the key is absent.
     */
    fun readCategoryRewardPrefsKey() = sharedPrefsManager.prefs
        .getString("categoryRewardPrefsKey", null)
}
