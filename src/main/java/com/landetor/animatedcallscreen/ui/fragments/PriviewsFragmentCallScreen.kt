/*
 * Shows one category's call screens in a scrolling list with native and banner ads, under a
 * coloured header whose unlock button depends on the category's lock state.
 * onInitDependencyInjection pulls the ad, analytics, rewarded-video and remote-config helpers from
 * the Hilt entry point, and onInitDataBinding builds the view model, starts loading the call
 * screens and attaches the adapter to the list. The adapter takes adsManager and
 * remoteConfigHelper, so both must already be set when data binding runs. onViewCreated then
 * subscribes to the ad, premium, lock-type and unlock streams, and each of them calls
 * setHeaderLockState. setHeaderLockState reads the shared fields headerLockType,
 * isCategoryUnlocked and isRewardedVideoWatched.
 */
package com.landetor.animatedcallscreen.ui.fragments

import com.landetor.common.ui.extensions.observe
import com.landetor.animatedcallscreen.ui.adapter.CallScreensListAdapter
import app.callscreen.categories.CallScreenFragmentRef
import app.callscreen.categories.FragmentCallbackReference
import com.landetor.core.ads.AdsManager
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.fragment.app.DialogFragment
import com.landetor.common.ui.base.BaseFragment
import app.callscreen.categories.PreviewsFragmentCallScreenArgs
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.databinding.FragmentPriviewsCallscreenBinding
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import app.common.AppUtils
import dagger.hilt.EntryPoints
import decoration.SpacingItemDecoration
import com.landetor.common.ui.universal.fragments.DialogCategoryUnlocked as CategoryUnlockedDialogFragment
import com.landetor.common.ui.universal.fragments.DialogGoPremiumNoPreCache as FullscreenPremiumDialogFragment
import com.landetor.common.ui.universal.fragments.DialogGoPremium as RewardedPremiumDialog
import com.landetor.classes.di.DynamicModuleDependencies
import kotlinx.coroutines.launch
import com.landetor.core.ads.nativeads.interfaces.NativeAdPlacement
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.ads.video.RewordedVideoManager
import app.state.SharedUiState
import app.state.SuccessState
import com.landetor.core.ads_admob.video.RewordedInterstitialHelper
import callscreen.viewmodel.CallScreensByIdLoader
import callscreen.viewmodel.CategoryListViewModel

class PriviewsFragmentCallScreen :
    BaseFragment<FragmentPriviewsCallscreenBinding, CategoryListViewModel>(R.layout.fragment_priviews_callscreen) {

  /**
   * Sets up the view model before anything observes it; onViewCreated later dereferences
   * premiumState and selectedCategory with !!, so both must be assigned here.
   */
  override fun onInitDataBinding() {
    val categoryListViewModel: CategoryListViewModel by viewModels()
    viewModel = categoryListViewModel
      .apply {
        // The repository and the premium stream come from the app-wide Hilt entry point rather
        // than from constructor injection.
        val appEntryPoint = EntryPoints.get(
          requireActivity().applicationContext.applicationContext,
          DynamicModuleDependencies::class.java
        )
        callScreensRepository = appEntryPoint.callScreenRepository()
        premiumState = appEntryPoint.inAppHelper().isUserPremium
        val categoryId = args.category.categoryID
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared
        // rather than when the view is destroyed.
        viewModelScope.launch {
          CallScreensByIdLoader(this@apply, categoryId).load()
        }
        selectedCategory = callScreensRepository.isCategoryLocked(categoryId)
      }
    viewBinding.viewModel = viewModel
    viewAdapter = CallScreensListAdapter(
      requireContext(),
      viewModel, adsManager, remoteConfigHelper
      ).apply {
        // Holds back restoring the saved scroll position until the adapter has items, since the
        // list fills asynchronously after the load.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
      }
    linearLayoutManager = LinearLayoutManager(context)


    viewBinding.includeCallscreenList.callscreenList.run {
      val spacing = this@PriviewsFragmentCallScreen.resources.getDimensionPixelSize(R.dimen.callscreen_grid_margin)
      addItemDecoration(SpacingItemDecoration(spacing,1))
      adapter = viewAdapter
      layoutManager = linearLayoutManager

      (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

  }

  /**
   * Fills the double-brace {{CATEGORY_NAME}} placeholder, so a category named "Neon" gives the
   * unlocked message with "Neon" in place of the token.
   */
  fun fireCategoryUnlockedDialog(){
    val categoryUnlockedString =
      requireActivity().resources.getString(R.string.category_unlocked).replace("{{CATEGORY_NAME}}",args.category.name)
    val dialogFragment = CategoryUnlockedDialogFragment()
    val bundle = Bundle()
    bundle.putString("categoryName", categoryUnlockedString)
    bundle.putString("categoryImage", args.category.image_url)
    dialogFragment.arguments = bundle
    // Shown through childFragmentManager, so the dialog is owned by this fragment rather than the
    // activity.
    dialogFragment.show(childFragmentManager,"CategoryUnlockedDialog")
  }

  /**
   * Uses single-brace placeholders, unlike the unlocked dialog; for "Neon" with 12 call screens,
   * {CATEGORY_NAME} becomes "Neon" and {ITEM_NUMBER} becomes "12".
   */
  fun fireGoPremiumDialog() {
    val goPremiumString = requireContext().resources.getString(R.string.go_premium_for)
      .replace("{CATEGORY_NAME}", args.category.name)
      .replace("{ITEM_NUMBER}", args.category.number_of_callscreens.toString())


    // Remote config picks the dialog class, but both receive the same label and image arguments.
    val dialogFragment: DialogFragment =
       if (remoteConfigHelper.isFullscreenPremiumEnabled())
        FullscreenPremiumDialogFragment()
      else
        RewardedPremiumDialog()

    val bundle = Bundle()
    bundle.putString("dialogLabel", goPremiumString)
    bundle.putString("categoryImage", args.category.image_url)
    dialogFragment.arguments = bundle
    dialogFragment.show(childFragmentManager, "GoPremium")

  }


  /**
   * Navigation arguments are read lazily on first access, which is after the fragment's arguments
   * are attached.
   */
  private val args: PreviewsFragmentCallScreenArgs by navArgs()

  /**
   * Fills the lateinit helper fields that every later lifecycle method depends on.
   */
  override fun onInitDependencyInjection() {
    val appComponent = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
    rewordedInterstitialHelper = appComponent.rewordedInterstitialHelper()
    rewordedVideoManager = appComponent.rewordedVideoManager()
    adsManager = appComponent.adsManager()
    appEventsHelper = appComponent.appEventsHelper()

    appComponent.inAppHelper()
    appComponent.callScreenRepository()
    remoteConfigHelper = appComponent.remoteConfigHelper()

  }

  /**
   * The lock type decides the unlock button and ad label; VIDEO_LOCK and PREMIUM hide them once
   * the video was watched or the category was unlocked, and any unrecognised value falls to the
   * else branch, which behaves like a locked video category.
   */
  fun setHeaderLockState() {
    when (headerLockType) {
      CategoryLockTypeEnum.FREE.value -> {
        viewBinding.mlUnlockButton.visibility = View.INVISIBLE
        viewBinding.adLabelForUnlockBtn.visibility = View.INVISIBLE
        setMotionLayoutWithUnlockButton(false)
      }

      CategoryLockTypeEnum.VIDEO_LOCK.value -> {
        if (isRewardedVideoWatched || isCategoryUnlocked) {
          viewBinding.mlUnlockButton.visibility = View.INVISIBLE
          viewBinding.adLabelForUnlockBtn.visibility = View.INVISIBLE
          setMotionLayoutWithUnlockButton(false)
        } else {
          // Clears any icons from the button so only its text shows for the video unlock.
          viewBinding.mlUnlockButton.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            null,
            null
          )
          viewBinding.mlUnlockButton.visibility = View.VISIBLE
          // Remote config can hide the ad label even while the unlock button is visible.
          if (remoteConfigHelper.isAdLabelHidden()) viewBinding.adLabelForUnlockBtn.visibility = View.INVISIBLE else viewBinding.adLabelForUnlockBtn.visibility = View.VISIBLE
          setMotionLayoutWithUnlockButton(true)
        }
      }

      CategoryLockTypeEnum.PREMIUM.value -> {
        if (isRewardedVideoWatched || isCategoryUnlocked) {
          viewBinding.mlUnlockButton.visibility = View.INVISIBLE
          viewBinding.adLabelForUnlockBtn.visibility = View.INVISIBLE
          setMotionLayoutWithUnlockButton(false)
        } else {
          viewBinding.mlUnlockButton.visibility = View.VISIBLE
          // A premium lock never shows the ad label, because it is unlocked by purchase rather
          // than by an ad.
          viewBinding.adLabelForUnlockBtn.visibility = View.INVISIBLE
          setMotionLayoutWithUnlockButton(true)
        }
      }

      else -> {
        viewBinding.mlUnlockButton.setCompoundDrawablesWithIntrinsicBounds(
          null,
          null,
          null,
          null
        )
        viewBinding.mlUnlockButton.visibility = View.VISIBLE
        if (remoteConfigHelper.isAdLabelHidden()) viewBinding.adLabelForUnlockBtn.visibility = View.INVISIBLE else viewBinding.adLabelForUnlockBtn.visibility = View.VISIBLE

        setMotionLayoutWithUnlockButton(true)
      }
    }

    // Checked after the when, so this configuration hides the button whatever the lock type.
    if (remoteConfigHelper.adsOnContentUnlockConfiguration.onSingleItem) {
      viewBinding.mlUnlockButton.visibility = View.INVISIBLE
      viewBinding.adLabelForUnlockBtn.visibility = View.INVISIBLE
      setMotionLayoutWithUnlockButton(false)
    }
  }

  /**
   * Hides the ad label whenever fullscreen premium is disabled, which overrides the visibility the
   * caller set just before; true reserves 28 dp of top padding on the list for the button, and
   * false removes it.
   */
  fun setMotionLayoutWithUnlockButton(state: Boolean) {

    if (!remoteConfigHelper.isFullscreenPremiumEnabled()) viewBinding.adLabelForUnlockBtn.visibility = View.INVISIBLE
    if (state)
      viewBinding.includeCallscreenList.callscreenList.setPadding(
        0,
        (AppUtils.dpToPx(28)),
        0,
        0
      )
    else
      viewBinding.includeCallscreenList.callscreenList.setPadding(
        0,
        0,
        0,
        0
      )
  }

  override fun onResume() {
    super.onResume()
    // Resets the shared UI state on every resume, not only the first one.
    SharedUiState.stateLiveData.value = SuccessState.INSTANCE
    appEventsHelper.recordScreenView(ScreenName.CallSreen_GridList_Scr)
  }

  override fun onStart() {
    super.onStart()
    // Registers the ad placements and starts loading the banner and rewarded interstitial on every
    // start, including returning from the background.
    adsManager.addListItemAds(NativeAdPlacement.item_list)
    adsManager.addBoxViewListAds(NativeAdPlacement.box_item_view)
    adsManager.addFixBottomAd()
    adsManager.loadBottomBannerAd()
    adsManager.loadRewordedInterstitial()
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Logged only on the first creation, not when the fragment is rebuilt from saved state.
    if (savedInstanceState == null) {
      appEventsHelper.logEvent(
        listOf(
          AnalyticsProvider.Firebase
        ),
        false,
        "path_list"
      )
    }

    PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST

    // The flag is a fragment field, so it survives view recreation on the same instance, such as
    // returning from the back stack, and the open event is logged once per instance.
    if (!hasTrackedCategory) {
      appEventsHelper.logCategoryOpened(args.category.categoryID)
      hasTrackedCategory = true
    }

    // Raise this view above its siblings
    ViewCompat.setTranslationZ(requireView(), 100f)

    // currentCatId must be set before the lock-type subscription below, which reads it.
    currentCatId = args.category.categoryID
    // Starts from the navigation argument; only the selectedCategory stream below can later change
    // it, and only to true.
    isCategoryUnlocked = args.category.isCategoryUnlocked

    observe(adsManager.bannerAdStateChanges) {
      setHeaderLockState()
    }

    // The category's call screens in rows of three with the list ads, and a tapped call screen.
    observe(viewModel.callScreens, FragmentCallbackReference(this, 25))
    observe(viewModel.itemEvents, FragmentCallbackReference(this, 26))

    // Premium changes recompute the header with the current field values.
    observe(viewModel.premiumState!!) {
      setHeaderLockState()
    }

    // Null emissions are ignored, so headerLockType keeps its previous value, starting from its
    // default of 1.
    observe(viewModel.callScreensRepository.getCategoryLockType(currentCatId)) { headerLockType ->
      if (headerLockType != null) {
        this@PriviewsFragmentCallScreen.headerLockType = headerLockType
        setHeaderLockState()

      }
    }

    // Only a true value changes state; false does not re-lock a category that is already marked
    // unlocked.
    observe(viewModel.selectedCategory!!) { unlockedCategory ->

      if (unlockedCategory == null)
        return@observe

      if (unlockedCategory == true) {
        isCategoryUnlocked = true
        setHeaderLockState()
      }
    }

    observe(adsManager.nativeAdStateChanges) {
      // Any native ad change redraws the whole list, so cells holding ads pick up newly loaded
      // content.
      viewAdapter.notifyDataSetChanged()
    }

    observe(rewordedVideoManager.videoAdState, CallScreenFragmentRef(this, 1))

    observe(rewordedInterstitialHelper.videoAdState, CallScreenFragmentRef(this, 2))

    viewBinding.mlUnlockButton.setOnClickListener {
      // PREMIUM opens the go-premium dialog, and every other lock type starts a rewarded video.
      if (headerLockType == CategoryLockTypeEnum.PREMIUM.value) {
        fireGoPremiumDialog()
      } else {
        rewordedVideoManager.showRewordedVideoAd()
      }
    }



    // Back always navigates up; the callback is tied to viewLifecycleOwner, so it is removed when
    // the view is destroyed.
    val callback = object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        findNavController().navigateUp()
      }
    }
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

    viewBinding.headerCategoryName.text = args.category.name

    val headerImageRes = args.category.image_url
    val categoryColor = args.category.category_color
    // Color.parseColor throws IllegalArgumentException if the category colour string cannot be
    // parsed.
    viewBinding.mlHeaderColor.setBackgroundColor(
      Color.parseColor(categoryColor)
    )
    viewBinding.mlHeader.setBackgroundColor(
      Color.parseColor(categoryColor)
    )

    viewBinding.apply {
      imageUrl = headerImageRes
      // Applies the image URL binding at once instead of on the next frame.
      executePendingBindings()
    }

  }

  lateinit var viewAdapter: CallScreensListAdapter
  lateinit var linearLayoutManager: LinearLayoutManager
  lateinit var currentCatId: String
  var isCategoryUnlocked = false
  var isRewardedVideoWatched = false
  /**
   * Compared with CategoryLockTypeEnum values in setHeaderLockState and the click handler.
   */
  var headerLockType = 1
  var hasTrackedCategory = false

  /**
   * Assigned in onInitDependencyInjection and used from onInitDataBinding onward.
   */
  lateinit var adsManager: AdsManager
  lateinit var remoteConfigHelper: RemoteConfigHelper

  lateinit var appEventsHelper: AppEventsHelper

  lateinit var rewordedVideoManager: RewordedVideoManager

  lateinit var rewordedInterstitialHelper: RewordedInterstitialHelper

}
