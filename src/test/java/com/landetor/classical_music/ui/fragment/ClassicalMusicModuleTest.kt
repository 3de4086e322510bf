package com.landetor.classical_music.ui.fragment

import android.app.AppOpsManager
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Looper
import android.os.Process
import android.media.RingtoneManager
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.landetor.classes.AppStart
import com.landetor.classes.BaseApplication
import com.landetor.classes.MainActivity
import com.landetor.classes.R
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classes.contrastOf
import com.landetor.classes.headerModuleName
import com.landetor.classes.dragUp
import com.landetor.classes.drawn
import com.landetor.classes.drawnScreen
import com.landetor.classes.showsSomethingAt
import com.landetor.classes.shown
import com.landetor.classes.tap
import com.landetor.classes.writeTo
import com.landetor.classes.ui.fragment.LandingPageFragment
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import com.landetor.classical_music.ui.adapter.CategoryListAdapter
import com.landetor.classical_music.ui.adapter.SongsListAdapter
import com.landetor.classical_music.ui.adapter.SearchListAdapter
import com.landetor.classical_music.ui.adapter.holder.CategoryViewHolder
import com.landetor.classical_music.ui.adapter.holder.SongViewHolder
import com.landetor.classical_music.ui.dialogs.FullScreenPlayer
import com.landetor.classes.ui.dialog.DialogWikipediaExternalData
import com.landetor.common.ui.base.BaseDialogClass.Companion.DialogTags
import com.landetor.common.ui.universal.fragments.DialogGoPremium
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.exoplayer.foregroundplayer.PacedAudioTrack
import com.landetor.core.exoplayer.foregroundplayer.PlatformMediaController
import com.landetor.core.exoplayer.foregroundplayer.RelayingMediaSessionManager
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import contentserver.ContentServer
import contentserver.awaitOnMainLooper
import contentserver.awaitValue
import dagger.hilt.EntryPoints
import java.net.InetAddress
import java.time.Duration
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers

/**
 * The classical music module as the home hub opens it: loading the catalogue, its home with the categories tab; a song
 * played in the background player (the device's media session service and audio output as in ForegroundMusicServiceTest)
 * with the mini and full-screen players, its options, bio, favourites and search.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [RelayingMediaSessionManager::class, PlatformMediaController::class, PacedAudioTrack::class])
class ClassicalMusicModuleTest {
    private val start = AppStart()

    @After
    fun finish() = start.finish().also { TimeZone.setDefault(null) }

    /** From the hub's classical music row to the module's home, the catalogue loaded from the content stand-in. */
    private fun openModule(main: MainActivity): HomeFragmentCM {
        return start.openModule(main, R.id.loadingFragmentMelleRa, R.id.homeFragmentCM) { it.ViewAllItemClicked(HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC) }
    }

    // The home drawn (to target/ for a look): the categories' names stand out from what lies behind them
    @Test(timeout = 120_000)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theHubsRowLoadsTheCatalogueAndOpensTheModulesHomeOnItsCategories() {
        val main = start.toHomeHub()
        val home = openModule(main)

        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        val stored = runBlocking { EntryPoints.get(app, DynamicModuleDependencies::class.java).melleRaRepository().getAllCategories("en") }.awaitValue()!!
        assertEquals(listOf("cm_cat_piano", "cm_cat_strings"), stored.map { it.id }.sorted())
        val categories = awaitOnMainLooper { home.shown() as? CategoriesFragmentCM }!!
        assertEquals("Classical Music", categories.headerModuleName())
        val rows = categories.viewBinding.includeList.categoriesList.adapter as CategoryListAdapter
        val shown = awaitOnMainLooper { rows.currentList.filterIsInstance<CategoryCMItem>().map { it.id }.takeIf { it.isNotEmpty() } }!!
        assertEquals(true, stored.map { it.id }.containsAll(shown))
        val name = awaitOnMainLooper { (categories.viewBinding.includeList.categoriesList.findViewHolderForAdapterPosition(0) as? CategoryViewHolder)?.binding?.categoryName }!!
        val drawn = main.drawnScreen().also { it.writeTo("classical_music_home.png") }
        assertTrue(drawn.contrastOf(name) >= 3)
    }

    // The loading marks remote config's premium categories; a category the user has unlocked doesn't keep the others free
    @Test(timeout = 120_000)
    fun aListedCategoryBecomesPremiumWhileAnotherIsUnlocked() {
        openModule(start.toHomeHub())
        val repository = EntryPoints.get(ApplicationProvider.getApplicationContext<BaseApplication>(), DynamicModuleDependencies::class.java).melleRaRepository()
        runBlocking {
            repository.updateCategoryLockState("cm_cat_piano", false)
            repository.setCategoriesAsPremium(listOf("cm_cat_strings"))
            assertEquals(3, repository.getCategoryById("cm_cat_strings", "en").lock_type)
        }
    }

    /** The home's categories tab, where the row of the category [id] is tapped: its songs' page. */
    private fun openCategory(main: MainActivity, id: String): SongsFragment {
        val home = openModule(main)
        val categories = awaitOnMainLooper { home.shown() as? CategoriesFragmentCM }!!
        val list = categories.viewBinding.includeList.categoriesList
        val rows = list.adapter as CategoryListAdapter
        val at = awaitOnMainLooper { rows.currentList.indexOfFirst { it is CategoryCMItem && it.id == id }.takeIf { it >= 0 } }!!
        list.scrollToPosition(at)
        val row = awaitOnMainLooper { list.findViewHolderForAdapterPosition(at) as? CategoryViewHolder }!!
        row.binding.itemWrapper.tap()
        return awaitOnMainLooper { categories.parentFragment?.childFragmentManager?.primaryNavigationFragment as? SongsFragment }!!
    }

    // The songs fade in (a view animation on the window's frame time): drawn as a device's frames draw them, the rows show
    @Test(timeout = 120_000)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aTappedCategoryListsItsSongsWhichAreDrawn() {
        val main = start.toHomeHub()
        val songs = openCategory(main, "cm_cat_piano")
        assertEquals("Piano", songs.viewBinding.headerCategoryName.text.toString())
        val songList = songs.viewBinding.includeSongsList.songsList
        val listed = songList.adapter as SongsListAdapter
        assertEquals(listOf("Evening Waltz", "Study in C"),
            awaitOnMainLooper { listed.currentList.filterIsInstance<SongItem>().map { it.name }.sorted().takeIf { it.isNotEmpty() } })
        val row = awaitOnMainLooper { songList.getChildAt(0)?.takeIf { it.height > 0 } }!!
        assertTrue(main.drawnScreen().showsSomethingAt(row))
    }

    // Once the home shows its categories the header shows its menu and search: the menu's favourites opens the
    // favourites tab, the search button the search tab
    @Test(timeout = 120_000)
    fun theHeaderOpensTheFavouritesFromItsMenuAndTheSearch() {
        val main = start.toHomeHub()
        val home = openModule(main)
        awaitOnMainLooper { home.shown() as? CategoriesFragmentCM }
        awaitOnMainLooper { main.binding.menuButton.takeIf { it.isShown } }
        main.binding.menuButton.tap()
        main.binding.popupMenu.binding.favorites.tap()
        assertNotNull(awaitOnMainLooper { home.shown() as? FavoritesFragmentCM })
        main.binding.searchButtonList.tap()
        assertNotNull(awaitOnMainLooper { home.shown() as? SearchFragmentCM })
    }

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val connection: MusicServiceConnection get() = EntryPoints.get(app, DynamicModuleDependencies::class.java).musicServiceConnection()

    private class Playing(val main: MainActivity, val home: HomeFragmentCM, val player: FullScreenPlayer, val played: List<SongItem>)

    /** Whether the app may change the system settings (the ringtone): the device's app-op for it. */
    private fun writeSettings(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        ReflectionHelpers.getStaticField<Int>(AppOpsManager::class.java, "OP_WRITE_SETTINGS"), Process.myUid(), app.packageName, mode)

    private fun awaitPlayer(state: Int, id: String) {
        val now = { "${connection.playbackState.value?.state} ${connection.nowPlaying.value?.description?.mediaId}" }
        awaitOnMainLooper { now().takeIf { it == "$state $id" } }
        assertEquals("$state $id", now())
    }

    /** The list's row at a position, scrolled to as a user does, once the list has laid it out. */
    private fun RecyclerView.bound(position: Int): SongViewHolder {
        scrollToPosition(position)
        return awaitOnMainLooper { findViewHolderForAdapterPosition(position) as? SongViewHolder }!!
    }

    /** The Piano category's first song tapped: it plays in the background player and the full-screen player opens. */
    private fun playFirstPianoSong(): Playing {
        val main = start.toHomeHub()
        val songs = openCategory(main, "cm_cat_piano")
        val home = start.screen(main) as HomeFragmentCM
        val songList = songs.viewBinding.includeSongsList.songsList
        val first = awaitOnMainLooper { (songList.adapter as SongsListAdapter).currentList.indexOfFirst { it is SongItem }.takeIf { it >= 0 } }!!
        val row = songList.bound(first)
        InetAddress.getByName("content.example") // the media host resolved once (see ForegroundMusicServiceTest)
        row.binding.ringtoneItemWrapper.tap()
        val played = songs.viewModel.itemsForPlay!!
        awaitPlayer(PlaybackStateCompat.STATE_PLAYING, played[0].id)
        val player = awaitOnMainLooper {
            home.childFragmentManager.findFragmentByTag(DialogTags.FullScreenPlayer.toString()) as? FullScreenPlayer
        }!!
        awaitOnMainLooper { player.viewBinding.currentSongName.text.toString().takeIf { it == played[0].name } }
        return Playing(main, home, player, played)
    }

    // The full-screen player drawn (to target/ for a look): its texts read on the darkened picture behind them
    @Test(timeout = 120_000)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aTappedSongPlaysInTheBackgroundPlayerAndTheMiniAndFullScreenPlayersFollowIt() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata")) // half an hour off UTC: the times shown are lengths, not clock times
        val p = playFirstPianoSong()
        val mini = p.home.viewBinding.playerView
        fun shown() = "${mini.visibility == View.VISIBLE} ${mini.viewBinding!!.songName.text} ${p.player.viewBinding.currentSongName.text}"
        fun awaitShown(song: SongItem) = assertEquals("true ${song.name} ${song.name}", awaitOnMainLooper { shown().takeIf { it == "true ${song.name} ${song.name}" } } ?: shown())

        awaitShown(p.played[0])
        p.player.viewBinding.pauseBtn.tap()
        awaitPlayer(PlaybackStateCompat.STATE_PAUSED, p.played[0].id)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, mini.viewBinding!!.playBtn.visibility)
        assertEquals(View.VISIBLE, p.player.viewBinding.playBtn.visibility)
        assertEquals("00:00", p.player.viewBinding.totalSongDuration.text.toString())
        awaitOnMainLooper { p.player.viewBinding.currentSongBackground.drawable } // the picture behind the texts, loaded by Picasso while paused (the half-second sound would end first)
        val drawn = p.player.requireDialog().window!!.decorView.drawn().also { it.writeTo("classical_music_player.png") }
        with(p.player.viewBinding) { listOf(currentSongName, addToFavoritesBtn, dontLikeAdsLabel, dontLikeAdsBtn) }
            .forEach { assertTrue(it.text.toString(), drawn.contrastOf(it) >= 3) }
        p.player.viewBinding.nextBtn.tap()
        awaitPlayer(PlaybackStateCompat.STATE_PLAYING, p.played[1].id)
        awaitShown(p.played[1])
        p.player.viewBinding.previousBtn.tap()
        awaitPlayer(PlaybackStateCompat.STATE_PLAYING, p.played[0].id)
        awaitShown(p.played[0])
    }

    @Test(timeout = 120_000)
    fun theSongsBioShowsWithItsWikipediaLinkWhichOpensInTheWikipediaDialog() {
        val p = playFirstPianoSong()
        val bio = p.player.viewBinding.songBioView.binding
        awaitOnMainLooper { bio.bioContentWrapper.takeIf { it.visibility == View.VISIBLE } }
        assertTrue(bio.bioContentTv.text.startsWith("A made-up"))
        val link = bio.wikipediaLink.text.toString()
        assertEquals("https://en.wikipedia.org/wiki/Piano", link)
        // the sheet opened at its height before the bio came, collapsed with the link below the screen: a finger drags it up
        p.player.viewBinding.rootScrollView.dragUp(100f)
        shadowOf(Looper.getMainLooper()).idle()
        bio.wikipediaWrap.tap()
        val dialog = awaitOnMainLooper {
            p.main.supportFragmentManager.findFragmentByTag(DialogTags.WikipediaExternalData.toString()) as? DialogWikipediaExternalData
        }!!
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(link, shadowOf(dialog.requireView().findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    // Set as ringtone from the full-screen player: the permissions sheet asks for the system-settings permission; once it is
    // granted the sheet answers and the song is downloaded and set
    @Test(timeout = 120_000)
    fun setAsRingtoneAsksForThePermissionsThenSetsTheSong() {
        val p = playFirstPianoSong()
        // paused, so the short placeholder doesn't end and move on to the next item (whose metadata clears the check)
        p.player.viewBinding.pauseBtn.tap()
        awaitPlayer(PlaybackStateCompat.STATE_PAUSED, p.played[0].id)
        writeSettings(AppOpsManager.MODE_ERRORED) // the app may not change the system settings yet
        p.player.viewBinding.setAsRingtoneWrap.tap()
        val sheet = awaitOnMainLooper {
            p.home.childFragmentManager.findFragmentByTag(DialogTags.PermissionsDialog.toString()) as? PermissionsFragmentCM
        }!!
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, sheet.viewBinding.permissionSettingsWrap.visibility)
        assertEquals(View.VISIBLE, sheet.viewBinding.settingsPermissionAllowBtnRl.visibility)

        writeSettings(AppOpsManager.MODE_ALLOWED) // the user allows it in the system settings and comes back
        start.started.last().pause().resume()
        awaitOnMainLooper { p.player.viewBinding.ringtoneCheck.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.VISIBLE, p.player.viewBinding.ringtoneCheck.visibility)
        assertFalse(sheet.isAdded)
    }

    /** The first song of the category [id], its more options opened from its row's arrow. */
    private fun moreOptionsOfFirstSong(main: MainActivity, id: String): Pair<SongItem, MoreOptionsFragment> {
        val songList = openCategory(main, id).viewBinding.includeSongsList.songsList
        val first = awaitOnMainLooper { (songList.adapter as SongsListAdapter).currentList.indexOfFirst { it is SongItem }.takeIf { it >= 0 } }!!
        val row = songList.bound(first)
        row.binding.arrowRight.tap()
        val nav = start.navController(main)
        awaitOnMainLooper { nav.currentDestination?.id?.takeIf { it == R.id.moreOptionsFragment3 } }
        val options = main.supportFragmentManager.findFragmentById(R.id.fragment)!!
            .childFragmentManager.fragments.filterIsInstance<MoreOptionsFragment>().single()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(row.binding.song!!.name, options.viewBinding.songTitle.text.toString())
        return row.binding.song!! to options
    }

    // A song of a free category: its more options add it to the favourites, which the favourites tab lists, and set it
    // as the alarm at once
    @Test(timeout = 120_000)
    fun moreOptionsOfAFreeCategorysSongAddItToTheFavouritesAndSetItAsAlarm() {
        val main = start.toHomeHub()
        val (song, options) = moreOptionsOfFirstSong(main, "cm_cat_piano")
        options.viewBinding.favoritesWrap.tap()
        awaitOnMainLooper { options.viewBinding.isFavorite?.takeIf { it } }
        writeSettings(AppOpsManager.MODE_ALLOWED)
        options.viewBinding.setAsAlarmWrap.tap()
        awaitOnMainLooper { options.viewBinding.alarmCheck.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.VISIBLE, options.viewBinding.alarmCheck.visibility)
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_ALARM))

        val home = start.screen(main) as HomeFragmentCM
        home.selectFavoritesTab()
        val favourites = awaitOnMainLooper { home.shown() as? FavoritesFragmentCM }!!
        val listed = favourites.viewBinding.includeSongsList.songsList.adapter as SongsListAdapter
        assertEquals(listOf(song.name), awaitOnMainLooper { listed.currentList.filterIsInstance<SongItem>().map { it.name }.takeIf { it.isNotEmpty() } })
    }

    // A set-as from the more options of a song of a video-locked category offers the rewarded video, whose button is
    // off with no ad to show
    @Test(timeout = 120_000)
    fun moreOptionsSetAsOfAVideoLockedCategorysSongOffersTheRewardedVideoWithNoFill() {
        val main = start.toHomeHub()
        val (_, options) = moreOptionsOfFirstSong(main, "cm_cat_strings")
        options.viewBinding.setAsSmsNotifWrap.tap()
        val home = start.screen(main) as HomeFragmentCM
        val offer = awaitOnMainLooper { home.childFragmentManager.findFragmentByTag(DialogTags.GoPremium.toString()) as? DialogGoPremium }!!
        shadowOf(Looper.getMainLooper()).idle()
        // the video is pre-cached (the remote-config default): with no fill its button stays off and says so
        val watch = offer.viewBinding.viewWatchRVVar3.watchRvButtonV3
        assertEquals(app.getString(R.string.button_not_available_video), watch.text.toString())
        assertFalse(watch.isEnabled)
    }

    // Before typing the search offers the most popular categories; a query typed in the field lists the songs it finds,
    // and a finger dragging the results hides the keyboard
    @Test(timeout = 120_000)
    fun searchFindsTheSongsWhoseNameHoldsTheQuery() {
        val home = openModule(start.toHomeHub())
        awaitOnMainLooper { home.shown() as? CategoriesFragmentCM }
        home.selectSearchTab()
        val search = awaitOnMainLooper { home.shown() as? SearchFragmentCM }!!
        val popular = search.viewBinding.searchResultsInitial.mpCategoriesRecyclerView.adapter as CategoryListAdapter
        assertEquals(listOf("Piano", "Strings"), awaitOnMainLooper {
            popular.currentList.filterIsInstance<CategoryCMItem>().map { it.name }.takeIf { it.isNotEmpty() }
        })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the field opens
        val field = search.viewBinding.searchView.findViewById<View>(search.resources.getIdentifier("search_src_text", "id", "android"))
        field.tap()
        val keyboard = app.getSystemService(InputMethodManager::class.java)
        assertTrue(shadowOf(keyboard).isSoftInputVisible)
        shadowOf(search.requireActivity()).setCurrentFocus(field) // the window's focus, which Robolectric's activity keeps apart
        search.viewBinding.searchView.setQuery("waltz", false)
        val results = search.viewBinding.searchResultsFoundResults.searchResultsRecyclerView
        val found = results.adapter as SearchListAdapter
        assertEquals(listOf("Evening Waltz"), awaitOnMainLooper {
            found.currentList.filterIsInstance<SongItem>().map { it.name }.takeIf { it.isNotEmpty() }
        })

        awaitOnMainLooper { results.takeIf { it.isShown && it.height > 0 } }
        results.dragUp(150f)
        assertFalse(shadowOf(keyboard).isSoftInputVisible)
    }

    // Offline, a failed load offers the Wi-Fi settings; its cancel leaves the module for the hub
    @Test(timeout = 120_000)
    fun offlineTheLoadingOffersTheWifiSettingsAndItsCancelGoesBackToTheHub() {
        val main = start.toHomeHub()
        ContentServer.stop()
        val net = main.getSystemService(ConnectivityManager::class.java)
        shadowOf(net).setNetworkCapabilities(net.activeNetwork, ShadowNetworkCapabilities.newInstance()) // no internet
        (start.screen(main) as LandingPageFragment)
            .viewModel.ViewAllItemClicked(HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC)
        val dialog = awaitOnMainLooper { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!
        assertEquals(main.getString(R.string.dialog_no_internet_message), dialog.findViewById<android.widget.TextView>(android.R.id.message)?.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(main).nextStartedActivity?.action)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).tap()
        val nav = start.navController(main)
        assertEquals(R.id.landingPageFragment, awaitOnMainLooper { nav.currentDestination?.id?.takeIf { it == R.id.landingPageFragment } })
    }
}
