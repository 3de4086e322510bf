/*
 * Shows one live-wallpaper category as a list of rows of up to three wallpapers, with native ad
 * items placed among them and an in-app offer item at the end, under a header whose unlock button
 * follows the category's lock state. onInitDependencyInjection pulls the services from a Hilt
 * entry point, and onInitDataBinding needs those fields to build the view model and the list
 * adapter. onViewCreated then subscribes to the view model, the ads manager and both rewarded-ad
 * managers. The header depends on three shared fields: lockType, categoryUnlocked and premiumUser.
 * Each observer updates one of them and calls setHeaderLockState to redraw, while unlockCategory
 * sends a tap on the button to an ad, a dialog or an in-app offer.
 */
package com.landetor.livewallpaper.ui.fragment

import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.navigation.NavigationState
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import analytics2.AppEventType
import com.landetor.core.events.AppEventsHelper.ParameterObject
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.core.inapp.billing.InAppHelper
import app.common.AppUtils
import com.landetor.common.ui.extensions.observe
import androidx.navigation.fragment.findNavController
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.common.ui.universal.fragments.DialogCategoryUnlocked as CategoryUnlockedDialogFragment
import com.landetor.common.ui.universal.fragments.DialogGoPremium
import app.state.SharedUiState
import app.state.SuccessState
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents.ActivateGlobalInappOffer as ActivateGlobalInappOfferEvent
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents.RWIVideoDialog as RWIVideoDialogEvent
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.mutableadtype.BoxViewItemsInterface
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface
import com.landetor.core.ads.nativeads.interfaces.NativeAdPlacement
import com.landetor.common.ui.base.BaseFragment
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.core.ads.nativeads.NativeStateChanges
import com.landetor.core.ads.video.RewordedVideoManager
import com.landetor.core.ads.video.RewordedVideoState
import com.landetor.core.ads_admob.video.RwInterstitialVideoState
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.dynamic_features.live_wallpapers.database.repository.LiveWallpaperRepository
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.LiveWallpaperItem
import com.landetor.core.inapp.IapPlacement
import decoration.SpacingItemDecoration
import com.landetor.livewallpaper.R
import com.landetor.livewallpaper.databinding.FragmentLiveWallpapersBinding
import com.landetor.livewallpaper.ui.adapter.LiveWallpaperTrio
import com.landetor.livewallpaper.ui.adapter.LiveWallpapersListAdapter
import com.landetor.livewallpaper.ui.interfaces.LiveWallpaperInterfaces
import com.landetor.livewallpaper.ui.viewevents.LiveWallpaperListViewEvent
import com.landetor.livewallpaper.ui.viewmodel.LiveWallpapersViewModel
import com.landetor.core.ads_admob.video.RewordedInterstitialHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * viewModel is stored by BaseFragment as the list interface type; it is assigned in
 * onInitDataBinding and cast to LiveWallpapersViewModel wherever its LiveData or update methods
 * are needed, so that cast relies on onInitDataBinding having run.
 */
class LiveWallpapersFragment :
    BaseFragment<FragmentLiveWallpapersBinding, LiveWallpaperInterfaces.LiveWallpaperListViewModel>(
        R.layout.fragment_live_wallpapers
    ) {

    /**
     * These service fields are filled only in onInitDependencyInjection; reading any of them
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var adsManager: AdsManager
    private lateinit var rewordedInterstitialHelper: RewordedInterstitialHelper
    private lateinit var rewordedVideoManager: RewordedVideoManager
    private lateinit var appEventsHelper: AnalyticsTracker
    /**
     * The layout manager and adapter are created in onInitDataBinding and must exist before the
     * list observers in onViewCreated fire.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var viewAdapter: LiveWallpapersListAdapter
    private lateinit var inAppHelper: InAppHelper

    /**
     * Kept on the fragment instance rather than the view, so recreating the view while the
     * fragment stays alive does not log the category-opened event again.
     */
    private var catOpenedEventFired: Boolean = false
    /**
     * Set only when the view is first created and cleared at the start of
     * CheckRewardedInterstitialAutoActivation, so each first creation posts the
     * rewarded-interstitial offer at most once.
     */
    private var autoActivationPending = false
    lateinit var remoteConfigHelper: RemoteConfigHelper
    /**
     * Adapter position refreshed when the premium state changes; nothing in this class reassigns
     * it, so it stays 0.
     */
    private var inappListItemPosition = 0

    private val args: LiveWallpapersFragmentArgs by navArgs()
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()
    /**
     * Holds the wallpaper count as text for the go-premium label; it stays empty until the first
     * list arrives.
     */
    private var numOfItemsLabel: String = ""
    /**
     * Compared against CategoryLockTypeEnum values; the starting value holds until
     * getCategoryLockType emits a non-null type.
     */
    private var lockType = 1

    var premiumUser = false
    /**
     * Seeded from the navigation argument in onViewCreated, then replaced by whatever value
     * isCategoryLocked delivers.
     */
    private var categoryUnlocked = false

    /**
     * Set from args in onViewCreated before any observer or unlock path reads it.
     */
    private lateinit var currentCatId: String

    lateinit var wallpapersRepository: LiveWallpaperRepository

    /**
     * Ignores the payload and rebinds every content-list or box-view ad row in the current list,
     * leaving the wallpaper rows untouched.
     */
    private fun nativeAdStateChanges(nativeAdStateChanges: NativeStateChanges) {
        viewAdapter.currentList.forEachIndexed { index, item ->
            if (item is ContentListItemsInterface || item is BoxViewItemsInterface) {
                viewAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Groups the wallpapers into rows of three, inserts the ad items at their requested indices,
     * appends the offer item and submits the list. For example, 7 wallpapers give rows [0,1,2],
     * [3,4,5] and [6], with lw2 and lw3 of the last row left unset. An empty list gives no rows,
     * so no ad fits and only the offer item is submitted.
     */
    private fun onWallpapersListChange(listOfWallpapers: List<LiveWallpaperItem>) {
        val listOfWallpapersTrio = ArrayList<LiveWallpaperTrio>()
        val finalListOfWallpapers = mutableListOf<Any?>()
        numOfItemsLabel = listOfWallpapers.size.toString()
        // Starts each row at index 0, 3, 6 and so on; the inner loop fills up to three slots from
        // that start.
        for (wallpaper in listOfWallpapers.indices step 3) {
            val lWallpaperTrio = LiveWallpaperTrio()
            for (i in 0..2) {
                // Stops filling the row once the source list runs out, so only the last row can be
                // partial.
                if (listOfWallpapers.size > (wallpaper + i)) {
                    when (i) {
                        0 -> lWallpaperTrio.lw1 =
                            listOfWallpapers[wallpaper + i]
                        1 -> lWallpaperTrio.lw2 =
                            listOfWallpapers[wallpaper + i]
                        2 -> lWallpaperTrio.lw3 =
                            listOfWallpapers[wallpaper + i]
                    }
                } else {
                    break
                }
            }
            listOfWallpapersTrio.add(lWallpaperTrio)
        }

        finalListOfWallpapers.addAll(listOfWallpapersTrio) //Add list to final List
        //Insert content list ads at their slots
        adsManager.ReturnAllContentListItemAds().forEach {
            // Each ad goes in at its index only if that index is below the list's current size,
            // and every insertion shifts later items. With 3 rows, an ad at position 2 lands
            // before the third row, while an ad at position 3 is skipped. Content-list ads are
            // inserted before box-view ads, so box positions count the content ads already added.
            if (finalListOfWallpapers.size > it.getPositionInList()) {
                finalListOfWallpapers.add(it.getPositionInList(), it)
            }
        }
        //Insert box view ads at their slots
        adsManager.ReturnAllBoxViewAdItems().forEach {
            if (finalListOfWallpapers.size > it.getPositionInList()) {
                // Box-view ads need the remote switch as well as a fitting position.
                if (remoteConfigHelper.adsOnBoxViewConfiguration.isEnabled) {
                    finalListOfWallpapers.add(it.getPositionInList(), it)
                }
            }
        }

        // The offer item is always the last entry, even when the list holds no wallpapers.
        finalListOfWallpapers.add(HorizontalInappOfferInList)

        viewAdapter.submitList(finalListOfWallpapers)
        // Re-run so the header matches the state once the list is shown.
        setHeaderLockState()
    }

    /**
     * Only OpenSingleWallpaper is handled; every other event type is ignored here.
     */
    private fun onViewEvent(viewEvent: LiveWallpaperListViewEvent) {
        if (viewEvent is LiveWallpaperListViewEvent.OpenSingleWallpaper) {
            appEventsHelper.trackActivation(AppEventType.ACTIVATION_SINGLE_ITEM)
            navigateToSingleWallpaper(viewEvent.wallpaper)
        }
    }


    private fun onCatEngNameReceived(catEngName: String) {
        // The sanitized name is cut to its first 20 characters before building the event key, so a
        // 25-character name keeps only 20 characters in the key.
        var sanEngCatName = AppUtils.sanitizeFileName(catEngName)
        if (sanEngCatName.length > 20) {
            sanEngCatName = sanEngCatName.subSequence(0, 20).toString()
        }
        val eventKey = "live_wllp_${sanEngCatName}_opened"
        appEventsHelper.logEvent(
            listOf(AnalyticsProvider.Firebase),
            false,
            eventKey
        )
    }

    /**
     * Logs the tap with the item id, category id and module name, then tries two navigation
     * actions in turn, each with the same arguments.
     */
    private fun navigateToSingleWallpaper(wallpaper: LiveWallpaperItem) {
        appEventsHelper.logEvent(
            listOf(AnalyticsProvider.Firebase),
            false,
            "ui_single_item_cl",
            ParameterObject(
                "item_id",
                "${wallpaper.id}"
            ),
            ParameterObject(
                "cat_id",
                "${wallpaper.categoryID}"
            ),
            ParameterObject(
                "module_name",
                "live_wallpapers"
            )
        )
        // First attempt uses the global action; any exception is swallowed so the second attempt
        // still runs.
        try {
            val bundle = Bundle()
            bundle.putParcelable(
                "wallpaper",
                wallpaper
            )
            bundle.putInt(
                "singleWallpaperType",
                SingleLiveWallpaperFragment.SingleWallpaperFragType.FROM_CATEGORY.type
            )
            bundle.putString("lastSearchTerm", "")
            findNavController().navigate(
                R.id.action_global_singleLiveWallpaperFragment3,
                bundle,
                null
            )
        } catch (ignored: Exception) {
        }

        // Second attempt uses the direct action from this fragment; a failure here is also
        // swallowed, so a failed navigation leaves the user on this screen with no message.
        try {
            val bundle = Bundle()
            bundle.putParcelable(
                "wallpaper",
                wallpaper
            )
            bundle.putInt(
                "singleWallpaperType",
                SingleLiveWallpaperFragment.SingleWallpaperFragType.FROM_CATEGORY.type
            )
            bundle.putString("lastSearchTerm", "")
            findNavController().navigate(
                R.id.action_liveWallpapersFragment_to_singleLiveWallpaperFragment,
                bundle,
                null
            )
        } catch (ignored: Exception) {
        }
    }


    private fun handleOnBackPressed() {
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed and
        // does not outlive the screen.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Coming from the landing page, back posts a module-level event instead of popping
                // this fragment's back stack.
                if (args.fromLandingPage) {
                    InterFragmentCommunicationModel.navigationBetweenModules.postValue(NavigationUserEvents.GoToLandingPage)
                } else {
                    // The screen-change ad or offer is requested before the pop, while this
                    // fragment is still current.
                    adsManager.showAdOrInAppOfferOnScreenChange()
                    findNavController().popBackStack()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    //----Unlock Category
    private fun CheckRewardedInterstitialAutoActivation() {
        var fireRewardedInterstitial = false
        // Returns at once unless onViewCreated has just armed the flag.
        if (!autoActivationPending) {
            return
        }
        // Cleared before the coroutine starts, so a second call returns early even if the first
        // query has not finished.
        autoActivationPending = false
        //Get Category Details for dialog and lock type
        CoroutineScope(Dispatchers.IO).launch {
            // Category details are read on the IO dispatcher; if the category is not found,
            // nothing is posted.
            val categoryDetails = wallpapersRepository.getCategoryById(
                args.category.id,
                AppUtils.getAppLanguage(requireActivity())
            ) ?: return@launch
            val catLocked =
                wallpapersRepository.isCategoryLockedSimpleBoolean(args.category.id)
            val lockType = categoryDetails.lock_type
            // premiumUser is whatever the isUserPremium observer has set by the time this
            // coroutine runs. The offer is skipped while unlocking is per single item.
            if (!premiumUser && !remoteConfigHelper.adsOnContentUnlockConfiguration.onSingleItem) {
                // Fires only for a video-locked category when the user is not ads-free and
                // isCategoryLockedSimpleBoolean returns false.
                if (lockType == CategoryLockTypeEnum.VIDEO_LOCK.value
                    && !AppUtils.isAdsFree(requireActivity())
                    && !catLocked
                ) {
                    fireRewardedInterstitial = true
                }
                if (fireRewardedInterstitial) {
                    // Fills the {CATEGORY_NAME} and {ITEM_NUMBER} placeholders from the repository
                    // record, not from the navigation argument.
                    val label = requireContext().resources.getString(com.landetor.classes.R.string.unlock_all_category_label)
                        .replace("{CATEGORY_NAME}", categoryDetails.name)
                        .replace(
                            "{ITEM_NUMBER}",
                            categoryDetails.number_of_wallpapers.toString()
                        )
                    val dialogEvent = RWIVideoDialogEvent(label, categoryDetails.image_url)
                    // postValue is used because this runs on an IO thread; the activity-scoped
                    // model delivers the dialog event on the main thread.
                    communicationModel.moduleNavigation.postValue(dialogEvent)
                }
            }
        }
    }

    private fun rewordedVideoStateChanged(rewordedVideoState: RewordedVideoUIStates) {
        // Only the Reworded state acts; loading, failure and other states leave the header as it
        // is.
        if (rewordedVideoState == RewordedVideoUIStates.Reworded) {
            fireCategoryUnlockedDialog()
            val vm = this@LiveWallpapersFragment.viewModel as LiveWallpapersViewModel
            // Marks the category unlocked through the view model, then redraws the header without
            // waiting for the lock observer.
            vm.updateCategoryLockState(currentCatId, false)
            setHeaderLockState()
        }
    }
    //----Unlock Category

    fun categoryLockedReceived(categoryUnlocked: Boolean) {
        // Stores the value exactly as delivered by isCategoryLocked and redraws the header.
        this.categoryUnlocked = categoryUnlocked
        setHeaderLockState()
    }

    fun categoryLockTypeReceived(categoryLockType: Int) {
        lockType = categoryLockType
        setHeaderLockState()
    }

    fun userPremiumStateChanged(userIsPremium: Boolean) {
        premiumUser = userIsPremium
        // Any exception from refreshing the item is swallowed so the header still gets redrawn.
        try {
            viewAdapter.notifyItemChanged(inappListItemPosition)
        } catch (_: Exception) {
        }
        setHeaderLockState()
    }

    private fun fireCategoryUnlockedDialog() {
        // This string resource uses the double-brace {{CATEGORY_NAME}} placeholder, unlike the
        // single-brace one in the go-premium label; each replace must match its own resource.
        val label =
            requireActivity().resources.getString(com.landetor.classes.R.string.category_unlocked_label)
                .replace(
                    "{{CATEGORY_NAME}}",
                    args.category.name
                )
        val dialog = CategoryUnlockedDialogFragment()
        val bundle = Bundle()
        bundle.putString(
            "categoryName",
            label
        )
        bundle.putString("categoryImage", args.category.image_url)
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "CategoryUnlockedDialog")
        // The confetti event goes to the activity-scoped model at the same time the dialog is
        // shown.
        communicationModel.moduleNavigation.postValue(NavigationUserEvents.CategoryUnlockedKonfetti)
    }

    private fun fireGoPremiumDialog() {
        // numOfItemsLabel is empty if no list has arrived yet, so {ITEM_NUMBER} becomes an empty
        // string in that case.
        val label =
            requireContext().resources.getString(com.landetor.classes.R.string.unlock_all_category_label)
                .replace("{CATEGORY_NAME}", args.category.name)
                .replace(
                    "{ITEM_NUMBER}",
                    numOfItemsLabel.toString()
                )
        val dialog = if (remoteConfigHelper.adsOnContentUnlockConfiguration.isEnabled) {
            DialogGoPremium()
        } else {
            DialogGoPremium()
        }
        val bundle = Bundle()
        bundle.putString(
            "dialogLabel",
            label
        )
        bundle.putString("categoryImage", args.category.image_url)
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "GoPremium")
    }

    private fun setCategoryUIDetails() {
        viewBinding.mlUnlockButton.setOnClickListener { unlockCategory() }
        viewBinding.headerCategoryName.text = args.category.name
        val imgUrl = args.category.image_url
        val categoryColor = args.category.category_color
        // category_color must be a string Color.parseColor accepts, such as "#RRGGBB", or this
        // throws IllegalArgumentException while the view is being set up.
        viewBinding.mlHeaderColor.setBackgroundColor(Color.parseColor(categoryColor))
        viewBinding.mlHeader.setBackgroundColor(Color.parseColor(categoryColor))
        viewBinding.imageUrl = imgUrl
        // Applies the image URL binding at once instead of on the next frame.
        viewBinding.executePendingBindings()
    }

    /**
     * FREE hides the button. VIDEO_LOCK and PREMIUM hide it once the user is premium or the
     * category is unlocked, and show it otherwise. Only VIDEO_LOCK can show the ad label, and only
     * when ad unlocking is enabled. Any other lock value shows the button the way VIDEO_LOCK does.
     * The per-item check at the end overrides all of this.
     */
    private fun setHeaderLockState() {
        if (lockType == CategoryLockTypeEnum.FREE.value) {
            viewBinding.mlUnlockButton.visibility = View.INVISIBLE
            viewBinding.adLabelForUnlockBtn.visibility =
                View.INVISIBLE
            setMotionLayoutWithUnlockButton(false)
        } else if (lockType == CategoryLockTypeEnum.VIDEO_LOCK.value) {
            if (premiumUser || categoryUnlocked) {
                viewBinding.mlUnlockButton.visibility = View.INVISIBLE
                viewBinding.adLabelForUnlockBtn.visibility =
                    View.INVISIBLE
                setMotionLayoutWithUnlockButton(false)
            } else {
                // Clears any drawables on the button before it is shown.
                viewBinding.mlUnlockButton.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
                viewBinding.mlUnlockButton.visibility = View.VISIBLE
                if (!remoteConfigHelper.adsOnContentUnlockConfiguration.isEnabled) {
                    viewBinding.adLabelForUnlockBtn.visibility =
                        View.INVISIBLE
                } else {
                    viewBinding.adLabelForUnlockBtn.visibility =
                        View.VISIBLE
                }
                setMotionLayoutWithUnlockButton(true)
            }

        } else if (lockType == CategoryLockTypeEnum.PREMIUM.value) {
            if (premiumUser || categoryUnlocked) {
                viewBinding.mlUnlockButton.visibility = View.INVISIBLE
                viewBinding.adLabelForUnlockBtn.visibility =
                    View.INVISIBLE
                setMotionLayoutWithUnlockButton(false)
            } else {
                // For premium locks the ad label stays hidden, because this path opens an in-app
                // offer rather than an ad.
                viewBinding.mlUnlockButton.visibility = View.VISIBLE
                viewBinding.adLabelForUnlockBtn.visibility =
                    View.INVISIBLE
                setMotionLayoutWithUnlockButton(true)
            }

        } else {
            viewBinding.mlUnlockButton.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
            viewBinding.mlUnlockButton.visibility = View.VISIBLE
            if (!remoteConfigHelper.adsOnContentUnlockConfiguration.isEnabled) {
                viewBinding.adLabelForUnlockBtn.visibility =
                    View.INVISIBLE
            } else {
                viewBinding.adLabelForUnlockBtn.visibility =
                    View.VISIBLE
            }
            setMotionLayoutWithUnlockButton(true)
        }

        // Runs last, so per-item unlocking hides the header button whatever branch ran above. For
        // example, a locked VIDEO_LOCK category with ads enabled first shows the button, then ends
        // hidden with zero list padding.
        if (remoteConfigHelper.adsOnContentUnlockConfiguration.onSingleItem){
            viewBinding.mlUnlockButton.visibility = View.INVISIBLE
            viewBinding.adLabelForUnlockBtn.visibility = View.INVISIBLE
            setMotionLayoutWithUnlockButton(false)
        }
    }

    /**
     * Hides the ad label whenever ad unlocking is disabled, whatever the caller set. It also
     * reserves 28dp of top padding on the list only while the unlock button is visible.
     */
    private fun setMotionLayoutWithUnlockButton(locked: Boolean) {
        if (!remoteConfigHelper.adsOnContentUnlockConfiguration.isEnabled) {
            viewBinding.adLabelForUnlockBtn.visibility =
                View.INVISIBLE
        }
        if (locked) {
            viewBinding.includeLiveWallpapersList.liveWallpapersList.setPadding(0,
                AppUtils.dpToPx(28), 0, 0)
        } else {
            viewBinding.includeLiveWallpapersList.liveWallpapersList.setPadding(0, 0, 0, 0)
        }
    }

    private fun unlockCategory() {
        // Per-item unlocking takes priority over the lock type and always opens the go-premium
        // dialog.
        if (remoteConfigHelper.adsOnContentUnlockConfiguration.onSingleItem){
            fireGoPremiumDialog()
        } else if (lockType == CategoryLockTypeEnum.FREE.value) {
            //Do Nothing here
        } else if (lockType == CategoryLockTypeEnum.VIDEO_LOCK.value) {
            if (!remoteConfigHelper.adsOnContentUnlockConfiguration.isEnabled) {
                fireGoPremiumDialog()
            } else {
                if (!!remoteConfigHelper.adsOnContentUnlockConfiguration.isEnabled) {
                    // The rewarded video is shown only when it is loaded and allowed; otherwise
                    // the go-premium dialog is the fallback. A completed video is handled by
                    // rewordedVideoStateChanged.
                    if (rewordedVideoManager.currentRewradedVideoState == RewordedVideoState.Loaded) {
                        if (rewordedVideoManager.isRewardedVideoAllowed()){
                            rewordedVideoManager.showRewordedVideoAd()
                        } else {
                            fireGoPremiumDialog()
                        }
                    } else {
                        fireGoPremiumDialog()
                    }
                } else {
                    fireGoPremiumDialog()
                }
            }
        } else if (lockType == CategoryLockTypeEnum.PREMIUM.value) {
            // Premium locks go through the global in-app offer with the UNLOCK_CAT placement
            // instead of a local dialog.
            val event = ActivateGlobalInappOfferEvent(IapPlacement.UNLOCK_CAT)
            InterFragmentCommunicationModel.navigationBetweenModules.postValue(event)
        } else {
            fireGoPremiumDialog()
        }
    }
    //----Unlock Category--------

    override fun onInitDependencyInjection() {
        // All seven service fields are filled here from the application's Hilt entry point;
        // onInitDataBinding and the observers depend on them.
        val appComponent = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)

        rewordedInterstitialHelper = appComponent.rewordedInterstitialHelper()
        rewordedVideoManager = appComponent.rewordedVideoManager()
        adsManager = appComponent.adsManager()
        appEventsHelper = appComponent.appEventsHelper()
        inAppHelper = appComponent.inAppHelper()
        wallpapersRepository = appComponent.liveWallpaperRepository()
        remoteConfigHelper = appComponent.remoteConfigHelper()

    }

    override fun onInitDataBinding() {
        // Scoped to this fragment, so the view model survives configuration changes but not
        // removal of the fragment.
        val liveWallpapersViewModel: LiveWallpapersViewModel by viewModels()

        // Dependencies are handed in before the category query starts, because
        // getLiveWallpapersByCategoryId uses the repository.
        liveWallpapersViewModel.initDependencies(wallpapersRepository, inAppHelper)
        liveWallpapersViewModel.getLiveWallpapersByCategoryId(args.category.id)
        this@LiveWallpapersFragment.viewModel = liveWallpapersViewModel

        viewBinding.viewModel = this@LiveWallpapersFragment.viewModel as LiveWallpapersViewModel

        // The view model is passed as the item-click interface, so taps on rows reach it and come
        // back as OpenSingleWallpaper events.
        viewAdapter = LiveWallpapersListAdapter(
            requireContext(),
            this@LiveWallpapersFragment.viewModel as LiveWallpaperInterfaces.LiveWallpaperListItem,
            adsManager,
            remoteConfigHelper
        )
        // The RecyclerView holds back restoring the saved scroll position until the adapter has
        // items, so the position is not lost while the list is still loading.
        viewAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        linearLayoutManager = LinearLayoutManager(context)

        viewBinding.includeLiveWallpapersList.liveWallpapersList.apply {
            adapter = viewAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Uses the shared list spacing dimension between rows.
            val spacingDecoration =
                SpacingItemDecoration(
                    this@LiveWallpapersFragment.resources.getDimensionPixelSize(com.landetor.classes.R.dimen.list_item_spacing),
                    1
                )
            addItemDecoration(spacingDecoration)
        }

    }

    override fun onStart() {
        super.onStart()
        // Ad placements and loads are requested on every start, including each return to this
        // screen.
        adsManager.addListItemAds(NativeAdPlacement.item_list)
        adsManager.addBoxViewListAds(NativeAdPlacement.box_item_view)
        adsManager.addFixBottomAd()
        adsManager.loadBottomBannerAd()
        adsManager.loadRewordedInterstitial()
    }

    override fun onResume() {
        super.onResume()
        // setValue needs the main thread, which onResume provides.
        SharedUiState.stateLiveData.setValue(SuccessState.INSTANCE)
        // The header shows its search and its menu over the list.
        NavigationStateManager.navigationState.postValue(NavigationState.ItemListPage)
        appEventsHelper.recordScreenView(ScreenName.LiveWallpaper_GridList_Scr)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged only on a fresh creation, not when the view is restored from saved state.
        if (savedInstanceState == null) {
            appEventsHelper.logEvent(
                listOf(AnalyticsProvider.Firebase),
                false,
                "path_list"
            )
        }

        //Set PopupMenu type
        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST
        //----
        if (!catOpenedEventFired) {
            appEventsHelper.logCategoryOpened(args.category.id)
            catOpenedEventFired = true
        }
        // Raise this fragment's view above its siblings
        ViewCompat.setTranslationZ(requireView(), 100f)

        //Category ID
        currentCatId = args.category.id
        // Seeds the unlock state from the argument so the header is right before the lock observer
        // first emits.
        categoryUnlocked = args.category.unlocked

        observe(adsManager.bannerAdStateChanges) {
            when (it.bannerAd) {
                is ContentListItemsInterface, is BoxViewItemsInterface -> {
                    // Rebinds adapter positions 0 to 999 whenever the banner state carries a list
                    // or box ad.
                    viewAdapter.notifyItemRangeChanged(0, 1000)
                }
            }
        }
        observe(
            (this@LiveWallpapersFragment.viewModel as LiveWallpapersViewModel).data,
            ::onWallpapersListChange
        )
        observe(
            (this@LiveWallpapersFragment.viewModel as LiveWallpapersViewModel).event,
            ::onViewEvent
        )
        observe(
            (this@LiveWallpapersFragment.viewModel as LiveWallpapersViewModel).isUserPremium,
            ::userPremiumStateChanged
        )
        // A null lock type is ignored, leaving the previous lockType in place.
        observe(
            (this@LiveWallpapersFragment.viewModel as LiveWallpapersViewModel).getCategoryLockType(currentCatId)
        ) { lockType -> lockType?.let(::categoryLockTypeReceived) }
        // isCategoryLocked must be non-null by now; the !! throws NullPointerException otherwise.
        observe(
            (this@LiveWallpapersFragment.viewModel as LiveWallpapersViewModel).isCategoryLocked!!,
            ::categoryLockedReceived
        )
        observe(adsManager.nativeAdStateChanges, ::nativeAdStateChanges)
        observe(
            rewordedVideoManager.videoAdState,
            ::rewordedVideoStateChanged
        )
        // Follows the same unlock steps as rewordedVideoStateChanged: dialog, lock update, header
        // redraw.
        observe(rewordedInterstitialHelper.videoAdState) { adState: RwInterstitialVideoState ->
            // The second state of the rewarded interstitial unlocks the category
            if (adState.ordinal == 1) {
                fireCategoryUnlockedDialog()
                val vm = this@LiveWallpapersFragment.viewModel as LiveWallpapersViewModel
                vm.updateCategoryLockState(currentCatId, false)
                setHeaderLockState()
            }
        }
        //
        setCategoryUIDetails()
        //
        handleOnBackPressed()

        // The auto-activation check is armed only on first creation, so a restored view does not
        // offer the rewarded interstitial again.
        if (savedInstanceState == null) {
            autoActivationPending = true
            CheckRewardedInterstitialAutoActivation()
        }
    }

}
