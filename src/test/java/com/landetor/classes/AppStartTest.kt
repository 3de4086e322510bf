package com.landetor.classes

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.service.media.MediaBrowserService
import androidx.navigation.fragment.NavHostFragment
import com.landetor.classes.ui.fragment.EntryActivityFragment
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
    @Test(timeout = 120_000)
    fun startsThroughConsentOnMainActivitysFirstScreen() {
        val consent = Robolectric.buildActivity(ConsentActivity::class.java).create().start().postCreate(null).resume().get()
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
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val host = main.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        assertEquals(R.id.entryActivityFragment, host.navController.currentDestination?.id)
        val first = host.childFragmentManager.primaryNavigationFragment as EntryActivityFragment
        assertTrue(first.requireView().isAttachedToWindow)

        val root = main.window.decorView
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        File("target/start.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
