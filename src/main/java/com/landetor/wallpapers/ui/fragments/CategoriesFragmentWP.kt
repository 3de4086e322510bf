/*
 * Shows the wallpaper categories tab as a vertical list fed by CategoryViewModel, with native ads
 * at their positions, an also-like block and an in-app offer row. onInitDependencyInjection fills
 * the lateinit helpers from the application's Hilt entry point, and onInitDataBinding reads them
 * to set up the view model and adapter, so it has to run after it. onViewCreated subscribes to the
 * view model's LiveData and then starts the landing page load, whose result adds the also-like
 * rows. A click on a category of this module navigates within the nav graph, while a row or
 * category of another module posts a navigation event to InterFragmentCommunicationModel.
 */
package com.landetor.wallpapers.ui.fragments

import com.landetor.wallpapers.ui.adapter.CategoryListAdapter
import com.landetor.core.ads.AdsManager
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.common.ui.base.BaseFragment
import com.landetor.core.inapp.billing.InAppHelper
import app.wallpapers.callbacks.WallpaperCategoriesToWallpapersAction
import app.wallpapers.categories.WallpaperCategoryNavAction
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.common.ui.universal.landingpage.LandingPageDataProcessor
import com.landetor.common.ui.universal.landingpage.data.AlsoLikeInList
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.utils.Utils
import com.landetor.wallpapers.R
import com.landetor.wallpapers.databinding.WllpFragmentCategoriesBinding
import com.landetor.wallpapers.ui.viewevent.CategoryListViewEvent
import com.landetor.wallpapers.ui.viewmodels.CategoryViewModel
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import decoration.SpacingItemDecoration
import com.landetor.common.ui.extensions.observe
import kotlinx.coroutines.launch
import com.landetor.core.firebase.RemoteConfigHelper

/**
 * The categories tab: the module's categories with the ads at their positions, the "also like"
 * rows of the other modules and the premium offer row.
 */
class CategoriesFragmentWP() : BaseFragment<WllpFragmentCategoriesBinding, CategoryViewModel>(R.layout.wllp_fragment_categories) {

    /**
     * Set in onInitDependencyInjection; reading it before then throws
     * UninitializedPropertyAccessException, as with the other lateinit helpers.
     */
    lateinit var adsManager: AdsManager

    lateinit var viewAdapter: CategoryListAdapter

    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * The view model comes from the viewModels() delegate, scoped to this fragment, and gets its
     * repository, billing helper, context and landing page processor through initDependencies
     * before anything observes it.
     */
    override fun onInitDataBinding() {
        val categoryViewModel: CategoryViewModel by viewModels()
        categoryViewModel.initDependencies(wallpapersRepository, inAppHelper, requireContext(), landingPageDataProcessor)
        viewModel = categoryViewModel
        viewBinding.viewModel = categoryViewModel
        linearLayoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        viewAdapter = CategoryListAdapter(requireContext().applicationContext, viewModel, adsManager, remoteConfigHelper)
        // Under PREVENT_WHEN_EMPTY the saved scroll position is restored only once the adapter
        // holds items, that is, after showCategories submits a non-empty list.
        viewAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        // Change animations are turned off, so the full notifyDataSetChanged calls on premium or
        // ad changes redraw rows without a change animation.
        viewBinding.includeList.categoriesList.apply {
            adapter = viewAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.wllp_dp8),
                    1
                )
            )
        }
    }

    /**
     * EntryPoints.get reads the helpers from the application's Hilt component through the
     * DynamicModuleDependencies entry point.
     */
    override fun onInitDependencyInjection() {
        val component = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = component.adsManager()
        remoteConfigHelper = component.remoteConfigHelper()
        wallpapersRepository = component.wallpapersRepository()
        inAppHelper = component.inAppHelper()
        appEventsHelper = component.appEventsHelper()
        landingPageDataProcessor = component.landingPageDataProcessor()
    }

    override fun onResume() {
        super.onResume()
        // Each return to this screen shows the module's categories header.
        NavigationStateManager.navigationState.postValue(NavigationState.ModuleCategories)
        // A screen view is recorded on every resume, not only on the first one.
        appEventsHelper.recordScreenView(ScreenName.Wallpapers_Categories_Scr)
    }

    override fun onStart() {
        super.onStart()
        // The bottom ad is requested again on every start.
        adsManager.addFixBottomAd()
    }

    lateinit var landingPageDataProcessor: LandingPageDataProcessor
    lateinit var remoteConfigHelper: RemoteConfigHelper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // savedInstanceState is null only when the view is created fresh, so a recreated view does
        // not log the path event a second time.
        if (savedInstanceState == null) {
            appEventsHelper.logEvent(listOf(AnalyticsProvider.Firebase), false, "path_category")
        }
        // This sets a global value, so it affects any other user of PopUpMenu.currentMenuType.
        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST

        // Premium status changes how every row looks (the premium badge, the offer row).
        observe(viewModel.isUserPremium) { viewAdapter.notifyDataSetChanged() }
        // Any change in native ad state redraws every row.
        observe(adsManager.nativeAdStateChanges) { viewAdapter.notifyDataSetChanged() }

        // An empty emission is skipped, so the list already shown stays on screen.
        observe(viewModel.data) { categories ->
            if (categories.isNotEmpty()) showCategories(categories)
        }

        // Only OpenWallpaperCategory is handled; it opens the category's wallpapers with
        // goToCategoryTab false.
        observe(viewModel.event) { event ->
            when (event) {
                is CategoryListViewEvent.OpenWallpaperCategory -> openCategory(event.category, false)
            }
        }

        // A category of the landing page's row: the row carries only its id.
        observe(viewModel.moduleCatClicked) { categoryId ->
            lifecycleScope.launch {
                // The lookup uses the current locale; a failed or empty lookup gives null and
                // nothing opens.
                val category = try {
                    wallpapersRepository.getCategoryById(categoryId, Utils.getCurrentLocale(requireContext()))
                } catch (e: Exception) {
                    null
                }
                if (category != null) openCategory(category, true)
            }
        }

        // The "you may also like" rows come with the landing page data.
        observe(viewModel.dataProcessingFinishedEvent) { result ->
            val rows = result.landingPageRootList
            // Rows are added only when the flag reports success and the list is present.
            if (result.successs && rows != null) {
                lifecycleScope.launch {
                    // A null collection leaves the adapter unchanged.
                    landingPageDataProcessor.returnAlsoLikeCollection(rows)?.let {
                        viewAdapter.initAlsoLikeArrays(it)
                        viewAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        // A category of another module in an also-like row, or its "view all": that module opens.
        observe(viewModel.catClicked) { item -> openModule(item.dataType) }
        observe(viewModel.clickOnRowEvent) { rowType -> openModule(rowType) }

        // The load starts only after every observer above is registered, so its result events
        // reach them.
        lifecycleScope.launch { viewModel.updateLandingPageData() }
    }

    /**
     * The categories in their order, the also-like block after them, the ads at their positions
     * while the list is longer than that position, and the premium offer as the last row.
     */
    private fun showCategories(categories: List<CategoryWPItem>) {
        // Ads go in by index, each insertion shifting later items, and only when the index is
        // below the current size. For example, three categories plus AlsoLikeInList give size 4:
        // an ad at position 2 goes to index 2 and makes size 5, while ads at positions 5 and 6 are
        // skipped.
        val items = ArrayList<Any>()
        items.addAll(categories)
        items.add(AlsoLikeInList)
        for (ad in adsManager.ReturnAllBoxViewAdItems()) {
            if (items.size > ad.getPositionInList()) items.add(ad.getPositionInList(), ad)
        }
        for (ad in adsManager.ReturnAllContentListItemAds()) {
            if (items.size > ad.getPositionInList()) items.add(ad.getPositionInList(), ad)
        }
        // The offer is appended after every ad, so it always stays the last row.
        items.add(HorizontalInappOfferInList)
        viewAdapter.submitList(items)
    }

    /**
     * WALLPAPERS and SLEEP_MUSIC map to null and post nothing. The when is an expression over the
     * enum, so a new row type has to be given a case here.
     */
    private fun openModule(rowType: HORIZONTAL_ROW_TYPE) {
        val event = when (rowType) {
            HORIZONTAL_ROW_TYPE.RINGTONES -> NavigationUserEvents.GoToRingtones
            // This module is already open.
            HORIZONTAL_ROW_TYPE.WALLPAPERS -> null
            HORIZONTAL_ROW_TYPE.LIVE_WALLPAPERS -> NavigationUserEvents.GoToLiveWallpapers
            HORIZONTAL_ROW_TYPE.CALL_SCREENS -> NavigationUserEvents.GoToCallScreen
            HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC -> NavigationUserEvents.GoToMelleRa
            HORIZONTAL_ROW_TYPE.SLEEP_MUSIC -> null
        }
        // postValue can be called from any thread; the observer receives the event on the main
        // thread.
        event?.let { InterFragmentCommunicationModel.navigationBetweenModules.postValue(it) }
    }

    lateinit var inAppHelper: InAppHelper

    lateinit var appEventsHelper: AppEventsHelper

    lateinit var wallpapersRepository: WallpapersRepository


    /**
     * With goToCategoryTab true the category tab's action is used, otherwise the direct action
     * with a false flag; the two actions take their arguments in different orders. Any exception
     * thrown by navigation is swallowed, so a failed navigate leaves this screen in place.
     */
    fun openCategory(categoryItem: CategoryWPItem, goToCategoryTab: Boolean) {
        try {
            if (goToCategoryTab) {
                val action = WallpaperCategoryNavAction(
                    categoryItem.number_of_wallpapers, categoryItem.id, categoryItem.name,
                    categoryItem.image_url, categoryItem.category_color
                )
                findNavController().navigate(action)
            } else {
                val action = WallpaperCategoriesToWallpapersAction(
                    categoryItem.id, categoryItem.name, categoryItem.image_url,
                    categoryItem.category_color, false, categoryItem.number_of_wallpapers
                )
                findNavController().navigate(action)
            }
        } catch (ignored: Exception) {
        }
    }
}
