/*
 * Shows call-screen items as swipeable pages, with a cross-faded background and a command bar for
 * setting the shown item as the call screen for everyone or for one contact. Pages come from
 * search results, favorites or a category loader, chosen by the navigation argument. Native ads
 * are spliced into each new list in onViewDataChange before it goes to the pager adapter. Set-as
 * taps either open unlock options or fetch the item's category. Progress and results come back as
 * CallScreenVideoUsageEvent values in handleUiEvent. The pager index, unlock category, invoke type
 * and last used id are saved in onSaveInstanceState and restored in onViewCreated.
 */
package com.landetor.animatedcallscreen.ui.fragments

import com.landetor.common.ui.extensions.observe
import com.landetor.core.ads.AdsManager

import com.landetor.core.events.AppEventsHelper.UserPropertyType
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper.ParameterObject
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName


import androidx.fragment.app.DialogFragment
import com.landetor.common.ui.base.BaseFragment

import app.state.ResumedState
import app.state.SharedUiState

import com.landetor.animatedcallscreen.ui.adapter.SingleCallScreenPagerAdapter


import app.callscreen.categories.CallScreenFragmentRef
import app.callscreen.categories.CategoryItemFetcher
import app.callscreen.categories.CategoryScreensLoader
import app.callscreen.categories.FavoritesLoader
import app.callscreen.categories.FragmentBackPressedCallback
import app.callscreen.categories.LoadingCallbackReference
import app.callscreen.categories.initInAppHelper
import app.callscreen.categories.HomeObserver
import app.callscreen.categories.SingleFragmentPageRunnable
import app.callscreen.categories.refreshSearchListFor
import app.callscreen.categories.ScrollToCallScreenRunnable
import app.callscreen.categories.showCallScreenAd
import app.callscreen.categories.SingleFragmentItemHandler
import app.callscreen.categories.SingleFragmentCallScreenArgs
import app.callscreen.categories.SingleFragmentPageListener
import app.callscreen.categories.SingleFragmentResultListener

import callscreen.viewmodel.CallScreenViewModel
import callscreen.viewmodel.SetContactCallScreen

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.utils.Utils
import decoration.SpacingItemDecoration
import app.event.NetworkStateLiveData

import com.landetor.common.ui.universal.fragments.DialogCategoryUnlocked as CategoryUnlockedDialogFragment
import com.landetor.common.ui.universal.fragments.DialogGoPremiumNoPreCache as FullscreenPremiumDialogFragment
import com.landetor.common.ui.universal.fragments.DialogGoPremium as RewardedPremiumDialog

import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.ads_admob.video.RewordedInterstitialHelper
import com.landetor.core.ads.video.RewordedVideoManager

import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.viewevents.PremiumUserEvents

import com.landetor.core.communication.InterFragmentCommunicationModel

import com.landetor.core.exoplayer.VideoService
import android.widget.Toast

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs

import com.android.volley.toolbox.Volley
import dagger.hilt.EntryPoints
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.databinding.FragmentSingleCallscreenBinding
import com.landetor.animatedcallscreen.ui.viewevents.CallScreenVideoUsageEvent
import com.landetor.animatedcallscreen.ui.viewmodels.SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType
import com.landetor.animatedcallscreen.utils.AnimatedCallScreenHelper
import com.landetor.animatedcallscreen.utils.AnimatedCallScreenHelper.SingleCallScreenFragType
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlin.math.abs

class SingleFragmentCallScreen :
    BaseFragment<FragmentSingleCallscreenBinding, CallScreenViewModel>(R.layout.fragment_single_callscreen) {


    /**
     * Scoped to the activity, so events posted here, such as navigation, go-pro and error dialogs,
     * reach whatever else in that activity observes the same model.
     */
    val sharedEventsViewModel: InterFragmentCommunicationModel by activityViewModels()
    /**
     * Navigation arguments; only singleCallScreenType is read, to pick the fragment type and so
     * the data source.
     */
    val interstitialViewModel: SingleFragmentCallScreenArgs by navArgs()
    /**
     * This and the lateinit managers below are assigned in onInitDependencyInjection; reading any
     * of them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var rewordedInterstitialHelper: RewordedInterstitialHelper


    lateinit var videoService: VideoService
    lateinit var rewordedVideoManager: RewordedVideoManager
    lateinit var adsManager: AdsManager
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var callScreenRepository: CallScreenRepository
    lateinit var utils: Utils
    lateinit var remoteConfigHelper: RemoteConfigHelper


    /**
     * Application context rather than the activity, handed to the pager adapter so it does not
     * hold on to the activity.
     */
    lateinit var ctx: Context
    /**
     * Built in onViewCreated; its currentList is the single source that page-index methods such as
     * setupCommandsView and SetupImageSourcesForBackgroundImages index into.
     */
    lateinit var imagePagerAdapter: SingleCallScreenPagerAdapter
    var isReady = false
    /** The network state (HomeObserver kind 2); isReady is the premium state that the unlock checks read. */
    var networkReady = false
    /**
     * -1 means no page chosen yet, which makes SetupImageSourcesForBackgroundImages return early;
     * the value is saved and restored across recreation.
     */
    var pagerIndex: Int = -1
    /**
     * Stays null when the navigation argument matches no VALUES entry, and the data-source switch
     * in onViewCreated then falls through to the category loader.
     */
    var singleCallScreenFragType: SingleCallScreenFragType? = null


    var pageOffset: Float = 0f


    var isPaused = false
    /**
     * Set by showGoPremiumDialog and read with !! by showCategoryUnlockedDialog, so that dialog
     * needs this set first; it is also saved as a Parcelable for recreation.
     */
    var categoryForVideoUnlock: CallScreenCategoryItem? = null
    var isRewardedPending = false
    /**
     * Refreshed from the current page in setupCommandsView and sent as item_favorite in
     * logSetAsEvent.
     */
    var isFavorite: Boolean = false
    /**
     * When false, both set-as actions stop after logging and show the unlock options instead of
     * fetching the category.
     */
    var isFirstUnlock = true


    /**
     * Cross-fades three stacked background images from a signed swipe offset. For -0.4, next is
     * hidden, current becomes 0.4 and previous 0.6. For 0.3, previous is hidden, current becomes
     * 0.7 and next 0.3. Offsets between -0.05 and 0.05 leave all alphas unchanged, so small
     * jitters near rest do not flicker.
     */
    fun updateSliderAlpha(alpha: Float) {
        if (alpha < -0.05) {
            viewBinding.nextSliderBckgImage.alpha = 0F
            viewBinding.currentSliderBckgImage.alpha = abs(alpha)
            viewBinding.previousSliderBckgImage.alpha = 1 - abs(alpha)
        } else if (alpha > 0.05F) {
            viewBinding.previousSliderBckgImage.alpha = 0F
            viewBinding.currentSliderBckgImage.alpha = 1 - abs(alpha)
            viewBinding.nextSliderBckgImage.alpha = abs(alpha)
        }
    }

    /**
     * FREE categories need no action. VIDEO_LOCK and any unrecognised lock type open the
     * go-premium dialog, while PREMIUM asks the activity-level listener to start the purchase
     * flow.
     */
    fun handleCategoryLock(categoryItem: CallScreenCategoryItem) {
        when (categoryItem.lock_type) {
            CategoryLockTypeEnum.FREE.value -> {
            }
            CategoryLockTypeEnum.VIDEO_LOCK.value -> showGoPremiumDialog(categoryItem)
            CategoryLockTypeEnum.PREMIUM.value ->
                sharedEventsViewModel.goProEvent.postValue(PremiumUserEvents.GoProFromDialog)
            else -> showGoPremiumDialog(categoryItem)
        }
    }

    fun handleUiEvent(event: CallScreenVideoUsageEvent) {
        when (event) {
            is CallScreenVideoUsageEvent.UseVideoFromPagerAdapter -> setAsCallScreen(false)
            is CallScreenVideoUsageEvent.PickAContact -> {
                try {
                    // Opens the system contact picker; the chosen contact returns through
                    // onActivityResult under PICK_CONTACT_REQUEST_CODE. Any exception, such as no
                    // app handling the intent, is swallowed, so the tap does nothing.
                    startActivityForResult(
                        Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
                        PICK_CONTACT_REQUEST_CODE
                    )
                } catch (e: Exception) {
                }
            }
            is CallScreenVideoUsageEvent.CallScreenSetFinished -> {
                // Launched in the view lifecycle scope, so the ad call is cancelled if the view is
                // destroyed first.
                viewLifecycleOwner.lifecycleScope.launch { showCallScreenAd(this@SingleFragmentCallScreen) }
                // A failed result posts the same error dialog event as GettingVideoErrorEvent.
                if (event.success) {
                    val message = resources.getString(com.landetor.classes.R.string.cs_set_successfully)
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                    if (event.usageType == UseVideoInvokeType.SetAsContactCallScreen) {
                        logSetAsEvent(true)
                    } else {
                        logSetAsEvent(true)
                    }
                } else {
                    // The two callback references, tagged 5 and 6, are handed to whoever shows the
                    // error dialog so its buttons can call back into this fragment.
                    sharedEventsViewModel.moduleNavigation.postValue(
                        NavigationUserEvents.ErrorGettingDataEvent(LoadingCallbackReference(this, 5), LoadingCallbackReference(this, 6), true)
                    )
                }
            }
            is CallScreenVideoUsageEvent.ActivateLoader -> {
                // Loader off restores both buttons: the set-as icon is put back and the contact
                // button shown, with both spinners hidden.
                if (!event.activate) {
                    viewBinding.imagePagerCommandsCallScreen.progressBarSetCallScreen.visibility = View.GONE
                    viewBinding.imagePagerCommandsCallScreen.setAsCallScreenBtn.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), -2097020916)
                    )
                    viewBinding.imagePagerCommandsCallScreen.progressBarSetAsContact.visibility = View.GONE
                    viewBinding.imagePagerCommandsCallScreen.setAsContactBtn.visibility = View.VISIBLE
                } else {
                    // Loader on shows a spinner only on the button matching the invoke type; any
                    // other type resets both buttons as in the off case.
                    val invokeType = event.usageType
                    if (invokeType == UseVideoInvokeType.SetAsCallScreen) {
                        viewBinding.imagePagerCommandsCallScreen.progressBarSetCallScreen.visibility = View.VISIBLE
                        viewBinding.imagePagerCommandsCallScreen.setAsCallScreenBtn.setImageDrawable(null)
                    } else if (invokeType == UseVideoInvokeType.SetAsContactCallScreen) {
                        viewBinding.imagePagerCommandsCallScreen.progressBarSetAsContact.visibility = View.VISIBLE
                        viewBinding.imagePagerCommandsCallScreen.setAsContactBtn.visibility = View.GONE
                    } else {
                        viewBinding.imagePagerCommandsCallScreen.progressBarSetCallScreen.visibility = View.GONE
                        viewBinding.imagePagerCommandsCallScreen.setAsCallScreenBtn.setImageDrawable(
                            ContextCompat.getDrawable(requireContext(), -2097020916)
                        )
                        viewBinding.imagePagerCommandsCallScreen.progressBarSetAsContact.visibility = View.GONE
                        viewBinding.imagePagerCommandsCallScreen.setAsContactBtn.visibility = View.VISIBLE
                    }
                }
            }
            is CallScreenVideoUsageEvent.GettingVideoErrorEvent -> {
                viewLifecycleOwner.lifecycleScope.launch { showCallScreenAd(this@SingleFragmentCallScreen) }
                sharedEventsViewModel.moduleNavigation.postValue(
                    NavigationUserEvents.ErrorGettingDataEvent(LoadingCallbackReference(this, 5), LoadingCallbackReference(this, 6), true)
                )
            }
        }
    }

    fun SetupImageSourcesForBackgroundImages(selectedpage: Int) {

        // Out-of-range pages, including the initial -1 or any index into an empty list, leave the
        // images untouched.
        if (selectedpage < 0 || imagePagerAdapter.currentList.size <= selectedpage) {
            return
        }

        // All three URLs are cleared first, so a page or neighbour that is not a CallScreenItem,
        // such as a native ad, ends up with no image. For [itemA, ad, itemB] on page 1, current is
        // null, previous is itemA's thumb and next is itemB's.
        viewBinding.currentImageUrl = null
        viewBinding.nextImageUrl = null
        viewBinding.previousImageUrl = null


        if (imagePagerAdapter.currentList[selectedpage] is CallScreenItem) {
            viewBinding.currentImageUrl =
                (imagePagerAdapter.currentList[selectedpage] as CallScreenItem).grid_image_thumb_url
        }
        if (selectedpage + 1 < imagePagerAdapter.currentList.size && imagePagerAdapter.currentList[selectedpage + 1] is CallScreenItem) {
            viewBinding.nextImageUrl =
                (imagePagerAdapter.currentList[selectedpage + 1] as CallScreenItem).grid_image_thumb_url
        }
        if (selectedpage - 1 >= 0 && imagePagerAdapter.currentList[selectedpage - 1] is CallScreenItem) {
            viewBinding.previousImageUrl =
                (imagePagerAdapter.currentList[selectedpage - 1] as CallScreenItem).grid_image_thumb_url
        }

        // Resets the fade so only the current image shows until updateSliderAlpha gets a new
        // offset.
        viewBinding.nextSliderBckgImage.alpha = 0F
        viewBinding.previousSliderBckgImage.alpha = 0F
        viewBinding.currentSliderBckgImage.alpha = 1F

        // Pushes the new URLs into the views now, not on the next frame, so the reset alphas and
        // images change together.
        viewBinding.executePendingBindings()
    }


    public override fun onInitDataBinding() {

        // Fragment-scoped view model; its collaborators are set by hand from the application entry
        // point rather than through constructor injection.
        val callScreenViewModel: CallScreenViewModel by viewModels()

        val applicationContext = requireContext().applicationContext
        callScreenViewModel.context = applicationContext
        val component = EntryPoints.get(
            applicationContext,
            DynamicModuleDependencies::class.java
        )
        callScreenViewModel.callScreenRepository = component.callScreenRepository()
        callScreenViewModel.permissionsManager = component.permissionsManager()
        callScreenViewModel.unlockedItemsRepository = component.unlockedItemsRepository()
        // The Volley queue is built on the application context, so it is not tied to this
        // fragment's activity.
        callScreenViewModel.requestQueue = Volley.newRequestQueue(callScreenViewModel.context)

        viewModel = callScreenViewModel


        // Exposes the view model and this fragment to the layout's binding expressions.
        viewBinding.viewModel = viewModel
        viewBinding.fragment = this

    }

    public override fun onInitDependencyInjection() {
        // Pulls shared managers from the application-level entry point; this must run before
        // onViewCreated, which uses ctx, adsManager and videoService.
        val appComponent =
            EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        rewordedVideoManager =
            appComponent.rewordedVideoManager()
        adsManager = appComponent.adsManager()
        appEventsHelper =
            appComponent.appEventsHelper()
        callScreenRepository =
            appComponent.callScreenRepository()
        videoService = appComponent.videoService()
        utils = appComponent.utils()
        remoteConfigHelper =
            appComponent.remoteConfigHelper()
        rewordedInterstitialHelper =
            appComponent.rewordedInterstitialHelper()


        ctx = requireContext().applicationContext


    }

    override fun onPause() {
        super.onPause()
        // Stops the shared player so video does not keep playing while the fragment is not in the
        // foreground.
        videoService.exoPlayer.stop()
    }

    override fun onResume() {
        super.onResume()
        appEventsHelper.recordScreenView(ScreenName.CallSreen_ViewPager_Scr)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // If reading the view model fails, None is written instead, so the key is always present
        // for the non-null cast on restore.
        try {
            outState.putSerializable(
                KEY_LAST_CALLSCREEN_SET_AS_INVOKE_TYPE,
                viewModel.useVideoInvokeType
            )
        } catch (e: Exception) {
            outState.putSerializable(
                KEY_LAST_CALLSCREEN_SET_AS_INVOKE_TYPE,
                UseVideoInvokeType.None
            )
        }


        outState.putInt(KEY_LAST_PAGER_INDEX, pagerIndex)
        outState.putParcelable(
            KEY_LAST_CATEGORY_FOR_VIDEO_UNLOCK,
            categoryForVideoUnlock
        )


        // If this read fails the key is left out, and the restore falls back to its null default.
        try {
            outState.putString(
                KEY_LAST_USED_CALLSCREEN_ITEM_ID,
                viewModel.lastUsedCallScreenId
            )
        } catch (e: Exception) {
        }

    }

    override fun onStart() {
        super.onStart()
        adsManager.initializeAppOpenAd()
        adsManager.loadSetAsInterstitialIfNeeded()


        adsManager.addViewPagerAds()


        // Posted to the pager's message queue, so it runs after onStart returns rather than inside
        // it.
        viewBinding.callscreenviewpager.post(SingleFragmentPageRunnable(this, 0))
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)


        // The path event is logged only on a fresh creation, not when the fragment is rebuilt from
        // saved state.
        if (savedInstanceState == null) {

            appEventsHelper.logEvent(
                listOf(
                    AnalyticsProvider.Firebase
                ),
                false,
                "path_single"
            )
        }

        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_SINGLE_NO_DOWNLOAD


        // Created before the saved-state restore and the observers below, so anything they trigger
        // already finds an adapter.
        imagePagerAdapter = SingleCallScreenPagerAdapter(
            ctx,
            adsManager,
            viewModel,
            videoService
        )


        if (savedInstanceState != null) {
            // Relies on onSaveInstanceState always writing this key; a missing value would make
            // the cast fail.
            viewModel.useVideoInvokeType =
                savedInstanceState.getSerializable(KEY_LAST_CALLSCREEN_SET_AS_INVOKE_TYPE) as UseVideoInvokeType

            pagerIndex = savedInstanceState.getInt(KEY_LAST_PAGER_INDEX)
            categoryForVideoUnlock =
                savedInstanceState.getParcelable(KEY_LAST_CATEGORY_FOR_VIDEO_UNLOCK)


            viewModel.lastUsedCallScreenId =
                savedInstanceState.getString(KEY_LAST_USED_CALLSCREEN_ITEM_ID, null)

        }


        // Raises the root view's elevation so it draws above sibling views with lower elevation.
        ViewCompat.setElevation(requireView(), 101f)

        // Look up the fragment type passed in the navigation arguments
        val fragmentType = interstitialViewModel.singleCallScreenType
        singleCallScreenFragType =
            AnimatedCallScreenHelper.SingleCallScreenFragType.VALUES.firstOrNull { it.type == fragmentType }

        // Network changes are delivered to the HomeObserver of kind 2, bound to the view
        // lifecycle.
        NetworkStateLiveData(requireCompatActivity())
            .observe(viewLifecycleOwner, HomeObserver(this, 2))
        initInAppHelper(this)
        // Exactly one data source is wired per type. Search observes the view model's results,
        // favorites and every other type run a loader once in lifecycleScope.
        when (singleCallScreenFragType) {
            SingleCallScreenFragType.FROM_SEARCH -> {
                observe(
                    viewModel.searchResults,
                    CallScreenFragmentRef(this, 12)
                )
            }
            SingleCallScreenFragType.FROM_FAVORITES -> {
                lifecycleScope.launch { FavoritesLoader.load(this@SingleFragmentCallScreen) }
            }
            else -> {
                lifecycleScope.launch { CategoryScreensLoader.load(this@SingleFragmentCallScreen) }
            }

        }


        // Each CallScreenFragmentRef carries a numeric tag that selects the handling for that
        // stream; observation follows the fragment's observe extension.
        observe(
            viewModel.dismissEvent,
            CallScreenFragmentRef(this, 15)
        )


        observe(rewordedVideoManager.videoAdState, CallScreenFragmentRef(this, 16))

        observe(
            rewordedInterstitialHelper.videoAdState,
            CallScreenFragmentRef(this, 17)
        )


        observe(
            viewModel.invokeEvent,
            CallScreenFragmentRef(this, 18)
        )


        observe(viewModel.errorEvent, CallScreenFragmentRef(this, 7))
        observe(viewModel.successEvent, CallScreenFragmentRef(this, 8))
        observe(adsManager.nativeAdStateChanges, CallScreenFragmentRef(this, 9))


        // Search also asks for a fresh result list on top of the observer registered above.
        if (singleCallScreenFragType == SingleCallScreenFragType.FROM_SEARCH) {
            lifecycleScope.launch { refreshSearchListFor(this@SingleFragmentCallScreen) }
        }



        // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            FragmentBackPressedCallback(this, 4)
        )


        // On a fresh start pagerIndex is -1 and this returns at once; after recreation it restores
        // the images for the saved page.
        SetupImageSourcesForBackgroundImages(pagerIndex)


        val itemDecoration =
            SpacingItemDecoration(requireActivity(), R.dimen.pager_offset)
        viewBinding.callscreenviewpager.addItemDecoration(itemDecoration)

        // Keeps one page on each side alive beside the visible one.
        viewBinding.callscreenviewpager.offscreenPageLimit = 1
        viewBinding.callscreenviewpager.registerOnPageChangeCallback(
            SingleFragmentPageListener(
                this
            )
        )

        // The adapter is attached only while the fragment has a context; otherwise the pager gets
        // none.
        viewBinding.callscreenviewpager.adapter = if (context != null) imagePagerAdapter else null


        val resultListener = SingleFragmentResultListener(this)
        // Results posted under "requestKey" on the parent fragment manager go to
        // SingleFragmentResultListener, and only while this view is alive.
        parentFragmentManager.setFragmentResultListener("requestKey", viewLifecycleOwner) { key, bundle -> resultListener(key, bundle) }

    }

    fun showGoPremiumDialog(categoryItem: CallScreenCategoryItem) {

        // Stored before building the text so the later unlocked dialog and saved state can use the
        // same category.
        categoryForVideoUnlock = categoryItem
        var text = requireContext().resources.getString(R.string.ps_payment_dialog_text)
        // Fills the single-brace placeholders. A category named Neon with 12 screens turns
        // {CATEGORY_NAME} into Neon and {ITEM_NUMBER} into 12.
        text = text.replace("{CATEGORY_NAME}", categoryForVideoUnlock!!.name).replace(
            "{ITEM_NUMBER}", categoryForVideoUnlock!!.number_of_callscreens.toString()
        )


        // When remote config enables ads on single items, the whole label is replaced by the
        // watch-video message and the placeholders are dropped.
        if (remoteConfigHelper.adsOnContentUnlockConfiguration.onSingleItem) text =
            resources.getString(R.string.ps_watch_video_message)

        // Remote config chooses between the fullscreen and the rewarded premium dialog; both
        // receive the same two arguments.
        val fragmentClearSelection: DialogFragment =
                if (remoteConfigHelper.isFullscreenPremiumEnabled()) {
                    FullscreenPremiumDialogFragment()
                } else {
                    RewardedPremiumDialog()
                }


        val bundle = Bundle()
        bundle.putString("dialogLabel", text)
        bundle.putString("categoryImage", categoryForVideoUnlock!!.image_url)
        fragmentClearSelection.arguments = bundle
        fragmentClearSelection.show(childFragmentManager, "GoPremium")

    }

    fun showCategoryUnlockedDialog() {
        // This template uses double-brace {{CATEGORY_NAME}}, unlike the single-brace placeholders
        // of the go-premium text.
        var categoryUnlockedDialogText =
            requireActivity().resources.getString(R.string.category_unlock_dialog_text)


        categoryUnlockedDialogText =
            categoryUnlockedDialogText.replace(
                "{{CATEGORY_NAME}}",
                categoryForVideoUnlock!!.name
            )


        // With ads on single items the current item's name replaces the category name. If
        // currentItem or its name is null, let yields null and toString turns it into the text
        // "null".
        if (remoteConfigHelper.adsOnContentUnlockConfiguration.onSingleItem) {
            categoryUnlockedDialogText =
                currentItem?.name?.let {
                    requireActivity().resources.getString(R.string.category_unlock_dialog_text)
                        .replace(
                            "{{CATEGORY_NAME}}",
                            it
                        )
                }.toString()
        }

        val categoryUnlockedDialog = CategoryUnlockedDialogFragment()
        val bundle = Bundle()
        bundle.putString("categoryName", categoryUnlockedDialogText)
        bundle.putString("categoryImage", categoryForVideoUnlock!!.image_url)
        categoryUnlockedDialog.arguments = bundle
        categoryUnlockedDialog.show(childFragmentManager, "CategoryUnlockedDialog")
        // Posted after the dialog is shown, for the activity-level listener to play its
        // celebration.
        sharedEventsViewModel.moduleNavigation.postValue(NavigationUserEvents.CategoryUnlockedKonfetti)
    }

    fun showUnlockOptions() {
        // Hands three callback references, tagged 7, 8 and 9, to the activity-level no-connection
        // handler; the trailing true is passed through unchanged.
        sharedEventsViewModel.moduleNavigation.postValue(
            NavigationUserEvents.NoInternetConnection(
                LoadingCallbackReference(this, 7),
                LoadingCallbackReference(this, 8),
                LoadingCallbackReference(this, 9),
                true
            )
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only answers the picker launched from PickAContact; cancelled picks and other request
        // codes are ignored.
        if (requestCode == PICK_CONTACT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {


            // The last path segment of the returned contact URI is taken as the contact id; a
            // missing intent or URI makes it null and nothing happens.
            val contactId: String? = data?.data?.lastPathSegment

            if (contactId != null) {
                val viewModel = viewModel
                try {
                    val lastUsedId = viewModel.lastUsedCallScreenId
                    if (lastUsedId != null) {
                        // Runs in the view model's scope, so the assignment continues even if this
                        // fragment's view goes away. Without a last used id nothing is started.
                        viewModel.viewModelScope.launch {
                            SetContactCallScreen(viewModel, contactId, lastUsedId)
                        }
                    }
                } catch (e: Exception) {
                    // A thrown exception is reported as a failed set, which handleUiEvent later
                    // turns into the error dialog.
                    viewModel.errorEvent.postValue(CallScreenVideoUsageEvent.CallScreenSetFinished(false))
                }
            }
        }
    }

    fun onViewDataChange(currentList: List<Any?>) {
        // The copy is wrapped in a Ref so the scroll runnable sees the same list that was
        // submitted.
        val callScreensList = Ref.ObjectRef<MutableList<Any?>>()
        callScreensList.element = ArrayList(currentList)
        val nativeListInsertedDrawablesCount =
            currentList.size
        // Insert loaded native ads at their placeholder positions
        adsManager.returnAllViewPagerAds().forEach { nativeAdItem ->
            val index = nativeAdItem.getPositionInListForPresenting()
            // The bound is the list size before insertion, and ads are inserted in the order
            // returned. With 5 items, a loaded ad at 2 goes in (size 6), while one at 7 is skipped
            // even though later sizes grow; ads that are not loaded are skipped too.
            if (index < nativeListInsertedDrawablesCount
                && nativeAdItem.isAdLoaded()
            ) {
                callScreensList.element.add(index, nativeAdItem)
            }
        }


        // ScrollToCallScreenRunnable is passed as submitList's second argument, which a
        // ListAdapter runs once the new list is committed.
        imagePagerAdapter.submitList(callScreensList.element, ScrollToCallScreenRunnable(this, callScreensList))
    }

    fun logSetAsEvent(success: Boolean) {

        // One analytics event recording whether the set finished and whether the current item is a
        // favourite.
        appEventsHelper.logEvent(
            listOf(
                AnalyticsProvider.Firebase
            ),
            false,
            "ui_single_item_set",
            ParameterObject(
                "set_as_completed",
                success
            ),
            ParameterObject(
                "item_favorite",
                isFavorite
            )
        )
    }

    fun setAsCallScreen(skipLogging: Boolean) {
        // Nothing happens until setupCommandsView has stored a current item.
        if (currentItem == null) return

        // Set first so the loader events and the saved state know which button started the flow.
        viewModel.useVideoInvokeType = UseVideoInvokeType.SetAsCallScreen

        // Callers pass true to repeat the action without counting it again. Otherwise the attempt
        // is logged as not yet done, the stored set count is increased, and the new count goes to
        // a second analytics provider and a user property.
        if (!skipLogging) {
            logSetAsEvent(false)
            utils.storeContentSetsCount()

            appEventsHelper.logEvent(
                listOf(
                    AnalyticsProvider.AppsFlyer
                ), false, "engage_content_sets",
                ParameterObject("count", utils.getContentSetsCount())
            )
            appEventsHelper.setFirebaseUserProperty(
                UserPropertyType.EngageContentSets,
                utils.getContentSetsCount().toString()
            )
        }
        if (!isFirstUnlock) {
            showUnlockOptions()
            return
        }
        // The category id is read before launching, so the fetch uses the item that was current
        // when the action ran.
        val myID = currentItem!!.categoryID
        lifecycleScope.launch {
            CategoryItemFetcher.fetch(this@SingleFragmentCallScreen, myID, SingleFragmentItemHandler(this@SingleFragmentCallScreen, 0))
        }
    }

    /**
     * Mirrors setAsCallScreen. The only differences are the invoke type and the tag passed to
     * SingleFragmentItemHandler.
     */
    fun setAsContactCallScreen(skipLogging: Boolean) {
        if (currentItem == null) return

        // This invoke type makes the ActivateLoader branch put its spinner on the contact button
        // instead of the set-as button.
        viewModel.useVideoInvokeType = UseVideoInvokeType.SetAsContactCallScreen
        if (!skipLogging) {
            logSetAsEvent(false)
            utils.storeContentSetsCount()

            appEventsHelper.logEvent(
                listOf(
                    AnalyticsProvider.AppsFlyer
                ), false, "engage_content_sets",
                ParameterObject("count", utils.getContentSetsCount())
            )
            appEventsHelper.setFirebaseUserProperty(
                UserPropertyType.EngageContentSets,
                utils.getContentSetsCount().toString()
            )
        }


        if (!isFirstUnlock) {
            showUnlockOptions()
            return
        }
        val myID = currentItem!!.categoryID
        lifecycleScope.launch {
            CategoryItemFetcher.fetch(this@SingleFragmentCallScreen, myID, SingleFragmentItemHandler(this@SingleFragmentCallScreen, 1))
        }
    }

    fun setupCommandsView(selectedPage: Int) {
        // The view model receives any entry, ads included, and an index outside currentList throws
        // here.
        viewModel.currentItem =
            imagePagerAdapter.currentList[selectedPage]

        val isObject = imagePagerAdapter.currentList[selectedPage] is CallScreenItem
        // Only CallScreenItem pages update the shared currentItem and the favourite flag; on an ad
        // page they keep the previous item's values.
        val useNativeAdsSuggester = when {
            isObject -> {
                currentItem =
                    imagePagerAdapter.currentList[selectedPage] as CallScreenItem
                currentItem?.let { currentItem ->
                    isFavorite = currentItem.favorite == true
                    viewBinding.isFav = (currentItem.favorite == true)
                }

                SharedUiState.stateLiveData.value = ResumedState.INSTANCE
                PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_SINGLE_NO_DOWNLOAD

                true
            }
            else -> {
                SharedUiState.stateLiveData.value = ResumedState.INSTANCE
                PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_SINGLE_NATIVE_ACTIVE


                false
            }
        }

        // The command bar is shown only for real call-screen items and hidden on ad pages, and the
        // change is applied at once.
        viewBinding.showCommands = useNativeAdsSuggester
        viewBinding.executePendingBindings()
    }

    companion object {

        /**
         * Held in the companion object, so it is shared by every instance of this fragment and
         * outlives fragment recreation.
         */
        var currentItem: CallScreenItem? = null
        /**
         * Matched in onActivityResult to pick out the contact picker's result.
         */
        private const val PICK_CONTACT_REQUEST_CODE = 5000
        /**
         * Keys under which onSaveInstanceState writes, and onViewCreated reads back, the
         * per-instance state.
         */
        private const val KEY_LAST_PAGER_INDEX = "LAST_PAGER_INDEX"
        private const val KEY_LAST_CATEGORY_FOR_VIDEO_UNLOCK = "LAST_CATEGORY_FOR_VIDEO_UNLOCK"
        private const val KEY_LAST_USED_CALLSCREEN_ITEM_ID = "LAST_USED_CALLSCREEN_ITEM_ID"
        private const val KEY_LAST_CALLSCREEN_SET_AS_INVOKE_TYPE =
            "LAST_CALLSCREEN_SET_AS_INVOKE_TYPE"
    }


}
