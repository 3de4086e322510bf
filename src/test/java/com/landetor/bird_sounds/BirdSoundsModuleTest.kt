package com.landetor.bird_sounds

import android.app.AppOpsManager
import android.os.Looper
import android.os.Process
import android.media.RingtoneManager
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import com.landetor.bird_sounds.ui.adapter.BirdTrio
import com.landetor.bird_sounds.ui.adapter.CategoryListAdapter
import com.landetor.bird_sounds.ui.adapter.SongsListAdapter
import com.landetor.bird_sounds.ui.adapter.SearchListAdapter
import com.landetor.bird_sounds.ui.adapter.holder.CategoryViewHolder
import com.landetor.bird_sounds.ui.adapter.holder.SoundViewHolder
import com.landetor.bird_sounds.ui.dialog.FullScreenPlayerBS
import com.landetor.bird_sounds.ui.fragment.FavoritesFragmentBS
import com.landetor.bird_sounds.ui.fragment.MoreOptionsFragmentBS
import com.landetor.bird_sounds.ui.fragment.PermissionsFragmentBS
import com.landetor.bird_sounds.ui.fragment.SearchFragmentBS
import com.landetor.bird_sounds.ui.fragment.CategoriesFragmentBS
import com.landetor.bird_sounds.ui.fragment.HomeFragmentBS
import com.landetor.bird_sounds.ui.fragment.SoundsFragmentBS
import com.landetor.classes.AppStart
import com.landetor.classes.BaseApplication
import com.landetor.classes.MainActivity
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
import com.landetor.classes.ui.dialog.DialogStillListening
import com.landetor.classes.ui.dialog.DialogWikipediaExternalData
import com.landetor.common.ui.base.BaseDialogClass.Companion.DialogTags
import com.landetor.common.ui.universal.fragments.DialogCategoryUnlocked
import com.landetor.common.ui.universal.fragments.DialogGoPremium
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.exoplayer.foregroundplayer.PacedAudioTrack
import com.landetor.core.exoplayer.foregroundplayer.PlatformMediaController
import com.landetor.core.exoplayer.foregroundplayer.RelayingMediaSessionManager
import contentserver.awaitOnMainLooper
import contentserver.awaitValue
import dagger.hilt.EntryPoints
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers

/**
 * The module as the home hub opens it: its loading screen, its home with the categories tab, a category's sounds; a
 * sound played in the background player (the device's media session service and audio output as in
 * ForegroundMusicServiceTest) with the mini and full-screen players, its options, bio, favourites and search.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [RelayingMediaSessionManager::class, PlatformMediaController::class, PacedAudioTrack::class])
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
        val home = start.screen(main) as HomeFragmentBS
        return main to awaitOnMainLooper { home.shown() as? CategoriesFragmentBS }!!
    }

    private fun rows(list: RecyclerView, id: Int) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    // The home drawn (to target/ for a look): the categories' names stand out from what lies behind them
    @Test(timeout = 120_000)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theHubOpensTheModuleWhoseLoadingStoresTheCatalogueAndShowsTheCategories() {
        val (main, categories) = openModule()
        assertEquals("Bird Sounds", categories.headerModuleName())
        val list = categories.requireView().findViewById<RecyclerView>(R.id.categories_list)
        val shown = awaitOnMainLooper {
            (list.adapter as CategoryListAdapter).currentList.filterIsInstance<CategoryBSItem>().map { it.name }.takeIf { it.size > 1 }
        }
        assertEquals(listOf("Forest", "Shore"), shown)
        assertEquals("Forest", awaitOnMainLooper { rows(list, R.id.categoryName).firstOrNull() })
        val row = (list.findViewHolderForAdapterPosition(0) as CategoryViewHolder).binding
        assertEquals("3 bird sounds", row.categoryDescription.text.toString())
        val drawn = main.drawnScreen().also { it.writeTo("bird_sounds_home.png") }
        assertTrue(drawn.contrastOf(row.categoryName) >= 3)
    }

    // The sounds fade in (a view animation on the window's frame time): drawn as a device's frames draw them, the rows show
    @Test(timeout = 120_000)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCategoryTappedListsItsSoundsWhichAreDrawn() {
        val (main, categories) = openModule()
        val list = categories.requireView().findViewById<RecyclerView>(R.id.categories_list)
        awaitOnMainLooper { list.getChildAt(0)?.findViewById<View>(R.id.categoryName) }
        list.getChildAt(0).tap()
        val home = categories.requireParentFragment().requireParentFragment() as HomeFragmentBS
        val sounds = awaitOnMainLooper { home.shown() as? SoundsFragmentBS }!!
        val soundList = sounds.requireView().findViewById<RecyclerView>(R.id.songs_list)
        val shown = awaitOnMainLooper {
            (soundList.adapter as SongsListAdapter).currentList.filterIsInstance<BirdTrio>()
                .flatMap { listOfNotNull(it.sound1, it.sound2, it.sound3) }.map { it.name }.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("Blue Tit", "Green Warbler", "Wood Pigeon"), shown?.sorted())
        val row = awaitOnMainLooper { soundList.getChildAt(0)?.takeIf { it.height > 0 } }!!
        assertTrue(main.drawnScreen().showsSomethingAt(row))
    }

    // A category's sounds page shows the header's back arrow, which goes back to the categories
    @Test(timeout = 120_000)
    fun aCategorysSoundsShowTheBackArrowWhichGoesBackToTheCategories() {
        val (_, categories) = openModule()
        val list = categories.requireView().findViewById<RecyclerView>(R.id.categories_list)
        awaitOnMainLooper { list.getChildAt(0)?.findViewById<View>(R.id.categoryName) }
        list.getChildAt(0).tap()
        val home = categories.requireParentFragment().requireParentFragment() as HomeFragmentBS
        awaitOnMainLooper { home.shown() as? SoundsFragmentBS }!!
        val back = awaitOnMainLooper { home.viewBinding.backArrow.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.VISIBLE, home.viewBinding.backArrow.visibility)
        back!!.tap()
        assertNotNull(awaitOnMainLooper { home.shown() as? CategoriesFragmentBS })
    }

    // The loading marks remote config's premium categories; a category the user has unlocked doesn't keep the others free
    @Test(timeout = 120_000)
    fun aListedCategoryBecomesPremiumWhileAnotherIsUnlocked() {
        val (_, categories) = openModule()
        val list = categories.requireView().findViewById<RecyclerView>(R.id.categories_list)
        val (forest, shore) = awaitOnMainLooper {
            (list.adapter as CategoryListAdapter).currentList.filterIsInstance<CategoryBSItem>().takeIf { it.size > 1 }
        }!!
        val repository = EntryPoints.get(app, DynamicModuleDependencies::class.java).evvaTorRepository()
        runBlocking {
            repository.updateCategoryLockState(forest.id, false)
            repository.setCategoriesAsPremium(listOf(shore.id))
            assertEquals(3, repository.getCategoryById(shore.id, "en").lock_type)
        }
    }

    @Test(timeout = 120_000)
    fun aCategorysSoundsAreOnlyItsOwn() {
        val (_, categories) = openModule()
        val list = categories.requireView().findViewById<RecyclerView>(R.id.categories_list)
        val forest = awaitOnMainLooper { (list.adapter as CategoryListAdapter).currentList.filterIsInstance<CategoryBSItem>().firstOrNull { it.name == "Forest" } }!!
        val repository = EntryPoints.get(app, DynamicModuleDependencies::class.java).evvaTorRepository()
        val sounds = runBlocking { repository.getAllSoundsById(forest.id, "en") }.awaitValue()!!
        assertEquals(listOf("Blue Tit", "Green Warbler", "Wood Pigeon"), sounds.map { it.name }.sorted())
    }

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val connection: MusicServiceConnection get() = EntryPoints.get(app, DynamicModuleDependencies::class.java).musicServiceConnection()

    private class Playing(val main: MainActivity, val home: HomeFragmentBS, val player: FullScreenPlayerBS, val sounds: List<SoundItem>)

    /** Whether the app may change the system settings (the ringtone): the device's app-op for it. */
    private fun writeSettings(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        ReflectionHelpers.getStaticField<Int>(AppOpsManager::class.java, "OP_WRITE_SETTINGS"), Process.myUid(), app.packageName, mode)

    private fun awaitPlayer(state: Int, id: String) {
        val now = { "${connection.playbackState.value?.state} ${connection.nowPlaying.value?.description?.mediaId}" }
        awaitOnMainLooper { now().takeIf { it == "$state $id" } }
        assertEquals("$state $id", now())
    }

    /** The first sound of the category [name] tapped: it plays in the background player and the full-screen player opens. */
    private fun playFirstSound(name: String = "Forest"): Playing {
        val (main, categories) = openModule()
        val list = categories.requireView().findViewById<RecyclerView>(R.id.categories_list)
        val at = awaitOnMainLooper { (list.adapter as CategoryListAdapter).currentList.indexOfFirst { it is CategoryBSItem && it.name == name }.takeIf { it >= 0 } }!!
        list.scrollToPosition(at)
        awaitOnMainLooper { list.findViewHolderForAdapterPosition(at) }!!.itemView.tap()
        val home = categories.requireParentFragment().requireParentFragment() as HomeFragmentBS
        val soundsScreen = awaitOnMainLooper { home.shown() as? SoundsFragmentBS }!!
        val soundList = soundsScreen.requireView().findViewById<RecyclerView>(R.id.songs_list)
        val rows = soundList.adapter as SongsListAdapter
        val first = awaitOnMainLooper { rows.currentList.indexOfFirst { it is BirdTrio }.takeIf { it >= 0 } }!!
        soundList.scrollToPosition(first)
        val row = awaitOnMainLooper { soundList.findViewHolderForAdapterPosition(first) as? SoundViewHolder }!!
        InetAddress.getByName("content.example") // the media host resolved once (see ForegroundMusicServiceTest)
        row.binding.item1.birdImg1.tap()
        val sounds = soundsScreen.viewModel.itemsForPlay!!
        awaitPlayer(PlaybackStateCompat.STATE_PLAYING, sounds[0].id)
        val player = awaitOnMainLooper {
            home.childFragmentManager.findFragmentByTag(DialogTags.FullScreenPlayer.toString()) as? FullScreenPlayerBS
        }!!
        awaitOnMainLooper { player.currentSong?.takeIf { it.id == sounds[0].id } }
        return Playing(main, home, player, sounds)
    }

    // The full-screen player drawn (to target/ for a look): its texts read on the darkened picture behind them
    @Test(timeout = 120_000)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aTappedSoundPlaysInTheBackgroundPlayerAndTheMiniAndFullScreenPlayersFollowIt() {
        val p = playFirstSound()
        val mini = p.home.viewBinding.playerView
        fun shown() = "${mini.visibility == View.VISIBLE} ${mini.binding!!.songName.text} ${p.player.viewBinding.currentSongName.text}"
        fun awaitShown(sound: SoundItem) = assertEquals("true ${sound.name} ${sound.name}", awaitOnMainLooper { shown().takeIf { it == "true ${sound.name} ${sound.name}" } } ?: shown())

        awaitShown(p.sounds[0])
        assertEquals(View.VISIBLE, mini.binding!!.pauseBtn.visibility)
        p.player.viewBinding.pauseBtn.tap()
        awaitPlayer(PlaybackStateCompat.STATE_PAUSED, p.sounds[0].id)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, mini.binding!!.playBtn.visibility)
        assertEquals(View.VISIBLE, p.player.viewBinding.playBtn.visibility)
        awaitOnMainLooper { p.player.viewBinding.currentSongBackground.drawable } // the picture behind the texts, loaded by Picasso while paused (the half-second sound would end first)
        val drawn = p.player.requireDialog().window!!.decorView.drawn().also { it.writeTo("bird_sounds_player.png") }
        with(p.player.viewBinding) { listOf(currentSongName, addToFavoritesBtn, dontLikeAdsLabel, dontLikeAdsBtn) }
            .forEach { assertTrue(it.text.toString(), drawn.contrastOf(it) >= 3) }
        p.player.viewBinding.nextBtn.tap()
        awaitPlayer(PlaybackStateCompat.STATE_PLAYING, p.sounds[1].id)
        awaitShown(p.sounds[1])
        p.player.viewBinding.previousBtn.tap()
        awaitPlayer(PlaybackStateCompat.STATE_PLAYING, p.sounds[0].id)
        awaitShown(p.sounds[0])
    }

    // The still-listening timer a play starts: thirty minutes later the player is paused and MainActivity asks "still
    // listening?"; resuming closes the sheet (the placeholder sounds are a second long, so the list has played out by then)
    @Test(timeout = 120_000)
    fun afterThirtyMinutesThePlayerPausesAndAsksIfStillListening() {
        val p = playFirstSound()
        val tag = DialogTags.StillListeningDialog.toString()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(29))
        assertNull(p.main.supportFragmentManager.findFragmentByTag(tag))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        val asked = awaitOnMainLooper { p.main.supportFragmentManager.findFragmentByTag(tag) as? DialogStillListening }!!
        assertTrue(connection.playbackState.value?.state != PlaybackStateCompat.STATE_PLAYING)
        asked.requireView().findViewById<View>(com.landetor.classes.R.id.resumeListeningBtn).tap()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(asked.isAdded)
    }

    @Test(timeout = 120_000)
    fun theSoundsBioShowsWithItsWikipediaLinkWhichOpensInTheWikipediaDialog() {
        val p = playFirstSound()
        val bio = p.player.viewBinding.songBioView.binding
        awaitOnMainLooper { bio.bioContentWrapper.takeIf { it.visibility == View.VISIBLE } }
        assertTrue(bio.bioContentTv.text.startsWith("A made-up"))
        val link = bio.wikipediaLink.text.toString()
        assertTrue(link, link.startsWith("https://en.wikipedia.org/wiki/"))
        // the sheet opened at its height before the bio came, collapsed with the link below the screen: a finger drags it up
        p.player.viewBinding.rootScrollView.dragUp(100f)
        shadowOf(Looper.getMainLooper()).idle()
        bio.wikipediaWrap.tap()
        val dialog = awaitOnMainLooper {
            p.main.supportFragmentManager.findFragmentByTag(DialogTags.WikipediaExternalData.toString()) as? DialogWikipediaExternalData
        }!!
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(link, shadowOf(dialog.requireView().findViewById<WebView>(com.landetor.classes.R.id.webview)).lastLoadedUrl)
    }

    // Set as ringtone from the full-screen player: the permissions sheet asks for the system-settings permission; once it is
    // granted the sheet answers and the sound is downloaded and set
    @Test(timeout = 120_000)
    fun setAsRingtoneAsksForThePermissionsThenSetsTheSound() {
        val p = playFirstSound()
        // paused, so the short placeholder doesn't end and move on to the next item (whose metadata clears the check)
        p.player.viewBinding.pauseBtn.tap()
        awaitPlayer(PlaybackStateCompat.STATE_PAUSED, p.sounds[0].id)
        writeSettings(AppOpsManager.MODE_ERRORED) // the app may not change the system settings yet
        p.player.viewBinding.setAsRingtoneWrap.tap()
        val sheet = awaitOnMainLooper {
            p.home.childFragmentManager.findFragmentByTag(DialogTags.PermissionsDialog.toString()) as? PermissionsFragmentBS
        }!!
        assertEquals(View.VISIBLE, sheet.viewBinding.permissionSettingsWrap.visibility)
        assertEquals(View.VISIBLE, sheet.viewBinding.settingsPermissionAllowBtnRl.visibility)

        writeSettings(AppOpsManager.MODE_ALLOWED) // the user allows it in the system settings and comes back
        start.started.last().pause().resume()
        awaitOnMainLooper { p.player.viewBinding.ringtoneCheck.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.VISIBLE, p.player.viewBinding.ringtoneCheck.visibility)
        assertFalse(sheet.isAdded)
    }

    /** The more-options sheet of the playing sound, opened from the full-screen player. */
    private fun moreOptions(p: Playing): MoreOptionsFragmentBS {
        p.player.viewBinding.moreOptionsWrap.tap()
        val nav = start.navController(p.main)
        awaitOnMainLooper { nav.currentDestination?.id?.takeIf { it == R.id.moreOptionsFragmentBS } }
        val options = p.main.supportFragmentManager.findFragmentById(com.landetor.classes.R.id.fragment)!!
            .childFragmentManager.fragments.filterIsInstance<MoreOptionsFragmentBS>().single()
        assertEquals(p.sounds[0].name, options.viewBinding.songTitle.text.toString())
        return options
    }

    // More options of a sound of a free category: set as alarm asks for the system-settings permission; once it is
    // granted the permissions sheet answers with the set-as and the sound is set
    @Test(timeout = 120_000)
    fun moreOptionsOfAFreeCategorysSoundSetItAsAlarm() {
        val p = playFirstSound()
        p.player.viewBinding.pauseBtn.tap() // the short placeholder stays the current item
        awaitPlayer(PlaybackStateCompat.STATE_PAUSED, p.sounds[0].id)
        val options = moreOptions(p)
        writeSettings(AppOpsManager.MODE_ERRORED)
        options.viewBinding.setAsAlarmWrap.tap()
        val sheet = awaitOnMainLooper { options.parentFragmentManager.fragments.filterIsInstance<PermissionsFragmentBS>().firstOrNull() }!!
        writeSettings(AppOpsManager.MODE_ALLOWED)
        start.started.last().pause().resume()
        awaitOnMainLooper { options.viewBinding.alarmCheck.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.VISIBLE, options.viewBinding.alarmCheck.visibility)
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_ALARM))
        assertFalse(sheet.isAdded)
    }

    // More options of a sound of a video-locked category (Shore): a set-as offers the rewarded
    // video; with no ad to show its button is off and the category stays locked
    @Test(timeout = 120_000)
    fun moreOptionsSetAsOfAVideoLockedSoundOffersTheRewardedVideoAndWithNoFillTellsTheUser() {
        val p = playFirstSound("Shore")
        moreOptions(p).viewBinding.setAsAlarmWrap.tap()

        val offer = awaitOnMainLooper { p.home.childFragmentManager.findFragmentByTag(DialogTags.GoPremium.toString()) as? DialogGoPremium }!!
        shadowOf(Looper.getMainLooper()).idle()
        // the video is pre-cached (the remote-config default): with no fill its button stays off and says so
        val watch = offer.viewBinding.viewWatchRVVar3.watchRvButtonV3
        assertEquals(app.getString(com.landetor.common.R.string.button_not_available_video), watch.text.toString())
        assertFalse(watch.isEnabled)
        assertNull(p.home.childFragmentManager.findFragmentByTag(DialogTags.CategoryUnlockedDialog.toString()) as? DialogCategoryUnlocked)
        // the repository answers true once the category is unlocked
        assertFalse(runBlocking { EntryPoints.get(app, DynamicModuleDependencies::class.java).evvaTorRepository().isCategoryLockedSimpleBool(p.sounds[0].categoryID) })
    }

    @Test(timeout = 120_000)
    fun aSoundAddedToFavouritesIsListedInTheFavouritesTab() {
        val p = playFirstSound()
        p.player.viewBinding.addToFavoritesBtn.tap()
        awaitOnMainLooper { p.player.viewBinding.isFavorite?.takeIf { it } }
        p.player.dismiss()
        p.home.selectFavoritesTab()
        val favourites = awaitOnMainLooper { p.home.shown() as? FavoritesFragmentBS }!!
        val listed = favourites.viewBinding.includeSongsList.songsList.adapter as SongsListAdapter
        assertEquals(listOf(p.sounds[0].name), awaitOnMainLooper {
            listed.currentList.filterIsInstance<BirdTrio>().flatMap { listOfNotNull(it.sound1, it.sound2, it.sound3) }.map { it.name }.takeIf { it.isNotEmpty() }
        })
    }

    @Test(timeout = 120_000)
    fun searchFindsTheSoundsWhoseNameHoldsTheQuery() {
        val (_, categories) = openModule()
        val home = categories.requireParentFragment().requireParentFragment() as HomeFragmentBS
        home.selectSearchTab()
        val search = awaitOnMainLooper { home.shown() as? SearchFragmentBS }!!
        search.viewBinding.searchView.setQuery("tit", false)
        val found = search.viewBinding.searchResultsFoundResults.searchResultsRecyclerView.adapter as SearchListAdapter
        assertEquals(listOf("Blue Tit"), awaitOnMainLooper {
            found.currentList.filterIsInstance<BirdTrio>().flatMap { listOfNotNull(it.sound1, it.sound2, it.sound3) }.map { it.name }.takeIf { it.isNotEmpty() }
        })
        // a first letter typed again after clearing the field counts a new search; the field taking its focus again counts none
        val before = search.utils.returnNumOfSearchQueries()
        for (query in listOf("t", "", "t")) search.viewBinding.searchView.setQuery(query, false)
        search.viewBinding.searchView.requestFocus()
        assertEquals(before + 2, search.utils.returnNumOfSearchQueries())
    }
}
