package com.dalravik.caltenor

import com.google.firebase.functions.FirebaseFunctions
import com.landetor.classes.AppStart
import com.landetor.classes.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AiModuleCoinsTest {
    private val app = AppStart()
    private val screens = AiModuleScreens(app)

    @After
    fun tearDown() = app.finish()

    /**
     * Job 5: a free user without credits picks tags that the tags function offers and taps Create: the generator
     * offers a rewarded video for a credit; no ad fills, so the code's toast follows and no song is made. The coins
     * row's own button opens the buy-credits dialog, whose button leads to the shop.
     */
    @Test(timeout = 180_000)
    fun freeUserWithoutCreditsMeetsTheRewardedOffer() = with(screens) {
        FirebaseFunctions.setTestFunction("fetchAvailableTags_V3") {
            mapOf("genres" to listOf("Pop"), "moods" to listOf("Angry"), "themes" to listOf("Broadcasting"))
        }
        val host = openModule()
        idle(3)
        tap("close")
        assertEquals(AiEntryComposableState.COMPOSABLE_CALTENOR_PRESENTED, host.aiEntryNavHelper.composableState.value)

        // the offered tags are selected, one of each kind
        listOf(R.string.pop, R.string.angry, R.string.broadcasting).forEach { label ->
            tap(allTexts().first { it.endsWith(main.getString(label)) })
        }
        ShadowToast.reset()
        tap(main.getString(R.string.create_label))
        idle(12)
        assertEquals(main.getString(com.dalravik.caltenor.R.string.SomethingWentWrong), ShadowToast.getTextOfLatestToast())
        assertTrue(allTexts().contains(main.getString(R.string.txt_ringtone)))

        // the coins row: the balance opens the buy-credits dialog, its button the shop
        tap("0")
        tap("0")
        assertTrue(allTexts().containsAll(listOf(main.getString(R.string.upgrade_premium), main.getString(R.string.ai_credits_left, 0))))
    }
}
