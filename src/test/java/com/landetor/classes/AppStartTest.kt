package com.landetor.classes

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.android.exoplayer2.ui.PlayerView
import com.landetor.classes.gadscampaigns.install.GAdsInstallCampaignActivity
import com.landetor.classes.notifications.NotificationType
import com.landetor.classes.notifications.NotificationsManager
import com.landetor.classes.notifications.receivers.NotificationReceiver
import com.landetor.classes.ui.fragment.EntryActivityFragment
import com.landetor.classes.ui.fragment.LanguagesFragmentOnStart
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as Android does (the Application, then the manifest's launcher ConsentActivity), lets the consent
 * request end through the consent stand-in, follows it to MainActivity and writes a screenshot of its first screen
 * to target/start.png (the README's start command runs this class).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppStartTest {
    private val start = AppStart()

    @After
    fun finish() = start.finish()

    private fun startToMainActivity(launch: Intent? = null) = start.toMainActivity(launch)

    private fun navHost(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment

    @Test(timeout = 120_000)
    fun startsThroughConsentOnMainActivitysFirstScreen() {
        val main = startToMainActivity()
        val host = navHost(main)
        assertEquals(R.id.entryActivityFragment, host.navController.currentDestination?.id)
        val first = host.childFragmentManager.primaryNavigationFragment as EntryActivityFragment
        assertTrue(first.requireView().isAttachedToWindow)

        // the start offer's title reads on its background, and its background video shows no control bar
        val offer = main.findViewById<View>(R.id.go_pro_view)
        // its background video shows inside the window and plays the content stand-in's clip
        offer.findViewById<PlayerView>(R.id.videoView).assertPlaysInsideTheWindowOf(offer)
        val drawn = main.window.decorView.drawn().also { it.writeTo("start.png") }
        assertTrue(drawn.contrastOf(offer.findViewById(R.id.title)) >= 3)
        assertFalse(offer.findViewById<View>(com.google.android.exoplayer2.ui.R.id.exo_controller).isShown)
    }

    @Test(timeout = 120_000)
    fun declinedStartOfferGoesOnToTheHomeHub() {
        val main = startToMainActivity()
        val offer = main.findViewById<View>(R.id.go_pro_view)
        assertEquals(View.VISIBLE, offer.visibility)
        shownText(offer, "Continue").tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val nav = navHost(main).navController
        // remote config's default leaves the first-run language picker off, so the hub opens alone, in the entry's place
        assertEquals(R.id.landingPageFragment, nav.currentDestination?.id)
        assertEquals(null, nav.previousBackStackEntry?.destination?.id)
    }

    @Test(timeout = 120_000)
    fun firstRunLanguagePickerMarksTheTappedLanguageAndItsCheckAppliesIt() {
        val main = start.toHomeHub()
        // the entry sequence opens the picker over the hub when remote config asks for it
        navHost(main).navController.navigate(NavGraphDirections.actionEntryActivityFragmentToLanguagesFragmentOnStart())
        shadowOf(Looper.getMainLooper()).idle()
        val picker = navHost(main).childFragmentManager.primaryNavigationFragment as LanguagesFragmentOnStart
        shownText(picker.requireView(), "Deutsch").tap()
        val row = shownText(picker.requireView(), "Deutsch").parent as View
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.langChecked).visibility)
        assertEquals(View.INVISIBLE, row.findViewById<View>(R.id.langUnchecked).visibility)

        picker.viewBinding.checkButton.tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val recreated = start.started.last().get() as MainActivity
        assertEquals("de", recreated.resources.configuration.locales[0].language)
        assertEquals(R.id.landingPageFragment, navHost(recreated).navController.currentDestination?.id)
    }

    @Test(timeout = 120_000)
    fun installCampaignLinkGoesThroughTheStartAndMainActivityLogsIt() {
        val link = Robolectric.buildActivity(GAdsInstallCampaignActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/campaign/123"))).also { start.started += it }.create().get()
        assertTrue(link.isFinishing)
        assertTrue(link.gAdsHelper.userWentTroughGadsInstallDeepLinkActivity)
        assertEquals("123", link.gAdsHelper.userGaInstallCampaignId)
        val main = startToMainActivity(shadowOf(link).nextStartedActivity)
        // the event is logged once on resume and its flag cleared; the id went to analytics as a user property
        assertFalse(main.gAdsHelper.userWentTroughGadsInstallDeepLinkActivity)
        assertEquals(null, main.gAdsHelper.userGaInstallCampaignId)
    }

    @Test(timeout = 120_000)
    fun leavingTheAppSchedulesNotificationsWhoseTapOpensMainActivity() {
        val main = startToMainActivity()
        start.started.last().pause()
        val alarms = shadowOf(main.application.getSystemService(AlarmManager::class.java)).scheduledAlarms.map { shadowOf(it.operation).savedIntent }
        val friday = alarms.first { it.getIntExtra(NotificationsManager.NOTIF_BUNDLE_NOTIF_ID, -1) == NotificationType.FRIDAY.id }
        // the alarm fires: Android hands its broadcast to the receiver it names
        assertEquals(NotificationReceiver::class.java.name, friday.component?.className)
        NotificationReceiver().onReceive(main.applicationContext, friday)
        val posted = shadowOf(main.application.getSystemService(NotificationManager::class.java)).getNotification(NotificationType.FRIDAY.id)
        assertEquals(main.getString(R.string.friday_day_notification_text), shadowOf(posted).contentText)
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        assertEquals(NotificationType.FRIDAY.id, tap.getIntExtra(NotificationType.FRIDAY.id.toString(), -1))
        // back in the app, the alarms are cancelled
        start.started.last().resume()
        assertTrue(shadowOf(main.application.getSystemService(AlarmManager::class.java)).scheduledAlarms.none {
            shadowOf(it.operation).savedIntent.getIntExtra(NotificationsManager.NOTIF_BUNDLE_NOTIF_ID, -1) == NotificationType.FRIDAY.id })
    }
}
