package com.landetor.stickers.ui

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.landetor.classes.AppStart
import com.landetor.classes.BaseApplication
import com.landetor.classes.MainActivity
import com.landetor.classes.R
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classes.ui.fragment.LandingPageFragment
import com.landetor.common.ui.universal.landingpage.data.LANDING_PAGE_OTHER_UTILS_TYPE
import com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem
import com.landetor.stickers.ui.adapter.CategoryListAdapter
import com.landetor.stickers.ui.fragments.CategoryFragmentSt
import com.landetor.stickers.ui.fragments.HomeFragmentSt
import contentserver.awaitOnMainLooper
import contentserver.awaitValue
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The stickers module as the home hub opens it: loading the packs, its home with the categories of packs. */
@RunWith(RobolectricTestRunner::class)
class StickersModuleTest {
    private val start = AppStart()

    @After
    fun finish() = start.finish()

    private fun Fragment.shown(): Fragment? =
        (childFragmentManager.primaryNavigationFragment as? NavHostFragment)?.childFragmentManager?.primaryNavigationFragment

    /** From the hub's stickers row through the loading screen to the module's home. */
    private fun openModule(main: MainActivity): HomeFragmentSt {
        val nav = start.navController(main)
        (main.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.primaryNavigationFragment as LandingPageFragment)
            .viewModel.OtherUtilsClicked(LANDING_PAGE_OTHER_UTILS_TYPE.STICKERS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.loadingFragmentSt, nav.currentDestination?.id)
        assertEquals(R.id.homeFragmentSt, awaitOnMainLooper { nav.currentDestination?.id?.takeIf { it == R.id.homeFragmentSt } })
        return main.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.primaryNavigationFragment as HomeFragmentSt
    }

    // Job 1: the loading screen stores the stand-in catalogue's packs in Room, then opens the home
    @Test(timeout = 120_000)
    fun theHubsStickersRowLoadsThePacksIntoRoomAndOpensTheHome() {
        openModule(start.toHomeHub())
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        val stored = runBlocking { EntryPoints.get(app, DynamicModuleDependencies::class.java).stickersRepository().getAllCategories("en") }.awaitValue()!!
        assertEquals(listOf("Faces", "Shapes"), stored.sortedBy { it.sorting_order }.map { it.name })
    }

    // Job 2: the home's first tab lists the stored packs in their order
    @Test(timeout = 120_000)
    fun theHomeShowsTheCategoriesOfPacks() {
        val categories = awaitOnMainLooper { openModule(start.toHomeHub()).shown() as? CategoryFragmentSt }!!
        val rows = categories.viewBinding.includeList.categoriesList.adapter as CategoryListAdapter
        assertEquals(listOf("st_pack_faces", "st_pack_shapes"),
            awaitOnMainLooper { rows.currentList.filterIsInstance<StickerPackItem>().map { it.id }.takeIf { it.isNotEmpty() } })
    }
}
