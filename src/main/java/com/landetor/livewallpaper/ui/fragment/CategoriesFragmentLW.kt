/*
 * Shows the live wallpaper categories as one vertical RecyclerView list: a featured row, the
 * remaining categories, an "also like" section, native ads inserted at positions set by the ads
 * manager, and an in-app offer at the end. Dependencies come from a Hilt entry point, and
 * onInitDataBinding then builds the view model binding and the adapter with them. The view model's
 * LiveData streams are observed in onViewCreated. Clicks either navigate inside this module or
 * post a module switch on the shared InterFragmentCommunicationModel. Ad and premium changes do
 * not change the list; they only make the adapter rebind wide ranges of positions.
 */
package com.landetor.livewallpaper.ui.fragment

import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.navigation.NavigationState
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.mutableadtype.BoxViewItemsInterface
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface
import com.landetor.core.ads.nativeads.interfaces.NativeAdPlacement
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import analytics2.AppEventType
import com.landetor.core.events.AppEventsHelper.ParameterObject
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.core.ads.banners.BannerStateChanges
import com.landetor.common.ui.base.BaseFragment
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.common.ui.universal.landingpage.LandingPageDataProcessor
import com.landetor.common.ui.universal.landingpage.data.AlsoLikeInList
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowDataItem
import com.landetor.common.ui.universal.landingpage.data.LandingPageResult
import com.landetor.common.ui.universal.landingpage.mapper.HorizontalRowLW_CATListMapper
import com.landetor.core.ads.banners.interfaces.BaseBannerAdInterface
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.dynamic_features.live_wallpapers.database.repository.LiveWallpaperRepository
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.CategoryLWItem
import com.landetor.core.firebase.json.dataclasses.FeaturedCats
import com.landetor.core.firebase.json.dataclasses.landing_page.LandingPageRoot
import com.landetor.livewallpaper.R
import com.landetor.livewallpaper.databinding.FragmentCategoriesLwBinding
import com.landetor.livewallpaper.ui.adapter.CategoryListAdapter
import com.landetor.livewallpaper.ui.interfaces.LiveWallpaperInterfaces
import com.landetor.livewallpaper.ui.viewevents.CategoryListViewEvent
import com.landetor.livewallpaper.ui.viewmodel.CategoryViewModel
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import decoration.SpacingItemDecoration
import com.landetor.common.ui.extensions.observe
import com.landetor.core.firebase.RemoteConfigHelper
import kotlinx.coroutines.launch
import com.landetor.core.ads.nativeads.NativeStateChanges
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.utils.Utils
import com.landetor.core.ads.video.RewordedVideoManager
import app.state.DismissedState
import app.state.SharedUiState

class CategoriesFragmentLW :
    BaseFragment<ViewDataBinding, ViewModel>(
        R.layout.fragment_categories_lw
    ) {
    /**
     * Filled in onInitDependencyInjection. It is read by onInitDataBinding, onStart and the
     * observers, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adsManager: AdsManager
    private lateinit var rewordedVideoManager: RewordedVideoManager
    private lateinit var inAppHelper: InAppHelper
    private lateinit var remoteConfigHelper: RemoteConfigHelper
    private lateinit var utils: Utils
    /**
     * Used to resolve a category id into a CategoryLWItem for deep links and module category
     * clicks.
     */
    lateinit var wallpapersRepository: LiveWallpaperRepository
    private lateinit var landingPageDataProcessor: LandingPageDataProcessor


    lateinit var appEventsHelper: AnalyticsTracker


    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()
    private lateinit var viewAdapter: CategoryListAdapter

    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Replaced on every categoriesDataReceived call with the categories whose ids are in the
     * remote config featured list.
     */
    var featuredCatsList: MutableList<CategoryLWItem> = mutableListOf()



    /**
     * The state value is not read. Only positions that currently hold a list or box ad item are
     * notified, so category rows are not rebound when a native ad changes.
     */
    private fun nativeAdStateChanges(nativeAdStateChanges: NativeStateChanges) {


        val currentList = viewAdapter.currentList

        for ((index, item) in currentList.withIndex()) {
            if (item is ContentListItemsInterface || item is BoxViewItemsInterface) {
                viewAdapter.notifyItemChanged(index)
            }
        }

    }

    /**
     * The result comes back through dataProcessingFinishedEvent, which onViewCreated observes
     * before this is called.
     */
    private fun initAlsoLikeSection() {
        (viewModel as CategoryViewModel).updateLandingPageData()
    }

    /**
     * The flag is not read. Positions 0 to 9999 are marked changed so the adapter rebinds every
     * row it holds.
     */
    private fun userPremiumStateChanged(userIsPremium: Boolean) {


        viewAdapter.notifyItemRangeChanged(
            /* positionStart = */ 0,
            /* itemCount = */ 10000
        )

    }



    /**
     * Builds the adapter list in a fixed order: featured row at index 0, then the remaining
     * categories sorted, then AlsoLikeInList, then ads inserted at their positions, then
     * HorizontalInappOfferInList appended last.
     */
    private fun categoriesDataReceived(categoryFullDataList: List<CategoryLWItem>) {

        val finalList = arrayListOf<Any>()
        // A category is featured only if its id is in this remote config list. Other categories go
        // to remainingCats, so each category lands in exactly one of the two lists.
        val featuredCatIDs: FeaturedCats = remoteConfigHelper.getFeaturedCats()
        val remainingCats =
            categoryFullDataList.filterNot { featuredCatIDs.featuredCatIDS.contains((it.id)) }
        val categoriesListItems =
            categoryFullDataList.filter { featuredCatIDs.featuredCatIDS.contains((it.id)) }

        // Replaces the field with the filtered list, so featured entries left over from an earlier
        // delivery do not persist.
        this@CategoriesFragmentLW.featuredCatsList = categoriesListItems as MutableList<CategoryLWItem>

        // The featured row is put in front of the list once it has been mapped
        lifecycleScope.launch {
            // If no category is featured, no horizontal row is added and the list starts with the
            // remaining categories.
            if (featuredCatsList.size > 0) {
                val rowObject: HorizontalRowDataItem =
                    HorizontalRowLW_CATListMapper().map(featuredCatsList.sorted())
                rowObject.featuredRow = true
                finalList.add(0, rowObject)
            }

            viewAdapter.notifyItemRangeChanged(
                0,
                10000
            )
        }


        // AlsoLikeInList is added before the ads, so an ad position can fall before or after it.
        finalList.addAll(remainingCats.sorted())

        finalList.add(AlsoLikeInList)

        // Each insert shifts later items down and grows the list by one. For example, if the list
        // holds 6 items, an ad at position 2 goes in at index 2 and the list becomes 7; an ad at
        // position 7 is then skipped because 7 > 7 fails.
        adsManager.ReturnAllBoxViewAdItems().forEach { index ->
            val position = index.getPositionInList()
            if (finalList.size > position) {
                // Box ads are checked against the remote config switch for each ad; when it is
                // off, none are inserted, but the loop still runs.
                if (remoteConfigHelper.adsOnBoxViewConfiguration.isEnabled) {
                    finalList.add(position, index)
                }
            }
        }

        adsManager.ReturnAllContentListItemAds().forEach { index ->
            val position = index.getPositionInList()
            // Content list ads are inserted after the box ads, so their positions count box ads
            // already placed in front of them.
            if (finalList.size > position) {
                finalList.add(position, index)
            }
        }

        // The offer is appended after all ads, so it always sits last whatever ad positions are
        // used.
        finalList.add(HorizontalInappOfferInList)

        viewAdapter.submitList(finalList)


    }



    /**
     * Only OpenWallpaperCategory is handled. It records a category activation, navigates, and logs
     * "ui_cat_cl" with cat_type "list".
     */
    fun onViewEvent(viewEvent: CategoryListViewEvent) {

        when (viewEvent) {
            is CategoryListViewEvent.OpenWallpaperCategory -> {
                appEventsHelper.trackActivation(
                    AppEventType.ACTIVATION_CATEGORY
                )
                val category = viewEvent.category
                openCategory(category)
                appEventsHelper.logEvent(
                    listOf(AnalyticsProvider.Firebase),
                    false,
                    "ui_cat_cl",
                    ParameterObject("cat_id", category.id),
                    ParameterObject("module_placement", appEventsHelper.returnModulePlacementFirebaseParameterValue()),
                    ParameterObject("module_name", "live_wallpapers"),
                    ParameterObject("cat_type", "list")
                )
            }
        }
    }

    /**
     * fromLandingPage selects the no-animation action and passes true as its second argument.
     * Otherwise the default action is used with the category only.
     */
    fun openCategory(category: CategoryLWItem, fromLandingPage: Boolean = false) {
        // Any exception from navigate is caught and ignored, so the screen stays as it is when
        // navigation fails.
        try {

            if (fromLandingPage){
                findNavController().navigate(
                    CategoriesFragmentLWDirections.actionCategoriesFragmentLWToLiveWallpapersFragmentNoAnim(
                        category,
                        true
                    )
                )
            }else{
                findNavController().navigate(
                    CategoriesFragmentLWDirections.actionCategoriesFragmentLWToLiveWallpapersFragment(
                        category
                    )
                )
            }

        } catch (e: Exception) {

        }
    }

    private fun handleOnBackPressed() {
        // Enabled from the start, so the system back press reaches this callback instead of the
        // default handling.
        val callback = object : OnBackPressedCallback(
            true // default to enabled
        ) {
            override fun handleOnBackPressed() {
                // Back on the module's first screen returns to the landing page.
                InterFragmentCommunicationModel.navigationBetweenModules.postValue(NavigationUserEvents.GoToLandingPage)
            }
        }
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed. A
        // new one is added on each onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, // LifecycleOwner
            callback
        )
    }

    override fun onInitDependencyInjection() {
        // Dependencies are pulled from the application through the DynamicModuleDependencies entry
        // point instead of field injection. Each lateinit field below is set from it.
        val entryPoint = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        val appComponent = entryPoint
        rewordedVideoManager = appComponent.rewordedVideoManager()
        adsManager = appComponent.adsManager()
        remoteConfigHelper = appComponent.remoteConfigHelper()
        utils = appComponent.utils()
        wallpapersRepository = appComponent.liveWallpaperRepository()
        inAppHelper = appComponent.inAppHelper()
        appEventsHelper = appComponent.appEventsHelper()
        landingPageDataProcessor =  appComponent.landingPageDataProcessor()

    }

    override fun onInitDataBinding() {
        // The viewModels delegate scopes the view model to this fragment. Storing it in the base
        // viewModel field lets the rest of the class cast it back to CategoryViewModel.
        val categoryViewModel: CategoryViewModel by viewModels()
        categoryViewModel.initDependencies(
            requireContext().applicationContext
        )
        viewModel = categoryViewModel
        (viewBinding as FragmentCategoriesLwBinding).viewModel = viewModel as CategoryViewModel
        linearLayoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }


        // The view model is passed as the adapter's click interface, so row clicks become view
        // model events that onViewCreated observes.
        viewAdapter = CategoryListAdapter(
            requireContext().applicationContext,
            viewModel as LiveWallpaperInterfaces.CategoryListItem,
            adsManager,
            remoteConfigHelper
        )


        (viewBinding as FragmentCategoriesLwBinding).includeList.categoriesList.apply {
            adapter = viewAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }


        val decorator: RecyclerView.ItemDecoration =
            SpacingItemDecoration(
                resources.getDimensionPixelSize(R.dimen.energy_saved_box_margin),
                1
            )

        (viewBinding as FragmentCategoriesLwBinding).includeList.categoriesList.addItemDecoration(decorator)

    }


    override fun onStart() {
        super.onStart()
        // Requests the list and box ad placements, the bottom ad and the rewarded interstitial on
        // every start. categoriesDataReceived later reads the resulting box and content list items
        // from adsManager.
        adsManager.addListItemAds(NativeAdPlacement.cat_list)
        adsManager.addBoxViewListAds(NativeAdPlacement.box_cat_view)
        adsManager.addFixBottomAd()
        adsManager.loadBottomBannerAd()
        adsManager.loadRewordedInterstitial()
    }

    override fun onResume() {
        super.onResume()
        // setValue updates shared state synchronously on the main thread. The navigation state
        // below is posted and delivered later.
        SharedUiState.stateLiveData.setValue(DismissedState.INSTANCE)
        // The header shows the module's name, its search and its menu.
        NavigationStateManager.navigationState.postValue(NavigationState.ModuleCategories)
        appEventsHelper.recordScreenView(ScreenName.LiveWallpaper_Categories_Scr)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null bundle means a fresh creation, so "path_category" is not logged again after a
        // configuration change.
        if (savedInstanceState == null) {
            // New instance
            appEventsHelper.logEvent(
                listOf(AnalyticsProvider.Firebase),
                false,
                "path_category"
            )
        }
        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST

        observe(adsManager.bannerAdStateChanges) { bannerChange: BannerStateChanges ->
            val bannerAd: BaseBannerAdInterface = bannerChange.bannerAd
            // Only banners that are also list or box items trigger a rebind, here of positions 0
            // to 999; other banner changes are ignored.
            if (bannerAd is ContentListItemsInterface || bannerAd is BoxViewItemsInterface) {
                viewAdapter.notifyItemRangeChanged(0, 1000)
            }
        }

        observe(
            (viewModel as CategoryViewModel).data,
            ::categoriesDataReceived
        )

        observe(
            (viewModel as CategoryViewModel).event,
            ::onViewEvent
        )

        observe(
            (viewModel as CategoryViewModel).isUserPremium,
            ::userPremiumStateChanged
        )

        observe(
            adsManager.nativeAdStateChanges,
            ::nativeAdStateChanges
        )

        // Resolves a deep-link category id with the current locale. A lookup that throws is
        // treated as not found, and then nothing is logged or opened.
        observe(InterFragmentCommunicationModel.deepLinkGoToSingleCategoryLandingEvent) { categoryID: String ->
            lifecycleScope.launch {
                val categoryItem: CategoryLWItem? = try {
                    wallpapersRepository.getCategoryById(
                        categoryID,
                        Utils.getCurrentLocale(requireActivity())
                    )
                } catch (e: Exception) {
                    null
                }

                if (categoryItem != null) {
                    appEventsHelper.logEvent(
                        listOf(AnalyticsProvider.Firebase),
                        false,
                        "ui_cat_cl",
                        ParameterObject("cat_id", categoryItem.id),
                        ParameterObject("module_placement", "landing_page"),
                        ParameterObject("module_name", "live_wallpapers"),
                        ParameterObject("cat_type", "landing_page")
                    )
                    // Opens with fromLandingPage true, which picks the no-animation navigation
                    // action.
                    openCategory(categoryItem, true)
                }
            }
        }

        observe((viewModel as CategoryViewModel).dataProcessingFinishedEvent) { result: LandingPageResult ->
            if (result.successs) {
                // Success is taken to mean the list is present. A successful result with a null
                // list throws NullPointerException here.
                setAlsoLikeModules(result.landingPageRootList!!)
            }
        }

        observe((viewModel as CategoryViewModel).moduleCatClicked) { categoryID: String ->
            appEventsHelper.trackActivation(AppEventType.ACTIVATION_CATEGORY)
            // The id is resolved by openCategoryById, which logs cat_type "featured" once the
            // category is found.
            openCategoryById(categoryID)
        }

        observe((viewModel as CategoryViewModel).catClicked) { clickedCategory: HorizontalRowCategoryDataItem ->
            appEventsHelper.trackActivation(AppEventType.ACTIVATION_CATEGORY)
            // Detach this fragment before publishing the id
            InterFragmentCommunicationModel.deepLinkGoToSingleCategoryLandingEvent.apply {
                // This fragment's own observer is removed before the id is published, so it does
                // not open the category itself. It is registered again only on the next
                // onViewCreated.
                removeObservers(this@CategoriesFragmentLW)
                // LiveData keeps this value, so an observer that registers on this event later
                // still receives the id.
                setValue(clickedCategory.id)
            }
            // Maps the row's module type to a cross-module navigation event. SLEEP_MUSIC goes to
            // the landing page, and any other type falls back to ringtones.
            val navigationEvent: NavigationUserEvents = when (clickedCategory.dataType) {
                HORIZONTAL_ROW_TYPE.RINGTONES -> NavigationUserEvents.GoToRingtones
                HORIZONTAL_ROW_TYPE.WALLPAPERS -> NavigationUserEvents.GoToWallpapers
                HORIZONTAL_ROW_TYPE.LIVE_WALLPAPERS -> NavigationUserEvents.GoToLiveWallpapers
                HORIZONTAL_ROW_TYPE.CALL_SCREENS -> NavigationUserEvents.GoToCallScreen
                HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC -> NavigationUserEvents.GoToMelleRa
                HORIZONTAL_ROW_TYPE.SLEEP_MUSIC -> NavigationUserEvents.GoToLandingPage
                else -> NavigationUserEvents.GoToRingtones
            }
            // Posting defers delivery to the main thread, after the category id above has already
            // been set.
            InterFragmentCommunicationModel.navigationBetweenModules.postValue(navigationEvent)
            appEventsHelper.logEvent(
                listOf(AnalyticsProvider.Firebase),
                false,
                "ui_module_cl",
                ParameterObject("module_placement", "also_like"),
                ParameterObject("module_name", clickedCategory.dataType.toString().lowercase()),
                ParameterObject("module_entry", clickedCategory.id)
            )
        }

        observe((viewModel as CategoryViewModel).clickOnRowEvent) { landingPageRowType: HORIZONTAL_ROW_TYPE ->
            appEventsHelper.trackActivation(AppEventType.ACTIVATION_MODULE)
            // Same mapping as for a category click. Here the whole row was tapped, so the
            // analytics below log "view_all" instead of a category id.
            val navigationEvent: NavigationUserEvents = when (landingPageRowType) {
                HORIZONTAL_ROW_TYPE.RINGTONES -> NavigationUserEvents.GoToRingtones
                HORIZONTAL_ROW_TYPE.WALLPAPERS -> NavigationUserEvents.GoToWallpapers
                HORIZONTAL_ROW_TYPE.LIVE_WALLPAPERS -> NavigationUserEvents.GoToLiveWallpapers
                HORIZONTAL_ROW_TYPE.CALL_SCREENS -> NavigationUserEvents.GoToCallScreen
                HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC -> NavigationUserEvents.GoToMelleRa
                HORIZONTAL_ROW_TYPE.SLEEP_MUSIC -> NavigationUserEvents.GoToLandingPage
                else -> NavigationUserEvents.GoToRingtones
            }
            InterFragmentCommunicationModel.navigationBetweenModules.postValue(navigationEvent)
            appEventsHelper.logEvent(
                listOf(AnalyticsProvider.Firebase),
                false,
                "ui_module_cl",
                ParameterObject("module_placement", "also_like"),
                ParameterObject("module_name", landingPageRowType.toString().lowercase()),
                ParameterObject("module_entry", "view_all")
            )
            // A second event is logged for the same tap so that it also appears in the app flow
            // tracking.
            appEventsHelper.logEvent(
                listOf(AnalyticsProvider.Firebase),
                false,
                "ui_app_flow",
                ParameterObject("btn", "view_all"),
                ParameterObject("module_name", landingPageRowType.toString().lowercase())
            )
        }

        // Runs after every observer above is registered, so the processing result and its click
        // events have listeners.
        initAlsoLikeSection()

        // Registered last, after the observers, on each new view.
        handleOnBackPressed()

    }

    private fun setAlsoLikeModules(listOfLandingPageRowItems: ArrayList<LandingPageRoot>) {
        lifecycleScope.launch {
            // If the processor returns null, the adapter keeps its current also-like arrays, but
            // the rows are still rebound below.
            landingPageDataProcessor.returnAlsoLikeCollection(listOfLandingPageRowItems)?.let { viewAdapter.initAlsoLikeArrays(it) }

            viewAdapter.notifyItemRangeChanged(
                0,
                10000
            )


        }
    }

    /**
     * Looks the id up in the repository with the current locale. A failed lookup leaves
     * categoryItem null, so neither navigation nor logging happens.
     */
    private fun openCategoryById(categoryID:String) {
        lifecycleScope.launch {
            var categoryItem : CategoryLWItem? = null
            try {
                categoryItem = wallpapersRepository.getCategoryById(
                    categoryID,
                    Utils.getCurrentLocale(requireActivity())
                )
            } catch (e: Exception){

            }

            categoryItem?.let { categoryItem ->
                openCategory(categoryItem)
                // Logs the id as it was received, not the resolved item's id, with cat_type
                // "featured".
                appEventsHelper.logEvent(
                    listOf(AnalyticsProvider.Firebase),
                    false,
                    "ui_cat_cl",
                    ParameterObject("cat_id", categoryID),
                    ParameterObject("module_placement", appEventsHelper.returnModulePlacementFirebaseParameterValue()),
                    ParameterObject("module_name", "live_wallpapers"),
                    ParameterObject("cat_type", "featured"),
                )

            }
        }
    }

}
