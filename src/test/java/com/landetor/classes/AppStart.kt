package com.landetor.classes

import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.service.media.MediaBrowserService
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService
import com.squareup.picasso.PicassoProvider
import com.landetor.classes.ui.fragment.LandingPageFragment
import com.landetor.classes.ui.viewmodel.LandingPageViewModel
import contentserver.ContentServer
import contentserver.awaitOnMainLooper
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** The app's start as Android runs it, for the tests that go on from its first screen. Call finish() after each test. */
class AppStart {
    val started = mutableListOf<ActivityController<*>>()

    /** The launcher ConsentActivity, then the MainActivity it opens, left on its first screen. */
    fun toMainActivity(launch: Intent? = null): MainActivity {
        ContentServer.start() // the content stand-in, for the modules the hub opens
        val consent = Robolectric.buildActivity(ConsentActivity::class.java, launch).also { started += it }.create().start().postCreate(null).resume().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        val next = shadowOf(consent).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)

        prepareDevice()
        val main = Robolectric.buildActivity(MainActivity::class.java, next).also { started += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        return main
    }

    /** From the start on to the home hub: the user declines the start offer and continues with ads. */
    fun toHomeHub(): MainActivity {
        val main = toMainActivity()
        // pressed, not tapped: under the default LEGACY graphics the splash animation never ends, so the offer stays
        // INVISIBLE (AppStartTest, drawn natively, taps its Continue)
        main.findViewById<View>(R.id.go_pro_view).findViewById<View>(R.id.continueWithAds).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(R.id.landingPageFragment, navController(main).currentDestination?.id)
        return main
    }

    companion object {
        /**
         * What a device gives MainActivity at start that Robolectric doesn't: an online default network, the player
         * service bound (Robolectric binds no service itself, so MusicServiceConnection gets the created service's
         * binder as Android would hand it), Picasso's manifest provider, which Android creates at start, and the
         * device's ANDROID_ID (the key of the account backup's document).
         */
        fun prepareDevice() {
            val player = Robolectric.buildService(ForegroundMusicService::class.java).create().get()
            // a device online: the default network has internet
            val net = player.getSystemService(ConnectivityManager::class.java)
            shadowOf(net).setNetworkCapabilities(net.activeNetwork, ShadowNetworkCapabilities.newInstance()
                .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
            // Robolectric binds no service itself: hand MusicServiceConnection the player service's binder as Android would
            shadowOf(player.application).setComponentNameAndServiceForBindService(
                ComponentName(player, ForegroundMusicService::class.java), player.onBind(Intent(MediaBrowserService.SERVICE_INTERFACE)))
            Robolectric.setupContentProvider(PicassoProvider::class.java) // Robolectric installs no manifest provider itself; Android does at start
            Settings.Secure.putString(player.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        }
    }

    fun navController(main: MainActivity): NavController =
        (main.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment).navController

    /** The screen the app's nav host shows (the hub, or a module's home once it opened). */
    fun screen(main: MainActivity): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * From the home hub, a row's tap ([tap] on the hub's view model) opens a module: its loading screen [loading]
     * first (when given), then, once the catalogue is stored, its home [home], which is returned.
     */
    inline fun <reified T : Fragment> openModule(main: MainActivity, loading: Int?, home: Int, tap: (LandingPageViewModel) -> Unit): T {
        val nav = navController(main)
        val shown = mutableListOf<Int>()
        nav.addOnDestinationChangedListener { _, destination, _ -> shown += destination.id }
        tap((screen(main) as LandingPageFragment).viewModel)
        shadowOf(Looper.getMainLooper()).idle()
        // the loading screen comes first (the catalogue may already be stored by the time the looper is idle)
        if (loading != null) assertEquals(loading, shown.getOrNull(1))
        assertEquals(home, awaitOnMainLooper { nav.currentDestination?.id?.takeIf { it == home } })
        return screen(main) as T
    }

    /** Ends the activities as Android would, so their observers of the app's shared LiveData go with them. */
    fun finish() {
        started.forEach { it.pause().stop().destroy() }
        ContentServer.stop()
    }
}

/** The screen that a module's home shows on its visible tab (the primary child of its tab host). */
fun Fragment.shown(): Fragment? =
    (childFragmentManager.primaryNavigationFragment as? NavHostFragment)?.childFragmentManager?.primaryNavigationFragment

/**
 * A finger's tap at the middle of the view where it shows on screen: the touch goes to the root of its window, which
 * hands it to whatever view is there, as Android does; then [settle] lets the app run (the main looper until idle).
 */
fun View.tap(settle: () -> Unit = { shadowOf(Looper.getMainLooper()).idle() }) {
    awaitOnMainLooper { takeIf { isShown && width > 0 && height > 0 } } ?: throw AssertionError("not on screen: $this")
    val at = IntArray(2).also { getLocationInWindow(it) }
    val x = at[0] + width / 2f
    val y = at[1] + height / 2f
    if (x >= rootView.width || y >= rootView.height) throw AssertionError("outside its window: $this")
    val time = SystemClock.uptimeMillis()
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    }
    settle()
}

/** The module's name that the header shows over the module's categories (null while it shows none). */
fun Fragment.headerModuleName(): String? = awaitOnMainLooper {
    (requireActivity() as MainActivity).binding.includeModuleName.featureName.takeIf { it.isShown }?.text?.toString()
}

/** Credits tapped in the header's menu: the message of the dialog that shows then. */
fun MainActivity.tappedCredits(): String? {
    binding.menuButton.tap()
    binding.popupMenu.binding.credits.tap()
    return awaitOnMainLooper { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
}

/** The contrast of the shown dialog's links against the dialog where its message starts. Needs GraphicsMode NATIVE. */
fun shownDialogsLinkContrast(): Double {
    val dialog = ShadowDialog.getLatestDialog()
    val message = dialog.findViewById<TextView>(android.R.id.message)
    return dialog.window!!.decorView.drawn().contrastOf(message, message.linkTextColors.defaultColor)
}

/** The shown text view in [root] that reads [text], as a user finds a control by its word. */
fun shownText(root: View, text: String): TextView =
    root.allViews.filterIsInstance<TextView>().single { it.isShown && it.text.toString() == text }
