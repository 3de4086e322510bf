/*
 * Shows the bird sound categories in a RecyclerView backed by CategoryListAdapter, with
 * content-list ads mixed in. onInitDependencyInjection takes the ads manager and the events helper
 * from a Hilt entry point. onInitDataBinding builds CategoryViewModel2 by hand, starts loading the
 * categories and wires up the adapter. onViewCreated then observes the premium flag, native ad
 * state, category events and the category list. Each non-empty list goes through withListAds
 * before being submitted, and opening a category navigates to its sounds with the chosen item as
 * the argument.
 */
package com.landetor.bird_sounds.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.evvator.ui2.CategoryViewModel2
import app.evvator.ui2.loadCategories
import com.landetor.bird_sounds.R
import com.landetor.bird_sounds.databinding.FragmentCateogriesBsBinding
import com.landetor.bird_sounds.ui.adapter.CategoryListAdapter
import com.landetor.bird_sounds.ui.events.CategoryListViewEvent
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.extensions.observe
import com.landetor.core.ads.AdsManager
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import com.landetor.core.events.AppEventsHelper
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch

/**
 * Start of the categories tab: the bird sound categories, with the list ads at their positions.
 * Opening a category shows its sounds.
 */
class CategoriesFragmentBS : BaseFragment<FragmentCateogriesBsBinding, CategoryViewModel2>(R.layout.fragment_cateogries_bs) {


    private lateinit var adsManager: AdsManager
    private lateinit var appEventsHelper: AppEventsHelper

    /**
     * Fills the lateinit fields used later in onInitDataBinding and onViewCreated, so it must run
     * before them.
     */
    override fun onInitDependencyInjection() {
        val diComponent = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = diComponent.adsManager()
        appEventsHelper = diComponent.appEventsHelper()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Logged only on a fresh start, not when the fragment is recreated from saved state.
        if (savedInstanceState == null) {
            appEventsHelper.logEvent(
                listOf(
                    AppEventsHelper.AnalyticsType.Firebase
                ), false, "path_category"
            )
        }


        // The menu type is a shared static, so whichever fragment last created its view decides
        // how pop-up menus behave.
        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST

        // Premium status changes how every row looks (the premium button).
        observe(viewModel.isUserPremium) {
            viewAdapter.notifyDataSetChanged()
        }
        // A change in native ad loading rebinds every row, so ad rows pick up ads that were still
        // loading when first bound.
        observe(adsManager.nativeAdStateChanges) {
            viewAdapter.notifyDataSetChanged()
        }

        observe(viewModel.categoryEvents) { event ->
            when (event) {
                is CategoryListViewEvent.OpenCategory -> openCategory(event.category)
            }
        }

        // An empty list is ignored, so the adapter keeps what it last showed instead of being
        // cleared.
        observe(viewModel.categories) { list ->
            if (list.isNotEmpty()) {
                viewAdapter.submitList(withListAds(list))
            }
        }
    }

    private fun openCategory(category: CategoryBSItem) {
        // Logged before navigating, so the open is recorded even if navigation then fails.
        appEventsHelper.logCategoryOpened(category.id)
        try {
            findNavController().navigate(
                CategoriesFragmentBSDirections.actionCategoriesFragmentBSToSoundsFragment(category)
            )
        } catch (e: Exception) {
            // A second tap while the first navigation runs finds no action here.
        }
    }

    /**
     * Each list ad goes in at its own position while the list is longer than that position, so
     * every insert shifts the later rows.
     */
    private fun withListAds(categories: List<CategoryBSItem>): List<Any> {
        // Worked example: with 5 categories and ads at positions 2 and 4, the first ad goes in at
        // index 2 (size becomes 6). The second goes in at 4, counted in the list that already
        // holds the first ad. An ad at position 6 or beyond is skipped, because the strict > also
        // keeps an ad from landing last.
        val items = ArrayList<Any>(categories)
        for (ad in adsManager.ReturnAllContentListItemAds()) {
            if (items.size > ad.getPositionInList()) items.add(ad.getPositionInList(), ad)
        }
        return items
    }


    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from another screen.
        adsManager.addFixBottomAd()
    }

    override fun onInitDataBinding() {
        // Set up the view model's context and dependencies before handing it to the base fragment
        val categoryViewModel: CategoryViewModel2 by viewModels()
        val applicationContext = requireContext().applicationContext
        categoryViewModel.context = applicationContext
        val diComponent = EntryPoints.get(applicationContext, DynamicModuleDependencies::class.java)
        categoryViewModel.evvaTorRepository = diComponent.evvaTorRepository()
        categoryViewModel.isUserPremium = diComponent.inAppHelper().isUserPremium
        // Launched in viewModelScope, so the load is cancelled only when the view model is
        // cleared, not when the view is destroyed.
        categoryViewModel.viewModelScope.launch {
            categoryViewModel.loadCategories()
        }
        viewModel = categoryViewModel
        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        viewAdapter = CategoryListAdapter(
            requireContext().applicationContext,
            viewModel,
            adsManager
        )
        // Scroll position is restored only once the adapter has items, which matters because the
        // categories arrive after an asynchronous load.
        viewAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        // Change animations are turned off so rows rebound by notifyDataSetChanged are redrawn
        // without a cross-fade.
        viewBinding.includeList.categoriesList.apply {
            adapter = viewAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

    }

    /**
     * Set in onInitDataBinding; the observers in onViewCreated use it, so data binding has to come
     * first.
     */
    private lateinit var viewAdapter: CategoryListAdapter

    private lateinit var linearLayoutManager: LinearLayoutManager
}
