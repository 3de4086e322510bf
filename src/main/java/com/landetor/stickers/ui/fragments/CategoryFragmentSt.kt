/*
 * Wires the sticker category screen: dependencies come from the DynamicModuleDependencies entry
 * point, the view model gets its settings and repository by hand, and the list adapter shares that
 * view model with the ads manager. Clicks, premium changes and native ad changes come back through
 * LiveData observers set in onViewCreated, which either navigate or redraw every row. The
 * ad-merged list is rebuilt each time the categories LiveData emits, once the loader's load call
 * has returned.
 */
package com.landetor.stickers.ui.fragments

import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.navigation.NavigationState
import com.landetor.stickers.ui.adapter.CategoryListAdapter
import com.landetor.core.ads.AdsManager
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.common.ui.base.BaseFragment
import com.landetor.stickers.R
import com.landetor.stickers.databinding.FragmentCategoriesStBinding
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import com.landetor.common.ui.extensions.observe
import kotlinx.coroutines.launch
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.Utils
import app.stickers.CategoriesLoader
import app.stickers.StickerCategoriesViewModel

/**
 * Shows the sticker category list with the list ads at their positions; a tapped pack opens its
 * stickers, and back leaves the module for the landing page.
 */
class CategoryFragmentSt : BaseFragment<FragmentCategoriesStBinding, StickerCategoriesViewModel>(R.layout.fragment_categories_st) {

    override fun onInitDataBinding() {
        // The viewModels delegate scopes the instance to this fragment, so it survives
        // configuration changes and its fields are simply set again here.
        val stickerViewModel: StickerCategoriesViewModel by viewModels()
        val applicationContext = requireContext().applicationContext
        // Hand the view model its dependencies and start loading the categories
        val viewModelComponent =
            EntryPoints.get(applicationContext, DynamicModuleDependencies::class.java)
        stickerViewModel.settings = viewModelComponent.inAppHelper()
        stickerViewModel.stickersRepository = viewModelComponent.stickersRepository()
        // Read once at binding time; this line does not follow later premium changes.
        stickerViewModel.premiumStatus = stickerViewModel.settings.isUserPremium
        // Must come before the binding and adapter below, since both read viewModel.
        viewModel = stickerViewModel
        viewBinding.viewModel = viewModel
        linearLayoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }

        // adsManager and remoteConfigHelper are lateinit and set in onInitDependencyInjection; if
        // that has not run yet, building the adapter throws UninitializedPropertyAccessException.
        viewAdapter = CategoryListAdapter(
            requireContext().applicationContext,
            viewModel,
            adsManager,
            remoteConfigHelper
        ).apply {
            // Scroll position is restored only once the adapter has items, so it is not lost while
            // the list is still empty.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        // Change animations are turned off below because notifyDataSetChanged rebinds every row;
        // the cast throws if the list holds an animator that is not a SimpleItemAnimator.
        viewBinding.includeList.categoriesList.apply {
            adapter = viewAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    lateinit var adsManager: AdsManager
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var appEventsHelper: AnalyticsTracker
    lateinit var utils: Utils
    lateinit var viewAdapter: CategoryListAdapter
    lateinit var linearLayoutManager: LinearLayoutManager

    override fun onInitDependencyInjection() {
        val entryPoint = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = entryPoint.adsManager()
        remoteConfigHelper = entryPoint.remoteConfigHelper()
        appEventsHelper = entryPoint.appEventsHelper()
        utils = entryPoint.utils()
    }

    override fun onResume() {
        super.onResume()

        // The header shows the module's name, its search and its menu.
        NavigationStateManager.navigationState.postValue(NavigationState.ModuleCategories)

        // Logged on every resume, so coming back from the stickers screen records the screen view
        // again.
        appEventsHelper.recordScreenView(ScreenName.Stickers_Categories_Scr)
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so the bottom ad is added again and another rewarded ad load is
        // requested each time the screen comes back.
        adsManager.addFixBottomAd()
        adsManager.loadRewardedAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each click opens the stickers screen for that pack, with false as the second argument.
        observe(viewModel.categoryClicks) {
            findNavController().navigate(CategoryFragmentStDirections.actionCategoryFragmentStToStickersFragment(it.stickerPack, false))
        }
        // Premium status and the list ads change how the rows look.
        observe(viewModel.isUserPremium) {
            viewAdapter.notifyDataSetChanged()
        }
        observe(adsManager.nativeAdStateChanges) {
            viewAdapter.notifyDataSetChanged()
        }
        // The loader swaps in the repository's list, which is observed once it is there; the list
        // ads go in at their positions while the list is longer than that position.
        viewLifecycleOwner.lifecycleScope.launch {
            CategoriesLoader(viewModel, requireContext().applicationContext).load()
            // The observer is tied to the view's lifecycle, so it stops when the view is destroyed
            // and is added again on the next onViewCreated.
            viewLifecycleOwner.observe(viewModel.categories) { packs ->
                val items = ArrayList<Any>(packs.sortedBy { it.sorting_order })
                for (ad in adsManager.ReturnAllContentListItemAds()) {
                    // Each insertion shifts later items, so later ad positions count in the grown
                    // list. Example: with 5 packs and ads at positions 2 and 10, the first ad goes
                    // to index 2 (size 6) and the second is skipped because 6 > 10 is false.
                    if (items.size > ad.getPositionInList()) items.add(ad.getPositionInList(), ad)
                }
                viewAdapter.submitList(items)
            }
        }

        // The callback is always enabled while the view lives, so back never pops inside this
        // screen; it asks the host to switch to the landing page instead.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                InterFragmentCommunicationModel.navigationBetweenModules.postValue(NavigationUserEvents.GoToLandingPage)
            }
        })
    }
}
