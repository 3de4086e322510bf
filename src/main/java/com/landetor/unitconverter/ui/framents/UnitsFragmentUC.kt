/*
 * Shows the units of one category as a list, with a unit that arrives through navigation arguments
 * moved to the top. It keeps the list's focused unit and last typed value in step with the view
 * model and the screen's lifecycle. onInitDependencyInjection fills the ad and event helpers.
 * onInitDataBinding wires the view model, starts loading units and builds the adapter, and
 * onViewCreated restores saved state and subscribes to the view model and ad streams. Each event
 * that changes what rows should show ends in refreshAdapter or HideKeyboard, which push
 * lastSelectedUnitItem and lastEnteredValue into the adapter and rebind its rows.
 */
package com.landetor.unitconverter.ui.framents

import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.navigation.NavigationState
import app.unitconverter.adapters.UnitListAdapter
import com.landetor.core.ads.nativeads.interfaces.NativeAdPlacement
import com.landetor.core.ads.AdsManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import com.landetor.common.ui.base.BaseFragment
import com.landetor.core.dynamic_features.unit_converter.ui.data.UnitUCItem
import com.landetor.unitconverter.R
import com.landetor.unitconverter.databinding.UnitsFragmentUcBinding
import dagger.hilt.EntryPoints
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.extensions.observe
import kotlinx.coroutines.launch
import com.landetor.unitconverter.ui.interfaces.InterfacesUC.UnitsListItemUC
import app.state.SharedUiState
import app.state.SuccessState
import app.viewmodels.UnitListItemActions

class UnitsFragmentUC : BaseFragment<UnitsFragmentUcBinding, UnitListItemActions>(R.layout.units_fragment_uc) {

    /**
     * Set in onInitDependencyInjection and read by the adapter, the ad observers and onStart, so
     * reading it before that call throws UninitializedPropertyAccessException.
     */
    lateinit var adsManager: AdsManager

    lateinit var appEventsHelper: AnalyticsTracker

    lateinit var linearLayoutManager : LinearLayoutManager

    /**
     * Built in onInitDataBinding. refreshAdapter and HideKeyboard both touch it, so neither may
     * run before that.
     */
    lateinit var viewAdapter: UnitListAdapter

    val args: UnitsFragmentUCArgs by navArgs()

    /**
     * Unit the adapter shows as focused, or null for none. A unit click sets it, and HideKeyboard
     * or a category change clears it; onSaveInstanceState saves it across recreation.
     */
    var lastSelectedUnitItem : UnitUCItem? = null
    val lastSelectedUnitItemBundleKey = "lastSelectedUnitItemBundleKey"

    val lastEnteredValueBundleKey : String = "lastEnteredValuBundleKey"

    /**
     * Value last reported by viewModel.primaryValue. 1.0 is both the start value and the fallback
     * when restored state lacks the key.
     */
    var lastEnteredValue : Double = 1.0

    /**
     * Besides hiding the keyboard, this redraws the list without the selected unit. The selection
     * itself is kept for onSaveInstanceState and shown again in onResume.
     */
    override fun onPause() {
        super.onPause()
        // HideKeyboard nulls the selection, so it is held here and put back after the rows are
        // redrawn.
        val selectedUnitItem = lastSelectedUnitItem
        HideKeyboard()
        lastSelectedUnitItem = selectedUnitItem
    }

    override fun onResume() {
        super.onResume()
        SharedUiState.stateLiveData.setValue(SuccessState.INSTANCE)
        // The header shows its search and its menu over the units.
        NavigationStateManager.navigationState.postValue(NavigationState.ItemListPage)
        appEventsHelper.recordScreenView(ScreenName.UnitConverter_Units_Scr)
        // Rebinds the rows so they show the selection kept through onPause.
        refreshAdapter()
    }
    override fun onInitDataBinding() {
        // Scoped to this fragment by viewModels(). Its fields are filled by hand below before
        // loading starts.
        val unitListViewModel: UnitListItemActions by viewModels()
        val applicationContext = requireActivity().applicationContext
        val categoryUCItem = args.category
        val appComponent = EntryPoints.get(applicationContext, DynamicModuleDependencies::class.java)
        unitListViewModel.inAppHelper = appComponent.inAppHelper()
        appComponent.unitConverterRepository()
        // Reads inAppHelper, so it must stay after the line that sets it.
        unitListViewModel.isUserPremium = unitListViewModel.inAppHelper.isUserPremium
        unitListViewModel.unitConverterRepository = appComponent.unitConverterRepository()
        // Loading runs in the view model's scope, so it is cancelled with the view model rather
        // than with the view.
        unitListViewModel.viewModelScope.launch {
            unitListViewModel.loadUnits(applicationContext, categoryUCItem)
        }
        // Must be set before the adapter is built, because the adapter takes viewModel cast to
        // UnitsListItemUC.
        viewModel = unitListViewModel
        viewBinding.viewModel = viewModel as UnitsListItemUC
        viewBinding.headerCategoryName.text = args.category.name

        // Needs adsManager to be already set; see the field above.
        viewAdapter = UnitListAdapter(requireActivity().application,
            viewModel as UnitsListItemUC, adsManager)

        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL

        viewBinding.includeList.unitsList.apply {

            adapter = viewAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only the start of a user drag hides the keyboard, and settling or idle
                    // states do nothing. HideKeyboard also clears the focused unit.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        HideKeyboard()
                    }
                }
            })
        }

        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        
        // With no context or no drawable, the divider keeps its default drawable.
        context?.let {
            ContextCompat.getDrawable(it, R.drawable.list_item_divider)?.let { it1 ->
                dividerItemDecoration.setDrawable(
                    it1
                )
            }
        }

        viewBinding.includeList.unitsList.addItemDecoration(dividerItemDecoration)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.setElevation(requireView(), 100f)

        // Runs only on recreation, so a fresh start keeps null and 1.0. getDouble falls back to
        // 1.0 if the key is missing.
        savedInstanceState?.run {
            lastSelectedUnitItem = getParcelable(lastSelectedUnitItemBundleKey)
            lastEnteredValue = getDouble(lastEnteredValueBundleKey, 1.0)
        }

        observe(adsManager.bannerAdStateChanges) {
        }
        // The core AdsManager follows the premium state itself (observeUserPremiumState).
        observe(viewModel.isUserPremium) {
        }
        // Rebinds all rows after every native ad state change.
        observe(adsManager.nativeAdStateChanges){
            refreshAdapter()
        }
        // A clicked unit becomes the focused row, and the rebind shows it.
        observe(viewModel.unitClickEvent){
            lastSelectedUnitItem = it
            refreshAdapter()
        }
        // Switching category drops the focused unit before rebinding.
        observe(viewModel.nextSelectedCategoryItem){
            lastSelectedUnitItem = null
            refreshAdapter()
        }
        // Fires on any value, whether the menu is shown or hidden.
        observe(viewModel.isMenuVisible){
            HideKeyboard()
        }
        // The list is sorted; a unit opened from search is moved to the top.
        observe(viewModel.units) { units ->
            val items = units.sorted().toMutableList()
            // indexOfFirst gives -1 without a match, and 0 means the unit is already first, so
            // only index > 0 moves. For example, index 2 in [a, b, c, d] gives [c, a, b, d].
            val index = items.indexOfFirst { it.id == args.unit?.id }
            if (index > 0) items.add(0, items.removeAt(index))
            // Submits a new read-only copy rather than the mutable working list.
            viewAdapter.submitList(items.toList())
        }
        // Typed values arrive in the primary unit; keeping the last one lets a refresh show it
        // again instead of the default.
        observe(viewModel.primaryValue) {
            lastEnteredValue = it
        }

        // Enabled from the start and tied to viewLifecycleOwner, so it is dropped when the view is
        // destroyed. Back always navigates up one level.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

    }

    override fun onStart() {
        super.onStart()
        // Ad slots and loads are requested on every start, then the rows are rebound.
        adsManager.addListItemAds(NativeAdPlacement.item_list)
        adsManager.addFixBottomAd()
        adsManager.loadBottomBannerAd()
        adsManager.loadRewordedInterstitial()
        refreshAdapter()
    }

    /**
     * Also drops the focused row, which is why onPause saves and restores lastSelectedUnitItem
     * around it.
     */
    fun HideKeyboard(){
        // hides the soft keyboard and clears the selected unit
        val view = requireActivity().currentFocus
        // Without a focused view nothing is hidden, but the selection is still cleared and the
        // rows are still rebound.
        if (view != null) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
        lastSelectedUnitItem = null
        viewAdapter.focusedUnit = lastSelectedUnitItem
        viewAdapter.primaryValue = lastEnteredValue
        viewAdapter.updateText = true
        // Same rebind as refreshAdapter, with the focus already null.
        viewAdapter.notifyItemRangeChanged(0, 10000)
    }
    override fun onInitDependencyInjection() {
        // Uses the application as the entry point, the same graph that onInitDataBinding reads.
        val appComponent = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = appComponent.adsManager()
        appComponent.landingPageDataProcessor()
        appEventsHelper = appComponent.appEventsHelper()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // onViewCreated reads these back with the same keys.
        outState.putParcelable(lastSelectedUnitItemBundleKey,
            lastSelectedUnitItem)
        outState.putDouble(lastEnteredValueBundleKey,
            lastEnteredValue)
        super.onSaveInstanceState(outState)
    }

    /**
     * Pushes the focused unit and the last value into the adapter, sets updateText for it to read,
     * and asks it to rebind the first 10000 positions.
     */
    fun refreshAdapter(){
        viewAdapter.focusedUnit = lastSelectedUnitItem
        viewAdapter.primaryValue = lastEnteredValue
        viewAdapter.updateText = true
        viewAdapter.notifyItemRangeChanged(0, 10000)
    }

}
