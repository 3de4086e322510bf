/*
 * Hosts the bird sounds module's screen, wiring many inputs to two outputs: the bottom ad slot and
 * the unlock flow. Connectivity, premium state, the ad blocker, the collapsible location and
 * ad-state changes each call processBottomAdState, which recomputes the slot from scratch. A
 * FireUnlockCategory or FireMoreOptions event records selectedCategory and selectedSound, and a
 * later Reworded state from the rewarded video unlocks them in onRewardGranted. On recreation the
 * active tab and both selections are saved and restored, and the tabs are built only after the
 * saved tab has been read. The dependency fields must be filled in onInitDependencyInjection
 * before onViewCreated runs.
 */
package com.landetor.bird_sounds.ui.fragment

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
import com.landetor.bird_sounds.R
import com.landetor.bird_sounds.databinding.FragmentHomeBsBinding
import com.landetor.bird_sounds.ui.dialog.FullScreenPlayerBS
import com.landetor.bird_sounds.ui.events.SoundUsageEvent
import com.landetor.bird_sounds.ui.viewmodel.HomeViewModelBS
import com.landetor.bird_sounds.utils.BSUtils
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
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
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
 * Host of the bird sounds module: the tab graphs (categories, favorites, search) in
 * navHostContainer, the mini player and the bottom ad, the back arrow and the no-internet label.
 * It opens the full-screen player and the more-options sheet, and runs the rewarded unlock of a
 * category or a single sound.
 */
class HomeFragmentBS : BaseFragment<FragmentHomeBsBinding, HomeViewModelBS>(R.layout.fragment_home_bs) {

    /**
     * The value is stored in the saved state with putSerializable. graphOfItem and the select
     * methods only ever assign the first three values.
     */
    @Keep
    enum class ActivatedNavGraph {
        CategoriesNavGraph,
        FavoritesNavGraph,
        SearchNavGraph,
        GoProGraph
    }

    /**
     * This model is scoped to the activity, so the search re-click event posted to it is seen by
     * other fragments of the same activity.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    /**
     * These are set in onInitDependencyInjection. Any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adsManager: AdsManager
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var rewordedVideoManager: RewordedVideoManager
    lateinit var evvaTorRepository: EvvaTorRepository
    lateinit var utils: Utils

    /**
     * Built in onViewCreated from the menu resource instead of being found in the layout, so a new
     * one is created with each view.
     */
    lateinit var bottomNavView: BottomNavigationView
    /**
     * Null until a tab is chosen or restored. navigateBack treats null the same as the categories
     * tab.
     */
    var activeNavGraph: ActivatedNavGraph? = null

    /**
     * The category (and, for a single-sound unlock, the sound) that the rewarded video unlocks.
     */
    var selectedCategory: CategoryBSItem? = null
    /**
     * Null means the reward unlocks the whole category instead of one sound.
     */
    var selectedSound: SoundItem? = null

    /**
     * These three values, plus the no-internet label, are what processBottomAdState reads on every
     * call.
     */
    private var premiumUser = false
    private var bottomAdBlockerActive = false
    private var currentCollapsibleLocation = CollapsableLocation.notDefined

    /**
     * Same order as ActivatedNavGraph and the items of bs_bottom_nav_menu.
     */
    val navGraphIds = listOf(
        R.navigation.bs_categories_nav_graph,
        R.navigation.bs_favorites_nav_graph,
        R.navigation.bs_search_nav_graph
    )

    /**
     * Key for activeNavGraph in the saved-state bundle.
     */
    private val activeGraphStateKey = "lastActiveGraphKey"

    /**
     * Must run before onViewCreated, which uses every one of these fields.
     */
    override fun onInitDependencyInjection() {
        val hiltEntryPoint =
            EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = hiltEntryPoint.adsManager()
        remoteConfigHelper = hiltEntryPoint.remoteConfigHelper()
        appEventsHelper = hiltEntryPoint.appEventsHelper()
        rewordedVideoManager = hiltEntryPoint.rewordedVideoManager()
        evvaTorRepository = hiltEntryPoint.evvaTorRepository()
        utils = hiltEntryPoint.utils()
    }

    override fun onInitDataBinding() {
        val homeViewModel: HomeViewModelBS by viewModels()
        // initDependencies runs before the model is handed to the binding, so the layout only ever
        // sees a set-up model.
        homeViewModel.initDependencies(requireContext())
        viewModel = homeViewModel
        viewBinding.viewModel = homeViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent only on first creation, not after recreation.
        if (savedInstanceState == null) {
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase), false, "path_module_bird_sounds"
            )
        }
        bottomNavView = BottomNavigationView(requireActivity())
        bottomNavView.inflateMenu(R.menu.bs_bottom_nav_menu)

        // Restoring the selections lets a reward that arrives after recreation still unlock the
        // same item.
        if (savedInstanceState != null) {
            selectedCategory = savedInstanceState.getParcelable("lastClickedCategory")
            selectedSound = savedInstanceState.getParcelable("lastClickedSoundItem")
        }

        // Offline, the label shows and the bottom ad slot is emptied.
        ConnectionLiveData(requireActivity()).observe(viewLifecycleOwner) { isOnline ->
            viewBinding.noInternetNotif.isVisible = isOnline == false
            processBottomAdState()
        }

        // Each of these observers calls processBottomAdState, so any change to an input recomputes
        // the whole slot.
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
        observe(adsManager.nativeAdStateChanges) { processBottomAdState() }
        observe(adsManager.bannerAdStateChanges) { processBottomAdState() }

        // The mini player shows while the player has an item of this module.
        viewModel.currentPlayingSong.observe(viewLifecycleOwner) { metadata ->
            onCurrentSongChanged(metadata)
        }

        observe(utils.playerViewEvent) { event ->
            if (event is PlayerViewEvent.AutoOpenFullScreenPlayer || event is PlayerViewEvent.Open) {
                showFullScreenPlayer()
            }
        }

        observe(BSUtils.event) { onSoundUsageEvent(it) }

        // Only the Reworded state unlocks anything. Other rewarded-video states are ignored here.
        observe(rewordedVideoManager.videoAdState) { state ->
            if (state is RewordedVideoUIStates.Reworded) {
                onRewardGranted()
            }
        }

        // These are companion-level LiveData on InterFragmentCommunicationModel, not properties of
        // the activity-scoped instance.
        observe(InterFragmentCommunicationModel.headerNavigationClick) { headerClick ->
            if (headerClick is HeaderClick.SearchClicked) selectSearchTab()
        }
        observe(InterFragmentCommunicationModel.popupMenuNavigationClick) { menuClick ->
            if (menuClick is PopUpMenuClick.FavoritesClicked) selectFavoritesTab()
        }

        // The ad is added and the banner loaded first. The slot is then computed once right away
        // instead of waiting for the first state change.
        adsManager.addFixBottomAd()
        adsManager.loadBottomBannerAd()
        processBottomAdState()

        // When restoring, onViewStateRestored sets the tabs up once the saved tab is read.
        if (savedInstanceState == null) {
            setupNavigation()
        }

        viewBinding.playerView.setOnClickListener { showFullScreenPlayer() }

        viewBinding.backArrow.setOnClickListener { navigateBack() }

        // The callback is tied to viewLifecycleOwner, so it is removed with the view. The back
        // arrow and system back both use navigateBack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })

        updateGoProButton()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // activeNavGraph may be null, and then a null value is saved under the key.
        outState.putSerializable(activeGraphStateKey, activeNavGraph)
        selectedCategory?.let { outState.putParcelable("lastClickedCategory", it) }
        selectedSound?.let { outState.putParcelable("lastClickedSoundItem", it) }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // The nullable cast gives null when the key is missing.
            activeNavGraph = savedInstanceState.getSerializable(activeGraphStateKey) as ActivatedNavGraph?
            setupNavigation()
        }
    }

    /**
     * In order, the three lambdas post the search re-click event, record the graph of a selected
     * item through graphOfItem, and call goPremium. The returned LiveData reports each
     * NavController change to the view model.
     */
    fun setupNavigation() {
        bottomNavView.setupWithNavController(
            navGraphIds,
            childFragmentManager,
            viewBinding.navHostContainer.id,
            requireActivity().intent,
            R.id.bs_search_nav_graph,
            { communicationModel.searchFooterReClickEvent.postValue(NavigationUserEvents.SearchFooterReClicked) },
            { itemId -> activeNavGraph = graphOfItem(itemId) },
            { viewModel.goPremium() }
        ).observe(viewLifecycleOwner) { navController ->
            onNavControllerChanged(navController)
        }

        // After setup, a saved favourites or search tab is selected again. Categories or null
        // needs no action.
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
     * Any id that is not favourites or search, including an unknown one, maps to the categories
     * graph.
     */
    private fun graphOfItem(itemId: Int): ActivatedNavGraph = when (itemId) {
        R.id.bs_favorites_nav_graph -> ActivatedNavGraph.FavoritesNavGraph
        R.id.bs_search_nav_graph -> ActivatedNavGraph.SearchNavGraph
        else -> ActivatedNavGraph.CategoriesNavGraph
    }

    fun selectCategoriesTab() {
        // activeNavGraph is set before the item action runs. performIdentifierAction triggers the
        // item's action, and isChecked marks that item as selected.
        activeNavGraph = ActivatedNavGraph.CategoriesNavGraph
        bottomNavView.menu.performIdentifierAction(R.id.bs_categories_nav_graph, 0)
        bottomNavView.menu.findItem(R.id.bs_categories_nav_graph)?.isChecked = true
    }

    fun selectFavoritesTab() {
        activeNavGraph = ActivatedNavGraph.FavoritesNavGraph
        bottomNavView.menu.performIdentifierAction(R.id.bs_favorites_nav_graph, 0)
        bottomNavView.menu.findItem(R.id.bs_favorites_nav_graph)?.isChecked = true
    }

    fun selectSearchTab() {
        activeNavGraph = ActivatedNavGraph.SearchNavGraph
        bottomNavView.menu.performIdentifierAction(R.id.bs_search_nav_graph, 0)
        bottomNavView.menu.findItem(R.id.bs_search_nav_graph)?.isChecked = true
    }

    /**
     * Back pops the visible tab's own stack first; at a tab's start it returns to the categories
     * tab, and on the categories tab it leaves the module for the landing page.
     */
    private fun navigateBack() {
        // popVisibleTabStack returns true when it popped something, and then back stops here.
        if (popVisibleTabStack()) return
        // Worked example: on the favourites tab at its start screen, back selects categories. On
        // categories, or when no tab was recorded, homeBtnClicked runs.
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
        // With no metadata or no media id, the player is hidden at once without a repository
        // lookup.
        if (mediaId == null) {
            viewBinding.playerView.isVisible = false
            processBottomAdState()
            return
        }
        // Only a sound of this module's catalogue brings the mini player up.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val sound = evvaTorRepository.getCurrentSoundsById(
                mediaId, Utils.getCurrentLocale(requireContext().applicationContext)
            )
            withContext(Dispatchers.Main) {
                viewBinding.playerView.isVisible = sound != null
                processBottomAdState()
            }
        }
    }

    fun showFullScreenPlayer() {
        // A player already shown under this tag blocks a second one.
        if (childFragmentManager.findFragmentByTag(BaseDialogClass.Companion.DialogTags.FullScreenPlayer.toString()) != null) {
            return
        }
        FullScreenPlayerBS().show(
            childFragmentManager,
            BaseDialogClass.Companion.DialogTags.FullScreenPlayer.toString()
        )
    }

    private fun onSoundUsageEvent(event: SoundUsageEvent) {
        when (event) {
            is SoundUsageEvent.FireMoreOptions -> openMoreOptions(event)
            is SoundUsageEvent.FireUnlockCategory -> {
                selectedCategory = event.category
                selectedSound = event.specificSoundUnlock
                showUnlockDialog()
            }
            else -> {}
        }
    }

    private fun openMoreOptions(event: SoundUsageEvent.FireMoreOptions) {
        viewLifecycleOwner.lifecycleScope.launch {
            // If no category is found for the sound, nothing opens and the selections stay as they
            // were.
            val category = withContext(Dispatchers.IO) {
                viewModel.getCategoryForUnlock(event.songItem.categoryID)
            } ?: return@launch
            // The repository's answer is true once the category is unlocked (or the user is premium).
            val isLocked = !premiumUser && !withContext(Dispatchers.IO) {
                viewModel.isCategoryLockedSimpleBool(event.songItem.categoryID)
            }
            selectedCategory = category
            selectedSound = event.songItem
            try {
                findNavController().navigate(
                    HomeFragmentBSDirections.actionHomeFragmentBSToMoreOptionsFragmentBS(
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
        // Without a selected category, no dialog is shown.
        val category = selectedCategory ?: return
        // The {{CATEGORY_NAME}} placeholder in the string resource is replaced with the category
        // name.
        val label = getString(R.string.bs_unlock_category_label).replace("{{CATEGORY_NAME}}", category.name)
        val dialog = DialogGoPremium()
        dialog.arguments = Bundle().apply {
            putString("dialogLabel", label)
            putString("categoryImage", category.image_url)
        }
        dialog.show(childFragmentManager, BaseDialogClass.Companion.DialogTags.GoPremium.toString())
    }

    /**
     * The reward unlocks the selected sound alone when one was chosen, otherwise its whole
     * category; then the unlocked dialog shows.
     */
    fun onRewardGranted() {
        // A reward that arrives with no selected category is ignored.
        val category = selectedCategory ?: return
        val sound = selectedSound
        if (sound != null) {
            viewModel.markSingleItemAsUnlocked(sound.id)
        } else {
            viewModel.updateCategoryLockState(category.id, false)
        }
        val dialog = DialogCategoryUnlocked()
        dialog.arguments = Bundle().apply {
            // After a single-sound unlock, the dialog names the sound instead of the category.
            putString("categoryName", sound?.name ?: category.name)
            putString("categoryImage", category.image_url)
        }
        dialog.show(childFragmentManager, BaseDialogClass.Companion.DialogTags.CategoryUnlockedDialog.toString())
        // Only the sound is cleared. The category stays, so a later reward with no new selection
        // unlocks the whole category.
        selectedSound = null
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
        // The dismiss control is collapsed horizontally at the start of every pass, before the
        // slot is decided.
        viewBinding.bottomAdDismiss.scaleX = 0f
        val wrapper = viewBinding.fixedBottomWrapper
        val config = remoteConfigHelper.adsOnBottomScreenConfiguration
        // The no-internet label is used as the offline signal, which is why the connectivity
        // observer sets it before calling this method.
        if (premiumUser || bottomAdBlockerActive || !config.isEnabled || viewBinding.noInternetNotif.isVisible) {
            clearLayout(wrapper)
            return
        }
        // The last argument is true only when the current location is in collapsableFirst. For
        // example, notDefined, when not listed, gives false.
        adsManager.fillBottomAdSlot(wrapper, viewBinding.bottomAdDismiss, config.collapsableFirst.contains(currentCollapsibleLocation))
    }

    companion object {
        @JvmStatic
        fun clearLayout(layout: RelativeLayout) {
            // Any exception from removeAllViews is swallowed, so clearing the slot never stops the
            // caller.
            try {
                layout.removeAllViews()
            } catch (ignored: Exception) {
            }
        }
    }
}
