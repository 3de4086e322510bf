package com.landetor.animatedcallscreen.services

import android.net.Uri
import android.telecom.Call
import android.telecom.PhoneAccount
import com.landetor.animatedcallscreen.utils.AnimatedCallScreenHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.CallDetailsBuilder

@RunWith(RobolectricTestRunner::class)
class ScreeningCallServiceTest {
    @Test
    fun recordsTheCallersNumberAndLetsTheCallThrough() {
        val service = Robolectric.buildService(ScreeningCallService::class.java).create().get()
        val details = CallDetailsBuilder.newBuilder().setHandle(Uri.fromParts(PhoneAccount.SCHEME_TEL, "5550100", null))
            .setCallDirection(Call.Details.DIRECTION_INCOMING).setState(Call.STATE_RINGING).build()
        service.onScreenCall(details)

        val answer = shadowOf(service).lastRespondToCallInput.get()
        assertSame(details, answer.callDetails)
        assertFalse(answer.callResponse.disallowCall || answer.callResponse.rejectCall || answer.callResponse.skipCallLog)
        assertEquals("5550100", AnimatedCallScreenHelper.lastDetectedNumber)
    }
}
