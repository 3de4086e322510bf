/*
 * Hosts the classical music module screen, wiring tab navigation, the mini player, the bottom ad
 * slot and rewarded unlocks together. onViewCreated subscribes to LiveData from the view model,
 * the ads manager, the player utilities and shared event sources, and most of those callbacks end
 * in processBottomAdState, which rebuilds the bottom slot from premiumUser, bottomAdBlockerActive,
 * the remote config, the offline label and currentCollapsibleLocation. Tab state lives in
 * activeNavGraph and the bottomNavView menu and survives recreation through the saved bundle. When
 * there is saved state, setupNavigation waits for onViewStateRestored. Song usage events fill
 * selectedCategory and selectedSong, which onRewardGranted later reads when the rewarded video
 * pays out.
 */
package com.landetor.classical_music.ui.fragment

import com.landetor.common.ui.extensions.fillBottomAdSlot
import com.landetor.common.ui.extensions.popVisibleTabStack
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.annotation.Keep
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.FragmentHomeCmBinding
import com.landetor.classical_music.ui.dialogs.FullScreenPlayer
import com.landetor.classical_music.ui.events.SongUsageEvent
import com.landetor.classical_music.ui.viewmodel.HomeViewModelCM
import com.landetor.classical_music.utils.CMUtils
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.base.BaseDialogClass
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.universal.fragments.DialogCategoryUnlocked
import com.landetor.common.ui.universal.fragments.DialogGoPremium
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.video.RewordedVideoManager
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import com.landetor.core.navigation.HeaderClick
import com.landetor.core.navigation.PlayerViewEvent
import com.landetor.core.navigation.PopUpMenuClick
import com.landetor.core.ui.livedata.ConnectionLiveData
import com.landetor.core.utils.Utils
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.setupWithNavController

/**
 * Host of the classical music module: the tab graphs (categories, favorites, search) in
 * navHostContainer, the mini player and the bottom ad, the back arrow and the no-internet label.
 * It opens the full-screen player and the more-options sheet, and runs the rewarded unlock of a
 * category or a single song.
 */
class HomeFragmentCM : BaseFragment<FragmentHomeCmBinding, HomeViewModelCM>(R.layout.fragment_home_cm) {

    @Keep
    enum class ActivatedNavGraph {
        CategoriesNavGraph,
        FavoritesNavGraph,
        SearchNavGraph,
        GoProGraph
    }

    /**
     * Scoped to the activity, so the search tab re-click event posted from setupNavigation reaches
     * fragments outside this one.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    /**
     * Filled in onInitDependencyInjection and read throughout onViewCreated, so that method must
     * have run before the view is created.
     */
    lateinit var adsManager: AdsManager
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var rewordedVideoManager: RewordedVideoManager
    lateinit var melleRaRepository: MelleRaRepository
    lateinit var utils: Utils

    /**
     * Built in code in onViewCreated rather than taken from the layout; tab switching is driven
     * through its menu, so it must exist before setupNavigation or any select*Tab call.
     */
    lateinit var bottomNavView: BottomNavigationView
    /**
     * Stays null until a tab is chosen or restored; navigateBack and the restore switch in
     * setupNavigation treat null the same as the categories tab.
     */
    var activeNavGraph: ActivatedNavGraph? = null

    /**
     * The category (and, for a single-song unlock, the song) that the rewarded video unlocks.
     */
    var selectedCategory: CategoryCMItem? = null
    var selectedSong: SongItem? = null

    /**
     * Mirrors viewModel.isUserPremium; while true, the go-pro button is hidden, the bottom slot
     * stays empty and openMoreOptions never reports a song as locked.
     */
    private var premiumUser = false
    private var bottomAdBlockerActive = false
    /**
     * Stays notDefined until the view model emits a location; processBottomAdState checks it
     * against the config's collapsableFirst list.
     */
    private var currentCollapsibleLocation = CollapsableLocation.notDefined

    /**
     * Same order as ActivatedNavGraph and the items of cm_bottom_nav_menu.
     */
    val navGraphIds: List<Int> = listOf(
        R.navigation.categories_nav_graph_cm,
        R.navigation.favorites_nav_graph_cm,
        R.navigation.search_nav_graph_cm
    )

    /**
     * Bundle key for activeNavGraph, written in onSaveInstanceState and read in
     * onViewStateRestored.
     */
    private val activeGraphStateKey = "lastActiveGraphKey"

    /**
     * Each dependency comes from the application's Hilt entry point instead of field injection.
     */
    override fun onInitDependencyInjection() {
        val hiltEntryPoint =
            EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = hiltEntryPoint.adsManager()
        remoteConfigHelper = hiltEntryPoint.remoteConfigHelper()
        appEventsHelper = hiltEntryPoint.appEventsHelper()
        rewordedVideoManager = hiltEntryPoint.rewordedVideoManager()
        melleRaRepository = hiltEntryPoint.melleRaRepository()
        utils = hiltEntryPoint.utils()
    }

    override fun onInitDataBinding() {
        val homeViewModel: HomeViewModelCM by viewModels()
        // The view model needs initDependencies called with a context before it is stored and
        // bound.
        homeViewModel.initDependencies(requireContext())
        viewModel = homeViewModel
        viewBinding.viewModel = homeViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged only on first creation, so recreating the fragment after rotation does not count
        // the visit twice.
        if (savedInstanceState == null) {
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase), false, "path_module_classical_music"
            )
        }
        bottomNavView = BottomNavigationView(requireActivity())
        bottomNavView.inflateMenu(R.menu.cm_bottom_nav_menu)

        if (savedInstanceState != null) {
            // Restored here so that a reward arriving after recreation still knows which category
            // or song to unlock.
            selectedCategory = savedInstanceState.getParcelable("lastClickedCategory")
            selectedSong = savedInstanceState.getParcelable("lastClickedSongItem")
        }

        // Offline, the label shows and the bottom ad slot is emptied.
        ConnectionLiveData(requireActivity()).observe(viewLifecycleOwner) { isOnline ->
            viewBinding.noInternetNotif.isVisible = isOnline == false
            // The label is set before this call because processBottomAdState reads its visibility
            // as the offline signal.
            processBottomAdState()
        }

        observe(viewModel.isUserPremium) {
            premiumUser = it
            updateGoProButton()
            processBottomAdState()
        }
        observe(viewModel.blockingBottomAdActive) { setBottomAdBlockerState(it) }
        observe(viewModel.collapsibleBannerLocation) {
            currentCollapsibleLocation = it
            processBottomAdState()
        }
        // Any change in native or banner ad state reruns the whole slot decision;
        // processBottomAdState only recomputes from current fields, so extra calls are harmless.
        observe(adsManager.nativeAdStateChanges) { processBottomAdState() }
        observe(adsManager.bannerAdStateChanges) { processBottomAdState() }

        // The mini player shows while the player has an item of this module.
        viewModel.currentPlayingSong.observe(viewLifecycleOwner) { metadata ->
            onCurrentSongChanged(metadata)
        }

        // Only Open and AutoOpenFullScreenPlayer open the player; every other player view event is
        // ignored here.
        observe(utils.playerViewEvent) { event ->
            if (event is PlayerViewEvent.AutoOpenFullScreenPlayer || event is PlayerViewEvent.Open) {
                showFullScreenPlayer()
            }
        }

        observe(CMUtils.event) { onSongUsageEvent(it) }

        // Only the Reworded state grants the unlock; loading, failure and other states are
        // ignored.
        observe(rewordedVideoManager.videoAdState) { state ->
            if (state is RewordedVideoUIStates.Reworded) {
                onRewardGranted()
            }
        }

        // Only the search header click and the favorites menu click switch tabs; other clicks pass
        // through untouched.
        observe(InterFragmentCommunicationModel.headerNavigationClick) { headerClick ->
            if (headerClick is HeaderClick.SearchClicked) selectSearchTab()
        }
        observe(InterFragmentCommunicationModel.popupMenuNavigationClick) { menuClick ->
            if (menuClick is PopUpMenuClick.FavoritesClicked) selectFavoritesTab()
        }

        // The slot is evaluated once right away, because none of the observers above may have
        // fired yet.
        adsManager.addFixBottomAd()
        adsManager.loadBottomBannerAd()
        processBottomAdState()

        // When restoring, onViewStateRestored sets the tabs up once the saved tab is read.
        if (savedInstanceState == null) {
            setupNavigation()
        }

        viewBinding.playerView.setOnClickListener { showFullScreenPlayer() }

        viewBinding.backArrow.setOnClickListener { navigateBack() }

        // Tied to viewLifecycleOwner and always enabled, so while the view exists system back
        // always goes through navigateBack and the callback is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })

        updateGoProButton()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null activeNavGraph is saved as null and restores to null, which setupNavigation
        // treats as the categories tab.
        outState.putSerializable(activeGraphStateKey, activeNavGraph)
        selectedCategory?.let { outState.putParcelable("lastClickedCategory", it) }
        selectedSong?.let { outState.putParcelable("lastClickedSongItem", it) }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // This runs after onViewCreated, so bottomNavView already exists when setupNavigation
            // uses it here.
            activeNavGraph = savedInstanceState.getSerializable(activeGraphStateKey) as ActivatedNavGraph?
            setupNavigation()
        }
    }

    fun setupNavigation() {
        // The callbacks handle three cases: a repeat tap on search posts a re-click event, a tab
        // change records its graph in activeNavGraph, and the go-pro action calls goPremium. Each
        // NavController the returned LiveData emits is handed to the view model.
        bottomNavView.setupWithNavController(
            navGraphIds,
            childFragmentManager,
            viewBinding.navHostContainer.id,
            requireActivity().intent,
            R.id.search_nav_graph_cm,
            { communicationModel.searchFooterReClickEvent.postValue(NavigationUserEvents.SearchFooterReClicked) },
            { itemId -> activeNavGraph = graphOfItem(itemId) },
            { viewModel.goPremium() }
        ).observe(viewLifecycleOwner) { navController ->
            onNavControllerChanged(navController)
        }

        // Reselects the restored tab after the graphs are attached; categories and null fall into
        // the else branch and select nothing.
        when (activeNavGraph) {
            ActivatedNavGraph.FavoritesNavGraph -> selectFavoritesTab()
            ActivatedNavGraph.SearchNavGraph -> selectSearchTab()
            else -> {}
        }
    }

    private fun onNavControllerChanged(navController: NavController) {
        viewModel.navigationControllerChanged(navController)
    }

    /**
     * Any id other than favorites or search maps to categories, so an unknown id such as the
     * go-pro item id would record CategoriesNavGraph.
     */
    private fun graphOfItem(itemId: Int): ActivatedNavGraph = when (itemId) {
        R.id.favorites_nav_graph_cm -> ActivatedNavGraph.FavoritesNavGraph
        R.id.search_nav_graph_cm -> ActivatedNavGraph.SearchNavGraph
        else -> ActivatedNavGraph.CategoriesNavGraph
    }

    fun selectCategoriesTab() {
        // activeNavGraph is set before the menu action runs, and isChecked then makes the
        // highlighted item match the tab shown.
        activeNavGraph = ActivatedNavGraph.CategoriesNavGraph
        bottomNavView.menu.performIdentifierAction(R.id.categories_nav_graph_cm, 0)
        bottomNavView.menu.findItem(R.id.categories_nav_graph_cm)?.isChecked = true
    }

    fun selectFavoritesTab() {
        activeNavGraph = ActivatedNavGraph.FavoritesNavGraph
        bottomNavView.menu.performIdentifierAction(R.id.favorites_nav_graph_cm, 0)
        bottomNavView.menu.findItem(R.id.favorites_nav_graph_cm)?.isChecked = true
    }

    fun selectSearchTab() {
        activeNavGraph = ActivatedNavGraph.SearchNavGraph
        bottomNavView.menu.performIdentifierAction(R.id.search_nav_graph_cm, 0)
        bottomNavView.menu.findItem(R.id.search_nav_graph_cm)?.isChecked = true
    }

    /**
     * Back pops the visible tab's own stack first; at a tab's start it returns to the categories
     * tab, and on the categories tab it leaves the module for the landing page.
     */
    private fun navigateBack() {
        if (popVisibleTabStack()) return
        // Example: on the favorites tab at its start, back selects categories; a second back
        // reaches homeBtnClicked, as it does when activeNavGraph is null.
        if (activeNavGraph != null && activeNavGraph != ActivatedNavGraph.CategoriesNavGraph) {
            selectCategoriesTab()
        } else {
            viewModel.homeBtnClicked()
        }
    }

    private fun updateGoProButton() {
        viewBinding.newBottomNavigation.goProBtn.isVisible = !premiumUser
    }

    private fun onCurrentSongChanged(metadata: MediaMetadataCompat?) {
        val mediaId = metadata?.description?.mediaId
        // Null metadata or metadata without a media id hides the player at once, with no database
        // lookup.
        if (mediaId == null) {
            viewBinding.playerView.isVisible = false
            processBottomAdState()
            return
        }
        // Only a song of this module's catalogue brings the mini player up.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // A media id of another module finds no row here.
            val song = try {
                melleRaRepository.getCurrentSongById(mediaId)
            } catch (e: Exception) {
                null
            }
            withContext(Dispatchers.Main) {
                viewBinding.playerView.isVisible = song != null
                processBottomAdState()
            }
        }
    }

    fun showFullScreenPlayer() {
        if (childFragmentManager.findFragmentByTag(BaseDialogClass.Companion.DialogTags.FullScreenPlayer.toString()) != null) {
            return
        }
        FullScreenPlayer().show(
            childFragmentManager,
            BaseDialogClass.Companion.DialogTags.FullScreenPlayer.toString()
        )
    }

    private fun onSongUsageEvent(event: SongUsageEvent) {
        // Event types other than these two are ignored here.
        when (event) {
            is SongUsageEvent.FireMoreOptions -> openMoreOptions(event)
            is SongUsageEvent.FireUnlockCategory -> {
                selectedCategory = event.category
                selectedSong = event.specificSongUnlock
                showUnlockDialog()
            }
            else -> {}
        }
    }

    private fun openMoreOptions(event: SongUsageEvent.FireMoreOptions) {
        viewLifecycleOwner.lifecycleScope.launch {
            // When no category exists for the song's categoryID, the coroutine ends with nothing
            // selected and no navigation.
            val category = withContext(Dispatchers.IO) {
                viewModel.getCategoryForUnlock(event.songItem.categoryID)
            } ?: return@launch
            // The repository's answer is true once the category is unlocked (or the user is premium).
            val isLocked = !premiumUser && !withContext(Dispatchers.IO) {
                viewModel.isCategoryLockedSimpleBool(event.songItem.categoryID)
            }
            // The selection is stored before navigating, so a later unlock from the options sheet
            // targets this song and its category.
            selectedCategory = category
            selectedSong = event.songItem
            try {
                // findNavController resolves the controller that owns this fragment, not one of
                // the tab controllers, so the sheet opens above the tabs.
                findNavController().navigate(
                    HomeFragmentCMDirections.actionHomeFragmentCMToMoreOptionsFragment3(
                        event.songItem, isLocked, event.type, category,
                        event.ringtoneCheckMarkPreviouslySet
                    )
                )
            } catch (e: Exception) {
                // Another navigation is already in progress.
            }
        }
    }

    /**
     * Offers the rewarded video (or premium) for the selected category.
     */
    private fun showUnlockDialog() {
        // Without a selected category no dialog shows. Example: a label of "Unlock
        // {{CATEGORY_NAME}}" with category name "Baroque" becomes "Unlock Baroque".
        val category = selectedCategory ?: return
        val label = getString(R.string.cm_unlock_category_label).replace("{{CATEGORY_NAME}}", category.name)
        val dialog = DialogGoPremium()
        dialog.arguments = Bundle().apply {
            putString("dialogLabel", label)
            putString("categoryImage", category.image_url)
        }
        dialog.show(childFragmentManager, BaseDialogClass.Companion.DialogTags.GoPremium.toString())
    }

    /**
     * The reward unlocks the selected song alone when one was chosen, otherwise its whole
     * category; then the unlocked dialog shows.
     */
    fun onRewardGranted() {
        val category = selectedCategory ?: return
        val song = selectedSong
        // Example: a song id 12 in category 3 marks only song 12 unlocked and the dialog shows the
        // song's name; with no song, category 3 is unlocked and the category name shows.
        if (song != null) {
            viewModel.markSingleItemAsUnlocked(song.id)
        } else {
            viewModel.updateCategoryLockState(category.id, false)
        }
        val dialog = DialogCategoryUnlocked()
        dialog.arguments = Bundle().apply {
            putString("categoryName", song?.name ?: category.name)
            putString("categoryImage", category.image_url)
        }
        dialog.show(childFragmentManager, BaseDialogClass.Companion.DialogTags.CategoryUnlockedDialog.toString())
        // Only the song is cleared; the category stays selected, so a later reward with no new
        // song selection unlocks the whole category.
        selectedSong = null
    }

    fun setBottomAdBlockerState(blockerActive: Boolean) {
        bottomAdBlockerActive = blockerActive
        processBottomAdState()
    }

    /**
     * The mini player takes the bottom slot while it is visible. Otherwise the banner goes there
     * on locations listed in collapsableFirst and the native ad elsewhere; offline, with the
     * config disabled, for premium users or on the go-pro screen the slot stays empty.
     */
    fun processBottomAdState() {
        // The dismiss control is collapsed to zero width at the start of every pass, so an early
        // return leaves it hidden along with the empty slot.
        viewBinding.bottomAdDismiss.scaleX = 0f
        val wrapper = viewBinding.fixedBottomWrapper
        val config = remoteConfigHelper.adsOnBottomScreenConfiguration
        // Any one of these four conditions empties the slot; only when all four are false does
        // fillBottomAdSlot run, with the collapsible choice from collapsableFirst.
        if (premiumUser || bottomAdBlockerActive || !config.isEnabled || viewBinding.noInternetNotif.isVisible) {
            clearLayout(wrapper)
            return
        }
        adsManager.fillBottomAdSlot(wrapper, viewBinding.bottomAdDismiss, config.collapsableFirst.contains(currentCollapsibleLocation))
    }

    companion object {
        @JvmStatic
        fun clearLayout(layout: RelativeLayout) {
            try {
                layout.removeAllViews()
            } catch (ignored: Exception) {
            }
        }
    }
}
