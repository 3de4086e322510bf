/*
 * Dispatches one click handler per kind, with target cast to whatever that kind requires: 0 posts
 * a favorites-to-home navigation event, 1 presses back, 2 decides how a locked header in the
 * previews fragment gets unlocked, and every other kind ends the ringing call and closes the call
 * screen. For kind 2 the remote config's single-item flag is checked before the lock type. Video
 * ads are shown only when the rewarded manager reports Loaded and allows them.
 */
package app.callscreen.categories

import android.telecom.TelecomManager
import android.view.View
import com.landetor.animatedcallscreen.activities.CallActivity
import com.landetor.animatedcallscreen.ui.fragments.FavoritesFragmentCallScreen
import com.landetor.animatedcallscreen.ui.fragments.HomeFragmentCallScreen
import com.landetor.animatedcallscreen.ui.fragments.PriviewsFragmentCallScreen
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.inapp.IapPlacement
import com.landetor.core.ads.video.RewordedVideoUIStates
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.callscreen.CallScreenStorage
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.InterFragmentCommunicationModel

class CallScreenClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val owner = this.target
        when (kind) {
            0 -> {
                // The ViewModel is scoped to the hosting activity, so other fragments of that
                // activity that fetch the same class receive the posted event; postValue delivers
                // it on the main thread later.
                ViewModelProvider((owner as FavoritesFragmentCallScreen).requireActivity())[InterFragmentCommunicationModel::class.java]
                    .goHomeEvent.postValue(NavigationUserEvents.GoToHomeFromFavorites)
            }
            1 -> {
                (owner as HomeFragmentCallScreen).requireActivity().onBackPressed()
            }
            2 -> {
                val fragment = (owner as PriviewsFragmentCallScreen)
                // With onSingleItem true the premium dialog wins for every lock type, including
                // FREE.
                if (fragment.remoteConfigHelper.adsOnContentUnlockConfiguration.onSingleItem) {
                    fragment.fireGoPremiumDialog()
                } else {
                    val type2 = fragment.headerLockType
                    when (type2) {
                        CategoryLockTypeEnum.FREE.value -> Unit
                        CategoryLockTypeEnum.VIDEO_LOCK.value -> {
                            if (!fragment.remoteConfigHelper.adsOnContentUnlockConfiguration.isEnabled) {
                                fragment.fireGoPremiumDialog()
                            } else {
                                val ads = fragment.rewordedVideoManager
                                // An ad that is not yet Loaded, or a refusal from
                                // isRewardedVideoAllowed, falls back to the premium dialog, so a
                                // VIDEO_LOCK click always leads to either the ad or the dialog.
                                if (ads.videoAdState.value == RewordedVideoUIStates.Loaded && ads.isRewardedVideoAllowed()) {
                                    fragment.rewordedVideoManager.showRewordedVideoAd()
                                } else {
                                    fragment.fireGoPremiumDialog()
                                }
                            }
                        }
                        CategoryLockTypeEnum.PREMIUM.value -> {
                            // PREMIUM goes through the shared navigationBetweenModules stream on
                            // the class itself rather than the activity ViewModel, and asks for
                            // the global offer with the category-unlock placement.
                            InterFragmentCommunicationModel.navigationBetweenModules.postValue(
                                NavigationUserEvents.ActivateGlobalInappOffer(IapPlacement.UNLOCK_CAT))
                        }
                        else -> fragment.fireGoPremiumDialog()
                    }
                }
            }
            else -> {
                val activity = owner as CallActivity
                try {
                    val tm = activity.getSystemService("telecom") as TelecomManager
                    // 0 is PackageManager.PERMISSION_GRANTED. Any exception from the
                    // TelecomManager calls, including a permission refusal, drops to the
                    // reflective path below.
                    if (ContextCompat.checkSelfPermission(
                            activity,
                            "android.permission.ANSWER_PHONE_CALLS") == 0) {
                        tm.endCall()
                    } else {
                        tm.silenceRinger()
                        tm.endCall()
                    }
                } catch (e1: Exception) {
                    try {
                        val telephonyService = activity.getSystemService("phone")
                        // The reflective path looks up the getITelephony and endCall methods on
                        // the runtime classes and forces them accessible; any failure there is
                        // swallowed.
                        val getITelephonyMethod = Class.forName(telephonyService.javaClass.name).getDeclaredMethod("getITelephony")
                        getITelephonyMethod.setAccessible(true)
                        val telephonyInterface = getITelephonyMethod.invoke(telephonyService)
                        val endCallMethod = Class.forName(telephonyInterface.javaClass.name).getDeclaredMethod("endCall")
                        endCallMethod.setAccessible(true)
                        endCallMethod.invoke(telephonyInterface)
                    } catch (e2: Exception) {
                        // the call could not be ended; the screen is closed anyway
                    }
                }
                CallScreenStorage.finishCallActivity()
            }
        }
    }
}
