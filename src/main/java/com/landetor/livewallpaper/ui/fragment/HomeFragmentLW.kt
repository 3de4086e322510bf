/*
 * Runs the live-wallpaper module's home screen: a bottom navigation bar switches among four nav
 * graphs (categories, favorites, search, go-pro) in a child nav host, and a fixed bottom strip
 * shows either a banner or a native ad. onInitDependencyInjection fills the lateinit dependencies,
 * which onInitDataBinding then passes to the view model. onViewCreated connects connectivity
 * status, shared communication-model events, view-model state and ad-state LiveData to handlers
 * that either navigate or re-run processBottomAdState. The programmatically chosen tab is kept in
 * lastActiveNavGraph, saved in the instance-state bundle and re-applied after restoration by
 * setupBottomNavigationBar through setActiveGraph.
 */
package com.landetor.livewallpaper.ui.fragment

import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import com.landetor.core.ads.AdsManager
import com.landetor.core.events.AppEventsHelper.UserPropertyType
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.landetor.common.ui.base.BaseFragment
import com.landetor.core.inapp.billing.InAppHelper
import bottomnav.BottomNavView
import com.landetor.core.ads.banners.BannerStateChanges
import com.landetor.core.ads.nativeads.NativeStateChanges
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents.CreditsDialogEvent
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.viewevents.PremiumUserEvents
import com.landetor.core.dynamic_features.live_wallpapers.database.repository.LiveWallpaperRepository
import app.state.DismissedState
import com.landetor.core.navigation.HeaderClick
import com.landetor.core.navigation.PopUpMenuClick
import app.state.SharedUiState
import com.landetor.livewallpaper.R
import com.landetor.livewallpaper.databinding.FragmentHomeLwBinding
import com.landetor.livewallpaper.ui.viewmodel.HomeViewModel
import com.landetor.core.utils.Utils
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import com.landetor.common.ui.extensions.observe
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.landetor.core.ads.nativeads.interfaces.BaseNativeAdInterface
import navigation.setupWithNavController
import com.landetor.core.ui.livedata.ConnectionLiveData
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.communication.InterFragmentCommunicationModel.InAppScreenLocation
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.notifpermissionrewards.NotifPredialogUnlocker

/**
 * The binding and view-model types are fixed here, and the layout id goes to BaseFragment, which
 * inflates viewBinding from it.
 */
class HomeFragmentLW : BaseFragment<FragmentHomeLwBinding, HomeViewModel>(R.layout.fragment_home_lw) {

	/**
	 * Scoped to the activity, so the goProFromWhere, moduleNavigation and searchFooterReClickEvent
	 * values set here are seen by other fragments of the same activity.
	 */
	private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

	/**
	 * All lateinit dependencies are assigned in onInitDependencyInjection, and reading any of them
	 * earlier throws UninitializedPropertyAccessException.
	 */
	private lateinit var inappHelper: InAppHelper
	private lateinit var adsManager: AdsManager
	private lateinit var remoteConfigHelper: RemoteConfigHelper
	private lateinit var sharedPrefsManager: SharedPrefsManager
	private lateinit var appEventsHelper: AnalyticsTracker
	private lateinit var notifPredialogUnlocker: NotifPredialogUnlocker
	private lateinit var moduleRepository: LiveWallpaperRepository
	private lateinit var utils: Utils

	/**
	 * Built in code by instantiateBottomNavView rather than taken from the binding, so every
	 * helper that touches the menu needs onViewCreated to have run first.
	 */
	lateinit var bottomNavView: BottomNavView

	/**
	 * Non-null only while the green back-online label is waiting out its delay, and the null check
	 * in the connectivity observer keeps a second timer from starting on repeated online
	 * emissions.
	 */
	private var showbackOnlineJob: Job? = null
	/**
	 * Mirrors viewModel.isUserPremium and decides whether the go-pro menu item and button are
	 * shown.
	 */
	private var premiumUser = false

	/**
	 * When true, processBottomAdState empties the bottom wrapper even if an ad is loaded; the
	 * value comes from viewModel.blockingBottomAdActive.
	 */
	private var bottomAdBlockerActive = false

	/**
	 * Only the navigate helpers set this, and item-selection taps on the bar do not, so it records
	 * the last programmatic tab switch and stays null when there has been none.
	 */
	var lastActiveNavGraph: ActivatedNavGraph? = null

	@Keep
	enum class ActivatedNavGraph {
		CategoriesNavGraph, FavoritesNavGraph, SearchNavGraph, GoProGraph
	}

	/**
	 * Starts as notDefined until viewModel.collapsibleBannerLocation emits, and picks banner or
	 * native ad in processBottomAdState.
	 */
	private var currentCollapsibleLocation = CollapsableLocation.notDefined

	/**
	 * The menu item ids used below (R.id.lw_*_nav_graph) share their names with these graphs; the
	 * whole list is passed to setupWithNavController.
	 */
	private val navGraphIds = listOf(
		R.navigation.lw_categories_nav_graph,
		R.navigation.lw_favorites_nav_graph,
		R.navigation.lw_search_nav_graph,
		R.navigation.lw_go_pro_nav_graph
	)

	/**
	 * Any exception from removeAllViews is swallowed, so clearing the ad wrapper never stops the
	 * ad refresh that called it.
	 */
	private fun RemoveAllViewsFromViewGroup(viewGroup: ViewGroup) {
		try {
			viewGroup.removeAllViews()
		} catch (e: Exception) {
		}
	}

	/**
	 * Hides both the bar's go-pro menu item and the separate goProBtn for premium users, and shows
	 * them otherwise.
	 */
	private fun SetupPremiumBtnVisibility() {
		bottomNavView.menu.findItem(R.id.lw_go_pro_nav_graph).isVisible = !premiumUser
		viewBinding.newBottomNavigation.goProBtn.isVisible = !premiumUser
	}

	fun UserPremiumStateChanged(userIsPremium: Boolean) {
		premiumUser = userIsPremium
		SetupPremiumBtnVisibility()
	}

	/**
	 * The state argument is not read; any banner change re-runs the full evaluation, the same as
	 * native changes below.
	 */
	fun bannerAdStateChanges(bannerAdState: BannerStateChanges) {
		processBottomAdState()
	}

	fun nativeAdStateChanges(nativeAdStateChanges: NativeStateChanges) {
		processBottomAdState()
	}

	private fun handleOnBackPressed() {
		// Enabled callback with an empty handler: back presses are consumed here
		val callback = object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {}
		}
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
	}

	/**
	 * Returns early when the banner already sits in the target, which avoids detaching and
	 * re-adding it. Otherwise the cast throws on a null parent and the catch lets a detached view
	 * through. The wrapper is then cleared, so it holds only the banner.
	 */
	private fun insertBannerAdInParrentView(bannerAdView: View, viewGropuForInserting: ViewGroup) {
		if (bannerAdView.parent == viewGropuForInserting) return
		try {
			(bannerAdView.parent as ViewGroup).removeView(bannerAdView)
		} catch (e: Exception) {
		}
		RemoveAllViewsFromViewGroup(viewGropuForInserting)
		viewGropuForInserting.addView(bannerAdView)
	}

	/**
	 * Leaves the wrapper untouched when the ad has no view. There is no already-attached check, so
	 * the same view is removed and re-added on each call. Setting scaleX back to 1 shows the
	 * dismiss control, which processBottomAdState hides first, so it is visible only after a
	 * native ad is inserted.
	 */
	private fun insertNativeAdInParrentView(nativeAd: BaseNativeAdInterface, viewGropuForInserting: ViewGroup) {
		val NativeAdView = nativeAd.returnViewForInflating() ?: return
		try {
			(NativeAdView.parent as ViewGroup).removeView(NativeAdView)
		} catch (e: Exception) {
		}
		RemoveAllViewsFromViewGroup(viewGropuForInserting)
		viewBinding.bottomAdDismiss.scaleX = 1f
		viewGropuForInserting.addView(NativeAdView)
	}

	/**
	 * Creates the fragment-scoped HomeViewModel and hands it inappHelper, appEventsHelper and
	 * utils, so the dependency injection step must already have run.
	 */
	override fun onInitDataBinding() {
		val homeViewModel: HomeViewModel by viewModels()
		viewModel = homeViewModel
		viewModel.initDependencies(inappHelper, appEventsHelper, utils)
		viewBinding.viewModel = viewModel
	}

	/**
	 * Reads every dependency from the application-level DynamicModuleDependencies entry point
	 * through Hilt's EntryPoints.
	 */
	override fun onInitDependencyInjection() {
		val appEntryPoint = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
		inappHelper = appEntryPoint.inAppHelper()
		adsManager = appEntryPoint.adsManager()
		remoteConfigHelper = appEntryPoint.remoteConfigHelper()
		sharedPrefsManager = appEntryPoint.sharedPrefsManager()
		appEventsHelper = appEntryPoint.appEventsHelper()
		notifPredialogUnlocker = appEntryPoint.notifPredialogUnlocker()
		moduleRepository = appEntryPoint.liveWallpaperRepository()
		utils = appEntryPoint.utils()
	}

	/**
	 * A fresh BottomNavView is created for each view, with its menu inflated from
	 * bottom_navigation_items_lw.
	 */
	private fun instantiateBottomNavView() {
		bottomNavView = BottomNavView(requireActivity())
		bottomNavView.inflateMenu(R.menu.bottom_navigation_items_lw)
	}

	/**
	 * Runs the menu item's action to switch graphs, then checks the item so the bar shows the
	 * selection; navigateToHome and navigateToSearchFrag follow the same pattern.
	 */
	private fun navigateToFavoritesFrag() {
		lastActiveNavGraph = ActivatedNavGraph.FavoritesNavGraph
		bottomNavView.menu.performIdentifierAction(R.id.lw_favorites_nav_graph, 0)
		val item = bottomNavView.menu.findItem(R.id.lw_favorites_nav_graph)
		item?.isChecked = true
	}

	/**
	 * Only asks the view model; it neither changes lastActiveNavGraph nor selects a menu item.
	 */
	private fun navigateToGoProSection() {
		viewModel.goPremium()
	}

	private fun navigateToHome() {
		lastActiveNavGraph = ActivatedNavGraph.CategoriesNavGraph
		bottomNavView.menu.performIdentifierAction(R.id.lw_categories_nav_graph, 0)
		val item = bottomNavView.menu.findItem(R.id.lw_categories_nav_graph)
		item?.isChecked = true
	}

	private fun navigateToHomeRoot() {
		lastActiveNavGraph = ActivatedNavGraph.CategoriesNavGraph
		// The dismissed state is published before the tab switch, unlike in navigateToHome.
		SharedUiState.stateLiveData.setValue(DismissedState.INSTANCE)
		bottomNavView.menu.performIdentifierAction(R.id.lw_categories_nav_graph, 0)
		val item = bottomNavView.menu.findItem(R.id.lw_categories_nav_graph)
		item?.isChecked = true
		// Selects the home item once now and again after the current message has been handled.
		Handler().postDelayed({
			bottomNavView.menu.performIdentifierAction(R.id.lw_categories_nav_graph, 0)
		}, 0)
	}

	private fun navigateToSearchFrag() {
		lastActiveNavGraph = ActivatedNavGraph.SearchNavGraph
		bottomNavView.menu.performIdentifierAction(R.id.lw_search_nav_graph, 0)
		val item = bottomNavView.menu.findItem(R.id.lw_search_nav_graph)
		item?.isChecked = true
	}

	/**
	 * Only SearchClicked leads anywhere; every other header click is ignored.
	 */
	fun onHeaderItemClicked(headerClick: HeaderClick) {
		when (headerClick) {
			HeaderClick.SearchClicked -> {
				navigateToSearchFrag()
			}

		}
	}

	/**
	 * GoProPromoNotification opens premium and records IN_APP_NOTIFICATION as the source; other
	 * events are ignored.
	 */
	fun onInAppNotificationClicked(viewEvent: PremiumUserEvents) {

		when (viewEvent) {


			PremiumUserEvents.GoProPromoNotification -> {
				navigateToGoProSection()
				communicationModel.goProFromWhere = InAppScreenLocation.IN_APP_NOTIFICATION
			}

			else -> {}
		}
	}

	fun onPopupMenuItemClicked(popUpMenuClick: PopUpMenuClick) {
		when (popUpMenuClick) {
			PopUpMenuClick.CreditsClicked -> {
				creditsClicked()
			}

			PopUpMenuClick.FavoritesClicked -> {
				navigateToFavoritesFrag()
			}

			else -> {
			}
		}
	}

	/**
	 * Each of the three handled events calls goPremium and then records PREMIUM_DIALOG as the
	 * source; all other events are ignored.
	 */
	fun onViewGoProEvent(viewEvent: PremiumUserEvents) {

		when (viewEvent) {
			PremiumUserEvents.GoProFromDialog -> {
				navigateToGoProSection()
				communicationModel.goProFromWhere = InAppScreenLocation.PREMIUM_DIALOG
			}

			PremiumUserEvents.GoProFromFooter -> {
				navigateToGoProSection()
				communicationModel.goProFromWhere = InAppScreenLocation.PREMIUM_DIALOG
			}

			PremiumUserEvents.GoProFromRingtonesFragment -> {
				navigateToGoProSection()
				communicationModel.goProFromWhere = InAppScreenLocation.PREMIUM_DIALOG
			}

			else -> {}
		}
	}

	/**
	 * Events ending in Root go through navigateToHomeRoot, which also publishes DismissedState;
	 * the others only switch to the categories tab.
	 */
	fun onViewHomeEvent(viewEvent: NavigationUserEvents) {
		when (viewEvent) {
			NavigationUserEvents.GoToHomeFromFavorites -> navigateToHome()
			NavigationUserEvents.GoToHomeRootFromFavorites -> navigateToHomeRoot()
			NavigationUserEvents.GoToHomeFromSearch -> navigateToHome()
			NavigationUserEvents.GoToHomeRootFromSearch -> navigateToHomeRoot()
			NavigationUserEvents.GoToHomeFromPremium -> navigateToHome()
			NavigationUserEvents.GoToHomeRootFromPremium -> navigateToHomeRoot()
			else -> {}
		}
	}

	/**
	 * Runs after onViewCreated, so bottomNavView already exists. Only on restoration does it read
	 * the saved tab and build the bar, which is why onViewCreated builds it only when there is no
	 * bundle. A missing key casts to null.
	 */
	override fun onViewStateRestored(savedInstanceState: Bundle?) {
		super.onViewStateRestored(savedInstanceState)
		if (savedInstanceState != null) {
			lastActiveNavGraph = savedInstanceState.getSerializable(lastActiveGraphKey) as ActivatedNavGraph?
			setupBottomNavigationBar()
		}
	}

	/**
	 * Checks run in this order: remote config disabled, then blocker active, then location. Each
	 * early exit clears the wrapper. Example: if the location is in collapsableFirst and no banner
	 * is loaded, the wrapper is emptied even when a native ad is ready. Every path starts with the
	 * dismiss control hidden.
	 */
	private fun processBottomAdState() {
		viewBinding.bottomAdDismiss.scaleX = 0f
		if (!remoteConfigHelper.adsOnBottomScreenConfiguration.isEnabled) {
			RemoveAllViewsFromViewGroup(viewBinding.fixedBottomWrapper)
			return
		}
		if (bottomAdBlockerActive) {
			RemoveAllViewsFromViewGroup(viewBinding.fixedBottomWrapper)
			return
		}


		// Both ads are fetched up front, but only the one picked by the location branch is used.
		val loadedBannerAd = adsManager.returnBannerViewIfLoaded()
		val loadedNativeAd = adsManager.returnNativeBannerIfLoaded()

		val collapsableConfig = remoteConfigHelper.adsOnBottomScreenConfiguration
		if (collapsableConfig.collapsableFirst.contains(currentCollapsibleLocation)) {
			if (loadedBannerAd != null) {
				insertBannerAdInParrentView(loadedBannerAd, viewBinding.fixedBottomWrapper)
			} else {
				RemoveAllViewsFromViewGroup(viewBinding.fixedBottomWrapper)
			}
		} else {
			if (loadedNativeAd != null) {
				insertNativeAdInParrentView(loadedNativeAd, viewBinding.fixedBottomWrapper)
			} else {
				RemoveAllViewsFromViewGroup(viewBinding.fixedBottomWrapper)
			}
		}
	}

	/**
	 * Only Favorites and Search switch again; Categories, GoProGraph and null leave the tab chosen
	 * by the navigation setup.
	 */
	private fun setActiveGraph() {
		when (lastActiveNavGraph) {

			ActivatedNavGraph.CategoriesNavGraph -> {}
			ActivatedNavGraph.FavoritesNavGraph -> navigateToFavoritesFrag()
			ActivatedNavGraph.SearchNavGraph -> navigateToSearchFrag()
			ActivatedNavGraph.GoProGraph -> {}
			null -> {}
		}
	}

	/**
	 * Stores the flag, then re-runs the evaluation so the bottom ad appears or disappears at once.
	 */
	fun setBottomAdBlockerSate(blockerActive: Boolean) {
		this.bottomAdBlockerActive = blockerActive
		processBottomAdState()
	}

	/**
	 * The first lambda publishes SearchFooterReClicked. The item lambda shows an ad or offer for
	 * the categories, favorites and search tabs, and records FOOTER for go-pro. The last lambda
	 * opens premium. Each emitted controller goes to the view model, and a null one throws at the
	 * !!. setActiveGraph then re-applies the saved tab.
	 */
	private fun setupBottomNavigationBar() {
		bottomNavView.setupWithNavController(
			navGraphIds,
			childFragmentManager,
			R.id.nav_host_container,
			requireActivity().intent,
			R.id.lw_search_nav_graph,
			{ communicationModel.searchFooterReClickEvent.setValue(NavigationUserEvents.SearchFooterReClicked) },
			{ itemId ->
				when (itemId) {
					R.id.lw_categories_nav_graph -> adsManager.showAdOrInAppOfferOnScreenChange()
					R.id.lw_favorites_nav_graph -> adsManager.showAdOrInAppOfferOnScreenChange()
					R.id.lw_go_pro_nav_graph -> communicationModel.goProFromWhere = InAppScreenLocation.FOOTER
					R.id.lw_search_nav_graph -> adsManager.showAdOrInAppOfferOnScreenChange()
				}
			},
			{
				viewModel.goPremium()
			}
		).observe(viewLifecycleOwner) { navController ->
			viewModel.navigationControllerChanged(navController!!)
		}
		setActiveGraph()

	}

	/**
	 * Null is stored as well and reads back as null in onViewStateRestored.
	 */
	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putSerializable(lastActiveGraphKey, lastActiveNavGraph)
	}

	/**
	 * Analytics is logged only on first creation. The bar must be instantiated before
	 * SetupPremiumBtnVisibility or setupBottomNavigationBar use it. The job is reset because the
	 * new view has no pending timer.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		if (savedInstanceState == null) {
			appEventsHelper.logEvent(listOf(AnalyticsProvider.Firebase), false, "path_module_live_wallpapers")
		}
		instantiateBottomNavView()
		showbackOnlineJob = null

		// Example: when going from offline to online, the visible label turns green for 1500 ms
		// and then hides. If the connection drops again within that window, the timer is cancelled
		// and joined before the black no-internet text shows, so the late hide cannot run. Online
		// emissions while the label is hidden just keep it hidden.
		ConnectionLiveData(requireActivity()).observe(viewLifecycleOwner) { status ->

			status?.let {

				if (it) {
					if (viewBinding.noInternetLabel.visibility == View.VISIBLE && showbackOnlineJob == null) {

						viewBinding.noInternetLabel.text = resources.getText(R.string.back_online_Status)
						viewBinding.noInternetNotif.setBackgroundColor(
							ContextCompat.getColor(
								requireContext(), R.color.lightgreen
							)
						)

						showbackOnlineJob = lifecycleScope.launch {

							delay(1500)
							viewBinding.noInternetLabel.visibility = View.GONE
							showbackOnlineJob = null
						}
					} else {
						viewBinding.noInternetLabel.visibility = View.GONE
					}
				} else {
					lifecycleScope.launch {


						showbackOnlineJob?.cancelAndJoin()
						showbackOnlineJob = null

						viewBinding.noInternetLabel.text = resources.getText(R.string.no_internet_status)
						viewBinding.noInternetNotif.setBackgroundColor(Color.BLACK)


						viewBinding.noInternetLabel.visibility = View.VISIBLE
					}
				}
			}
		}
		// The emitted value is ignored. When the unlocker holds a reward category, that single
		// category is force-unlocked in the repository from a lifecycle coroutine.
		observe(InterFragmentCommunicationModel.refreshNotifRewardState) { _: Boolean ->
			lifecycleScope.launch {
				val categoryToUnlockIfUserRequest = notifPredialogUnlocker.rewardCategoryID
				categoryToUnlockIfUserRequest?.let {
					moduleRepository.forceUnlockCats(listOf(it))
				}
			}
		}
		observe(communicationModel.goProEvent, this::onViewGoProEvent)
		observe(InterFragmentCommunicationModel.headerNavigationClick, this::onHeaderItemClicked)
		observe(InterFragmentCommunicationModel.popupMenuNavigationClick, this::onPopupMenuItemClicked)
		observe(InterFragmentCommunicationModel.goProFromPromoNotification, this::onInAppNotificationClicked)
		// The go-pro screen blocks the bottom ad.
		observe(viewModel.blockingBottomAdActive, this::setBottomAdBlockerSate)
		// A new location can flip banner and native, so the strip is re-evaluated.
		observe(viewModel.collapsibleBannerLocation) {
			currentCollapsibleLocation = it
			processBottomAdState()
		}
		observe(communicationModel.goHomeEvent, this::onViewHomeEvent)
		observe(viewModel.isUserPremium, this::UserPremiumStateChanged)

		observe(adsManager.nativeAdStateChanges, this::nativeAdStateChanges)
		observe(adsManager.bannerAdStateChanges, this::bannerAdStateChanges)


		// After the ad manager calls, processBottomAdState renders whatever is already loaded;
		// later changes arrive through the two observers above.
		adsManager.addFixBottomAd()
		adsManager.loadBottomBannerAd()
		adsManager.initializeAppOpenAd()
		processBottomAdState()

		// On restoration the bar is built in onViewStateRestored instead, so each path builds it
		// once.
		if (savedInstanceState == null) setupBottomNavigationBar()
		handleOnBackPressed()

		// Sends the tap through the activity's back handling.
		viewBinding.backArrow.setOnClickListener {
			requireActivity().onBackPressed()
		}
		// Uses the current premiumUser, which is false on a new instance until isUserPremium
		// delivers a value.
		SetupPremiumBtnVisibility()
		appEventsHelper.setFirebaseUserProperty(UserPropertyType.UsersWallpapers, "true")
	}

	/**
	 * Fills the credit string's three placeholders from the wallpaper last used in
	 * SingleLiveWallpaperFragment, turns author and licence into links, and posts the parsed text
	 * as a CreditsDialogEvent. Example: author "A" with author_url "u" becomes <a href="u"> A</a>.
	 */
	fun creditsClicked() {
		val lastUsedWallpaper = SingleLiveWallpaperFragment.lastUsedWallpaper

		val CNTAuthorUrsl = "<a href=\"${lastUsedWallpaper.author_url}\"> ${lastUsedWallpaper.author}</a>"
		val CNTLicenceUrlContent = "<a href=\"${lastUsedWallpaper.licence_url}\"> ${lastUsedWallpaper.licence}</a>"
		val htmlFormatted = Html.fromHtml(
			resources.getString(R.string.thanks_for_using_the_app_credit_dialog)

			.replace("{{CONTENT_NAME}}", lastUsedWallpaper.name)
			.replace("{{AUTHOR_NAME}}", CNTAuthorUrsl)
			.replace("{{LICENCE_LABEL}}", CNTLicenceUrlContent)
		)

		communicationModel.moduleNavigation.setValue(CreditsDialogEvent(htmlFormatted))
	}

	/**
	 * The same key is used for both saving and restoring lastActiveNavGraph.
	 */
	val lastActiveGraphKey ="lastActiveGraphKey"

}
