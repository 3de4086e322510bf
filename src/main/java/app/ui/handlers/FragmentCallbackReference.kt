/*
 * Routes values from many observers of the unit-converter screens through one function object
 * chosen by callbackId. Each branch casts the incoming value and the receiver to the types that id
 * expects, then updates a fragment's adapters, navigation, ads or flags, or a LoadingViewModel.
 * Any id outside 0 to 23 is treated as a LoadingViewModel update. A mismatched receiver or value
 * type fails with ClassCastException at the cast.
 */
package app.ui.handlers

import app.ads.banner.BannerStateChanges
import ads.bannerstate.BannerLoaded
import ads.nativead.NativeStateChanges
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.navigation.events.HomeScreenCovered
import app.navigation.events.HomeScreenLeft
import app.navigation.events.HomeScreenOpened
import app.navigation.events.HomeScreenPaused
import app.navigation.events.HomeScreenResumed
import app.navigation.events.HomeScreenReturned
import app.navigation.events.PremiumUserEventTypes
import app.navigation.events.PremiumUserEvents
import app.state.HeaderActionClick
import app.state.HeaderClick
import app.state.PopUpMenuClick
import app.ui.premium.AdLocation
import app.unitconverter.navigation.CategoryListViewEvent
import app.unitconverter.navigation.UnitUCListViewEvent
import app.viewmodels.HomeViewModelUC
import app.viewmodels.LoadingViewModel
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.dynamic_features.unit_converter.ui.data.CategoryUCItem
import com.landetor.core.dynamic_features.unit_converter.ui.data.UnitUCItem
import com.landetor.unitconverter.ui.framents.CategoriesFragmentUC
import com.landetor.unitconverter.ui.framents.HomeFragmentUC
import com.landetor.unitconverter.ui.framents.SearchFragmentUC
import com.landetor.unitconverter.ui.framents.UnitsFragmentUC
import kotlinx.coroutines.launch
import units.conversion.UnitConversions

/**
 * One instance serves one pairing of receiver and callbackId, so the same class can stand in for
 * each observer lambda.
 */
class FragmentCallbackReference(private val receiver: Any?, private val callbackId: Int) : (Any?) -> Any? {

    override operator fun invoke(p1: Any?): Any? {
        return when(callbackId) {
            0 -> {
                val it = p1 as List<CategoryUCItem>
                val fragment = receiver as CategoriesFragmentUC
                val items = ArrayList<Any>()
                // Categories are sorted by their natural order before any ad is inserted, so ad
                // positions index into the sorted list.
                items.addAll(it.sorted())
                // ads are placed at their configured positions inside the list
                for (ad in fragment.adsManager.nativeAdItems()) {
                    val position = ad.position
                    if (items.size > position) {
                        items.add(position, ad)
                    }
                }
                for (ad in fragment.adsManager.promoAdItems()) {
                    val position = ad.position
                    // Promo ads also need the remote promo config to be enabled. This is checked
                    // per ad, and ads positioned past the current end are dropped.
                    if (items.size > position && fragment.remoteConfigHelper.promoAdsConfig().enabled) {
                        items.add(position, ad)
                    }
                }
                // The in-app offer is always appended last, after all ads.
                items.add(HorizontalInappOfferInList)
                fragment.viewAdapter.submitList(items)
                Unit
            }
            1 -> {
                val it = p1 as CategoryListViewEvent
                val fragment = receiver as CategoriesFragmentUC
                val category = it.category
                try {
                    // The action sends the clicked category with no unit and fromLandingPage
                    // false.
                    fragment.findNavController().navigate(ActionCategoriesToUnits(category))
                } catch (e: Exception) {
                    // navigation is skipped when it cannot be performed
                }
                Unit
            }
            2 -> {
                // The Boolean only triggers the refresh, and its value is ignored. Every visible
                // row is rebound.
                p1 as Boolean
                (receiver as CategoriesFragmentUC).viewAdapter.notifyDataSetChanged()
                Unit
            }
            3 -> {
                p1 as NativeStateChanges
                (receiver as CategoriesFragmentUC).viewAdapter.notifyItemRangeChanged(0, 10000)
                Unit
            }
            4 -> {
                val it = p1 as HeaderClick
                val fragment = receiver as HomeFragmentUC
                // Any header click other than HeaderActionClick throws instead of being ignored.
                if (it != HeaderActionClick) {
                    throw NoWhenBranchMatchedException()
                }
                fragment.handleHeaderClick()
                Unit
            }
            5 -> {
                p1 as PopUpMenuClick
                receiver as HomeFragmentUC
                // popup menu clicks trigger no action on this screen
                Unit
            }
            6 -> {
                p1 as NativeStateChanges
                (receiver as HomeFragmentUC).updateBottomAd()
                Unit
            }
            7 -> {
                val it = p1 as BannerStateChanges
                val fragment = receiver as HomeFragmentUC
                // Only a loaded banner refreshes the bottom ad. Other banner states are ignored.
                if (it.state is BannerLoaded) {
                    fragment.updateBottomAd()
                }
                Unit
            }
            8 -> {
                val it = p1 as PremiumUserEvents
                val fragment = receiver as HomeFragmentUC
                when (it) {
                    // All three purchase prompts log the premium dialog as their source before
                    // starting the premium flow.
                    PremiumUserEventTypes.GoPremiumClicked -> {
                        fragment.premiumAnalytics.logPremiumLocation(AdLocation.PREMIUM_DIALOG)
                        (fragment.viewModel as HomeViewModelUC).goPremium()
                    }
                    PremiumUserEventTypes.StartTrialClicked -> {
                        fragment.premiumAnalytics.logPremiumLocation(AdLocation.PREMIUM_DIALOG)
                        (fragment.viewModel as HomeViewModelUC).goPremium()
                    }
                    PremiumUserEventTypes.UpgradeClicked -> {
                        fragment.premiumAnalytics.logPremiumLocation(AdLocation.PREMIUM_DIALOG)
                        (fragment.viewModel as HomeViewModelUC).goPremium()
                    }
                    // Closing the premium screen is handled like leaving home. All other premium
                    // events are ignored.
                    PremiumUserEventTypes.PremiumScreenClosed -> fragment.onHomeDeselected()
                    else -> {}
                }
                Unit
            }
            9 -> {
                val it = p1 as PremiumUserEvents
                val fragment = receiver as HomeFragmentUC
                // Only in-app notification clicks are handled here. The premium flow starts before
                // the location is logged.
                if (it == PremiumUserEventTypes.InAppNotificationClicked) {
                    (fragment.viewModel as HomeViewModelUC).goPremium()
                    fragment.premiumAnalytics.logPremiumLocation(AdLocation.IN_APP_NOTIFICATION)
                }
                Unit
            }
            10 -> {
                val it = p1 as Boolean
                val fragment = receiver as HomeFragmentUC
                // The flag is stored before updateBottomAd runs, so that call sees the new value.
                // Branch 11 does the same for a second source.
                fragment.bottomAdBlocked = it
                fragment.updateBottomAd()
                Unit
            }
            11 -> {
                val it = p1 as Boolean
                val fragment = receiver as HomeFragmentUC
                fragment.bottomAdBlocked = it
                fragment.updateBottomAd()
                Unit
            }
            12 -> {
                val it = p1 as NavigationUserEvents
                val fragment = receiver as HomeFragmentUC
                // Opened, resumed and returned select the home screen. Left, paused and covered
                // deselect it. Any other navigation event is ignored.
                when (it) {
                    HomeScreenOpened -> fragment.onHomeSelected()
                    HomeScreenLeft -> fragment.onHomeDeselected()
                    HomeScreenResumed -> fragment.onHomeSelected()
                    HomeScreenPaused -> fragment.onHomeDeselected()
                    HomeScreenReturned -> fragment.onHomeSelected()
                    HomeScreenCovered -> fragment.onHomeDeselected()
                    else -> {}
                }
                Unit
            }
            13 -> {
                val it = p1 as Boolean
                val fragment = receiver as HomeFragmentUC
                // isPremium is set first so onPremiumStateChanged sees the new state.
                fragment.isPremium = it
                fragment.onPremiumStateChanged()
                Unit
            }
            14 -> {
                p1 as Boolean
                (receiver as HomeFragmentUC).onHomeSelected()
                Unit
            }
            15 -> {
                val it = p1 as List<Any>
                val fragment = receiver as SearchFragmentUC
                // The runnable with id 1 runs once the adapter has committed this list.
                fragment.searchListAdapter.submitList(it, FragmentCallbackRunnable(fragment, 1))
                Unit
            }
            16 -> {
                val it = p1 as CategoryListViewEvent
                val fragment = receiver as SearchFragmentUC
                val navController = fragment.findNavController()
                val category = it.category
                // Unlike branch 1, a failed navigate here is not caught, so the exception
                // propagates.
                navController.navigate(ActionSearchToUnits(category, null))
                Unit
            }
            17 -> {
                val it = p1 as UnitUCListViewEvent
                val fragment = receiver as SearchFragmentUC
                // only the first click is handled
                if (fragment.unitClickEnabled) {
                    fragment.unitClickEnabled = false
                    fragment.lifecycleScope.launch(block = SearchUnitSelectedTask(it, fragment))
                }
                Unit
            }
            18 -> {
                val it = p1 as List<CategoryUCItem>
                val fragment = receiver as SearchFragmentUC
                fragment.categoriesAdapterMostPopular.submitList(
                    if (it.size >= 3) it.sorted().subList(0, 3) else it.sorted()
                )
                Unit
            }
            19 -> {
                p1 as Boolean
                // Both casts run for their type checks only; nothing else happens.
                receiver as UnitsFragmentUC
                Unit
            }
            20 -> {
                p1 as NativeStateChanges
                (receiver as UnitsFragmentUC).viewAdapter.notifyItemRangeChanged(0, 10000)
                Unit
            }
            21 -> {
                val it = p1 as List<UnitUCItem>
                val fragment = receiver as UnitsFragmentUC
                val items = ArrayList<Any>()
                val units = it.sorted().toMutableList()
                // the unit passed as argument is moved to the top of the list
                if (fragment.args.unit != null) {
                    // The argument unit is matched by equality. If it is not in the list, the
                    // order and userInput stay unchanged.
                    val index = units.indexOfFirst { unit -> unit == fragment.args.unit }
                    if (index >= 0) {
                        val item = units[index]
                        units.removeAt(index)
                        units.add(0, item)
                        // userInput becomes what one of the argument unit equals in the primary
                        // unit.
                        val number = UnitConversions.convertUserInputToPrimaryUnitValue(item, 1.0)
                        fragment.userInput = number.toDouble()
                    }
                }
                items.addAll(units)
                val size = units.size
                // Unlike branch 0, the limit is the unit count, not the growing list size. With 3
                // units and ads at 1 and 3, the first ad goes in and the second is skipped because
                // 3 < 3 fails.
                for (ad in fragment.adsManager.nativeAdItems()) {
                    val position = ad.position
                    if (position < size) {
                        items.add(position, ad)
                    }
                }
                fragment.viewAdapter.submitList(items)
                // The first unit is chosen only when nothing is selected yet. An empty list with
                // no selection throws here.
                if (fragment.selectedUnit == null) {
                    fragment.selectedUnit = units[0]
                }
                fragment.refreshConversions()
                Unit
            }
            22 -> {
                val it = p1 as UnitUCItem
                val fragment = receiver as UnitsFragmentUC
                // The new selection is stored before refreshConversions so conversions use it.
                fragment.selectedUnit = it
                fragment.refreshConversions()
                Unit
            }
            23 -> {
                // Any Number is accepted and widened to Double. The stored input is not recomputed
                // here.
                val it = (p1 as Number).toDouble()
                (receiver as UnitsFragmentUC).userInput = it
                Unit
            }
            else -> {
                // This branch handles every id outside 0 to 23 and publishes the Boolean to
                // dataUpdated.
                val it = p1 as Boolean
                (receiver as LoadingViewModel).dataUpdated.value = it
                Unit
            }
        }
    }
}
