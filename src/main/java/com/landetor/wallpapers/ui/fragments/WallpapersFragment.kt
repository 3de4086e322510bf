package com.landetor.wallpapers.ui.fragments

import F1.L_2
import com.landetor.core.ads.nativeads.interfaces.NativeAdPlacement
import com.landetor.core.ads.AdsManager
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.common.ui.base.BaseFragment
import com.landetor.core.inapp.billing.InAppHelper
import app.wallpapers.callbacks.BackPressedHandler
import callbacks.FragmentReference
import callbacks.RewardedVideoObserver
import app.wallpapers.callbacks.WallpapersEventHandler
import app.wallpapers.callbacks.WallpapersFragmentArgs
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.wallpapers.R
import com.landetor.wallpapers.databinding.FragmentWallpapersBinding
import app.common.AppUtils
import decoration.SpacingItemDecoration
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import app.vellara.CategoryUnlockedDialogFragment
import app.vellara.FullscreenPremiumDialogFragment
import app.vellara.RewardedPremiumDialog
import events.CategoryUnlockedEvent
import com.landetor.common.ui.extensions.observe
import kotlinx.coroutines.launch
import app.wallpapers.adapter.ClickHandler
import app.wallpapers.adapter.SearchListAdapter2
import app.ui.premium.PremiumViewModel
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.ads_admob.video.RewordedInterstitialHelper
import com.landetor.core.ads.video.RewordedVideoManager
import app.state.SharedUiState
import app.state.SuccessState
import favorites.viewmodel.WallpapersViewModel2

/**
 * Shows the wallpapers of one category from its navigation args, with a header and an unlock
 * button driven by the category's lock type.
 */
class WallpapersFragment : BaseFragment<FragmentWallpapersBinding, WallpapersViewModel2>(
    layoutId = R.layout.fragment_wallpapers) {

    lateinit var rewordedInterstitialHelper: RewordedInterstitialHelper
    lateinit var rewordedVideoManager: RewordedVideoManager
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var inAppHelper: InAppHelper
    lateinit var appEventsHelper: AnalyticsTracker
    lateinit var adsManager: AdsManager
    lateinit var viewAdapter: SearchListAdapter2
    lateinit var wallpapersRepository: WallpapersRepository
    lateinit var remoteConfigHelper: RemoteConfigHelper

    @JvmField
    var categoryLogged = false
    @JvmField
    var interstitialLoaded = false
    @JvmField
    var interstitialShown = false
    @JvmField
    val categoryArgsDelegate = navArgs<WallpapersFragmentArgs>()

    @JvmField
    val viewModelDelegate = activityViewModels<PremiumViewModel>()

    @JvmField
    var lockType = 1

    /**
     * Reads lateinit fields set in onInitDependencyInjection; if that has not run first, access
     * throws UninitializedPropertyAccessException.
     */
    override fun onInitDataBinding() {
        val viewModelLazy = viewModels<WallpapersViewModel2>()
        val wallpapersViewModel = viewModelLazy.value
        // The repository and premium flag are assigned before loadWallpapers is launched, so they
        // are in place when loading starts.
        wallpapersViewModel.wallpapersRepository = wallpapersRepository
        wallpapersViewModel.isUserPremium = inAppHelper.isUserPremium
        viewModel = viewModelLazy.value
        viewBinding.viewModel = this@WallpapersFragment.viewModel

        val categoryId = getCategoryArgs().categoryId
        this@WallpapersFragment.viewModel.viewModelScope.launch {
            this@WallpapersFragment.viewModel.loadWallpapers(categoryId)
        }
        val categoryLockFlow = this@WallpapersFragment.viewModel.wallpapersRepository.isCategoryLockedLiveData(categoryId)
        val isAddedCheck =  categoryLockFlow
        this@WallpapersFragment.viewModel.categoryLockedLiveData = isAddedCheck

        viewAdapter = SearchListAdapter2(
            requireContext(),
            this@WallpapersFragment.viewModel,
            adsManager,
            remoteConfigHelper
        )
        // Scroll state is restored only once the adapter has items, so a saved position survives
        // the asynchronous load instead of being applied to an empty list.
        viewAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)

        linearLayoutManager = LinearLayoutManager(context)
        viewBinding.includeWallpapersList.wallpapersList.addItemDecoration(
            SpacingItemDecoration(
                resources.getDimensionPixelSize(R.dimen.config_item_list_margin),
                1
            )
        )

        // The cast assumes the list keeps a SimpleItemAnimator (the default DefaultItemAnimator is
        // one); turning off change animations stops rows from flashing when they are rebound.
        viewBinding.includeWallpapersList.wallpapersList.apply {
            adapter = viewAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    fun showGoPremiumDialog() {
        val numberOfItems = this.getCategoryArgs().numberOfWallpapers
        val categoryName = this.getCategoryArgs().categoryName

        // This resource uses single-brace placeholders while category_1_success_msg uses double
        // braces. With numberOfWallpapers 24, "{ITEM_NUMBER}" becomes "24".
        val dialogLabel = requireContext().resources.getString(R.string.unlock_popup_text)
            .replace("{CATEGORY_NAME}", categoryName)
            .replace("{ITEM_NUMBER}", numberOfItems.toString())

        val dialogFragment =
            if (remoteConfigHelper.isFullscreenPremiumEnabled()) {
                FullscreenPremiumDialogFragment()
            } else {
                RewardedPremiumDialog()
            }

        // Bundle keys are plain strings, so renaming one here is not checked against the dialog
        // that reads it.
        val args = Bundle().apply {
            putString("dialogLabel", dialogLabel)
            putString("categoryImage", this@WallpapersFragment.getCategoryArgs().categoryImageUrl)
        }
        dialogFragment.arguments = args
        dialogFragment.show(childFragmentManager, "GoPremium")
    }

    fun showCategoryUnlockedDialog() {
        val categoryName = this.getCategoryArgs().categoryName

        val dialogLabel = requireActivity().resources.getString(R.string.category_1_success_msg)
            .replace("{{CATEGORY_NAME}}", categoryName)
        val dialogFragment = CategoryUnlockedDialogFragment()
        val args = Bundle().apply {
            // The formatted success message goes under the key "categoryName", not the raw
            // category name.
            putString("categoryName", dialogLabel)
            putString("categoryImage", this@WallpapersFragment.getCategoryArgs().categoryImageUrl)
        }
        dialogFragment.arguments = args
        dialogFragment.show(childFragmentManager, "CategoryUnlockedDialog")

        viewModelDelegate.value.liveEvent3.j(CategoryUnlockedEvent)
    }

    /**
     * Every field read in onInitDataBinding and onViewCreated is assigned here.
     */
    override fun onInitDependencyInjection() {
        val component = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        rewordedInterstitialHelper = component.rewordedInterstitialHelper()
        rewordedVideoManager = component.rewordedVideoManager()
        adsManager = component.adsManager()
        appEventsHelper = component.appEventsHelper()
        inAppHelper = component.inAppHelper()
        wallpapersRepository = component.wallpapersRepository()
        remoteConfigHelper = component.remoteConfigHelper()
    }

    /**
     * navArgs resolves lazily from the fragment arguments and throws IllegalStateException if
     * there are none.
     */
    fun getCategoryArgs(): WallpapersFragmentArgs {
        return categoryArgsDelegate.value
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to this screen posts the state and logs a screen view
        // again.
        SharedUiState.stateLiveData.j(SuccessState)

        appEventsHelper.recordScreenView(ScreenName.Wallpapers_GridList_Scr)
    }

    override fun onStart() {
        super.onStart()

        adsManager.loadContentListAds(NativeAdPlacement.item_list)
        adsManager.loadBoxViewAds(NativeAdPlacement.box_item_view)

        adsManager.loadBottomNativeAd()
        adsManager.loadBannerAds()
        // Ads are requested on every start, and the rewarded interstitial state is reset each
        // time.
        adsManager.resetRewardedInterstitial()
    }

    /**
     * The button shows only while an interstitial is loaded and not yet shown. The
     * isUnlockSingleEnabled check at the end overrides every branch. INVISIBLE keeps the button's
     * space in the layout.
     */
    fun refreshUnlockButtonForLockType() {
        if (lockType == CategoryLockTypeEnum.FREE.getValue()) {
            // Free category: hide unlock buttons
            viewBinding.apply {
                mlUnlockButton.visibility = View.INVISIBLE
                adLabelForUnlockBtn.visibility = View.INVISIBLE
            }
            setListTopPadding(false)
        } else if (lockType == CategoryLockTypeEnum.VIDEO_LOCK.getValue()) {
            // Refresh Video ad button
            if (!interstitialShown && interstitialLoaded) {
                viewBinding.mlUnlockButton.visibility = View.VISIBLE
                if (remoteConfigHelper.isAdLabelHidden()) {
                    viewBinding.adLabelForUnlockBtn.visibility = View.INVISIBLE
                } else {
                    viewBinding.adLabelForUnlockBtn.visibility = View.VISIBLE
                }
                setListTopPadding(true)
            } else {
                viewBinding.apply {
                    mlUnlockButton.visibility = View.INVISIBLE
                    adLabelForUnlockBtn.visibility = View.INVISIBLE
                }
                setListTopPadding(false)
            }
        } else if (lockType == CategoryLockTypeEnum.PREMIUM.getValue()) {
            // Refresh Premium button
            if (!interstitialShown && interstitialLoaded) {
                viewBinding.mlUnlockButton.visibility = View.VISIBLE
                viewBinding.adLabelForUnlockBtn.visibility = View.INVISIBLE
            } else {
                viewBinding.apply {
                    mlUnlockButton.visibility = View.INVISIBLE
                    adLabelForUnlockBtn.visibility = View.INVISIBLE
                }
                setListTopPadding(false)
            }
            setListTopPadding(true)
        }

        // Unlock button turned off by remote config
        if (remoteConfigHelper.isUnlockSingleEnabled()) {
            viewBinding.apply() {
                mlUnlockButton.visibility = View.INVISIBLE
                adLabelForUnlockBtn.visibility = View.INVISIBLE
            }
            setListTopPadding(false)
        }
    }

    /**
     * Unlike refreshUnlockButtonForLockType, this ignores the interstitial flags. VIDEO_LOCK
     * leaves button visibility and padding untouched, and any unmatched lock type shows the button
     * with a top padding.
     */
    fun refreshUnlockButtonState() {
        if (lockType == CategoryLockTypeEnum.FREE.getValue()) {
            // Free category: hide unlock buttons
            viewBinding.apply() {
                mlUnlockButton.visibility = View.INVISIBLE
                adLabelForUnlockBtn.visibility = View.INVISIBLE
            }
            setListTopPadding(false)
        } else if (lockType == CategoryLockTypeEnum.VIDEO_LOCK.getValue()) {
            // Refresh Video ad button
            viewBinding.mlUnlockButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            if (remoteConfigHelper.isAdLabelHidden()) {
                viewBinding.adLabelForUnlockBtn.visibility = View.INVISIBLE
            } else {
                viewBinding.adLabelForUnlockBtn.visibility = View.VISIBLE
            }
        } else if (lockType == CategoryLockTypeEnum.PREMIUM.getValue()) {
            // Refresh Premium button
            viewBinding.mlUnlockButton.visibility = View.VISIBLE
            viewBinding.adLabelForUnlockBtn.visibility = View.INVISIBLE
        } else {
            viewBinding.mlUnlockButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            viewBinding.mlUnlockButton.visibility = View.VISIBLE
            if (remoteConfigHelper.isAdLabelHidden()) {
                viewBinding.adLabelForUnlockBtn.visibility = View.INVISIBLE
            } else {
                viewBinding.adLabelForUnlockBtn.visibility = View.VISIBLE
            }
            setListTopPadding(true)
        }

        // Unlock button turned off by remote config
        if (remoteConfigHelper.isUnlockSingleEnabled()) {
            viewBinding.apply() {
                mlUnlockButton.visibility = View.INVISIBLE
                adLabelForUnlockBtn.visibility = View.INVISIBLE
            }
            setListTopPadding(false)
        }
    }

    /**
     * The list gets 28 dp of top padding when the unlock button is visible and none when it is
     * hidden. With fullscreen premium disabled, the ad label is always hidden, even if the caller
     * just made it visible.
     */
    fun setListTopPadding(topPadding: Boolean) {
        if (!remoteConfigHelper.isFullscreenPremiumEnabled())
            viewBinding.adLabelForUnlockBtn.visibility = View.INVISIBLE

        if (topPadding) {
            viewBinding.includeWallpapersList.wallpapersList.setPadding(0, AppUtils.dpToPx(28), 0, 0)
        } else {
            viewBinding.includeWallpapersList.wallpapersList.setPadding(0, 0, 0, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent only on first creation, not when the view is restored after a configuration change.
        if (savedInstanceState == null)
            appEventsHelper.logEvent(listOf(AnalyticsProvider.Firebase) , false , "path_list")

        val oldMenuType = PopUpMenu.currentMenuType
        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST

        // The flag lives on the fragment instance, so a view recreated from the back stack does
        // not log the category again; process death resets it.
        if (!categoryLogged) {
            appEventsHelper.logCategoryOpened(getCategoryArgs().categoryId)
            categoryLogged = true
        }

        requireView().let {
            L_2.p(it, 100f)
        }

        observe(adsManager.adEventLiveData, WallpapersEventHandler(this, 0))

        observe(this@WallpapersFragment.viewModel.wallpaperEvents, FragmentReference(this, 1))

        observe(this@WallpapersFragment.viewModel.wallpapers, FragmentReference(this, 2))

        // observing premium status
        observe(this@WallpapersFragment.viewModel.isUserPremium, FragmentReference(this, 3))

        // observing the category's lock type
        observe(
            viewModel.wallpapersRepository.getCategoryLockType(getCategoryArgs().categoryId),
            FragmentReference(this, 4)
        )

        observe(adsManager.adStateLiveData, FragmentReference(this, 5))

        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        rewordedVideoManager.status.f(viewLifecycleOwner, RewardedVideoObserver(this, 3))

        observe(rewordedInterstitialHelper.eventsBuffer, WallpapersEventHandler(this, 1))

        // Sets an initial button state from the default lockType of 1 before the lock type
        // observer delivers a value.
        refreshUnlockButtonState()

        // Unlock dialog button click
        viewBinding.mlUnlockButton.setOnClickListener(ClickHandler(this, 3))

        // Sets Header
        viewBinding.headerCategoryName.text = this.getCategoryArgs().categoryName
        val categoryUrl = this.getCategoryArgs().categoryImageUrl
        val colorHeight = this.getCategoryArgs().headerBackgroundColor
        // Color.parseColor accepts only "#RRGGBB", "#AARRGGBB" or a known color name, and throws
        // IllegalArgumentException otherwise.
        viewBinding.mlHeaderColor.setBackgroundColor(Color.parseColor(colorHeight))
        viewBinding.mlHeader.setBackgroundColor(Color.parseColor(colorHeight))
        viewBinding.imageUrl = categoryUrl
        // Applies imageUrl now instead of on the next frame.
        viewBinding.executePendingBindings()

        // Tied to viewLifecycleOwner, so the callback is removed with the view and does not pile
        // up when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressedHandler(this, 4))

        if (savedInstanceState == null) {
            rewordedInterstitialHelper.pendingShow = true
            if (rewordedInterstitialHelper.pendingShow) {
                rewordedInterstitialHelper.pendingShow = false
            }
        }
    }
}
