package com.landetor.stickers.ui

import android.content.pm.PackageInfo
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.landetor.classes.AppStart
import com.landetor.classes.BaseApplication
import com.landetor.classes.MainActivity
import com.landetor.classes.R
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classes.shown
import com.landetor.classes.tap
import com.landetor.classes.headerModuleName
import com.landetor.common.ui.universal.landingpage.data.LANDING_PAGE_OTHER_UTILS_TYPE
import com.landetor.core.firebase.json.dataclasses.v3.identifierType
import com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem
import app.stickers.StickerPackLoadListener
import app.stickers2.StickerHolder
import app.stickers3.StickerQuartet
import com.landetor.core.dynamic_features.stickers.network.UtilsStickers
import com.landetor.stickers.ui.viewevents.StickerPackUsageEvent
import com.landetor.stickers.provider.StickersContentProvider
import com.landetor.stickers.ui.adapter.CategoryListAdapter
import com.landetor.stickers.ui.adapter.SearchListAdapter
import com.landetor.stickers.ui.adapter.StickersListAdapter
import com.landetor.stickers.ui.adapter.holder.CategoryViewHolder
import com.landetor.stickers.ui.fragments.CategoryFragmentSt
import com.landetor.stickers.ui.fragments.HomeFragmentSt
import com.landetor.stickers.ui.fragments.GoProFragmentSt
import com.landetor.stickers.ui.fragments.SearchFragmentSt
import com.landetor.stickers.ui.fragments.StickersFragment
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
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The stickers module as the home hub opens it: loading the packs, its home with the categories of packs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StickersModuleTest {
    private val start = AppStart()

    @After
    fun finish() = start.finish()

    /** From the hub's stickers row through the loading screen to the module's home. */
    private fun openModule(main: MainActivity): HomeFragmentSt {
        return start.openModule(main, R.id.loadingFragmentSt, R.id.homeFragmentSt) { it.OtherUtilsClicked(LANDING_PAGE_OTHER_UTILS_TYPE.STICKERS) }
    }

    /** The categories tab's row of the pack [id] tapped: the pack's screen. */
    private fun openPack(main: MainActivity, id: String): StickersFragment {
        val home = openModule(main)
        val categories = awaitOnMainLooper { home.shown() as? CategoryFragmentSt }!!
        val list = categories.viewBinding.includeList.categoriesList
        val rows = list.adapter as CategoryListAdapter
        val position = awaitOnMainLooper { rows.currentList.indexOfFirst { it is StickerPackItem && it.id == id }.takeIf { it >= 0 } }!!
        list.scrollToPosition(position)
        awaitOnMainLooper { list.findViewHolderForAdapterPosition(position) as? CategoryViewHolder }!!.binding.itemWrapper.tap()
        return awaitOnMainLooper { categories.parentFragment?.childFragmentManager?.primaryNavigationFragment as? StickersFragment }!!
    }

    // The loading screen stores the stand-in catalogue's packs in Room, then opens the home
    @Test(timeout = 120_000)
    fun theHubsStickersRowLoadsThePacksIntoRoomAndOpensTheHome() {
        openModule(start.toHomeHub())
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        val stored = runBlocking { EntryPoints.get(app, DynamicModuleDependencies::class.java).stickersRepository().getAllCategories("en") }.awaitValue()!!
        assertEquals(listOf("Faces", "Shapes", "Doodles"), stored.sortedBy { it.sorting_order }.map { it.name })
    }

    // The home's first tab lists the stored packs in their order
    @Test(timeout = 120_000)
    fun theHomeShowsTheCategoriesOfPacks() {
        val categories = awaitOnMainLooper { openModule(start.toHomeHub()).shown() as? CategoryFragmentSt }!!
        assertEquals("Stickers", categories.headerModuleName())
        val rows = categories.viewBinding.includeList.categoriesList.adapter as CategoryListAdapter
        assertEquals(listOf("st_pack_faces", "st_pack_shapes", "st_pack_doodles"),
            awaitOnMainLooper { rows.currentList.filterIsInstance<StickerPackItem>().map { it.id }.takeIf { it.isNotEmpty() } })
    }

    // A tapped pack shows its stickers; with neither messaging app installed, adding it gives the code's
    // own message; with the consumer app installed (no whitelist provider), the pack goes to it as ENABLE_STICKER_PACK
    @Test(timeout = 120_000)
    fun aTappedPackShowsItsStickersAndIsHandedToTheMessagingApp() {
        val main = start.toHomeHub()
        val pack = openPack(main, "st_pack_faces")
        assertEquals("Faces", pack.viewBinding.headerCategoryName.text.toString())
        val grid = pack.viewBinding.includeStickersList.stickersList.adapter as StickersListAdapter
        val row = awaitOnMainLooper { grid.currentList.filterIsInstance<StickerQuartet>().firstOrNull() }!!
        assertEquals(listOf("red.png", "green.png", "blue.png", null),
            listOf(row.first, row.second, row.third, row.fourth).map { it?.image_url?.substringAfterLast('/') })

        pack.viewBinding.addStickerPackBtn.tap()
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        assertEquals(app.getString(com.landetor.stickers.R.string.add_to_whatsapp_not_installed), awaitOnMainLooper { ShadowToast.getTextOfLatestToast() })

        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        pack.viewBinding.addStickerPackBtn.tap()
        val sent = awaitOnMainLooper {
            generateSequence { shadowOf(main).nextStartedActivityForResult?.intent }.firstOrNull { it.action == "com.whatsapp.intent.action.ENABLE_STICKER_PACK" }
        }!!
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", sent.action)
        assertEquals("com.whatsapp", sent.`package`)
        assertEquals("st_pack_faces", sent.getStringExtra("sticker_pack_id"))
        assertEquals(StickersContentProvider.AUTHORITY, sent.getStringExtra("sticker_pack_authority"))
    }

    // A pack's download that unpacks a zip lacking content.json reports the add's error to the pack's screen, which
    // shows its add button again
    @Test(timeout = 120_000)
    fun aDownloadedPackWithoutContentJsonReportsTheError() {
        val pack = openPack(start.toHomeHub(), "st_pack_faces")
        val zip = ByteArrayOutputStream().also { bytes -> ZipOutputStream(bytes).use { it.putNextEntry(ZipEntry("sticker_1.png")); it.write(1) } }
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        assertTrue(UtilsStickers.unPackStickerPackData(app, "st_pack_faces", ByteArrayInputStream(zip.toByteArray())))
        StickerPackLoadListener(pack.viewModel, pack.viewModel.stickerPack).onResponse(true)
        awaitOnMainLooper { StickerHolder.instance.value as? StickerPackUsageEvent.DownloadAndParsingPackError }!!
        assertEquals(View.VISIBLE, pack.viewBinding.addStickerPackBtn.visibility)
    }

    // The header's search opens the search tab, which finds packs by their names; a tapped result opens its pack
    @Test(timeout = 120_000)
    fun theHeadersSearchFindsPacksByNameAndAResultOpensItsPack() {
        val main = start.toHomeHub()
        val home = openModule(main)
        awaitOnMainLooper { home.shown() as? CategoryFragmentSt }!!
        main.binding.searchButtonList.tap()
        val search = awaitOnMainLooper { home.shown() as? SearchFragmentSt }!!
        search.viewBinding.searchView.setQuery("sha", true)
        val list = search.viewBinding.searchResultsFoundResults.searchResultsRecyclerView
        val results = list.adapter as SearchListAdapter
        assertEquals(listOf("st_pack_shapes"),
            awaitOnMainLooper { results.currentList.filterIsInstance<StickerPackItem>().map { it.id }.takeIf { it.isNotEmpty() } })
        val at = results.currentList.indexOfFirst { it is StickerPackItem }
        awaitOnMainLooper { list.findViewHolderForAdapterPosition(at) as? CategoryViewHolder }!!.binding.itemWrapper.tap()
        val pack = awaitOnMainLooper { home.shown() as? StickersFragment }!!
        assertEquals("Shapes", pack.viewBinding.headerCategoryName.text.toString())
    }

    // On a phone used by touch (in touch mode, which Robolectric's window leaves off unless told), back, as the
    // user presses it, clears the searched name, then leaves the search for the packs, with the header's module name,
    // search and menu and the footer shown again
    @Test(timeout = 120_000)
    fun backLeavesTheSearchForThePacksWithTheHeaderAndTheFooter() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val main = start.toHomeHub()
        val home = openModule(main)
        awaitOnMainLooper { home.shown() as? CategoryFragmentSt }!!
        main.binding.searchButtonList.tap()
        val field = awaitOnMainLooper { home.shown() as? SearchFragmentSt }!!.viewBinding.searchView
        field.tap()
        field.setQuery("sha", true)
        repeat(2) {
            for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) main.window.decorView.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
            shadowOf(Looper.getMainLooper()).idle()
        }
        val categories = awaitOnMainLooper { home.shown() as? CategoryFragmentSt }!!
        assertEquals("Stickers", categories.headerModuleName())
        assertTrue(listOf(categories.viewBinding.includeList.categoriesList, main.binding.searchButtonList, main.binding.menuButton,
            home.viewBinding.newBottomNavigation.root).all { it.isShown })
    }

    // The go-pro tab shows the paywall in the remote config's design, with the billing helper's yearly price
    @Test(timeout = 120_000)
    fun theGoProTabShowsThePaywall() {
        val home = openModule(start.toHomeHub())
        home.bottomNavView.menu.performIdentifierAction(com.landetor.stickers.R.id.removeAds, 0)
        val goPro = awaitOnMainLooper { home.shown() as? GoProFragmentSt }!!
        val design = goPro.viewBinding.includeVersionOne
        assertEquals(View.VISIBLE, design.root.visibility)
        assertEquals(goPro.inappHelper.returnSubscriptionPrice(identifierType.yearly), design.yearlyPrice.text.toString())
    }

    // Jobs 3-4: the video-locked pack lists its stickers; with the default remote config (single-item unlock on) the
    // code hides the pack's unlock button, so neither the rewarded path nor the premium dialog is offered, and the pack
    // stays usable
    @Test(timeout = 120_000)
    fun aVideoLockedPackHidesItsUnlockButtonUnderTheDefaultSingleItemUnlock() {
        val pack = openPack(start.toHomeHub(), "st_pack_doodles")
        val grid = pack.viewBinding.includeStickersList.stickersList.adapter as StickersListAdapter
        awaitOnMainLooper { grid.currentList.filterIsInstance<StickerQuartet>().firstOrNull() }!!
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        val lockType = pack.viewModel.getCategoryLockType("st_pack_doodles").awaitValue()!!
        assertEquals("2", lockType[0])
        assertEquals(true, EntryPoints.get(app, DynamicModuleDependencies::class.java).remoteConfigHelper().adsOnContentUnlockConfiguration.onSingleItem)
        assertEquals(View.INVISIBLE, awaitOnMainLooper { pack.viewBinding.mlUnlockButton.visibility.takeIf { it == View.INVISIBLE } })
        assertEquals(null, pack.childFragmentManager.findFragmentByTag("GoPremium"))
        assertEquals(View.VISIBLE, pack.viewBinding.addStickerPackBtn.visibility)
    }
}
