package com.landetor.wallpapers.ui.fragments

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import androidx.core.view.allViews
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.wallpapers.adapter.SearchListAdapter2
import app.wallpapers.adapter.WallpaperTrio
import com.landetor.classes.AppStart
import com.landetor.classes.BaseApplication
import com.landetor.classes.MainActivity
import com.landetor.classes.R
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classes.headerModuleName
import com.landetor.classes.shown
import com.landetor.classes.shownDialogsLinkContrast
import com.landetor.classes.shownText
import com.landetor.classes.tap
import com.landetor.classes.tappedCredits
import com.landetor.common.ui.universal.fragments.VellaRaBottomSheet
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.wallpapers.ui.adapter.CategoryListAdapter
import com.landetor.wallpapers.ui.adapter.holder.CategoryViewHolder
import contentserver.awaitOnMainLooper
import contentserver.awaitValue
import dagger.hilt.EntryPoints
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
import org.robolectric.shadows.ShadowDialog

/** The wallpapers module as the home hub opens it, on the stand-in catalogue (Plain: free, 3 wallpapers; Warm: premium; Cool: video-locked, 1 wallpaper). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WallpapersModuleTest {
    private val start = AppStart()

    @After
    fun finish() = start.finish()

    private fun app() = ApplicationProvider.getApplicationContext<Application>()

    private fun dependencies() =
        EntryPoints.get(ApplicationProvider.getApplicationContext<BaseApplication>(), DynamicModuleDependencies::class.java)

    /** From the hub's wallpapers row to the module's home, once the catalogue is stored. */
    private fun openModule(main: MainActivity): HomeFragmentWP {
        return start.openModule(main, R.id.loadingWallpaperFragment, R.id.homeFragment) { it.ViewAllItemClicked(HORIZONTAL_ROW_TYPE.WALLPAPERS) }
    }

    /** The categories tab, then a tap on the category's row. */
    private fun openCategory(home: HomeFragmentWP, id: String): WallpapersFragment {
        val categories = awaitOnMainLooper { home.shown() as? CategoriesFragmentWP }!!
        val list = categories.viewBinding.includeList.categoriesList
        val rows = list.adapter as CategoryListAdapter
        val index = awaitOnMainLooper { rows.currentList.indexOfFirst { it is CategoryWPItem && it.id == id }.takeIf { it >= 0 } }!!
        list.scrollToPosition(index)
        (awaitOnMainLooper { list.findViewHolderForAdapterPosition(index) as? CategoryViewHolder }!!).binding.itemWrapper.tap()
        return awaitOnMainLooper { home.shown() as? WallpapersFragment }!!
    }

    /** A tap on the category list's first wallpaper opens the single-wallpaper pager on it. */
    private fun openFirstWallpaper(home: HomeFragmentWP, category: WallpapersFragment): SingleWallpaperFragment {
        val list = category.viewBinding.includeWallpapersList.wallpapersList
        // the list may be submitted again while it loads: the row is looked up, and waited for, on the list shown
        val index = awaitOnMainLooper { (list.adapter as SearchListAdapter2).currentList.indexOfFirst { it is WallpaperTrio }.takeIf { it >= 0 } }!!
        list.scrollToPosition(index)
        val row = awaitOnMainLooper { (list.findViewHolderForAdapterPosition(index) as? SearchListAdapter2.WallpaperTrioViewHolder)?.takeIf { it.binding.wllpTrio?.firstItem != null } }!!
        val first = row.binding.wllpTrio!!.firstItem!!
        row.binding.wllpImg1.tap()
        val single = awaitOnMainLooper { home.shown() as? SingleWallpaperFragment }!!
        awaitOnMainLooper { (single.viewModel.selectedItem as? WallpaperItem)?.takeIf { it.id == first.id } }!!
        return single
    }

    private fun trios(list: RecyclerView): List<WallpaperTrio> =
        awaitOnMainLooper { (list.adapter as SearchListAdapter2).currentList.filterIsInstance<WallpaperTrio>().takeIf { it.isNotEmpty() } }!!

    @Test(timeout = 120_000)
    fun theHubsRowLoadsTheCatalogueIntoRoomAndOpensTheModulesHome() {
        openModule(start.toHomeHub())

        val repository = dependencies().wallpapersRepository()
        val stored = runBlocking { repository.getAllCategories("en") }.awaitValue()!!
        assertEquals(listOf("wp_cat_plain", "wp_cat_video", "wp_cat_warm"), stored.map { it.id }.sorted())
        val plain = runBlocking { repository.getAllWallpapersById("wp_cat_plain") }.awaitValue()!!
        assertEquals(listOf("Blue Sky", "Green Field", "Red Wall"), plain.map { it.name }.sorted())
    }

    @Test(timeout = 120_000)
    fun aCategoryIdThatIsNotStoredGivesNoCategory() {
        openModule(start.toHomeHub())
        assertEquals(null, runBlocking { dependencies().wallpapersRepository().getCategoryById("wp_cat_gone", "en") })
    }

    @Test(timeout = 120_000)
    fun theHomeListsTheCategoriesAndSwitchesToTheFavouritesAndSearchTabs() {
        val home = openModule(start.toHomeHub())
        val categories = awaitOnMainLooper { home.shown() as? CategoriesFragmentWP }!!
        assertEquals("Wallpapers", categories.headerModuleName())
        val rows = categories.viewBinding.includeList.categoriesList.adapter as CategoryListAdapter
        assertEquals(listOf("Cool", "Plain", "Warm"),
            awaitOnMainLooper { rows.currentList.filterIsInstance<CategoryWPItem>().map { it.name }.sorted().takeIf { it.size == 3 } })

        home.selectFavoritesTab()
        awaitOnMainLooper { home.shown() as? FavoritesFragmentWP }!!
        home.selectSearchTab()
        awaitOnMainLooper { home.shown() as? SearchFragmentWP }!!
        home.selectCategoriesTab()
        awaitOnMainLooper { home.shown() as? CategoriesFragmentWP }!!
    }

    @Test(timeout = 120_000)
    fun aCategoryListsItsWallpapersInRowsOfThreeAndAPremiumOneOffersThePaywall() {
        val main = start.toHomeHub()
        val home = openModule(main)
        val plain = openCategory(home, "wp_cat_plain")
        assertEquals("Plain", plain.viewBinding.headerCategoryName.text.toString())
        val rows = trios(plain.viewBinding.includeWallpapersList.wallpapersList)
        assertEquals(1, rows.size)
        assertEquals(listOf("wp_1", "wp_2", "wp_3").sorted(),
            listOf(rows[0].firstItem, rows[0].secondItem, rows[0].thirdItem).map { it!!.id }.sorted())
        assertEquals(android.view.View.INVISIBLE, plain.viewBinding.mlUnlockButton.visibility)

        // Warm is premium; with the single-item unlock of the stand-in's remote config the category has no unlock
        // button, and using one of its wallpapers opens the paywall
        home.navigateBack()
        val warm = openCategory(home, "wp_cat_warm")
        assertEquals(2, trios(warm.viewBinding.includeWallpapersList.wallpapersList).flatMap { listOfNotNull(it.firstItem, it.secondItem, it.thirdItem) }.size)
        assertEquals(android.view.View.INVISIBLE, warm.viewBinding.mlUnlockButton.visibility)
        openFirstWallpaper(home, warm).viewBinding.imagePagerCommands.setAsBtn.tap()
        val nav = start.navController(main)
        assertEquals(R.id.goProFragment, awaitOnMainLooper { nav.currentDestination?.id?.takeIf { it == R.id.goProFragment } })
    }

    @Test(timeout = 120_000)
    fun aTappedWallpaperIsSetAsWallpaperThroughTheCropperAndSavedToTheGallery() {
        val main = start.toHomeHub()
        val home = openModule(main)
        val category = openCategory(home, "wp_cat_plain")
        val single = openFirstWallpaper(home, category)

        // set as wallpaper: the full image is fetched, then the system's crop-and-set screen is asked for
        single.viewBinding.imagePagerCommands.setAsBtn.tap()
        val setAs = listOf(Intent.ACTION_ATTACH_DATA, "android.service.wallpaper.CROP_AND_SET_WALLPAPER", Intent.ACTION_CHOOSER)
        val cropper = awaitOnMainLooper { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action in setAs } }!!
        // the image handed over is the fetched wallpaper, through the app's file provider
        val image = cropper.data ?: (cropper.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java))?.data
        assertEquals(app().packageName + ".fileProvider", image?.authority)

        // save: with the storage permission the image becomes a row of the gallery
        val app = app()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val resolver = shadowOf(app.contentResolver)
        single.viewBinding.imagePagerCommands.saveBtn.tap()
        val insert = awaitOnMainLooper { resolver.insertStatements.firstOrNull { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI } }!!
        assertEquals("image/jpeg", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertTrue(insert.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".jpg"))
        // once the image is written, the row is published (no longer pending)
        val published = awaitOnMainLooper { resolver.updateStatements.firstOrNull { it.contentValues.containsKey(MediaStore.Images.Media.IS_PENDING) } }!!
        assertEquals(false, published.contentValues.getAsBoolean(MediaStore.Images.Media.IS_PENDING))
        // and the user is told so
        val saved = app.getString(com.landetor.wallpapers.R.string.wallpaper_saved_success)
        awaitOnMainLooper { single.requireView().rootView.allViews.firstOrNull { it is android.widget.TextView && it.text.toString() == saved } }!!
    }

    @Test(timeout = 120_000)
    fun aFavouriteShowsInTheFavouritesTabTheSearchFindsAWallpaperAndTheGoProTabOpens() {
        val home = openModule(start.toHomeHub())
        val single = openFirstWallpaper(home, openCategory(home, "wp_cat_plain"))
        val chosen = single.viewModel.selectedItem as WallpaperItem
        single.viewBinding.imagePagerCommands.updateFavoriteEmpty.tap()
        awaitOnMainLooper { single.viewModel.favoriteState.value?.takeIf { it } }!!

        home.selectFavoritesTab()
        val favourites = awaitOnMainLooper { home.shown() as? FavoritesFragmentWP }!!
        val listed = trios(favourites.viewBinding.includeWallpapersList.wallpapersList)
        assertEquals(listOf(chosen.id), listed.flatMap { listOfNotNull(it.firstItem, it.secondItem, it.thirdItem) }.map { it.id })

        home.selectSearchTab()
        val search = awaitOnMainLooper { home.shown() as? SearchFragmentWP }!!
        search.viewBinding.searchView.setQuery("Blue", false)
        val results = search.viewBinding.searchResultsFoundResults.searchResultsRecyclerView.adapter as SearchListAdapter2
        val found = awaitOnMainLooper { results.currentList.filterIsInstance<app.wallpapers.adapter.WallpaperQuartet>().takeIf { it.isNotEmpty() } }!!
        assertEquals(listOf("Blue Sky"), found.flatMap { listOfNotNull(it.firstItem, it.secondItem, it.thirdItem, it.fourthItem) }.map { it.name })
        // a query cleared while its search runs cancels that search: its late results don't replace the initial state
        search.viewBinding.searchView.setQuery("Red", false)
        search.viewBinding.searchView.setQuery("", false)
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(50) }
        assertEquals(com.landetor.common.ui.viewstate.SearchResultsViewState.InitialState, search.viewModel.homeItemsState.value)

        home.bottomNavView.menu.performIdentifierAction(com.landetor.wallpapers.R.id.wllp_go_pro_nav_graph, 0)
        awaitOnMainLooper { home.shown() as? WllpGoProFragment }!!
    }

    /**
     * Below Android 10 a save without the storage permission posts ActivatePermissionsFragment (the emulated SDK
     * grants storage at once, so the test posts the view model's event itself): the sheet opens and asks for it.
     */
    @Test(timeout = 120_000)
    fun theStoragePermissionSheetOpensFromTheSingleWallpaperAndRequestsThePermission() {
        val main = start.toHomeHub()
        val home = openModule(main)
        val single = openFirstWallpaper(home, openCategory(home, "wp_cat_plain"))
        single.viewModel.actions.value = com.landetor.wallpapers.ui.viewevent.ImageUsageEvent.ActivatePermissionsFragment
        val host = home.childFragmentManager.primaryNavigationFragment as NavHostFragment
        val sheet = awaitOnMainLooper { host.childFragmentManager.fragments.filterIsInstance<PermissionsFragment>().firstOrNull() }!!
        sheet.viewBinding.exStoragePermissionAllowBtnRl.tap()
        val asked = awaitOnMainLooper { shadowOf(main).lastRequestedPermission }!!
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }

    /**
     * A wallpaper of the video-locked category asks for the unlock in the common premium dialog: "watch video" would show
     * the pre-cached rewarded ad, which the ad stand-in never filled, so the button is disabled: the user closes the
     * dialog with nothing unlocked (no reward, so no unlocked dialog); "go premium" opens the paywall and the user stays
     * unpaid.
     */
    @Test(timeout = 120_000)
    fun aVideoLockedWallpaperOpensThePremiumDialogWhoseVideoHasNoFillAndWhosePremiumOpensThePaywall() {
        val main = start.toHomeHub()
        val home = openModule(main)
        val single = openFirstWallpaper(home, openCategory(home, "wp_cat_video"))
        val chosen = single.viewModel.selectedItem as WallpaperItem

        single.viewBinding.imagePagerCommands.setAsBtn.tap()
        val dialog = awaitOnMainLooper { single.childFragmentManager.findFragmentByTag("GoPremium") as? com.landetor.common.ui.universal.fragments.DialogGoPremium }!!
        awaitOnMainLooper { dialog.view }!!
        // remote config pre-caches the rewarded video (the default): no ad came (no fill), so the button shows no video
        assertEquals(false, dialog.viewModel.videoAvailable.value == true)
        // so the button is disabled: a tap on it does nothing, and the user leaves by the dialog's back
        dialog.viewBinding.viewWatchRVVar3.watchRvButtonV3.tap()
        dialog.viewBinding.backBtn.tap()
        awaitOnMainLooper { (!dialog.isAdded).takeIf { it } }!!
        assertEquals(false, runBlocking { single.viewModel.unlockedItemsRepository.wasItemUnlockedBefore(chosen.id) })
        assertEquals(null, single.childFragmentManager.findFragmentByTag("CategoryUnlockedDialog"))

        single.viewBinding.imagePagerCommands.setAsBtn.tap()
        val again = awaitOnMainLooper { (single.childFragmentManager.findFragmentByTag("GoPremium") as? com.landetor.common.ui.universal.fragments.DialogGoPremium)?.takeIf { it !== dialog } }!!
        awaitOnMainLooper { again.view }!!
        again.viewBinding.goPremiumBtn.tap()
        val nav = start.navController(main)
        assertEquals(R.id.goProFragment, awaitOnMainLooper { nav.currentDestination?.id?.takeIf { it == R.id.goProFragment } })
        assertEquals(false, dependencies().inAppHelper().isUserPremium.value == true)
    }

    /**
     * When the rewarded ad pays its reward (the ad stand-in never fills, so the test hands the reward in as the ad
     * service would), the wallpaper is unlocked and DialogCategoryUnlocked shows; once the app-open ad closes, it asks
     * the host for the confetti.
     */
    @Test(timeout = 120_000)
    fun aRewardUnlocksTheWallpaperAndTheUnlockedDialogRequestsTheConfetti() {
        val main = start.toHomeHub()
        val home = openModule(main)
        val single = openFirstWallpaper(home, openCategory(home, "wp_cat_video"))
        val chosen = single.viewModel.selectedItem as WallpaperItem
        val requests = ArrayList<Any?>()
        androidx.lifecycle.ViewModelProvider(main)[com.landetor.core.communication.InterFragmentCommunicationModel::class.java]
            .moduleNavigation.observeForever { requests.add(it) }

        single.viewBinding.imagePagerCommands.setAsBtn.tap()
        awaitOnMainLooper { single.childFragmentManager.findFragmentByTag("GoPremium") }!!
        single.rewordedVideoManager.videoAdState.value = com.landetor.core.ads.video.RewordedVideoUIStates.Reworded
        val unlocked = awaitOnMainLooper { single.childFragmentManager.findFragmentByTag("CategoryUnlockedDialog") as? com.landetor.wallpapers.ui.dialogs.DialogCategoryUnlocked }!!
        assertEquals(true, runBlocking { single.viewModel.unlockedItemsRepository.wasItemUnlockedBefore(chosen.id) })
        awaitOnMainLooper { unlocked.view }!!

        com.landetor.core.utils.Utils.appOpenAdClosedSingleLiveData.postValue(true)
        awaitOnMainLooper { requests.firstOrNull { it == com.landetor.common.ui.communication.viewevents.NavigationUserEvents.CategoryUnlockedKonfetti } }!!
        // the host starts its confetti
        assertTrue(main.binding.viewKonfetti.getActiveSystems().isNotEmpty())
    }

    @Test(timeout = 120_000)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun creditsInTheHeadersMenuNameTheShownWallpaperItsAuthorAndLicence() {
        val main = start.toHomeHub()
        val home = openModule(main)
        val shown = openFirstWallpaper(home, openCategory(home, "wp_cat_plain")).viewModel.selectedItem as WallpaperItem
        assertEquals("${shown.name} by ${shown.author}, licensed under ${shown.licence}", main.tappedCredits())
        assertTrue(shownDialogsLinkContrast() >= 3)

        // the footer's switcher opens stickers, whose menu offers no credits: nothing there answers them
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).tap()
        home.requireView().findViewById<android.view.View>(R.id.btnIconSc).tap()
        val switcher = main.supportFragmentManager.fragments.filterIsInstance<VellaRaBottomSheet>().single()
        shownText(switcher.requireView(), main.getString(R.string.title_stickers)).tap()
        awaitOnMainLooper { start.navController(main).currentDestination?.id?.takeIf { it == com.landetor.stickers.R.id.homeFragmentSt } }!!
        awaitOnMainLooper { main.binding.menuButton.takeIf { it.isShown } }!!.tap()
        assertEquals(android.view.View.GONE, main.binding.popupMenu.binding.credits.visibility)
    }

    @Test(timeout = 120_000)
    fun backFromASingleWallpaperReturnsToTheCategorysList() {
        val home = openModule(start.toHomeHub())
        openFirstWallpaper(home, openCategory(home, "wp_cat_plain"))
        home.viewBinding.backArrow.tap()
        awaitOnMainLooper { home.shown() as? WallpapersFragment }!!
        // the list's last open event is not delivered again to the list shown anew
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertTrue(home.shown() is WallpapersFragment)
    }
}
