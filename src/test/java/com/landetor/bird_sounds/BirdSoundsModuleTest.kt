package com.landetor.bird_sounds

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.landetor.bird_sounds.ui.adapter.BirdTrio
import com.landetor.bird_sounds.ui.adapter.CategoryListAdapter
import com.landetor.bird_sounds.ui.adapter.SongsListAdapter
import com.landetor.bird_sounds.ui.adapter.holder.CategoryViewHolder
import com.landetor.bird_sounds.ui.fragment.CategoriesFragmentBS
import com.landetor.bird_sounds.ui.fragment.HomeFragmentBS
import com.landetor.bird_sounds.ui.fragment.SoundsFragmentBS
import com.landetor.classes.AppStart
import com.landetor.classes.MainActivity
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import contentserver.awaitOnMainLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The module as the home hub opens it: its loading screen, its home with the categories tab, a category's sounds. */
@RunWith(RobolectricTestRunner::class)
class BirdSoundsModuleTest {
    private val start = AppStart()

    @After
    fun finish() = start.finish()

    /** The hub's bird-sounds event, then the loading screen fills Room from the content stand-in and opens the home. */
    private fun openModule(): Pair<MainActivity, CategoriesFragmentBS> {
        val main = start.toHomeHub()
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(NavigationUserEvents.GoToEvvaTor)
        val nav = start.navController(main)
        awaitOnMainLooper { nav.currentDestination?.id?.takeIf { it == R.id.homeFragmentBS } }
        assertEquals(R.id.homeFragmentBS, nav.currentDestination?.id)
        val home = main.supportFragmentManager.findFragmentById(com.landetor.classes.R.id.fragment)!!
            .childFragmentManager.primaryNavigationFragment as HomeFragmentBS
        return main to awaitOnMainLooper { tabFragment(home) as? CategoriesFragmentBS }!!
    }

    private fun tabFragment(home: HomeFragmentBS): Fragment? =
        (home.childFragmentManager.primaryNavigationFragment as? NavHostFragment)?.childFragmentManager?.primaryNavigationFragment

    private fun rows(list: RecyclerView, id: Int) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    @Test(timeout = 120_000)
    fun theHubOpensTheModuleWhoseLoadingStoresTheCatalogueAndShowsTheCategories() {
        val (_, categories) = openModule()
        val list = categories.requireView().findViewById<RecyclerView>(R.id.categories_list)
        val shown = awaitOnMainLooper {
            (list.adapter as CategoryListAdapter).currentList.filterIsInstance<CategoryBSItem>().map { it.name }.takeIf { it.size > 1 }
        }
        assertEquals(listOf("Forest", "Shore"), shown)
        assertEquals("Forest", awaitOnMainLooper { rows(list, R.id.categoryName).firstOrNull() })
        assertEquals("3 bird sounds", (list.findViewHolderForAdapterPosition(0) as CategoryViewHolder).binding.categoryDescription.text.toString())
    }

    @Test(timeout = 120_000)
    fun aCategoryTappedListsItsSounds() {
        val (_, categories) = openModule()
        val list = categories.requireView().findViewById<RecyclerView>(R.id.categories_list)
        awaitOnMainLooper { list.getChildAt(0)?.findViewById<View>(R.id.categoryName) }
        list.getChildAt(0).performClick()
        val home = categories.requireParentFragment().requireParentFragment() as HomeFragmentBS
        val sounds = awaitOnMainLooper { tabFragment(home) as? SoundsFragmentBS }!!
        val soundList = sounds.requireView().findViewById<RecyclerView>(R.id.songs_list)
        val shown = awaitOnMainLooper {
            (soundList.adapter as SongsListAdapter).currentList.filterIsInstance<BirdTrio>()
                .flatMap { listOfNotNull(it.sound1, it.sound2, it.sound3) }.map { it.name }.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("Blue Tit", "Green Warbler", "Wood Pigeon"), shown?.sorted())
    }
}
