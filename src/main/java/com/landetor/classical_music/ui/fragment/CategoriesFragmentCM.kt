/*
 * Builds the classical music category screen from several sources and sends taps either to the
 * songs screen or to other modules. onInitDependencyInjection pulls the helpers from a Hilt entry
 * point, and onInitDataBinding builds the view model and the adapter. onViewCreated then registers
 * observers. The category data goes through showCategories into submitList, while premium,
 * ad-state and also-like updates redraw every row. Click events from the view model end in
 * navigateToCategory or openModule, and each one is followed by an analytics event. The landing
 * page load starts at the end of onViewCreated, and its result fills the also-like rows.
 */
package com.landetor.classical_music.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.classical.loading.CategoriesToSongsAction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.FragmentCateogriesCmBinding
import com.landetor.classical_music.ui.adapter.CategoryListAdapter
import com.landetor.classical_music.ui.events.CategoryListViewEvent
import com.landetor.classical_music.ui.viewmodel.CategoriesViewModelCM
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.universal.landingpage.LandingPageDataProcessor
import com.landetor.common.ui.universal.landingpage.data.AlsoLikeInList
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.common.ui.universal.landingpage.mapper.HorizontalRowCM_CATListMapper
import com.landetor.core.ads.AdsManager
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.utils.Utils
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch

/**
 * Start of the categories tab: the featured categories as a row on top, the other classical music
 * categories, the "you may also like" rows of the other modules, the list ads at their positions
 * and the premium offer at the end. Opening a category shows its songs.
 */
class CategoriesFragmentCM : BaseFragment<FragmentCateogriesCmBinding, CategoriesViewModelCM>(R.layout.fragment_cateogries_cm) {

    private lateinit var adsManager: AdsManager
    private lateinit var appEventsHelper: AppEventsHelper
    private lateinit var remoteConfigHelper: RemoteConfigHelper
    private lateinit var melleRaRepository: MelleRaRepository
    private lateinit var landingPageDataProcessor: LandingPageDataProcessor

    /**
     * Set in onInitDataBinding, and every observer in onViewCreated uses it, so reading it before
     * binding throws UninitializedPropertyAccessException.
     */
    private lateinit var viewAdapter: CategoryListAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Fills the lateinit fields used later in onInitDataBinding and onViewCreated, so it must run
     * before them.
     */
    override fun onInitDependencyInjection() {
        // The helpers come from the application's Hilt component through the
        // DynamicModuleDependencies entry point, not through field injection.
        val diComponent = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = diComponent.adsManager()
        appEventsHelper = diComponent.appEventsHelper()
        remoteConfigHelper = diComponent.remoteConfigHelper()
        melleRaRepository = diComponent.melleRaRepository()
        landingPageDataProcessor = diComponent.landingPageDataProcessor()
    }

    override fun onInitDataBinding() {
        // viewModels() scopes the model to this fragment, so a recreated fragment gets the same
        // instance back, and initDependencies runs on it again.
        val categoriesViewModel: CategoriesViewModelCM by viewModels()
        categoriesViewModel.initDependencies(requireContext())
        viewModel = categoriesViewModel

        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        viewAdapter = CategoryListAdapter(
            requireContext().applicationContext,
            viewModel,
            adsManager,
            remoteConfigHelper
        )
        // PREVENT_WHEN_EMPTY holds back the saved scroll position until submitList has delivered
        // items, so a restored list does not jump to the top while the data is still loading.
        viewAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        // Change animations are turned off so that the many notifyDataSetChanged calls below do
        // not make the rows flash.
        viewBinding.includeList.categoriesList.apply {
            adapter = viewAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null saved state means the fragment was recreated, so the path event is sent only
        // on a fresh creation.
        if (savedInstanceState == null) {
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase), false, "path_category"
            )
        }

        // This is shared static state read by PopUpMenu, and it is reset each time this view is
        // created.
        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST
        // postValue hands the value over asynchronously to the main thread, so observers see
        // ModuleCategories only after this call returns.
        NavigationStateManager.navigationState.postValue(NavigationState.ModuleCategories)

        // Premium status changes how every row looks (the premium badge, the offer row).
        observe(viewModel.isUserPremium) {
            viewAdapter.notifyDataSetChanged()
        }
        observe(adsManager.nativeAdStateChanges) {
            viewAdapter.notifyDataSetChanged()
        }

        // An empty list is ignored, so the adapter keeps the items it already shows instead of
        // being cleared.
        observe(viewModel.data) { categories ->
            if (categories.isNotEmpty()) showCategories(categories)
        }

        observe(viewModel.event) { event ->
            when (event) {
                is CategoryListViewEvent.OpenCategory -> {
                    // fromLandingPage is false here, so the animated CategoriesToSongsAction is
                    // used.
                    navigateToCategory(event.category, false)
                    logCategoryClick(event.category.id, "list")
                }
            }
        }

        // A category of the featured row: the row carries only its id.
        observe(viewModel.moduleCatClicked) { categoryId ->
            lifecycleScope.launch {
                // Any exception from the lookup becomes null, and a null category skips both the
                // navigation and the log, so the tap then does nothing.
                val category = try {
                    melleRaRepository.getCategoryById(categoryId, Utils.getCurrentLocale(requireContext()))
                } catch (e: Exception) {
                    null
                }
                if (category != null) {
                    navigateToCategory(category, false)
                    logCategoryClick(categoryId, "featured")
                }
            }
        }

        // The "you may also like" rows come with the landing page data.
        observe(viewModel.dataProcessingFinishedEvent) { result ->
            val rows = result.landingPageRootList
            // A null result from returnAlsoLikeCollection leaves the adapter as it is.
            if (result.successs && rows != null) {
                lifecycleScope.launch {
                    landingPageDataProcessor.returnAlsoLikeCollection(rows)?.let {
                        viewAdapter.initAlsoLikeArrays(it)
                        viewAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        // A category of another module in an also-like row, or its "view all": that module opens.
        observe(viewModel.catClicked) { item ->
            openModule(item.dataType)
            // This is logged even when openModule posts nothing, as it does for CLASSICAL_MUSIC
            // and SLEEP_MUSIC.
            logModuleClick(item.dataType, item.id)
        }
        observe(viewModel.clickOnRowEvent) { rowType ->
            openModule(rowType)
            logModuleClick(rowType, "view_all")
        }

        // The load runs in lifecycleScope, so it is cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            viewModel.updateLandingPageData()
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so it runs again each time the fragment becomes visible
        // after being stopped.
        adsManager.addFixBottomAd()
    }

    /**
     * The featured categories (remote config) form a row on top; the others follow in their
     * order. The also-like block comes after the categories, the ads go in at their positions
     * while the list is longer than that position, and the premium offer is the last row.
     */
    private fun showCategories(categories: List<CategoryCMItem>) {
        // Example: for categories A, B, C and D with featured ids {B, D}, the row holds B and D
        // sorted, followed by A and C sorted.
        val featuredIds = remoteConfigHelper.getFeaturedCats().featuredCatIDS
        val featured = categories.filter { featuredIds.contains(it.id) }
        lifecycleScope.launch {
            val items = ArrayList<Any>()
            if (featured.isNotEmpty()) {
                items.add(HorizontalRowCM_CATListMapper().map(featured.sorted()).apply { featuredRow = true })
            }
            items.addAll(categories.filterNot { featuredIds.contains(it.id) }.sorted())
            items.add(AlsoLikeInList)
            // Each insert shifts the later items down, so positions count the ads already placed,
            // and box ads go in before content ads. Example: with five items (the row, three
            // categories and AlsoLikeInList), an ad at 2 lands between the first and the second
            // category. An ad at 7 is then dropped, because a size of 6 is not greater than 7. An
            // ad at a position equal to the size is dropped too.
            for (ad in adsManager.ReturnAllBoxViewAdItems()) {
                if (items.size > ad.getPositionInList()) items.add(ad.getPositionInList(), ad)
            }
            for (ad in adsManager.ReturnAllContentListItemAds()) {
                if (items.size > ad.getPositionInList()) items.add(ad.getPositionInList(), ad)
            }
            // Added after both ad loops, so it stays the last row whatever positions the ads have.
            items.add(HorizontalInappOfferInList)
            viewAdapter.submitList(items)
        }
    }

    /**
     * From the landing page the songs open without the slide animation.
     */
    private fun navigateToCategory(category: CategoryCMItem, fromLandingPage: Boolean) {
        // Logged before navigating, so the open is recorded even when navigate throws.
        appEventsHelper.logCategoryOpened(category.id)
        try {
            // In this file both callers pass false, so only CategoriesToSongsAction is reached
            // here.
            findNavController().navigate(
                if (fromLandingPage)
                    CategoriesFragmentCMDirections.actionCategoriesFragmentCMToSongsFragmentNoAnim(category, true)
                else
                    CategoriesToSongsAction(category, false)
            )
        } catch (e: Exception) {
            // A second tap while the first navigation runs finds no action here.
        }
    }

    private fun openModule(rowType: HORIZONTAL_ROW_TYPE) {
        // Used as an expression without an else branch, so any new HORIZONTAL_ROW_TYPE value will
        // not compile until it has a branch here.
        val event = when (rowType) {
            HORIZONTAL_ROW_TYPE.RINGTONES -> NavigationUserEvents.GoToRingtones
            HORIZONTAL_ROW_TYPE.WALLPAPERS -> NavigationUserEvents.GoToWallpapers
            HORIZONTAL_ROW_TYPE.LIVE_WALLPAPERS -> NavigationUserEvents.GoToLiveWallpapers
            HORIZONTAL_ROW_TYPE.CALL_SCREENS -> NavigationUserEvents.GoToCallScreen
            // This module is already open.
            HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC -> null
            // No module of this app shows sleep music.
            HORIZONTAL_ROW_TYPE.SLEEP_MUSIC -> null
        }
        // The module switch is left to whatever observes navigationBetweenModules, and a null
        // event posts nothing.
        event?.let { InterFragmentCommunicationModel.navigationBetweenModules.postValue(it) }
    }

    /**
     * categoryType is "list" or "featured", depending on which observer made the call.
     */
    private fun logCategoryClick(categoryId: String, categoryType: String) {
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase), false, "ui_cat_cl",
            AppEventsHelper.ParameterObject("cat_id", categoryId),
            AppEventsHelper.ParameterObject("module_placement", "cat_list"),
            AppEventsHelper.ParameterObject("module_name", "classical_music"),
            AppEventsHelper.ParameterObject("cat_type", categoryType)
        )
    }

    /**
     * module_name is the lowercase toString of rowType, and entry is either the clicked item's id
     * or "view_all".
     */
    private fun logModuleClick(rowType: HORIZONTAL_ROW_TYPE, entry: String) {
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase), false, "ui_module_cl",
            AppEventsHelper.ParameterObject("module_placement", "also_like"),
            AppEventsHelper.ParameterObject("module_name", rowType.toString().lowercase()),
            AppEventsHelper.ParameterObject("module_entry", entry)
        )
    }
}
