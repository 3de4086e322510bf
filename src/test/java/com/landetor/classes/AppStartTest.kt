package com.landetor.classes

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.service.media.MediaBrowserService
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.landetor.classes.gadscampaigns.install.GAdsInstallCampaignActivity
import com.landetor.classes.notifications.NotificationType
import com.landetor.classes.notifications.NotificationsManager
import com.landetor.classes.notifications.receivers.NotificationReceiver
import com.landetor.classes.ui.fragment.EntryActivityFragment
import contentserver.ContentServer
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService
import java.io.File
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Starts the app as Android does (the Application, then the manifest's launcher ConsentActivity), lets the consent
 * request end through the consent stand-in, follows it to MainActivity and writes a screenshot of its first screen
 * to target/start.png (the README's start command runs this class).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppStartTest {
    private val started = mutableListOf<ActivityController<*>>()

    /** Ends the activities as Android would, so their observers of the app's shared LiveData go with them. */
    @After
    fun finishActivities() {
        started.forEach { it.pause().stop().destroy() }
        ContentServer.stop()
    }

    /** The start as Android runs it: the launcher ConsentActivity, then the MainActivity it opens. */
    private fun startToMainActivity(launch: Intent? = null): MainActivity {
        ContentServer.start() // the content stand-in, for the modules the hub opens
        val consent = Robolectric.buildActivity(ConsentActivity::class.java, launch).also { started += it }.create().start().postCreate(null).resume().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        val next = shadowOf(consent).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val player = Robolectric.buildService(ForegroundMusicService::class.java).create().get()
        // a device online: the default network has internet
        val net = player.getSystemService(ConnectivityManager::class.java)
        shadowOf(net).setNetworkCapabilities(net.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // Robolectric binds no service itself: hand MusicServiceConnection the player service's binder as Android would
        shadowOf(player.application).setComponentNameAndServiceForBindService(
            ComponentName(player, ForegroundMusicService::class.java), player.onBind(Intent(MediaBrowserService.SERVICE_INTERFACE)))
        val main = Robolectric.buildActivity(MainActivity::class.java, next).also { started += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        return main
    }

    private fun navHost(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment

    @Test(timeout = 120_000)
    fun startsThroughConsentOnMainActivitysFirstScreen() {
        val main = startToMainActivity()
        val host = navHost(main)
        assertEquals(R.id.entryActivityFragment, host.navController.currentDestination?.id)
        val first = host.childFragmentManager.primaryNavigationFragment as EntryActivityFragment
        assertTrue(first.requireView().isAttachedToWindow)

        val root = main.window.decorView
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        File("target/start.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test(timeout = 120_000)
    fun declinedStartOfferGoesOnToTheHomeHub() {
        val main = startToMainActivity()
        val offer = main.findViewById<View>(R.id.go_pro_view)
        assertEquals(View.VISIBLE, offer.visibility)
        offer.findViewById<View>(R.id.continueWithAds).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val nav = navHost(main).navController
        // remote config's default leaves the first-run language picker off, so the hub opens alone, in the entry's place
        assertEquals(R.id.landingPageFragment, nav.currentDestination?.id)
        assertEquals(null, nav.previousBackStackEntry?.destination?.id)
    }

    @Test(timeout = 120_000)
    fun installCampaignLinkGoesThroughTheStartAndMainActivityLogsIt() {
        val link = Robolectric.buildActivity(GAdsInstallCampaignActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/campaign/123"))).also { started += it }.create().get()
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
        started.last().pause()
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
        started.last().resume()
        assertTrue(shadowOf(main.application.getSystemService(AlarmManager::class.java)).scheduledAlarms.none {
            shadowOf(it.operation).savedIntent.getIntExtra(NotificationsManager.NOTIF_BUNDLE_NOTIF_ID, -1) == NotificationType.FRIDAY.id })
    }
}
