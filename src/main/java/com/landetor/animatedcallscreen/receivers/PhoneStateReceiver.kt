/*
 * Tracks telephony call-state broadcasts and opens or closes the animated call screen. onReceive
 * filters the intent, picks a phone number and maps the state string to CALL_CUSTOM_STATE, then
 * onCallStateChanged acts only on transitions. RINGING starts CallActivity with the number, and
 * IDLE or OFFHOOK asks CallScreenStorage to finish it. The last state and the incoming flag live
 * in the companion object, so they carry over between receiver instances in the same process,
 * while the numbers belong to one instance.
 */
package com.landetor.animatedcallscreen.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.TelephonyManager
import androidx.annotation.Keep
import app.callscreen.CallScreenStorage
import com.landetor.animatedcallscreen.activities.CallActivity
import com.landetor.animatedcallscreen.utils.AnimatedCallScreenHelper
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints

@Keep
class PhoneStateReceiver : BroadcastReceiver() {
    @Keep
    enum class CALL_CUSTOM_STATE(val type: Int, val span: Int) {
        IDLE(0, 1), RINGING(1, 2), OFFHOOK(2, 3);

        companion object {
            private val VALUES = values()
        }
    }

    /**
     * Kept once set; a later broadcast to the same instance does not replace it.
     */
    private var coming_num: String? = null
    private var mid_num: String? = null

    private lateinit var ctx: Context
    override fun onReceive(context: Context?, paramIntent: Intent?) {
        if (context != null) {
            ctx = context
        }
        if (paramIntent == null) {
            return
        }
        if (paramIntent.getExtras() == null) {
            return
        }
        val callAction = paramIntent.action
        if (Intent.ACTION_NEW_OUTGOING_CALL == callAction) {
            return
        }
        val sdk_int = Build.VERSION.SDK_INT
        stateChange = paramIntent.extras?.getString(TelephonyManager.EXTRA_STATE)
        if (coming_num == null) {
            coming_num = paramIntent.extras?.getString(TelephonyManager.EXTRA_INCOMING_NUMBER)
        }
        if (coming_num == null) {
            // No number in the broadcast: on Q and later fall back to the last detected number
            if (sdk_int >= Build.VERSION_CODES.Q) {
                val permissionHelper = EntryPoints.get(
                    ctx.applicationContext,
                    DynamicModuleDependencies::class.java
                ).permissionsManager()
                // Uses the fallback number only when the app holds the default call-screening
                // role. Otherwise, and on any SDK below Q, the broadcast is dropped with no state
                // change.
                if (permissionHelper.isDefaultCallScreeningApp(ctx)) {
                    coming_num = AnimatedCallScreenHelper.lastDetectedNumber
                    if (stateChange.equals(TelephonyManager.EXTRA_STATE_IDLE, ignoreCase = false)) {
                        call_State = CALL_CUSTOM_STATE.IDLE
                    } else if (stateChange.equals(
                            TelephonyManager.EXTRA_STATE_OFFHOOK,
                            ignoreCase = false
                        )
                    ) {
                        call_State = CALL_CUSTOM_STATE.OFFHOOK
                    } else if (stateChange.equals(
                            TelephonyManager.EXTRA_STATE_RINGING,
                            ignoreCase = false
                        )
                    ) {
                        call_State = CALL_CUSTOM_STATE.RINGING
                    }
                    this.onCallStateChanged(call_State, coming_num)
                } else {
                    return
                }
            }
            return
        }
        // A state string that matches none of the three, including null, leaves call_State at its
        // previous value. That value equals call_LastState after the last change, so
        // onCallStateChanged then returns at once.
        if (stateChange.equals(TelephonyManager.EXTRA_STATE_IDLE, ignoreCase = false)) {
            call_State = CALL_CUSTOM_STATE.IDLE
        } else if (stateChange.equals(TelephonyManager.EXTRA_STATE_OFFHOOK, ignoreCase = false)) {
            call_State = CALL_CUSTOM_STATE.OFFHOOK
        } else if (stateChange.equals(TelephonyManager.EXTRA_STATE_RINGING, ignoreCase = false)) {
            call_State = CALL_CUSTOM_STATE.RINGING
        }
        onCallStateChanged(call_State, coming_num)
    }

    private var stateChange: String? = null
    private fun onCallStateChanged(newState: CALL_CUSTOM_STATE, phoneNumArg: String?) {
        // Ignores repeats; for example, two RINGING broadcasts for one call start CallActivity
        // only once.
        if (call_LastState == newState) {
            return
        }
        when (newState) {
            CALL_CUSTOM_STATE.IDLE -> {
                if (call_LastState == CALL_CUSTOM_STATE.RINGING) {
                    CallScreenStorage.finishCallActivity()
                    mid_num = null
                } else if (isIncoming == true) {
                    CallScreenStorage.finishCallActivity()
                    mid_num = null
                } else {
                    CallScreenStorage.finishCallActivity()
                    mid_num = null
                }
            }
            // OFFHOOK without a preceding RINGING is treated as an outgoing call and keeps the
            // number; after RINGING it is an answered incoming call. Either way the call screen is
            // finished.
            CALL_CUSTOM_STATE.OFFHOOK -> {
                if (call_LastState != CALL_CUSTOM_STATE.RINGING) {
                    isIncoming = false
                    mid_num = phoneNumArg
                    CallScreenStorage.finishCallActivity()
                } else {
                    isIncoming = true
                    CallScreenStorage.finishCallActivity()
                }
            }
            CALL_CUSTOM_STATE.RINGING -> {
                mid_num = "null"
                isIncoming = true
                // NEW_TASK is required because a receiver's context is not an activity; the number
                // travels under the extra key passedPhoneNumberKey.
                ctx.startActivity(
                    Intent(
                        ctx,
                        CallActivity::class.java
                    ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                        .putExtra("passedPhoneNumberKey", phoneNumArg)
                )
            }
        }
        // Recorded after every handled change, so the next broadcast is compared with it.
        call_LastState = newState
    }

    companion object {
        /**
         * Shared by all receiver instances; because it starts at IDLE, an initial IDLE broadcast
         * is ignored.
         */
        private var call_LastState: CALL_CUSTOM_STATE = CALL_CUSTOM_STATE.IDLE
        private var call_State: CALL_CUSTOM_STATE = CALL_CUSTOM_STATE.IDLE
        private var isIncoming = false
    }
}
