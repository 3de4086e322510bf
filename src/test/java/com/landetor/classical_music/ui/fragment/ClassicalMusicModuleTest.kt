package com.landetor.classical_music.ui.fragment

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
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import com.landetor.classical_music.ui.adapter.CategoryListAdapter
import com.landetor.classical_music.ui.adapter.SongsListAdapter
import com.landetor.classical_music.ui.adapter.holder.CategoryViewHolder
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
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

/** The classical music module as the home hub opens it: loading the catalogue, its home with the categories tab. */
@RunWith(RobolectricTestRunner::class)
class ClassicalMusicModuleTest {
    private val start = AppStart()

    @After
    fun finish() = start.finish()

    private fun Fragment.shown(): Fragment? =
        (childFragmentManager.primaryNavigationFragment as? NavHostFragment)?.childFragmentManager?.primaryNavigationFragment

    /** From the hub's classical music row to the module's home, the catalogue loaded from the content stand-in. */
    private fun openModule(main: MainActivity): HomeFragmentCM {
        val nav = start.navController(main)
        (main.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.primaryNavigationFragment as LandingPageFragment)
            .viewModel.ViewAllItemClicked(HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.loadingFragmentMelleRa, nav.currentDestination?.id)
        assertEquals(R.id.homeFragmentCM, awaitOnMainLooper { nav.currentDestination?.id?.takeIf { it == R.id.homeFragmentCM } })
        return main.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.primaryNavigationFragment as HomeFragmentCM
    }

    @Test(timeout = 120_000)
    fun theHubsRowLoadsTheCatalogueAndOpensTheModulesHomeOnItsCategories() {
        val home = openModule(start.toHomeHub())

        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        val stored = runBlocking { EntryPoints.get(app, DynamicModuleDependencies::class.java).melleRaRepository().getAllCategories("en") }.awaitValue()!!
        assertEquals(listOf("cm_cat_piano", "cm_cat_strings"), stored.map { it.id }.sorted())
        val categories = awaitOnMainLooper { home.shown() as? CategoriesFragmentCM }!!
        val rows = categories.viewBinding.includeList.categoriesList.adapter as CategoryListAdapter
        val shown = awaitOnMainLooper { rows.currentList.filterIsInstance<CategoryCMItem>().map { it.id }.takeIf { it.isNotEmpty() } }!!
        assertEquals(true, stored.map { it.id }.containsAll(shown))
    }

    @Test(timeout = 120_000)
    fun aTappedCategoryListsItsSongs() {
        val categories = awaitOnMainLooper { openModule(start.toHomeHub()).shown() as? CategoriesFragmentCM }!!
        val list = categories.viewBinding.includeList.categoriesList
        val rows = list.adapter as CategoryListAdapter
        val piano = awaitOnMainLooper { rows.currentList.indexOfFirst { it is CategoryCMItem && it.id == "cm_cat_piano" }.takeIf { it >= 0 } }!!
        list.scrollToPosition(piano)
        val row = awaitOnMainLooper { list.findViewHolderForAdapterPosition(piano) as? CategoryViewHolder }!!
        row.binding.itemWrapper.performClick()

        val songs = awaitOnMainLooper { categories.parentFragment?.childFragmentManager?.primaryNavigationFragment as? SongsFragment }!!
        assertEquals("Piano", songs.viewBinding.headerCategoryName.text.toString())
        val listed = songs.viewBinding.includeSongsList.songsList.adapter as SongsListAdapter
        assertEquals(listOf("Evening Waltz", "Study in C"),
            awaitOnMainLooper { listed.currentList.filterIsInstance<SongItem>().map { it.name }.sorted().takeIf { it.isNotEmpty() } })
    }
}
