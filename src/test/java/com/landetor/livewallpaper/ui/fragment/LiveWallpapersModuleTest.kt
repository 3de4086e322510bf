package com.landetor.livewallpaper.ui.fragment

import android.app.WallpaperManager
import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.landetor.classes.AppStart
import com.landetor.classes.BaseApplication
import com.landetor.classes.MainActivity
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classes.headerModuleName
import com.landetor.classes.shown
import com.landetor.common.ui.universal.landingpage.data.AlsoLikeInList
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.CategoryLWItem
import com.landetor.livewallpaper.R
import com.landetor.livewallpaper.service.GLWallpaperService
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.livewallpaper.ui.adapter.CategoryListAdapter
import com.landetor.livewallpaper.ui.adapter.LiveWallpaperTrio
import com.landetor.livewallpaper.ui.adapter.LiveWallpapersListAdapter
import com.landetor.livewallpaper.ui.adapter.holder.CategoryViewHolder
import com.landetor.livewallpaper.ui.adapter.holder.LiveWallpaperViewHolder
import com.landetor.livewallpaper.ui.adapter.holder.LiveWallpaperQuartetViewHolder
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.LiveWallpaperItem
import com.landetor.classes.tap
import com.landetor.classes.tappedCredits
import com.landetor.classes.contrastOf
import com.landetor.classes.drawnScreen
import androidx.core.view.allViews
import contentserver.awaitOnMainLooper
import contentserver.awaitValue
import dagger.hilt.EntryPoints
import androidx.lifecycle.viewModelScope
import com.landetor.common.ui.viewstate.SearchResultsViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The live wallpapers module as the home hub opens it: catalogue, home and categories, a category's list, one wallpaper. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LiveWallpapersModuleTest {
    private val start = AppStart()

    @After
    fun finish() = start.finish()

    /** From the hub's live wallpapers row to the module's home, the catalogue loaded from the content stand-in. */
    private fun openModule(main: MainActivity): HomeFragmentLW {
        return start.openModule(main, R.id.loadingLiveWallpaperFragment, R.id.homeFragmentLW) { it.ViewAllItemClicked(HORIZONTAL_ROW_TYPE.LIVE_WALLPAPERS) }
    }

    private fun categories(main: MainActivity) = openModule(main).let { home -> awaitOnMainLooper { home.shown() as? CategoriesFragmentLW }!! }

    /** Taps the category row with this id and returns the list screen it opens. */
    private fun openCategory(categories: CategoriesFragmentLW, id: String): LiveWallpapersFragment {
        val list = (categories.viewBinding as com.landetor.livewallpaper.databinding.FragmentCategoriesLwBinding).includeList.categoriesList
        val rows = list.adapter as CategoryListAdapter
        val at = awaitOnMainLooper { rows.currentList.indexOfFirst { it is CategoryLWItem && it.id == id }.takeIf { it >= 0 } }!!
        list.scrollToPosition(at)
        val row = awaitOnMainLooper { list.findViewHolderForAdapterPosition(at) as? CategoryViewHolder }!!
        row.binding.itemWrapper.tap()
        return awaitOnMainLooper { categories.parentFragment?.childFragmentManager?.primaryNavigationFragment as? LiveWallpapersFragment }!!
    }

    private fun trios(screen: LiveWallpapersFragment) = awaitOnMainLooper {
        (screen.viewBinding.includeLiveWallpapersList.liveWallpapersList.adapter as LiveWallpapersListAdapter)
            .currentList.filterIsInstance<LiveWallpaperTrio>().takeIf { it.isNotEmpty() }
    }!!

    @Test(timeout = 120_000)
    fun theHubsRowLoadsTheCatalogueIntoRoomAndOpensTheModulesHome() {
        openModule(start.toHomeHub())
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        val stored = runBlocking { EntryPoints.get(app, DynamicModuleDependencies::class.java).liveWallpaperRepository().getAllCategories("en") }.awaitValue()!!
        assertEquals(listOf("lw_cat_bold", "lw_cat_calm", "lw_cat_soft"), stored.map { it.id }.sorted())
    }

    @Test(timeout = 120_000)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theHomeShowsTheCategoriesWithTheAlsoLikeRow() {
        val categories = categories(start.toHomeHub())
        assertEquals("Live Wallpapers", categories.headerModuleName())
        val rows = (categories.viewBinding as com.landetor.livewallpaper.databinding.FragmentCategoriesLwBinding).includeList.categoriesList.adapter as CategoryListAdapter
        val shown = awaitOnMainLooper { rows.currentList.filterIsInstance<CategoryLWItem>().map { it.name }.takeIf { it.size == 3 } }
        assertEquals(listOf("Bold", "Calm", "Soft"), shown?.sorted())
        assertEquals(true, rows.currentList.contains(AlsoLikeInList))
        // the row's themed title reads on the module's dark page
        val list = (categories.viewBinding as com.landetor.livewallpaper.databinding.FragmentCategoriesLwBinding).includeList.categoriesList
        val at = rows.currentList.indexOf(AlsoLikeInList).also { list.scrollToPosition(it) }
        val title = awaitOnMainLooper { list.findViewHolderForAdapterPosition(at)?.itemView?.findViewById<TextView>(com.landetor.classes.R.id.rowTitle)?.takeIf { it.isShown } }!!
        assertTrue(categories.requireActivity().drawnScreen().contrastOf(title) >= 3)
    }

    /** Taps the first wallpaper of the list screen and returns the single wallpaper screen it opens. */
    private fun openFirstWallpaper(screen: LiveWallpapersFragment): SingleLiveWallpaperFragment {
        val list = screen.viewBinding.includeLiveWallpapersList.liveWallpapersList
        trios(screen)
        val at = (list.adapter as LiveWallpapersListAdapter).currentList.indexOfFirst { it is LiveWallpaperTrio }
        list.scrollToPosition(at)
        val row = awaitOnMainLooper { list.findViewHolderForAdapterPosition(at) as? LiveWallpaperViewHolder }!!
        row.binding.wllpImg1.tap()
        val single = awaitOnMainLooper { screen.parentFragment?.childFragmentManager?.primaryNavigationFragment as? SingleLiveWallpaperFragment }!!
        awaitOnMainLooper { single.imagePagerAdapter.currentList.takeIf { it.isNotEmpty() } }
        return single
    }

    @Test(timeout = 120_000)
    fun creditsInTheHeadersMenuNameTheShownWallpaperItsAuthorAndLicence() {
        val main = start.toHomeHub()
        val categories = categories(main)
        // no wallpaper is shown, so no credits (they crashed before one was opened)
        main.binding.menuButton.tap()
        assertEquals(android.view.View.GONE, main.binding.popupMenu.binding.credits.visibility)
        main.binding.popupMenu.binding.rootWrap.tap()
        val single = openFirstWallpaper(openCategory(categories, "lw_cat_calm"))
        val shown = single.imagePagerAdapter.currentList[single.viewBinding.wallpaperviewpager.currentItem] as LiveWallpaperItem
        assertEquals("Thanks for using ${shown.name} by ${shown.author}, licensed under ${shown.licence}!", main.tappedCredits())
    }

    /** Remote config's default unlocks single items: a premium category lists its wallpapers and one of them offers the paywall. */
    @Test(timeout = 120_000)
    fun aCategoryListsItsWallpapersAndAPremiumWallpaperOpensThePaywall() {
        val main = start.toHomeHub()
        val home = openModule(main)
        val calm = openCategory(awaitOnMainLooper { home.shown() as? CategoriesFragmentLW }!!, "lw_cat_calm")
        assertEquals("Calm", calm.viewBinding.headerCategoryName.text.toString())
        assertEquals(listOf("Blue Drift", "Green Drift"), trios(calm).flatMap { listOfNotNull(it.lw1, it.lw2, it.lw3) }.map { it.name }.sorted())

        calm.requireActivity().onBackPressedDispatcher.onBackPressed()
        val bold = openCategory(awaitOnMainLooper { home.shown() as? CategoriesFragmentLW }!!, "lw_cat_bold")
        assertEquals(listOf("Orange Pulse", "Red Pulse"), trios(bold).flatMap { listOfNotNull(it.lw1, it.lw2, it.lw3) }.map { it.name }.sorted())
        openFirstWallpaper(bold).viewBinding.imagePagerCommands.setAsBtn.tap()
        val nav = start.navController(main)
        assertEquals(com.landetor.classes.R.id.goProFragment, awaitOnMainLooper { nav.currentDestination?.id?.takeIf { it == com.landetor.classes.R.id.goProFragment } })
    }

    @Test(timeout = 120_000)
    fun aFreeWallpapersSetAsDownloadsItAndOpensTheLiveWallpaperPickerOnTheService() {
        val main = start.toHomeHub()
        val single = openFirstWallpaper(openCategory(categories(main), "lw_cat_calm"))

        single.viewBinding.imagePagerCommands.setAsBtn.tap()
        val picker = awaitOnMainLooper {
            generateSequence { shadowOf(main).nextStartedActivityForResult }
                .firstOrNull { it.intent.action == WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER }
        }!!
        assertEquals(ComponentName(main, GLWallpaperService::class.java),
            picker.intent.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        val name = main.getSharedPreferences(main.packageName, android.content.Context.MODE_PRIVATE).getString("PREVIEW_WALLPAPER_NAME", "")
        assertEquals(true, java.io.File(main.filesDir, "$name.mp4").length() > 0)
    }

    /**
     * The header over the module's categories, as a finger taps it: its search finds wallpapers by name and a result
     * opens with the found wallpapers as its pages; marked favourite there, it shows in the favourites its menu opens.
     */
    @Test(timeout = 120_000)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theHeadersSearchOpensAFoundWallpaperWithItsPagesAndItsMenuOpensTheFavourites() {
        val main = start.toHomeHub()
        val home = openModule(main)
        awaitOnMainLooper { home.shown() as? CategoriesFragmentLW }!!
        main.binding.searchButtonList.tap()
        val search = awaitOnMainLooper { home.shown() as? SearchFragmentLW }!!
        // a query cleared while its search still runs leaves the first screen, not that query's results
        search.viewBinding.searchView.setQuery("Pulse", false)
        search.viewBinding.searchView.setQuery("", false)
        awaitOnMainLooper { search.viewModel.viewModelScope.coroutineContext[Job]!!.children.none { it.isActive }.takeIf { it } }
        assertEquals(SearchResultsViewState.InitialState, search.viewModel.searchResultsViewState.value)
        search.viewBinding.searchView.setQuery("Pulse", true)
        // the typed query reads on the search bar
        val query = search.viewBinding.searchView.allViews.filterIsInstance<android.widget.EditText>().single()
        assertTrue(main.drawnScreen().contrastOf(query) >= 4.5)
        val results = search.viewBinding.searchResultsFoundResults.searchResultsRecyclerView
        val row = awaitOnMainLooper {
            (0 until results.childCount).map { results.getChildViewHolder(results.getChildAt(it)) }
                .filterIsInstance<LiveWallpaperQuartetViewHolder>().firstOrNull()
        }!!
        val tapped = row.binding.wllpQuartet!!.wllp1!!
        row.binding.wllpImg1.tap()

        val single = awaitOnMainLooper { home.shown() as? SingleLiveWallpaperFragment }!!
        val pages = awaitOnMainLooper { single.imagePagerAdapter.currentList.filterIsInstance<LiveWallpaperItem>().takeIf { it.isNotEmpty() } }!!
        assertEquals(listOf("Orange Pulse", "Red Pulse"), pages.map { it.name }.sorted())
        assertEquals(tapped.id, (single.imagePagerAdapter.currentList[single.viewBinding.wallpaperviewpager.currentItem] as LiveWallpaperItem).id)
        single.viewBinding.imagePagerCommands.updateFavoriteEmpty.tap()

        main.binding.menuButton.tap()
        main.binding.popupMenu.binding.favorites.tap()
        val favourites = awaitOnMainLooper { home.shown() as? FavoritesFragmentLW }!!
        val favList = favourites.viewBinding.includeWallpapersList.wallpapersList.adapter as LiveWallpapersListAdapter
        assertEquals(listOf(tapped.name), awaitOnMainLooper {
            favList.currentList.filterIsInstance<LiveWallpaperTrio>().flatMap { listOfNotNull(it.lw1, it.lw2, it.lw3) }.map { it.name }.takeIf { it.isNotEmpty() }
        })
    }

    /**
     * The rewarded ad pays its reward on the video-locked category's list (the ad stand-in never fills, so the test
     * hands the reward in as the ad service would): the category is stored unlocked.
     */
    @Test(timeout = 120_000)
    fun aRewardOnAVideoLockedCategoryStoresItUnlocked() {
        openCategory(categories(start.toHomeHub()), "lw_cat_soft")
        val dependencies = EntryPoints.get(ApplicationProvider.getApplicationContext<BaseApplication>(), DynamicModuleDependencies::class.java)
        assertEquals(false, runBlocking { dependencies.liveWallpaperRepository().isCategoryLockedSimpleBoolean("lw_cat_soft") })
        dependencies.rewordedVideoManager().videoAdState.value = RewordedVideoUIStates.Reworded
        assertEquals(true, awaitOnMainLooper {
            runBlocking { dependencies.liveWallpaperRepository().isCategoryLockedSimpleBoolean("lw_cat_soft") }.takeIf { it }
        })
    }

    /**
     * A wallpaper of the video-locked category asks for the unlock in the common premium dialog: "watch video" waits for
     * the pre-cached rewarded ad, which the ad stand-in never filled, so it can't be pressed: back closes the dialog with
     * nothing unlocked;
     * "go premium" opens the paywall and the user stays unpaid.
     */
    @Test(timeout = 120_000)
    fun aVideoLockedWallpaperOpensThePremiumDialogWhoseVideoHasNoFillAndWhosePremiumOpensThePaywall() {
        val main = start.toHomeHub()
        val single = openFirstWallpaper(openCategory(categories(main), "lw_cat_soft"))

        single.viewBinding.imagePagerCommands.setAsBtn.tap()
        val dialog = awaitOnMainLooper { single.childFragmentManager.findFragmentByTag("GoPremium") as? com.landetor.common.ui.universal.fragments.DialogGoPremium }!!
        awaitOnMainLooper { dialog.view }!!
        // remote config pre-caches the rewarded video (the default): no ad came (no fill), so the button shows no video
        assertEquals(false, dialog.viewModel.videoAvailable.value == true)
        // so its watch-video button is disabled ("not available"): the user closes the dialog with its back button
        assertEquals(false, dialog.viewBinding.viewWatchRVVar3.watchRvButtonV3.isEnabled)
        dialog.viewBinding.backBtn.tap()
        awaitOnMainLooper { (!dialog.isAdded).takeIf { it } }!!
        assertEquals(false, runBlocking { single.viewModel.isSingleItemUnlocked(SingleLiveWallpaperFragment.lastUsedWallpaper.id) })
        assertEquals(null, single.childFragmentManager.findFragmentByTag("CategoryUnlockedDialog"))

        single.viewBinding.imagePagerCommands.setAsBtn.tap()
        val again = awaitOnMainLooper { (single.childFragmentManager.findFragmentByTag("GoPremium") as? com.landetor.common.ui.universal.fragments.DialogGoPremium)?.takeIf { it !== dialog } }!!
        awaitOnMainLooper { again.view }!!
        again.viewBinding.goPremiumBtn.tap()
        val nav = start.navController(main)
        assertEquals(com.landetor.classes.R.id.goProFragment, awaitOnMainLooper { nav.currentDestination?.id?.takeIf { it == com.landetor.classes.R.id.goProFragment } })
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        assertEquals(false, EntryPoints.get(app, DynamicModuleDependencies::class.java).inAppHelper().isUserPremium.value == true)
    }
}
