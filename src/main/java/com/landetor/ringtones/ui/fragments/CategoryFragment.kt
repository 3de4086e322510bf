/*
 * Shows a vertical RecyclerView of categories and ad or offer rows through CategoryListAdapter,
 * fed by a fragment-scoped LandingViewModel. The lateinit services must already be set by
 * onInitDependencyInjection when onInitDataBinding hands them to the view model and builds the
 * adapter, or the first read throws UninitializedPropertyAccessException. onViewCreated then wires
 * LiveData observers: ad and premium changes redraw the whole adapter. Four click streams resolve
 * a CategoryRTItem, two of them through a repository lookup in a coroutine, and all end in
 * navigateToCategory. The viewCreated flag, true from onViewCreated until onDestroyView, gates the
 * back-press callback.
 */
package com.landetor.ringtones.ui.fragments

import ringtone.list.adapter.CategoryListAdapter
import com.landetor.core.ads.nativeads.interfaces.NativeAdPlacement
import com.landetor.core.ads.AdsManager
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.common.ui.base.BaseFragment
import com.landetor.core.inapp.billing.InAppHelper
import app.ringtones.ui.CategoryToRingtonesArgs
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.common.ui.universal.landingpage.LandingPageDataProcessor
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.ringtones.R
import com.landetor.ringtones.databinding.FragmentCategoriesBinding
import decoration.SpacingItemDecoration
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import com.landetor.common.ui.extensions.observe
import kotlinx.coroutines.launch
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.core.utils.Utils
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import app.common.AppUtils
import ringtones.viewmodel.LandingViewModel

class CategoryFragment :
    BaseFragment<FragmentCategoriesBinding, LandingViewModel>(R.layout.fragment_categories) {
    lateinit var linearLayoutManager: LinearLayoutManager
    private val items: MutableList<Any> = mutableListOf()
    /**
     * Built in onInitDataBinding; every observer in onViewCreated calls into it, so binding must
     * come first.
     */
    private lateinit var viewAdapter: CategoryListAdapter
    /**
     * The back callback navigates up only while this is true.
     */
    private var viewCreated = false

    /**
     * Each lateinit service here is filled from the Hilt entry point in onInitDependencyInjection.
     */
    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var utils: Utils

    lateinit var ringtonesRepository: RingtonesRepository

    lateinit var inAppHelper: InAppHelper

    lateinit var appEventsHelper: AppEventsHelper

    lateinit var adsManager: AdsManager

    lateinit var landingPageDataProcessor: LandingPageDataProcessor

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
    }

    override fun onInitDataBinding() {
        // The viewModels() delegate scopes the view model to this fragment. Its repository,
        // premium LiveData and data processor are set by assignment, not by constructor, so they
        // are present only after these lines run.
        val viewModel: LandingViewModel by viewModels()
        viewModel.ringtonesRepository = ringtonesRepository
        viewModel.isUserPremiumLiveData = inAppHelper.isUserPremium
        viewModel.landingPageDataProcessor = landingPageDataProcessor
        this.viewModel = viewModel
        viewBinding.setViewModel(viewModel)

        viewAdapter = CategoryListAdapter(
            requireActivity(), viewModel,
            adsManager, remoteConfigHelper
        )

        // RecyclerView holds back the saved scroll position until the adapter has items, so the
        // position survives the asynchronous category load.
        viewAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        viewBinding.includeList.categoriesList.apply {
            adapter = viewAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        val itemSpacing = resources.getDimensionPixelSize(R.dimen.list_horizontal_margin)
        viewBinding.includeList.categoriesList.addItemDecoration(
            SpacingItemDecoration(
                itemSpacing,
                1
            )
        )
        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // savedInstanceState is null only on a fresh creation, so path_category is not logged
        // again when the fragment is recreated from saved state.
        if (savedInstanceState == null) appEventsHelper.logEvent(
            listOf(AnalyticsProvider.Firebase),
            false,
            "path_category"
        )
        viewCreated = true
        // The FTUE step event is logged only when Utils.getAppEntryNum returns exactly 1.
        if (Utils.getAppEntryNum(requireContext()) == 1L)
            appEventsHelper.logEvent(
                listOf(AnalyticsProvider.Firebase),
                false,
                "ftue",
                KeyValuePair("steps", "010_start_screen")
            )

        // This is static shared state, so whichever screen sets it last decides the menu type.
        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST

        viewLifecycleOwner.observe(adsManager.bannerAdStateChanges) {
            viewAdapter.notifyDataSetChanged()
        }

        viewLifecycleOwner.observe(viewModel.openCategoryEvents) {
            navigateToCategory(it.category, false)
        }

        // Redraws only when the premium value is true; a false value is ignored here.
        viewLifecycleOwner.observe(viewModel.isUserPremium()) { isPremium ->
            if (isPremium) viewAdapter.notifyDataSetChanged()
        }

        viewLifecycleOwner.observe(adsManager.nativeAdStateChanges) {
            viewAdapter.notifyDataSetChanged()
        }

        // Unlike the observer above, this one redraws on every premium emission, true or false.
        viewModel.isUserPremium().observe(viewLifecycleOwner, Observer {
            viewAdapter.notifyDataSetChanged()
        })

        // This is the same LiveData that onInitDataBinding handed to the view model, observed
        // directly here.
        viewLifecycleOwner.observe(inAppHelper.isUserPremium) {
            viewAdapter.notifyDataSetChanged()
        }

        viewLifecycleOwner.observe(viewModel.categoryClicks) {
            navigateToCategory(it, false)
        }

        // The id is resolved through a suspend repository lookup with the current locale. It runs
        // in the view's lifecycleScope, so the navigation is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.observe(viewModel.ringtoneCategoryClicks) { categoryId ->
            viewLifecycleOwner.lifecycleScope.launch {
                navigateToCategory(ringtonesRepository.getCategoryById(categoryId, Utils.getCurrentLocale(requireContext())), false)
            }
        }

        viewLifecycleOwner.observe(viewModel.categoryItemClicks) {
            // The event is cast to HorizontalRowCategoryDataItem. The adapter's selection is set
            // at once, before the lookup completes, and navigation then takes the no-animation
            // route.
            val row = it as HorizontalRowCategoryDataItem
            viewAdapter.selectedCategoryId = row.id
            viewLifecycleOwner.lifecycleScope.launch {
                navigateToCategory(ringtonesRepository.getCategoryById(row.id, Utils.getCurrentLocale(requireContext())), true)
            }
        }

        viewLifecycleOwner.observe(viewModel.viewAllClicks) {
            findNavController().navigate(R.id.openRingtonesAll)
        }
        viewModel.landingPageDataProcessor
            .fetchAndStoreData(viewModel::notifyItemChangeCategories)
        // The categories of the catalogue fill the list.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadCategories(requireContext())
            // The observer is attached only after loadCategories returns, so submitList first sees
            // the loaded categories.
            viewModel.categories.observe(viewLifecycleOwner) { viewAdapter.submitList(it) }
        }

        // The callback is enabled from the start and bound to viewLifecycleOwner, so it is removed
        // with the view. While it is active it consumes every back press, even ones it does not
        // act on.
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (viewCreated) {
                    findNavController().navigateUp()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

    }

    override fun onInitDependencyInjection() {
        // The services come from the DynamicModuleDependencies entry point on the application, not
        // from field injection.
        val component = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)

        this.adsManager = component.adsManager()
        this.appEventsHelper = component.appEventsHelper()
        this.remoteConfigHelper = component.remoteConfigHelper()
        this.ringtonesRepository = component.ringtonesRepository()
        this.inAppHelper = component.inAppHelper()
        this.utils = component.utils()
        this.landingPageDataProcessor = component.landingPageDataProcessor()
    }

    override fun onResume() {
        super.onResume()
        // The header shows the module's categories state on every resume.
        NavigationStateManager.navigationState.postValue(NavigationState.ModuleCategories)
        appEventsHelper.recordScreenView(ScreenName.Ringtones_Categories_Scr)
        // Native ads are cleared on each resume, but only for users who are not ads-free.
        if (!AppUtils.isAdsFree(requireContext())) {
            adsManager.destroyNativeAdsOnSectionChange()
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so these ad requests repeat each time the fragment becomes
        // visible. onResume, which follows, may then clear native ads.
        adsManager.addListItemAds(NativeAdPlacement.cat_list)
        adsManager.addBoxViewListAds(NativeAdPlacement.box_cat_view)
        adsManager.addFixBottomAd()
        adsManager.loadBottomBannerAd()
        adsManager.loadRewordedInterstitial()
    }

    /**
     * true routes via the graph's no-animation action, without the header colour. false uses
     * CategoryToRingtonesArgs with the count last.
     */
    fun navigateToCategory(
        item: CategoryRTItem,
        useNavDirections: Boolean
    ) {
        // Any navigation exception is logged and not rethrown, so a failed click leaves the user
        // here without notice.
        try {
            // Only categoryItemClicks passes true. openCategoryEvents, categoryClicks and
            // ringtoneCategoryClicks all pass false.
            if (useNavDirections) {
                findNavController().navigate(
                    CategoryFragmentDirections.actionCategoryFragment2ToRingtonesFragmentNoAnim(
                        item.id,
                        item.name,
                        item.number_of_ringtones,
                        item.image_url
                    )
                )
            } else {
                // The false sits before the count, as the sixth argument is number_of_ringtones.
                findNavController().navigate(
                    CategoryToRingtonesArgs(
                        item.id,
                        item.name,
                        item.image_url,
                        item.category_color,
                        false,
                        item.number_of_ringtones
                    )
                )
            }
        } catch (e: Exception) {
            // The exception is logged under the CategoryFragment tag at warning level only.
            Log.w("CategoryFragment", "Navigation to category failed", e)
        }
    }
}
