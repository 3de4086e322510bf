package com.dalravik.caltenor

import ai.generator.AiHomeViewModel
import ai.generator.MusicViewModel
import ai.offer.OfferState
import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.functions.FirebaseFunctionsException
import com.landetor.classes.AppStart
import com.landetor.classes.R
import com.landetor.core.dynamic_features.caltenor.database.SongItem
import com.landetor.core.firebase.authentication.SIGN_IN_STATE
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AiModuleHomeTest {
    private val app = AppStart()
    private val screens = AiModuleScreens(app)

    @After
    fun tearDown() = app.finish()

    private val countdown = Regex(".*\\d\\d:\\d\\d:\\d\\d")

    /**
     * The module's jobs as one user meets them, in one app start (Compose's frame dispatcher is kept once per test
     * JVM, so a second start in the same JVM gets no frames): the entry's go-pro screen with the offer countdown and
     * the billing stand-in (job 5), the home with its countdown (job 1), the generator's offline error path (job 2),
     * my works from Room (job 3), the banner's go-pro route (job 5), the sign-in sheet and its providers (job 4).
     */
    @Test(timeout = 180_000)
    fun switcherOpensTheModuleAndItsJobsRun() = with(screens) {
        // the switcher opens it from the ringtones home, whose header showed search and menu; the module's has neither
        val host = openModule(fromRingtones = true)
        idle(3)
        assertFalse(main.binding.run { searchButtonList.isShown || searchButtonSingle.isShown || menuButton.isShown })
        val offerEndsIn = main.getString(R.string.ai_offer_ends_in, "")

        // No native ad fills, so a user without a purchase meets the go-pro screen; the offer started once
        // billing was ready and counts down there
        assertEquals(AiEntryComposableState.COMPOSABLE_PRESENT_GO_PRO, host.aiEntryNavHelper.composableState.value)
        assertEquals(OfferState.IN_PROGRESS, host.aiSpecialOfferController.state)
        assertTrue(allTexts().contains(main.getString(R.string.upgrade_premium)))
        assertTrue(allTexts().any { it.startsWith(offerEndsIn) && countdown.matches(it) })
        // subscribing on the billing stand-in leaves the user unpaid, on the same screen
        tap("Continue")
        assertTrue(host.inAppHelper.isUserPremium.value != true)
        assertEquals(AiEntryComposableState.COMPOSABLE_PRESENT_GO_PRO, host.aiEntryNavHelper.composableState.value)
        assertTrue(allTexts().contains(main.getString(R.string.ai_credits_left, 0)))

        // Closing it presents the module's home, the generator's tags screen, with the offer banner counting
        // down beside the coins
        tap("close")
        assertEquals(AiEntryComposableState.COMPOSABLE_CALTENOR_PRESENTED, host.aiEntryNavHelper.composableState.value)
        assertTrue(allTexts().contains(main.getString(R.string.txt_ringtone)))
        assertTrue(allTexts().any { countdown.matches(it) && !it.startsWith(offerEndsIn) })

        // The generator asked the tags cloud function; offline, it takes the code's error path
        assertEquals(FirebaseFunctionsException.Code.UNAVAILABLE, AiHomeViewModel.functionsErrorEvent.value)
        assertTrue(allTexts().contains(main.getString(R.string.ai_error_message)))

        // A song saved in the module's Room database is listed under the Creations tab; play it, set it as
        val saved = java.io.File(main.filesDir, "saved_song.mp3").apply { writeBytes(ByteArray(64)) }
        kotlinx.coroutines.runBlocking {
            ai.generator.AiModuleServices.get(main).myWorksRepository.insert(SongItem("song-1", "Saved song", saved.absolutePath, 1000))
        }
        tap("Creations")
        assertTrue(allTexts().containsAll(listOf(main.getString(R.string.ai_my_works), "Saved song")))
        val music = ViewModelProvider(host)[MusicViewModel::class.java]
        tap("play button")
        assertEquals(saved.absolutePath, music.currentSongUrl.value)
        tap(main.getString(R.string.set_as))
        tap(main.getString(R.string.txt_ringtone))
        idle(2)
        assertEquals(main.getString(R.string.ai_set_as_done), ShadowToast.getTextOfLatestToast())

        // The offer banner on the home opens the go-pro route; subscribing there leaves the user unpaid
        tap("Create")
        tap(allTexts().first { countdown.matches(it) && !it.startsWith(offerEndsIn) })
        assertTrue(allTexts().containsAll(listOf(main.getString(R.string.upgrade_premium), main.getString(R.string.ai_credits_left, 0))))
        tap("Continue")
        assertTrue(host.inAppHelper.isUserPremium.value != true)
        tap("close")
        assertTrue(allTexts().contains(main.getString(R.string.txt_ringtone)))

        // A signed-out user's account button opens the sign-in sheet; Google starts its sign-in activity, whose
        // cancelled result comes back to the activity and ends the sign-in as failed; Facebook's stand-in cancels, which
        // ends it as failed too; the user stays signed out
        tap("account")
        assertTrue(allTexts().containsAll(listOf(main.getString(R.string.ai_sign_in_title), main.getString(R.string.ai_sign_in_subtitle))))
        val auth = ViewModelProvider(host)[AiHomeViewModel::class.java].firebaseAuthHelper
        tap("Google")
        val googleSignIn = shadowOf(main).nextStartedActivityForResult
        assertEquals(900, googleSignIn.requestCode)
        assertTrue(auth.loadingFlow.value)
        shadowOf(main).receiveResult(googleSignIn.intent, Activity.RESULT_CANCELED, null)
        idle(1)
        assertFalse(auth.loadingFlow.value)
        assertEquals(SIGN_IN_STATE.SignedOut, auth.signInStateFlow.value)
        assertEquals(main.getString(R.string.common_error_message_off), ShadowToast.getTextOfLatestToast())
        tap("Facebook")
        assertFalse(auth.loadingFlow.value)
        assertEquals(SIGN_IN_STATE.SignedOut, auth.signInStateFlow.value)
    }
}
