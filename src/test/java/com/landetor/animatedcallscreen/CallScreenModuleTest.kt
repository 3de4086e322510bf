package com.landetor.animatedcallscreen

import android.content.BroadcastReceiver
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.telecom.Call
import android.telecom.PhoneAccount
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.Player
import com.landetor.animatedcallscreen.activities.CallActivity
import com.landetor.animatedcallscreen.services.ScreeningCallService
import com.landetor.animatedcallscreen.utils.AnimatedCallScreenHelper
import com.landetor.classes.AppStart
import com.landetor.classes.BaseApplication
import com.landetor.classes.R
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classes.shown
import com.landetor.classes.contrastOf
import com.landetor.classes.drawn
import com.landetor.classes.drawnScreen
import com.landetor.classes.showsSomethingAt
import com.landetor.classes.tap
import com.landetor.classes.headerModuleName
import com.landetor.classes.tappedCredits
import com.landetor.classes.shownDialogsLinkContrast
import com.landetor.classes.writeTo
import com.landetor.classes.ui.fragment.LandingPageFragment
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.core.dynamic_features.callscreen.database.entity.DefaultCallScreenSelection
import com.squareup.picasso.PicassoProvider
import contentserver.awaitOnMainLooper
import contentserver.awaitValue
import dagger.hilt.EntryPoints
import java.io.File
import kotlinx.coroutines.runBlocking
import androidx.navigation.fragment.NavHostFragment
import com.landetor.animatedcallscreen.ui.fragments.CategoriesFragmentCallScreen
import com.landetor.animatedcallscreen.ui.fragments.FavoritesFragmentCallScreen
import com.landetor.common.ui.universal.fragments.VellaRaBottomSheet
import com.landetor.animatedcallscreen.ui.fragments.HomeFragmentCallScreen
import com.landetor.animatedcallscreen.ui.fragments.SearchFragmentCallScreen
import com.landetor.classes.MainActivity
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem
import android.view.View
import app.callscreen.adapter.CsTrio
import app.callscreen.categories.ToCallScreenPreviewsAction
import com.landetor.animatedcallscreen.ui.adapter.holder.CallScreenTrioViewHolder
import com.landetor.animatedcallscreen.ui.adapter.holder.CategoryViewHolder
import com.landetor.animatedcallscreen.ui.fragments.PriviewsFragmentCallScreen
import com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen
import com.landetor.animatedcallscreen.ui.fragments.PermissionsFragmentCallScreen
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.CallDetailsBuilder

/** The call-screen module: opened from the home hub's row, and the incoming-call parts Android starts itself. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the tab host gets the height its lists need
class CallScreenModuleTest {
    private val start = AppStart()
    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val repository get() = EntryPoints.get(app, DynamicModuleDependencies::class.java).callScreenRepository()

    @After
    fun finish() = start.finish()

    /** The hub's call-screens row opens the module's loading screen, which stores the catalogue in Room. */
    @Test(timeout = 120_000)
    fun theHubsRowLoadsTheCatalogueIntoRoom() {
        val main = start.toHomeHub()
        val nav = start.navController(main)
        // the catalogue may be stored within the same idle, and the loading screen then already gone on
        val visited = mutableListOf<Int>()
        nav.addOnDestinationChangedListener { _, destination, _ -> visited += destination.id }
        (start.screen(main) as LandingPageFragment)
            .viewModel.ViewAllItemClicked(HORIZONTAL_ROW_TYPE.CALL_SCREENS)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(R.id.loadingFragmentCallScreen in visited)

        val categories = runBlocking { repository.getAllCategories("en") }
        val stored = awaitOnMainLooper { categories.awaitValue()?.takeIf { it.size == 3 } }!!
        assertEquals(listOf("cs_cat_glow", "cs_cat_neon", "cs_cat_simple"), stored.map { it.categoryID }.sorted())
        assertEquals(listOf("cs_1", "cs_2"), runBlocking { repository.getAllCallScreensById("cs_cat_simple") }.awaitValue()!!.map { it.id }.sorted())
    }

    /** The permission sheet, a dialog destination of the visible tab (dialogs aren't the host's primary fragment). */
    private fun HomeFragmentCallScreen.sheet(): PermissionsFragmentCallScreen? =
        (childFragmentManager.primaryNavigationFragment as? NavHostFragment)?.childFragmentManager?.fragments?.filterIsInstance<PermissionsFragmentCallScreen>()?.firstOrNull()

    /** From the hub's call-screens row through the loading screen to the module's home. */
    private fun openModule(main: MainActivity): HomeFragmentCallScreen {
        return start.openModule(main, null, R.id.homeFragmentCallScreen) { it.ViewAllItemClicked(HORIZONTAL_ROW_TYPE.CALL_SCREENS) }
    }

    /**
     * The module's home opens on the categories tab listing the stored categories (a screenshot of it in
     * target/callscreens-home.png); the footer's switcher opens the module switcher, its Go Pro the paywall and its Home the hub.
     */
    @Test(timeout = 120_000)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theHomeShowsTheCategoriesAndItsFooterLeadsOut() {
        val main = start.toHomeHub()
        val home = openModule(main)
        val categories = awaitOnMainLooper { home.shown() as? CategoriesFragmentCallScreen }!!
        val listed = awaitOnMainLooper { categories.viewAdapter.currentList.filterIsInstance<CallScreenCategoryItem>().map { it.categoryID }.takeIf { it.size == 3 } }!!
        assertEquals(listOf("cs_cat_glow", "cs_cat_neon", "cs_cat_simple"), listed.sorted())
        main.window.decorView.drawn().writeTo("callscreens-home.png")

        val nav = start.navController(main)
        home.viewBinding.newBottomNavigation.vellaRaBtn.tap()
        val switcher = awaitOnMainLooper { main.supportFragmentManager.fragments.filterIsInstance<VellaRaBottomSheet>().firstOrNull() }!!
        switcher.dialog!!.cancel()
        home.viewBinding.newBottomNavigation.goProBtn.tap()
        assertEquals(R.id.goProFragment, awaitOnMainLooper { nav.currentDestination?.id?.takeIf { it == R.id.goProFragment } })
        main.onBackPressedDispatcher.onBackPressed()
        home.viewBinding.newBottomNavigation.goHomeBtn.tap()
        assertEquals(R.id.landingPageFragment, awaitOnMainLooper { nav.currentDestination?.id?.takeIf { it == R.id.landingPageFragment } })
    }

    /** The header: once the module has loaded, the header's menu opens the favourites tab and its search the search tab. */
    @Test(timeout = 120_000)
    fun theHeaderOpensFavouritesAndSearch() {
        val main = start.toHomeHub()
        val home = openModule(main)
        awaitOnMainLooper { home.shown() as? CategoriesFragmentCallScreen }!!
        main.binding.menuButton.tap()
        main.binding.popupMenu.binding.favorites.tap()
        assertTrue(awaitOnMainLooper { home.shown() as? FavoritesFragmentCallScreen } != null)
        main.binding.searchButtonList.tap()
        assertTrue(awaitOnMainLooper { home.shown() as? SearchFragmentCallScreen } != null)
    }

    /** The category's row in the categories tab, tapped; returns the previews grid it opens. */
    private fun openCategory(home: HomeFragmentCallScreen, id: String): PriviewsFragmentCallScreen {
        val categories = awaitOnMainLooper { home.shown() as? CategoriesFragmentCallScreen }!!
        val list = categories.viewBinding.includeList.categoriesList
        val index = awaitOnMainLooper { categories.viewAdapter.currentList.indexOfFirst { it is CallScreenCategoryItem && it.categoryID == id }.takeIf { it >= 0 } }!!
        list.scrollToPosition(index)
        // the scrolled list laid out again, the row wholly inside it, as a user sees it before tapping
        val row = awaitOnMainLooper { (list.findViewHolderForAdapterPosition(index) as? CategoryViewHolder)?.takeIf { it.itemView.top >= 0 && it.itemView.bottom <= list.height } }!!
        row.binding.itemWrapper.tap()
        return awaitOnMainLooper { home.shown() as? PriviewsFragmentCallScreen }!!
    }

    private fun PriviewsFragmentCallScreen.gridIds(): List<String>? =
        viewAdapter.currentList.filterIsInstance<CsTrio>().flatMap { listOfNotNull(it.firstItem, it.secondItem, it.thirdItem) }.map { it.id }.takeIf { it.isNotEmpty() }

    /** A premium category's previews grid shows its call screens readably (target/callscreens-previews.png), locked for an unpaid user (the billing stand-in answers unpaid). */
    @Test(timeout = 120_000)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPremiumCategoryShowsItsGridLocked() {
        val main = start.toHomeHub()
        val previews = openCategory(openModule(main), "cs_cat_neon")
        assertEquals(listOf("cs_3", "cs_4"), awaitOnMainLooper { previews.gridIds() }!!.sorted())
        assertEquals(CategoryLockTypeEnum.PREMIUM.value, awaitOnMainLooper { previews.headerLockType.takeIf { it == CategoryLockTypeEnum.PREMIUM.value } })
        assertFalse(previews.isCategoryUnlocked)
        // the remote config's single-item unlock (default on) moves the unlock from the header to each call screen
        assertEquals(View.INVISIBLE, previews.viewBinding.mlUnlockButton.visibility)
        val card = awaitOnMainLooper { previews.viewBinding.includeCallscreenList.callscreenList.findViewHolderForAdapterPosition(0) as? CallScreenTrioViewHolder }!!
        val drawn = main.drawnScreen().also { it.writeTo("callscreens-previews.png") }
        assertTrue(drawn.contrastOf(card.binding.callFromLabelCs1) >= 3)
    }

    /** The single call screen opened from a free category's grid on its first call screen. */
    private fun openSingle(home: HomeFragmentCallScreen): SingleFragmentCallScreen {
        val previews = openCategory(home, "cs_cat_simple")
        assertEquals(listOf("cs_1", "cs_2"), awaitOnMainLooper { previews.gridIds() }!!.sorted())
        val list = previews.viewBinding.includeCallscreenList.callscreenList
        val row = awaitOnMainLooper { list.findViewHolderForAdapterPosition(0) as? CallScreenTrioViewHolder }!!
        val tapped = row.binding.csTrio!!.firstItem!!.id
        row.binding.imgCs1.tap()
        val single = awaitOnMainLooper { home.shown() as? SingleFragmentCallScreen }!!
        assertEquals(tapped, awaitOnMainLooper { SingleFragmentCallScreen.currentItem?.id?.takeIf { single.imagePagerAdapter.currentList.isNotEmpty() } })
        return single
    }

    /** A tapped call screen opens the single screen; favourite stores it, and the favourites tab (the header menu's favourites) lists it readably (target/callscreens-favourites.png). */
    @Test(timeout = 120_000)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aFavouriteCallScreenIsListedInTheFavouritesTab() {
        val main = start.toHomeHub()
        val home = openModule(main)
        val single = openSingle(home)
        val item = SingleFragmentCallScreen.currentItem!!
        single.viewBinding.imagePagerCommandsCallScreen.updateFavoriteEmpty.tap()
        assertEquals(listOf(item.id), awaitOnMainLooper { runBlocking { repository.getFavorites() }.awaitValue()?.map { it.id }?.takeIf { it.isNotEmpty() } })

        main.binding.menuButton.tap()
        main.binding.popupMenu.binding.favorites.tap()
        val list = awaitOnMainLooper { home.shown() as? FavoritesFragmentCallScreen }!!.viewBinding.includeCallscreenList.callscreenList
        val row = awaitOnMainLooper { list.findViewHolderForAdapterPosition(0) as? CallScreenTrioViewHolder }!!
        assertEquals(item.id, row.binding.csTrio!!.firstItem!!.id)
        assertTrue(awaitOnMainLooper { row.binding.imgCs1.isShown.takeIf { it } } == true)
        val drawn = main.drawnScreen().also { it.writeTo("callscreens-favourites.png") }
        assertTrue(drawn.contrastOf(row.binding.contactNameTxtCs1) >= 3)
    }

    /** With the permissions granted (call detection's through its Allow), the permission sheet closes and returns its result; the single screen then downloads the call screen's assets. */
    @Test(timeout = 120_000)
    fun grantedPermissionsReturnToTheSingleScreenWhichDownloadsTheAssets() {
        val main = start.toHomeHub()
        val home = openModule(main)
        val single = openSingle(home)
        val item = SingleFragmentCallScreen.currentItem!!
        single.viewBinding.imagePagerCommandsCallScreen.setAsCallScreenBtn.tap()
        val sheet = awaitOnMainLooper { home.sheet() }!!

        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.READ_CONTACTS,
            android.Manifest.permission.WRITE_CONTACTS)
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true)
        // call detection's Allow, tapped where the sheet shows it as it opens (no drag), asks for the role, which the system grants
        sheet.viewBinding.calldetectionPermissionAllowBtnRl.tap()
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(android.app.role.RoleManager.ACTION_REQUEST_ROLE, request.intent.action)
        shadowOf(app.getSystemService(android.app.role.RoleManager::class.java)).addHeldRole(android.app.role.RoleManager.ROLE_CALL_SCREENING)
        shadowOf(main).receiveResult(request.intent, android.app.Activity.RESULT_OK, null)
        assertTrue(awaitOnMainLooper { (home.sheet() == null && home.shown() is SingleFragmentCallScreen).takeIf { it } } == true)
        // the sheet's result starts the download of the call screen's assets into its folder (the id's letters and digits)
        assertEquals(item.id, (single.viewModel as callscreen.viewmodel.CallScreenViewModel).lastUsedCallScreenId)
        val folder = java.io.File(app.filesDir, item.id.filter { it.isLetterOrDigit() })
        assertEquals(listOf("call_accept.png", "call_decline.png", "frame_avatar.png", "mask_avatar.png"),
            awaitOnMainLooper { folder.list()?.sorted()?.takeIf { it.size >= 4 } }?.filter { it.endsWith(".png") })
    }

    /** The permissions set-as needs, granted beforehand (so no permission sheet comes between). */
    private fun grantSetAsPermissions() {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.READ_CONTACTS,
            android.Manifest.permission.WRITE_CONTACTS)
        shadowOf(app.getSystemService(android.app.role.RoleManager::class.java)).addHeldRole(android.app.role.RoleManager.ROLE_CALL_SCREENING)
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true)
    }

    /** Set as default: the assets are downloaded (video at the screen's resolution) and the call screen is stored as the default choice that CallActivity reads. */
    @Test(timeout = 120_000)
    fun setAsDefaultDownloadsTheAssetsAndStoresTheDefaultChoice() {
        grantSetAsPermissions()
        val single = openSingle(openModule(start.toHomeHub()))
        val item = SingleFragmentCallScreen.currentItem!!
        single.viewBinding.imagePagerCommandsCallScreen.setAsCallScreenBtn.tap()
        assertEquals(item.id, awaitOnMainLooper { runBlocking { repository.getDefaultCallScreenSelection() }?.callScreenID })
        assertTrue(File(File(app.filesDir, item.id.filter { it.isLetterOrDigit() }), "background_video.mp4").length() > 0)
    }

    /** Set for one contact: after the download the contact picker is started; its picked contact stores the call screen for that contact. */
    @Test(timeout = 120_000)
    fun setForOneContactPicksTheContactAndStoresItsChoice() {
        grantSetAsPermissions()
        val main = start.toHomeHub()
        val single = openSingle(openModule(main))
        val item = SingleFragmentCallScreen.currentItem!!
        single.viewBinding.imagePagerCommandsCallScreen.setAsContactBtn.tap()
        val seen = mutableListOf<Intent>()
        val pick = awaitOnMainLooper { generateSequence { shadowOf(main).nextStartedActivityForResult }.onEach { seen += it.intent }
            .firstOrNull { it.intent.action == Intent.ACTION_PICK } }
        assertTrue("started: $seen", pick != null)
        assertEquals(android.provider.ContactsContract.Contacts.CONTENT_URI, pick!!.intent.data)
        shadowOf(main).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
            Intent().setData(android.content.ContentUris.withAppendedId(android.provider.ContactsContract.Contacts.CONTENT_URI, 42)))
        assertEquals(item.id, awaitOnMainLooper { runBlocking { repository.getContactCallScreenSelection("42") }?.callScreenId })
    }

    /** Unlock: set as on a video-locked call screen offers the rewarded video, which with no ad to show stays off; its go-premium opens the paywall, and for an unpaid user nothing is unlocked or set. */
    @Test(timeout = 120_000)
    fun aLockedCallScreenOffersTheRewardedVideoWithNoFillAndThePaywall() {
        grantSetAsPermissions()
        val main = start.toHomeHub()
        val home = openModule(main)
        val list = openCategory(home, "cs_cat_glow").viewBinding.includeCallscreenList.callscreenList
        awaitOnMainLooper { list.findViewHolderForAdapterPosition(0) as? CallScreenTrioViewHolder }!!.binding.imgCs1.tap()
        val single = awaitOnMainLooper { home.shown() as? SingleFragmentCallScreen }!!
        awaitOnMainLooper { SingleFragmentCallScreen.currentItem?.id?.takeIf { it == "cs_5" } }
        single.viewBinding.imagePagerCommandsCallScreen.setAsCallScreenBtn.tap()

        val offer = awaitOnMainLooper { single.childFragmentManager.findFragmentByTag("GoPremium") as? com.landetor.common.ui.universal.fragments.DialogGoPremium }!!
        shadowOf(Looper.getMainLooper()).idle()
        val watch = offer.viewBinding.viewWatchRVVar3.watchRvButtonV3
        assertEquals(app.getString(com.landetor.common.R.string.button_not_available_video), watch.text.toString())
        assertFalse(watch.isEnabled)
        offer.viewBinding.goPremiumBtn.tap()
        assertEquals(R.id.goProFragment, awaitOnMainLooper { start.navController(main).currentDestination?.id?.takeIf { it == R.id.goProFragment } })
        val unlocked = EntryPoints.get(app, DynamicModuleDependencies::class.java).unlockedItemsRepository()
        assertFalse(runBlocking { unlocked.wasItemUnlockedBefore("cs_5") })
        assertEquals(null, runBlocking { repository.getDefaultCallScreenSelection() })
    }

    /** As Android delivers PHONE_STATE to a manifest receiver: a new instance of the class the manifest names for it. */
    private fun deliver(state: String, number: String) {
        val intent = Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number)
        val name = app.packageManager.queryBroadcastReceivers(intent, 0).single().activityInfo.name
        (Class.forName(name).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(app, intent)
    }

    /** Ringing shows the stored call screen in CallActivity, its answer and decline images drawn; the end of the call, or declining it there, finishes it. */
    @Test(timeout = 60_000)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun ringingShowsTheStoredCallScreenAndIdleFinishesIt() {
        // the stored choice, as "set as default" leaves it, with the assets its download saved (folder: the id's letters and digits)
        runBlocking { repository.insertDefaultCallScreenSelection(DefaultCallScreenSelection("cs-1")) }
        val folder = File(app.filesDir, "cs1").apply { mkdirs() }
        val png = Bitmap.createBitmap(IntArray(64) { if (it < 32) android.graphics.Color.GREEN else android.graphics.Color.RED }, 8, 8, Bitmap.Config.ARGB_8888)
        listOf("call_accept.png", "call_decline.png", "frame_avatar.png", "mask_avatar.png")
            .forEach { name -> File(folder, name).outputStream().use { png.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        File(folder, "background_video.mp4").writeBytes(ByteArray(16))

        Robolectric.setupContentProvider(PicassoProvider::class.java) // Robolectric installs no manifest provider itself; Android does at start

        deliver(TelephonyManager.EXTRA_STATE_RINGING, "5550100")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CallActivity::class.java.name, started.component?.className)
        val controller = Robolectric.buildActivity(CallActivity::class.java, started).create().start().resume().visible()
        val binding = controller.get().binding
        val player = awaitOnMainLooper { binding.playerView.player }!!
        assertEquals(File(folder, "background_video.mp4").absolutePath, player.currentMediaItem?.localConfiguration?.uri.toString())
        assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
        assertEquals("5550100", binding.contactNameTxt.text.toString()) // no contact: the number in the name's place
        assertTrue(binding.imageWithFrame.overlayBitmap != null)
        // the caller's name and both buttons lie within the screen, over the video
        val screen = binding.root.rootView.let { android.graphics.Rect(0, 0, it.width, it.height) }
        for (view in listOf(binding.contactNameTxt, binding.answerPhoneCallBtn, binding.declinePhoneCallBtn)) {
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            assertTrue("$view at ${at.toList()}", view.isShown && screen.contains(android.graphics.Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)) && view.height > 0)
        }
        awaitOnMainLooper { binding.declinePhoneCallBtn.drawable?.let { binding.answerPhoneCallBtn.drawable } }
        val drawn = controller.get().drawnScreen()
        assertTrue(drawn.showsSomethingAt(binding.answerPhoneCallBtn) && drawn.showsSomethingAt(binding.declinePhoneCallBtn))

        deliver(TelephonyManager.EXTRA_STATE_IDLE, "5550100")
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()

        // the next call, declined on the screen: the call is ended and the screen closes
        deliver(TelephonyManager.EXTRA_STATE_RINGING, "5550101")
        val next = Robolectric.buildActivity(CallActivity::class.java, shadowOf(app).nextStartedActivity).create().start().resume().visible()
        val decline = awaitOnMainLooper { next.get().binding.declinePhoneCallBtn.takeIf { it.hasOnClickListeners() } }!!
        decline.tap()
        assertTrue(next.get().isFinishing)
        next.pause().stop().destroy()
    }

    /** The screening service records the caller's number and lets the call through. */
    @Test(timeout = 60_000)
    fun screeningRecordsTheCallersNumberAndLetsTheCallThrough() {
        val service = Robolectric.buildService(ScreeningCallService::class.java).create().get()
        val details = CallDetailsBuilder.newBuilder().setHandle(Uri.fromParts(PhoneAccount.SCHEME_TEL, "5550100", null))
            .setCallDirection(Call.Details.DIRECTION_INCOMING).setState(Call.STATE_RINGING).build()
        service.onScreenCall(details)

        val answer = shadowOf(service).lastRespondToCallInput.get()
        assertSame(details, answer.callDetails)
        assertFalse(answer.callResponse.disallowCall || answer.callResponse.rejectCall || answer.callResponse.skipCallLog)
        assertEquals("5550100", AnimatedCallScreenHelper.lastDetectedNumber)

        // a hidden number: the call is let through all the same, and the last caller's number is not kept for it
        val hidden = CallDetailsBuilder.newBuilder().setCallDirection(Call.Details.DIRECTION_INCOMING).setState(Call.STATE_RINGING).build()
        service.onScreenCall(hidden)
        assertSame(hidden, shadowOf(service).lastRespondToCallInput.get().callDetails)
        assertEquals("", AnimatedCallScreenHelper.lastDetectedNumber)
    }

    /** The header names the module over its categories; on a single call screen its menu's Credits name the call screen, its author and licence, in links that read on the dark theme. */
    @Test(timeout = 120_000)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "+night")
    fun theHeaderNamesTheModuleAndItsCreditsTheShownCallScreen() {
        val main = start.toHomeHub()
        val home = openModule(main)
        assertEquals("Call Screens", awaitOnMainLooper { home.shown() as? CategoriesFragmentCallScreen }!!.headerModuleName())
        openSingle(home)
        val shown = SingleFragmentCallScreen.currentItem!!
        assertEquals("${shown.name} by ${shown.author}, licensed under ${shown.licence}", main.tappedCredits())
        assertTrue(shownDialogsLinkContrast() >= 3)
    }
}
