/*
 * Screens each incoming call by storing the caller's number in a shared helper field, then answers
 * with a response that lets the call ring and keeps it in the call log.
 */
package com.landetor.animatedcallscreen.services

import android.telecom.Call
import android.telecom.CallScreeningService
import androidx.annotation.Keep
import com.landetor.animatedcallscreen.utils.AnimatedCallScreenHelper

@Keep
class ScreeningCallService : CallScreeningService() {
    override fun onScreenCall(callDetails: Call.Details) {
        try {
            // A call without a handle stores an empty string, never null.
            val number = callDetails.handle?.schemeSpecificPart ?: ""
            AnimatedCallScreenHelper.lastDetectedNumber = number

            val response = CallResponse.Builder()
                .setDisallowCall(false)
                .setRejectCall(false)
                .setSkipCallLog(false)
                .build()

            respondToCall(callDetails, response)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
