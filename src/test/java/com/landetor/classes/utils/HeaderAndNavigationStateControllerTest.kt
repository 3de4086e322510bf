package com.landetor.classes.utils

import android.os.Looper
import android.view.View
import com.landetor.classes.AppStart
import com.landetor.classes.MainActivity
import com.landetor.classes.R
import com.landetor.classes.shownText
import com.landetor.classes.tap
import com.landetor.classes.headerModuleName
import androidx.fragment.app.Fragment
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import contentserver.awaitOnMainLooper
import com.landetor.common.ui.universal.fragments.VellaRaBottomSheet
import com.landetor.core.communication.InterFragmentCommunicationModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The header over the hub and the modules: its menu, its go-pro button and the module switcher sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HeaderAndNavigationStateControllerTest {
    private val start = AppStart()

    @After
    fun finish() = start.finish()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test(timeout = 120_000)
    fun headerOpensThePaywallAndTheModuleSwitcher() {
        // the hub's header shows settings and go-pro; its menu shows on a module's pages (tappedHeaderMenuItemsOpenTheirScreens)
        val main = start.toHomeHub()
        main.binding.goProButton.tap()
        idle()
        assertEquals(R.id.goProFragment, start.navController(main).currentDestination?.id)

        // a module's home asks for the switcher as the modules' home view models do
        InterFragmentCommunicationModel.fireVellaRaDialog.postValue(true)
        idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is VellaRaBottomSheet && it.isAdded })
    }

    /** A module's home, opened from the hub's row as the module tests do. */
    private fun moduleHome(loading: Int?, home: Int, row: HORIZONTAL_ROW_TYPE): MainActivity {
        val main = start.toHomeHub()
        start.openModule<Fragment>(main, loading, home) { it.ViewAllItemClicked(row) }
        idle()
        return main
    }

    @Test(timeout = 120_000)
    fun tappedHeaderMenuItemsOpenTheirScreens() {
        // the wallpapers' categories show the header's menu
        val main = moduleHome(R.id.loadingWallpaperFragment, R.id.homeFragment, HORIZONTAL_ROW_TYPE.WALLPAPERS)
        shownText(main.binding.appBarLayout, main.getString(R.string.header_menu)).tap()
        assertEquals(View.VISIBLE, main.binding.popupMenu.visibility)
        // no wallpaper is shown, so no credits (they crashed before one was opened)
        assertEquals(View.GONE, main.binding.popupMenu.binding.credits.visibility)
        shownText(main.binding.popupMenu, main.getString(R.string.menu_settings)).tap()
        idle()
        assertEquals(View.GONE, main.binding.popupMenu.visibility)
        assertEquals(R.id.settingsFragment, start.navController(main).currentDestination?.id)
    }

    @Test(timeout = 120_000)
    fun tappedFooterOpensTheSwitcherWhoseRowOpensAModuleAndHomeGoesBackToTheHub() {
        val main = moduleHome(null, com.landetor.ringtones.R.id.homeRingtonesFragment, HORIZONTAL_ROW_TYPE.RINGTONES)
        val nav = start.navController(main)
        assertEquals("Ringtones", start.screen(main).headerModuleName())
        start.screen(main).requireView().findViewById<View>(R.id.btnIconSc).tap()
        val switcher = main.supportFragmentManager.fragments.filterIsInstance<VellaRaBottomSheet>().single()
        shownText(switcher.requireView(), main.getString(R.string.title_wallpapers)).tap()
        assertEquals(R.id.homeFragment, awaitOnMainLooper { nav.currentDestination?.id?.takeIf { it == R.id.homeFragment } })
        assertEquals("Wallpapers", start.screen(main).headerModuleName())

        shownText(start.screen(main).requireView(), main.getString(R.string.footer_home)).tap()
        idle()
        assertEquals(R.id.landingPageFragment, nav.currentDestination?.id)
    }
}
