/*
 * Drives the ringtones module through the app's real entry path: AppStart brings up MainActivity
 * on the home hub, and openModule follows its ringtones row into HomeRingtonesFragment with the
 * catalogue loaded. The helpers then walk the navigation: shown finds the primary screen of the
 * visible tab, openCategory taps a category row, row reads a ringtone row's binding, openPager
 * opens the single-ringtone pager, and page reads the pager's current page. Each wait hands
 * awaitOnMainLooper a block that yields null until the wanted state appears, and !! then demands
 * the result. Repository state is read and seeded through the Hilt entry point
 * DynamicModuleDependencies, and the tests check what the UI, the repositories, the content
 * resolver and the started activities show afterwards.
 */
package com.landetor.ringtones.ui.fragments

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.landetor.classes.AppStart
import com.landetor.classes.BaseApplication
import com.landetor.classes.MainActivity
import com.landetor.classes.R
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classes.tap
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.ringtones.databinding.BottomSheetPermissionsItemsBinding
import com.landetor.ringtones.databinding.RingtoneListItemBinding
import com.landetor.ringtones.databinding.ViewpagerRingtoneItemBinding
import com.landetor.ringtones.ui.fragments.viewpager.SingleRingtoneFragmentViewPager
import contentserver.awaitOnMainLooper
import contentserver.awaitValue
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The ringtones module as the home hub opens it: loading the catalogue, its home with the categories tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RingtonesModuleTest {
    private val start = AppStart()

    /**
     * Runs after each test, whether it passed or failed, so the next test never inherits this
     * one's running app.
     */
    @After
    fun finish() = start.finish()

    /** The screen shown in the home's visible tab. */
    private fun Fragment.shown(): Fragment? =
        childFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull { it.isVisible }
            ?.childFragmentManager?.primaryNavigationFragment

    /** From the hub's ringtones row to the module's home, the catalogue loaded from the content stand-in. */
    private fun openModule(main: MainActivity): HomeRingtonesFragment =
        start.openModule(main, null, com.landetor.ringtones.R.id.homeRingtonesFragment) { it.ViewAllItemClicked(HORIZONTAL_ROW_TYPE.RINGTONES) }

    /** The category's ringtones list, opened by a tap on its row of the categories tab. */
    private fun openCategory(home: HomeRingtonesFragment, id: String): RingtonesFragment {
        // The as? cast yields null while another screen is primary, so the wait lasts until the
        // categories tab shows.
        val categories = awaitOnMainLooper { home.shown() as? CategoryFragment }!!
        val list = categories.viewBinding.includeList.categoriesList
        // The cast to the concrete adapter exposes currentList, the rows last submitted to it.
        val rows = list.adapter as ringtone.list.adapter.CategoryListAdapter
        // indexOfFirst gives -1 while the category has not arrived, and takeIf turns that into
        // null so the wait goes on; for rows [header, bright, calm], looking up calm gives 2.
        val index = awaitOnMainLooper { rows.currentList.indexOfFirst { it is CategoryRTItem && it.id == id }.takeIf { it >= 0 } }!!
        // RecyclerView makes holders only for rows in view, so the list is scrolled first or the
        // holder lookup below would stay null.
        list.scrollToPosition(index)
        // Stays null until the scroll has been laid out and the row at that index is bound.
        val row = awaitOnMainLooper { list.findViewHolderForAdapterPosition(index) as? ringtones.adapter.RingtoneCategoryViewHolder }!!
        (row.binding as com.landetor.ringtones.databinding.CategoryListItemBinding).itemWrapper.tap()
        // The tap navigates, and the wait holds until the ringtones list is the tab's primary
        // screen.
        return awaitOnMainLooper { home.shown() as? RingtonesFragment }!!
    }

    /** The row of a ringtone list at [index] (default: its first ringtone). */
    private fun row(list: RecyclerView, index: Int? = null): RingtoneListItemBinding {
        val listed = list.adapter as ringtone.list.adapter.RingtoneListAdapter
        // With no index given, the first RingtoneItem is used, which skips any rows of other types
        // before it.
        val at = index ?: awaitOnMainLooper { listed.currentList.indexOfFirst { it is RingtoneItem }.takeIf { it >= 0 } }!!
        // The holder's binding is cast to the row layout's binding so callers can reach its views.
        return awaitOnMainLooper { list.findViewHolderForAdapterPosition(at) as? ringtones.adapter.RingtoneViewHolder }!!.binding as RingtoneListItemBinding
    }

    /** The single-ringtone pager opened by a tap on the category's first row. */
    private fun openPager(home: HomeRingtonesFragment, category: String = "rt_cat_calm"): SingleRingtoneFragmentViewPager {
        // Taps the first ringtone row of the category, which is rt_cat_calm unless the caller
        // names another.
        row(openCategory(home, category).viewBinding.includeRingonesList.ringtonesList).ringtoneItemWrapper.tap()
        return awaitOnMainLooper { home.shown() as? SingleRingtoneFragmentViewPager }!!
    }

    /** The pager's page in view. */
    private fun page(pager: SingleRingtoneFragmentViewPager): ViewpagerRingtoneItemBinding = awaitOnMainLooper {
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child; the holder at
        // currentItem is the page in view, and it is null until bound.
        val pages = pager.viewBinding.ringtoneViewpager.getChildAt(0) as RecyclerView
        (pages.findViewHolderForAdapterPosition(pager.viewBinding.ringtoneViewpager.currentItem) as? ringtones.adapter.ViewPagerRingtoneViewHolder)?.binding
    }!!

    @Test(timeout = 120_000)
    fun theHubsRowLoadsTheCatalogueAndOpensTheModulesHomeOnItsCategories() {
        // toHomeHub yields the MainActivity on the hub, which openModule leaves on the module's
        // home.
        val home = openModule(start.toHomeHub())

        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        // Reads the stored categories for language "en" straight from the repository, to compare
        // them with what the tab lists.
        val stored = runBlocking { EntryPoints.get(app, DynamicModuleDependencies::class.java).ringtonesRepository().getAllCategories("en") }.awaitValue()!!
        // Sorted, since only the set of ids is asserted, not their order.
        assertEquals(listOf("rt_cat_bright", "rt_cat_calm", "rt_cat_wave"), stored.map { it.id }.sorted())
        val categories = awaitOnMainLooper { home.shown() as? CategoryFragment }!!
        // The home's bottom navigation holds four menu items.
        assertEquals(4, home.bottomNavView.menu.size())
        // takeIf keeps the wait going until the adapter has received at least one category.
        val shown = awaitOnMainLooper {
            (categories.viewBinding.includeList.categoriesList.adapter as ringtone.list.adapter.CategoryListAdapter)
                .currentList.filterIsInstance<CategoryRTItem>().map { it.id }.takeIf { it.isNotEmpty() }
        }!!
        // Both sides are sorted, so the tab must list exactly the stored categories, in any order.
        assertEquals(stored.map { it.id }.sorted(), shown.sorted())
    }

    @Test(timeout = 120_000)
    fun aTappedCategoryListsItsRingtonesAndARowsTapPreviewsIt() {
        val home = openModule(start.toHomeHub())
        val categories = awaitOnMainLooper { home.shown() as? CategoryFragment }!!
        val list = categories.viewBinding.includeList.categoriesList
        val rows = list.adapter as ringtone.list.adapter.CategoryListAdapter
        val calm = awaitOnMainLooper { rows.currentList.indexOfFirst { it is CategoryRTItem && it.id == "rt_cat_calm" }.takeIf { it >= 0 } }!!
        list.scrollToPosition(calm)
        val row = awaitOnMainLooper { list.findViewHolderForAdapterPosition(calm) as? ringtones.adapter.RingtoneCategoryViewHolder }!!
        (row.binding as com.landetor.ringtones.databinding.CategoryListItemBinding).itemWrapper.tap()

        val ringtones = awaitOnMainLooper { home.shown() as? RingtonesFragment }!!
        // The header shows the display name of rt_cat_calm, not its id.
        assertEquals("Calm", ringtones.viewBinding.headerCategoryName.text.toString())
        val ringtoneList = ringtones.viewBinding.includeRingonesList.ringtonesList
        val listed = ringtoneList.adapter as ringtone.list.adapter.RingtoneListAdapter
        // Sorted names, so this checks which three ringtones the category holds, not their order.
        assertEquals(listOf("Low Chime", "Quiet Tone", "Soft Bell"),
            awaitOnMainLooper { listed.currentList.filterIsInstance<RingtoneItem>().map { it.name }.sorted().takeIf { it.isNotEmpty() } })
        // the rows are numbered in their order
        assertEquals(listOf("1", "2", "3"), (0..2).map { row(ringtoneList, it).itemNumber.text.toString() })

        // a row's play tap (the callback its card calls) plays the preview on the player service
        val item = listed.currentList[0] as RingtoneItem
        // Calls the view model's play callback for the first row directly, with its position 0.
        ringtones.viewModel.onRingtonePlayAt(item, 0)
        // Running the main looper's queued tasks lets playback state settle before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Both the view model and the player service must record the same ringtone id.
        assertEquals(item.id, ringtones.viewModel.getPlayingId())
        assertEquals(item.id, ringtones.musicService.lastPlayedRingtoneID)
    }

    @Test(timeout = 120_000)
    fun theFavoritesTabListsTheFavouriteRingtones() {
        val home = openModule(start.toHomeHub())
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        // Marks rt_2 as a favourite before the tab opens, so its list has one ringtone to show.
        runBlocking { EntryPoints.get(app, DynamicModuleDependencies::class.java).ringtonesRepository().updateFavorite(true, "rt_2") }
        home.selectTab(HomeRingtonesFragment.ActivatedNavGraph.FavoritesNavGraph)
        val favorites = awaitOnMainLooper { home.shown() as? FavoritesFragment }!!
        val listed = favorites.viewBinding.includeListFavorites.favoriteList.adapter as ringtone.list.adapter.RingtoneListAdapter
        // Only rt_2 is a favourite, so its name alone is listed.
        assertEquals(listOf("Low Chime"), awaitOnMainLooper { listed.currentList.filterIsInstance<RingtoneItem>().map { it.name }.takeIf { it.isNotEmpty() } })
    }

    @Test(timeout = 120_000)
    fun theSearchTabFindsRingtonesAndCategoriesByName() {
        val home = openModule(start.toHomeHub())
        home.selectTab(HomeRingtonesFragment.ActivatedNavGraph.SearchNavGraph)
        val search = awaitOnMainLooper { home.shown() as? SearchFragment }!!
        // With submit set to false, only the query text changes, so the results come from the
        // search reacting to typed text.
        search.viewBinding.searchView.setQuery("Calm", false)
        val results = search.viewBinding.searchResultsFoundResults.searchResultsRecyclerView.adapter as ringtone.list.adapter.RingtoneAdapter
        // Among the results, the category rows hold only rt_cat_calm.
        assertEquals(listOf("rt_cat_calm"), awaitOnMainLooper { results.currentList.filterIsInstance<CategoryRTItem>().map { it.id }.takeIf { it.isNotEmpty() } })
        // a one-letter query counts one search, and the field taking its focus again counts none
        search.viewBinding.searchView.setQuery("C", false)
        search.viewBinding.searchView.requestFocus()
        // The count is read after both queries and the refocus.
        assertEquals(1, search.utils.returnNumOfSearchQueries())
    }

    @Test(timeout = 120_000)
    fun theGoProTabShowsTheModulesGoProScreen() {
        val home = openModule(start.toHomeHub())
        home.selectTab(HomeRingtonesFragment.ActivatedNavGraph.GoProGraph)
        // On failure, the message names the screen that is shown instead.
        val goPro = awaitOnMainLooper { home.shown() as? GoProFragment }
            ?: throw AssertionError("shown: " + home.shown())
        // The go-pro screen must be resumed, not just added.
        assertEquals(true, goPro.isResumed)
    }

    @Test(timeout = 120_000)
    fun aRowsOpenShowsTheRingtoneInTheSingleRingtonePager() {
        val home = openModule(start.toHomeHub())
        val categories = awaitOnMainLooper { home.shown() as? CategoryFragment }!!
        val rows = categories.viewBinding.includeList.categoriesList.adapter as ringtone.list.adapter.CategoryListAdapter
        val calm = awaitOnMainLooper { rows.currentList.filterIsInstance<CategoryRTItem>().firstOrNull { it.id == "rt_cat_calm" } }!!
        // Opens the category through its view model, which skips the scroll and tap path that
        // openCategory takes.
        categories.viewModel.openCategory(calm)
        val ringtones = awaitOnMainLooper { home.shown() as? RingtonesFragment }!!
        val listed = ringtones.viewBinding.includeRingonesList.ringtonesList.adapter as ringtone.list.adapter.RingtoneListAdapter
        val item = awaitOnMainLooper { listed.currentList.filterIsInstance<RingtoneItem>().firstOrNull() }!!

        // the row's open callback
        ringtones.viewModel.onRingtoneOptions(item)
        // The row's open callback leads to the single-ringtone pager as the tab's screen.
        val pager = awaitOnMainLooper { home.shown() as? com.landetor.ringtones.ui.fragments.viewpager.SingleRingtoneFragmentViewPager }!!
        // The pager's type view model holds the ringtone that was opened.
        assertEquals(item.id, pager.typeViewModel.ringtoneFullData.id)
        // The pager pages every ringtone of the category, and takeIf waits until all three have
        // arrived.
        assertEquals(listOf("rt_1", "rt_2", "rt_3"), awaitOnMainLooper {
            pager.singleRingtoneViewPagerAdapter.currentList.filterIsInstance<RingtoneItem>().map { it.id }.sorted().takeIf { it.size == 3 }
        })
    }

    @Test(timeout = 120_000)
    fun thePagersMoreOptionsOpensTheMoreOptionsSheet() {
        val home = openModule(start.toHomeHub())
        val categories = awaitOnMainLooper { home.shown() as? CategoryFragment }!!
        val rows = categories.viewBinding.includeList.categoriesList.adapter as ringtone.list.adapter.CategoryListAdapter
        categories.viewModel.openCategory(awaitOnMainLooper { rows.currentList.filterIsInstance<CategoryRTItem>().firstOrNull { it.id == "rt_cat_calm" } }!!)
        val ringtones = awaitOnMainLooper { home.shown() as? RingtonesFragment }!!
        val listed = ringtones.viewBinding.includeRingonesList.ringtonesList.adapter as ringtone.list.adapter.RingtoneListAdapter
        ringtones.viewModel.onRingtoneOptions(awaitOnMainLooper { listed.currentList.filterIsInstance<RingtoneItem>().firstOrNull() }!!)
        val pager = awaitOnMainLooper { home.shown() as? com.landetor.ringtones.ui.fragments.viewpager.SingleRingtoneFragmentViewPager }!!
        val item = awaitOnMainLooper { pager.singleRingtoneViewPagerAdapter.currentList.filterIsInstance<RingtoneItem>().firstOrNull() }!!

        // the page's more-options button (its binding posts the ringtone on toastEvents)
        pager.viewModel.toastEvents.value = item
        // The sheet is added to the home's parent fragment manager, not the home's own, and the
        // wait lasts until it is resumed.
        val sheet = awaitOnMainLooper { home.parentFragmentManager.fragments.filterIsInstance<MoreOptionsFragmentRT>().firstOrNull()?.takeIf { it.isResumed } }!!
        // The sheet must carry the ringtone that was posted on toastEvents.
        assertEquals(item.id, sheet.ringtoneData.ringtone.id)
    }

    @Test(timeout = 120_000)
    fun aLockedCategorysUnlockOffersAVideoThatDoesNotFillAndAnUnpaidPremiumOpensTheGoProTab() {
        val home = openModule(start.toHomeHub())
        // rt_cat_bright is the category whose unlock offers premium and a video.
        val ringtones = openCategory(home, "rt_cat_bright")
        ringtones.viewBinding.mlUnlockButton.tap()
        // The offer is the dialog that the ringtones screen adds to its own child fragment manager
        // under the tag "GoPremium".
        val offer = awaitOnMainLooper { (ringtones.childFragmentManager.findFragmentByTag("GoPremium") as? com.landetor.ringtones.ui.dialogs.DialogGoPremium)?.takeIf { it.isResumed } }!!

        // no rewarded video fills: the shown video button (variant 3 by default) reads "Video not available" and is
        // disabled, so a tap on it does nothing; the user leaves by the dialog's back. No reward, the category stays locked
        offer.viewBinding.viewWatchRVVar3.watchRvButtonV3.tap()
        offer.viewBinding.backBtn.tap()
        // The video state must not have reached Reworded.
        assertEquals(false, ringtones.rewordedVideoManager.videoAdState.value == com.landetor.core.ads.video.RewordedVideoUIStates.Reworded)
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        val repository = EntryPoints.get(app, DynamicModuleDependencies::class.java).ringtonesRepository()
        // The repository must still hold the category as locked after the failed video.
        assertEquals(false, runBlocking { repository.isCategoryUnlockedBooleanType("rt_cat_bright") })

        // premium, unpaid: the module's go-pro screen opens
        ringtones.viewBinding.mlUnlockButton.tap()
        // it !== offer demands a new dialog from the second tap, since the first one may still be
        // in the manager.
        val again = awaitOnMainLooper { (ringtones.childFragmentManager.findFragmentByTag("GoPremium") as? com.landetor.ringtones.ui.dialogs.DialogGoPremium)?.takeIf { it.isResumed && it !== offer } }!!
        again.viewBinding.goPremiumBtn.tap()
        // The premium button leads to the module's go-pro tab.
        awaitOnMainLooper { home.shown() as? GoProFragment }!!
        // Opening go-pro pays nothing, so the category stays locked.
        assertEquals(false, runBlocking { repository.isCategoryUnlockedBooleanType("rt_cat_bright") })
    }

    @Test(timeout = 120_000)
    fun thePagersDownloadStoresTheRingtone() {
        val pager = openPager(openModule(start.toHomeHub()))
        val item = awaitOnMainLooper { pager.singleRingtoneViewPagerAdapter.currentList.filterIsInstance<RingtoneItem>().firstOrNull() }!!
        // the page's download button (its binding posts the ringtone on refreshEvents)
        pager.viewModel.refreshEvents.value = item
        // The pager's download status must reach DOWNLOAD once the posted ringtone is handled.
        assertEquals(com.landetor.core.download.SetAsType.DOWNLOAD, awaitOnMainLooper { pager.viewModel.downloadStatus.value })
    }

    /** The header menu's Download, tapped at its place on a ringtone's page, takes the page's own download path. */
    @Test(timeout = 120_000)
    fun theMenusDownloadStoresTheShownRingtoneAndTellsTheUser() {
        val main = start.toHomeHub()
        val pager = openPager(openModule(main))
        // pendingRingtone is read from the pager class itself, not from this instance, and it
        // holds the ringtone the header menu acts on.
        val shown = awaitOnMainLooper { SingleRingtoneFragmentViewPager.pendingRingtone }!!
        // Opens the activity's header menu, which hosts the Download item.
        main.binding.menuButton.tap()
        assertEquals("Download", main.binding.popupMenu.binding.downloadLabel.text.toString())
        main.binding.popupMenu.binding.downloadItem.tap()
        // The snackbar turns visible once the download has finished.
        awaitOnMainLooper { pager.viewBinding.snackBarParent.takeIf { it.visibility == View.VISIBLE } }!!
        assertEquals("${shown.name} downloaded", pager.viewBinding.popupText.text.toString())
        // single() demands exactly one insert into the content resolver, so one stored file.
        val stored = shadowOf(main.contentResolver).insertStatements.single().contentValues
        // startsWith allows for text after the ringtone's name in the stored display name.
        assertTrue(stored.getAsString(android.provider.MediaStore.Audio.Media.DISPLAY_NAME).startsWith(shown.name))
    }

    /** A video-locked ringtone: the menu's Download meets the offer that the page's own buttons meet, and stores nothing. */
    @Test(timeout = 120_000)
    fun theMenusDownloadOfALockedRingtoneMeetsItsLock() {
        val main = start.toHomeHub()
        val pager = openPager(openModule(main), "rt_cat_wave")
        // The wait lasts until pendingRingtone is one of this pager's ringtones, so the menu acts
        // on a ringtone shown here and not on an earlier value.
        awaitOnMainLooper { SingleRingtoneFragmentViewPager.pendingRingtone?.takeIf { it in pager.singleRingtoneViewPagerAdapter.currentList } }!!
        main.binding.menuButton.tap()
        main.binding.popupMenu.binding.downloadItem.tap()
        // The menu's download reaches the same "GoPremium" offer in the pager's child fragment
        // manager.
        awaitOnMainLooper { pager.childFragmentManager.findFragmentByTag("GoPremium") }!!
        // Zero inserts: the locked ringtone is never stored.
        assertEquals(0, shadowOf(main.contentResolver).insertStatements.size)
    }

    @Test(timeout = 120_000)
    fun thePagersSetAsRingtoneSetsTheDefaultRingtone() {
        val pager = openPager(openModule(start.toHomeHub()))
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        // No default ringtone is set before the tap, so the wait below can only pass because of
        // the tap.
        assertEquals(null, android.media.RingtoneManager.getActualDefaultRingtoneUri(app, android.media.RingtoneManager.TYPE_RINGTONE))
        page(pager).includeSetAsOptions.setAsRingtoneWrap.tap()
        // Waits until the system default ringtone has a uri.
        awaitOnMainLooper { android.media.RingtoneManager.getActualDefaultRingtoneUri(app, android.media.RingtoneManager.TYPE_RINGTONE) }!!
        // once it is set, the pager tells the user
        awaitOnMainLooper { pager.viewBinding.snackBarParent.takeIf { it.visibility == View.VISIBLE } }!!
        // The message names the ringtone that the pager's type view model holds.
        assertEquals("${pager.typeViewModel.ringtoneFullData.name} set as ringtone", pager.viewBinding.popupText.text.toString())
    }

    @Test(timeout = 120_000)
    fun thePagersSetAsContactPicksAContactAndThenAsksForARating() {
        val main = start.toHomeHub()
        val pager = openPager(openModule(main))
        val item = awaitOnMainLooper { pager.singleRingtoneViewPagerAdapter.currentList.filterIsInstance<RingtoneItem>().firstOrNull() }!!
        // a user who has used the app long enough to be asked
        pager.utils.sharedPrefsManager.sharedPreferences.edit().putInt("NUM_OF_SESSIONS_PREFS_KEY", 3).commit()
        com.landetor.core.utils.Utils.storedAppEffectiveTime = 60
        // With the permission already granted, set-as-contact goes straight to the contact picker,
        // not to the permissions sheet.
        shadowOf(main.application).grantPermissions(android.Manifest.permission.WRITE_CONTACTS)
        // the page's set-as-contact button (its binding posts the ringtone on navigationEvents)
        pager.viewModel.navigationEvents.value = item
        // generateSequence drains the started activities until none is left and keeps the first
        // ACTION_PICK among them.
        val pick = awaitOnMainLooper { generateSequence { shadowOf(main).nextStartedActivityForResult }.firstOrNull { it.intent.action == android.content.Intent.ACTION_PICK } }!!
        assertEquals(android.provider.ContactsContract.Contacts.CONTENT_URI, pick.intent.data)
        // Even a cancelled pick leads on to the rating sheet.
        shadowOf(main).receiveResult(pick.intent, android.app.Activity.RESULT_CANCELED, null)
        // The rating sheet is added to the activity's own fragment manager.
        awaitOnMainLooper { main.supportFragmentManager.findFragmentByTag("RateAppBottomSheet") }!!
    }

    /** The favourites tab with rt_2 as the one favourite, opened from the header's menu. */
    private fun openFavorites(main: MainActivity, home: HomeRingtonesFragment): FavoritesFragment {
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        // Seeds rt_2 as the one favourite before the tab is opened.
        runBlocking { EntryPoints.get(app, DynamicModuleDependencies::class.java).ringtonesRepository().updateFavorite(true, "rt_2") }
        // Waits for the home's categories tab before the header menu is used.
        awaitOnMainLooper { home.shown() as? CategoryFragment }!!
        main.binding.menuButton.tap()
        assertEquals(android.view.View.GONE, main.binding.popupMenu.binding.credits.visibility) // nothing in ringtones answers it
        // The menu's favourites item switches the home to its favourites tab.
        main.binding.popupMenu.binding.favorites.tap()
        return awaitOnMainLooper { home.shown() as? FavoritesFragment }!!
    }

    @Test(timeout = 120_000)
    fun theHeadersSearchButtonOpensTheSearchTab() {
        val main = start.toHomeHub()
        val home = openModule(main)
        awaitOnMainLooper { home.shown() as? CategoryFragment }!!
        // The header's search button, outside the module, switches the home's tab.
        main.binding.searchButtonList.tap()
        awaitOnMainLooper { home.shown() as? SearchFragment }!!
    }

    @Test(timeout = 120_000)
    fun aFavouriteOpensInTheSingleRingtonePager() {
        val main = start.toHomeHub()
        val home = openModule(main)
        row(openFavorites(main, home).viewBinding.includeListFavorites.favoriteList).ringtoneItemWrapper.tap()
        val pager = awaitOnMainLooper { home.shown() as? com.landetor.ringtones.ui.fragments.viewpager.SingleRingtoneFragmentViewPager }!!
        // The pager opens on the tapped favourite.
        assertEquals("rt_2", pager.typeViewModel.ringtoneFullData.id)
        // Opened from favourites, the pager pages only the favourites, here rt_2 alone.
        assertEquals(listOf("rt_2"), awaitOnMainLooper { pager.singleRingtoneViewPagerAdapter.currentList.filterIsInstance<RingtoneItem>().map { it.id }.takeIf { it.isNotEmpty() } })
    }

    @Test(timeout = 120_000)
    fun aSwipedFavouriteLeavesTheFavourites() {
        val main = start.toHomeHub()
        val home = openModule(main)
        val favorites = openFavorites(main, home)
        val list = favorites.viewBinding.includeListFavorites.favoriteList
        val listed = list.adapter as ringtone.list.adapter.RingtoneListAdapter
        val item = awaitOnMainLooper { listed.currentList.filterIsInstance<RingtoneItem>().firstOrNull() }!!
        val position = listed.currentList.indexOf(item)
        // If the row is not on screen, a holder is created and bound directly so the swipe
        // callback has a row to act on.
        val row = list.findViewHolderForAdapterPosition(position) ?: listed.createViewHolder(list, listed.getItemViewType(position)).also { listed.bindViewHolder(it, position) }

        // the row's swipe (the list's ItemTouchHelper callback)
        val touch = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<androidx.recyclerview.widget.ItemTouchHelper>().single()
        // ItemTouchHelper keeps its callback in the private field mCallback, which reflection
        // reads.
        val callback = androidx.recyclerview.widget.ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(touch) as androidx.recyclerview.widget.ItemTouchHelper.Callback
        // a left swipe fills the gap that it opens at the row's right edge
        val fills = mutableListOf<Rect>()
        // This canvas records a copy of each rectangle that is drawn; the call is a swipe of dX
        // -100 while the row is still being dragged.
        callback.onChildDraw(object : android.graphics.Canvas() { override fun drawRect(r: Rect, paint: android.graphics.Paint) { fills += Rect(r) } },
            list, row, -100f, 0f, androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_SWIPE, true)
        // The one fill spans the last 100 pixels of the row: for a right edge at 1000, it runs
        // from 900 to 1000, across the row's full height.
        assertEquals(Rect(row.itemView.right - 100, row.itemView.top, row.itemView.right, row.itemView.bottom), fills.single())
        // A left swipe finishes the gesture.
        callback.onSwiped(row, androidx.recyclerview.widget.ItemTouchHelper.LEFT)
        val repository = EntryPoints.get(ApplicationProvider.getApplicationContext<BaseApplication>(), DynamicModuleDependencies::class.java).ringtonesRepository()
        // The wait lasts until the repository no longer holds rt_2 as a favourite.
        awaitOnMainLooper { runBlocking { repository.isFavorite("rt_2") }.takeIf { !it } }!!
        // The list must then empty, since rt_2 was its only ringtone.
        awaitOnMainLooper { listed.currentList.filterIsInstance<RingtoneItem>().takeIf { it.isEmpty() } }!!
    }

    @Test(timeout = 120_000)
    fun theMoreOptionsSetAsContactAsksForThePermissionAndThenPicksTheContact() {
        val main = start.toHomeHub()
        val home = openModule(main)
        val pager = openPager(home)
        val item = awaitOnMainLooper { pager.singleRingtoneViewPagerAdapter.currentList.filterIsInstance<RingtoneItem>().firstOrNull() }!!
        // Posting on toastEvents opens the more-options sheet for this ringtone.
        pager.viewModel.toastEvents.value = item
        val sheet = awaitOnMainLooper { home.parentFragmentManager.fragments.filterIsInstance<MoreOptionsFragmentRT>().firstOrNull()?.takeIf { it.isResumed } }!!

        // the contacts permission is missing: the permissions sheet asks for it
        sheet.viewBinding.setAsContactWrap.tap()
        // Without the permission, the permissions sheet opens in the same parent fragment manager.
        val permissions = awaitOnMainLooper { home.parentFragmentManager.fragments.filterIsInstance<PermissionsFragment>().firstOrNull()?.takeIf { it.isResumed } }!!
        // The sheet's "setAsAction" argument is "CONTACT", so it resumes the contact path once
        // allowed.
        assertEquals("CONTACT", permissions.requireArguments().getString("setAsAction"))

        // the user allows it: the sheet closes and the set-as goes on to the contact picker
        shadowOf(main.application).grantPermissions(android.Manifest.permission.WRITE_CONTACTS)
        // Hands the granted result straight to the sheet's own callback with the code 2001.
        permissions.onRequestPermissionsResult(2001, arrayOf(android.Manifest.permission.WRITE_CONTACTS), intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        // Once granted, the set-as goes on to an ACTION_PICK on contacts.
        val pick = awaitOnMainLooper { generateSequence { shadowOf(main).nextStartedActivityForResult }.firstOrNull { it.intent.action == android.content.Intent.ACTION_PICK } }!!
        assertEquals(android.provider.ContactsContract.Contacts.CONTENT_URI, pick.intent.data)
    }

    @Test(timeout = 120_000)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun thePagersSetAsContactWithoutThePermissionOpensThePermissionsSheet() {
        val pager = openPager(openModule(start.toHomeHub()))
        page(pager).includeSetAsOptions.setAsContactWrap.tap()
        // The permissions sheet is found in the pager's parent fragment manager.
        val permissions = awaitOnMainLooper { pager.parentFragmentManager.fragments.filterIsInstance<PermissionsFragment>().firstOrNull()?.takeIf { it.isResumed } }!!
        assertEquals("CONTACT", permissions.requireArguments().getString("setAsAction"))
        // the contacts block's texts each stand alone, and with the permission missing it offers "Allow", not "Allowed"
        val block = DataBindingUtil.getBinding<BottomSheetPermissionsItemsBinding>(permissions.requireView())!!.permissionContactsWrap
        // Waits until the block is laid out, since its boxes are empty before that.
        awaitOnMainLooper { block.takeIf { it.height > 0 } }!!
        // isShown leaves out texts that are hidden or inside hidden parents.
        val texts = block.allViews.filterIsInstance<TextView>().filter { it.isShown }.toList()
        // Boxes are in window coordinates, so texts under different parents can be compared.
        fun TextView.box() = IntArray(2).also { getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }
        // Checks every ordered pair, so each overlap fails with both texts named.
        for (a in texts) for (b in texts) if (a !== b) assertFalse("${a.text} over ${b.text}", Rect.intersects(a.box(), b.box()))
        // The block's only visible button must read "Allow".
        assertEquals(listOf("Allow"), texts.filterIsInstance<android.widget.Button>().map { it.text.toString() })
    }

    @Test(timeout = 120_000)
    fun aVideoLockedCategoryShowsItsUnlockButtonWhoseOfferCountsTheRingtones() {
        // rt_cat_wave is the category that is locked behind a video.
        val ringtones = openCategory(openModule(start.toHomeHub()), "rt_cat_wave")
        ringtones.viewBinding.mlUnlockButton.tap()
        val offer = awaitOnMainLooper { (ringtones.childFragmentManager.findFragmentByTag("GoPremium") as? com.landetor.ringtones.ui.dialogs.DialogGoPremium)?.takeIf { it.isResumed } }!!
        // Waits for a non-empty label, which must count the category's one ringtone and name it.
        assertEquals("Unlock all 1 ringtones of Wave", awaitOnMainLooper { offer.viewBinding.unlockAllLabel.text.toString().takeIf { it.isNotEmpty() } })
    }

    /** The ad stand-in never fills, so the test hands in the earned reward as the ad service reports it. */
    @Test(timeout = 120_000)
    fun aRewardOnThePagerUnlocksTheVideoLockedRingtone() {
        val pager = openPager(openModule(start.toHomeHub()), "rt_cat_wave")
        // On the locked ringtone, set-as-ringtone meets the offer first.
        page(pager).includeSetAsOptions.setAsRingtoneWrap.tap()
        awaitOnMainLooper { pager.childFragmentManager.findFragmentByTag("GoPremium") }!!
        // Sets the video state to Reworded directly, as the ad manager would on an earned reward.
        pager.rewordedVideoManager.videoAdState.value = com.landetor.core.ads.video.RewordedVideoUIStates.Reworded
        // The reward leads to the unlocked dialog in the pager's child fragment manager.
        awaitOnMainLooper { pager.childFragmentManager.findFragmentByTag("CategoryUnlockedDialog") }!!
        // The wait lasts until the unlocked-items repository records rt_6 as unlocked.
        awaitOnMainLooper { runBlocking { pager.viewModel.unlockedItemsRepository.wasItemUnlockedBefore("rt_6") }.takeIf { it } }!!
    }

    @Test(timeout = 120_000)
    fun aFavouritesThumbnailTapPlaysItsPreview() {
        val main = start.toHomeHub()
        val favorites = openFavorites(main, openModule(main))
        // The tap goes to the row's card, not to its wrapper, which opens the pager.
        row(favorites.viewBinding.includeListFavorites.favoriteList).cardView.tap()
        // Waits until the player service has last played rt_2.
        assertEquals("rt_2", awaitOnMainLooper { favorites.musicService.lastPlayedRingtoneID.takeIf { it == "rt_2" } })
    }
}
