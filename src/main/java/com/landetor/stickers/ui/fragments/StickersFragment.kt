/*
 * Shows one sticker pack as rows of four stickers, with a header whose unlock button and ad label
 * follow the category's lock type, and a button that adds the pack to WhatsApp. The helpers come
 * from a Hilt entry point in onInitDependencyInjection, and onInitDataBinding sets up the view
 * model and list adapter. onViewCreated then relies on both being in place when it wires its
 * observers. Lock type, item count, unlock flags and scroll position are fields shared by the
 * view-model observers, the rewarded-video observer and the unlock button, and each of these
 * re-renders the header through updateLockUi. Adding a pack moves through events posted to
 * StickerHolder.instance: started, then download finished, and then either an activity result or
 * PackAlreadyAdded sets the final button state.
 */
package com.landetor.stickers.ui.fragments

import app.stickers3.StickerQuartet
import com.landetor.stickers.ui.adapter.StickersListAdapter
import com.landetor.core.ads.AdsManager
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.stickers.R
import com.landetor.stickers.databinding.FragmentStickersBinding
import com.squareup.picasso.Picasso
import dagger.hilt.EntryPoints
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.universal.fragments.DialogGoPremium
import com.landetor.common.ui.universal.fragments.DialogGoPremiumNoPreCache
import com.landetor.stickers.ui.viewevents.StickerPackUsageEvent
import com.landetor.common.ui.extensions.observe
import com.landetor.core.ads.nativeads.interfaces.NativeAdPlacement
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.ads.video.RewordedVideoManager
import com.landetor.core.ads.video.RewordedVideoUIStates
import app.stickers2.StickerHolder
import app.stickers2.enableStickerPack
import app.stickers2.isWhitelisted
import app.state.ModeAlpha
import app.state.ModeBeta
import uistate.ModeDelta
import uistate.ModeYota
import app.state.SharedUiState
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import app.common.AppUtils
import com.landetor.core.utils.Utils
import app.stickers.StickerItemsViewModel

/**
 * Binds FragmentStickersBinding to a StickerItemsViewModel through BaseFragment. The lateinit
 * helpers below are assigned in onInitDependencyInjection rather than by field injection, so
 * reading any of them before that hook throws UninitializedPropertyAccessException.
 */
class StickersFragment :
    BaseFragment<FragmentStickersBinding, StickerItemsViewModel>(R.layout.fragment_stickers) {

    lateinit var rewordedVideoManager: RewordedVideoManager

    lateinit var appEventsHelper: AnalyticsTracker

    lateinit var utils: Utils

    lateinit var adsManager: AdsManager

    lateinit var remoteConfigHelper: RemoteConfigHelper

    private lateinit var viewAdapter: StickersListAdapter
    /**
     * Set from the pack id in the navigation arguments in onViewCreated. It is the key for the
     * lock-type query and for video-count updates.
     */
    private lateinit var currentCatId: String
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Holds the first visible row, saved in onPause and restored by updateHeaderLayout.
     * findFirstVisibleItemPosition returns -1 on an empty list, and the >= 0 checks skip that
     * value.
     */
    private var scrollPosition: Int = 0
    private var categoryUnlocked = false
    /**
     * Together with categoryUnlocked, a true value hides the unlock UI for VIDEO_LOCK and PREMIUM
     * categories.
     */
    private var rewardAdShown = false
    private var appEventSent = false

    private val sharedViewModel: InterFragmentCommunicationModel by activityViewModels()

    private val args: StickersFragmentArgs by navArgs()

    /**
     * Holds the item count shown in the premium dialog and sent in analytics. The stickers list
     * size sets it, and the second element of the lock-type list overwrites it when present, so
     * whichever observer fires last wins.
     */
    private var itemNumber: String = ""
    /**
     * Holds the lock type as an integer matching a CategoryLockTypeEnum value. It starts at 1,
     * both lock-type observers replace it, and the content_locker logging compares it to 1
     * directly.
     */
    private var categoryLockType = 1

    /**
     * Fills the {CATEGORY_NAME} and {ITEM_NUMBER} placeholders in the localized label. For
     * example, pack "Cats" with itemNumber "24" turns a label like "Unlock {CATEGORY_NAME}
     * ({ITEM_NUMBER})" into "Unlock Cats (24)". The flag selects DialogGoPremiumNoPreCache, which
     * the rewarded-video paths use, over DialogGoPremium. Showing through childFragmentManager
     * under the tag GoPremium ties the dialog to this fragment.
     */
    private fun showGoPremiumDialog(showRewardedInsteadOfInApp: Boolean) {
        val textValid = requireContext().resources.getString(R.string.go_premium_dialog_label)

        val stickerName = args.stickerPack.name
        val textInfo = textValid.replace("{CATEGORY_NAME}", stickerName)
            .replace("{ITEM_NUMBER}", itemNumber.toString())

        val goPremiumDialog = if (showRewardedInsteadOfInApp) {
            DialogGoPremiumNoPreCache()
        } else {
            DialogGoPremium()
        }

        // The label and image travel as fragment arguments, so they survive the dialog being
        // recreated.
        goPremiumDialog.arguments = Bundle().apply {
            putString("dialogLabel", textInfo)
            putString("categoryImage", args.stickerPack.image_url)
        }

        goPremiumDialog.show(childFragmentManager, "GoPremium")
    }

    // Update ml visibility
    private fun updateLockUi() {
        // FREE hides both views and returns early, so the onSingleItem override at the end never
        // applies to it. VIDEO_LOCK and PREMIUM show the button only while neither rewardAdShown
        // nor categoryUnlocked is set. PREMIUM hides the ad label here, but
        // updateHeaderLayout(true) makes it visible again unless remote config hides it. Any other
        // value is treated as locked with an ad label.
        if (categoryLockType == CategoryLockTypeEnum.FREE.value) {
            with(viewBinding) {
                mlUnlockButton.visibility = View.INVISIBLE
                adLabelForUnlockBtn.visibility = View.INVISIBLE
            }
            updateHeaderLayout(false)
            return
        } else if (categoryLockType == CategoryLockTypeEnum.VIDEO_LOCK.value) {
            if (rewardAdShown || categoryUnlocked) {
                with(viewBinding) {
                    mlUnlockButton.visibility = View.INVISIBLE
                    adLabelForUnlockBtn.visibility = View.INVISIBLE
                }
                updateHeaderLayout(false)
            } else {
                with(viewBinding) {
                    mlUnlockButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    mlUnlockButton.visibility = View.VISIBLE
                    if (remoteConfigHelper.isAdLabelHidden()) {
                        adLabelForUnlockBtn.visibility = View.INVISIBLE
                    } else {
                        adLabelForUnlockBtn.visibility = View.VISIBLE
                    }
                }
                updateHeaderLayout(true)
            }
        } else if (categoryLockType == CategoryLockTypeEnum.PREMIUM.value) {
            if (rewardAdShown || categoryUnlocked) {
                with(viewBinding) {
                    mlUnlockButton.visibility = View.INVISIBLE
                    adLabelForUnlockBtn.visibility = View.INVISIBLE
                }
                updateHeaderLayout(false)
            } else {
                with(viewBinding) {
                    mlUnlockButton.visibility = View.VISIBLE
                    adLabelForUnlockBtn.visibility = View.INVISIBLE
                }
                updateHeaderLayout(true)
            }
        } else {
            with(viewBinding) {
                mlUnlockButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                mlUnlockButton.visibility = View.VISIBLE
                if (remoteConfigHelper.isAdLabelHidden()) {
                    adLabelForUnlockBtn.visibility = View.INVISIBLE
                } else {
                    adLabelForUnlockBtn.visibility = View.VISIBLE
                }
            }
            updateHeaderLayout(true)
        }

        // When remote config unlocks content per single item, the category button and label are
        // hidden for every lock type that reaches this line. This undoes whatever the branches
        // above chose.
        if (remoteConfigHelper.adsOnContentUnlockConfiguration.onSingleItem) {
            viewBinding.mlUnlockButton.visibility = View.INVISIBLE
            viewBinding.adLabelForUnlockBtn.visibility = View.INVISIBLE
            updateHeaderLayout(false)
        }
    }

    /**
     * Either grows the header to 78 dp and pads the list top by 28 dp to make room for the unlock
     * button, or uses a 56 dp header with no top padding. On a density of 3.0 that is 234 px
     * against 168 px for the header, and 84 px against 0 for the padding.
     */
    private fun updateHeaderLayout(showLockBtn: Boolean) {
        // The caller has already set the label's visibility. When the lock button shows and the ad
        // label isn't hidden by remote config, the label ends VISIBLE here.
        if (!remoteConfigHelper.isAdLabelHidden() && showLockBtn) {
            viewBinding.adLabelForUnlockBtn.visibility = View.VISIBLE
        }

        if (showLockBtn) {
            viewBinding.mlHeader.layoutParams =
                ViewGroup.LayoutParams(MATCH_PARENT, AppUtils.dpToPx(78))
            viewBinding.includeStickersList.stickersList.apply {
                setPadding(0, AppUtils.dpToPx(28), 0, 0)
            }
            // Changing the padding can shift the visible rows, so the saved position is applied
            // again. Before the first onPause the position is 0, the top of the list.
            if (scrollPosition >= 0) {
                viewBinding.includeStickersList.stickersList.scrollToPosition(scrollPosition)
            }
        } else {
            viewBinding.mlHeader.layoutParams =
                ViewGroup.LayoutParams(MATCH_PARENT, AppUtils.dpToPx(56))
            viewBinding.includeStickersList.stickersList.apply {
                setPadding(0, 0, 0, 0)
            }
            if (scrollPosition >= 0) {
                viewBinding.includeStickersList.stickersList.scrollToPosition(scrollPosition)
            }
        }
    }

    /**
     * Returns the add-pack area to idle: add button shown, spinner and added label hidden.
     * showPackAdded sets the opposite end state.
     */
    private fun resetAddPackState() {
        viewBinding.packProgressBar.visibility = View.INVISIBLE
        viewBinding.addStickerPackBtn.visibility = View.VISIBLE
        viewBinding.packAddedLabel.visibility = View.GONE
    }

    /**
     * Handles only request code 200. RESULT_OK shows the added state and records the pack id as
     * added in the view model, and RESULT_CANCELED returns the button to idle. Other result codes
     * leave the UI unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    showPackAdded()
                    viewModel.updatePackAdded(args.stickerPack.id)
                }

                Activity.RESULT_CANCELED -> {
                    data?.getStringExtra("validation_error")
                    resetAddPackState()
                }
            }
        }
    }

    /**
     * Creates the fragment-scoped StickerItemsViewModel and starts loading the pack passed in
     * navArgs. It then stores that instance in the base class's viewModel, so the binding, the
     * adapter and every observer in onViewCreated use the same one.
     */
    override fun onInitDataBinding() {
        // Reading the local delegate on the next line creates or fetches the view model from this
        // fragment's ViewModelStore.
        val stickerItemsViewModel: StickerItemsViewModel by viewModels()
        stickerItemsViewModel.initialize(requireActivity().application)
        stickerItemsViewModel.loadCategory(args.stickerPack)
        viewModel = stickerItemsViewModel
        viewBinding.viewModel = viewModel
        viewAdapter = StickersListAdapter(viewModel, adsManager)
        linearLayoutManager = LinearLayoutManager(context)
        // Change animations are turned off so rows do not cross-fade when submitList or
        // notifyDataSetChanged rebinds them. The cast throws ClassCastException if the list's item
        // animator is not a SimpleItemAnimator.
        viewBinding.includeStickersList.stickersList.apply {
            adapter = viewAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    /**
     * Takes each helper from the DynamicModuleDependencies entry point on the Application. Every
     * lifecycle callback below that reads a helper depends on this having run.
     */
    override fun onInitDependencyInjection() {
        val entryPoint = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        rewordedVideoManager = entryPoint.rewordedVideoManager()
        adsManager = entryPoint.adsManager()
        appEventsHelper = entryPoint.appEventsHelper()
        entryPoint.inAppHelper()
        remoteConfigHelper = entryPoint.remoteConfigHelper()
        utils = entryPoint.utils()
    }

    /**
     * Registers list-item native ads for the item_list placement and the fixed bottom banner, then
     * starts loading the banner. The two bannerAdStateChanges observers in onViewCreated follow
     * the banner's state from there.
     */
    override fun onStart() {
        super.onStart()
        adsManager.addListItemAds(NativeAdPlacement.item_list)
        adsManager.addFixBottomAd()
        adsManager.loadBottomBannerAd()
    }

    /**
     * Saves the first visible row so updateHeaderLayout can restore it after the header resizes.
     */
    override fun onPause() {
        super.onPause()
        scrollPosition = linearLayoutManager.findFirstVisibleItemPosition()
    }

    /**
     * Runs on every resume, so returning from another screen sets the item-list navigation state
     * and logs the screen view again.
     */
    override fun onResume() {
        super.onResume()
        NavigationStateManager.navigationState.value = NavigationState.ItemListPage
        appEventsHelper.recordScreenView(ScreenName.Stickers_Stickers_Scr)
    }

    /**
     * Wires every observer and click handler. This runs each time the view is recreated, while
     * appEventSent keeps the category-opened event to one per fragment instance.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Category analytics are sent only once per fragment instance
        if (!appEventSent) {
            appEventsHelper.logCategoryOpened(args.stickerPack.id)
            appEventSent = true
        }

        // Raises the root view's elevation so it draws above siblings with a lower translationZ.
        ViewCompat.setTranslationZ(requireView(), 100f)
        currentCatId = args.stickerPack.id
        // Read once per view creation from the navigation argument.
        categoryUnlocked = args.stickerPack.unlocked

        // This is one of two observers on bannerAdStateChanges. This one rebinds all rows, and the
        // second, further down, resizes the list's bottom padding.
        observe(adsManager.bannerAdStateChanges) {
            viewAdapter.notifyDataSetChanged()
        }

        // The grid shows rows of four stickers; a short last row leaves its slots empty.
        observe(viewModel.stickersList) { stickers ->
            itemNumber = stickers.size.toString()
            // For example, 10 stickers give three rows: two full rows and a last row whose third
            // and fourth slots are null.
            viewAdapter.submitList(stickers.chunked(4).map { row ->
                StickerQuartet().apply {
                    first = row.getOrNull(0)
                    second = row.getOrNull(1)
                    third = row.getOrNull(2)
                    fourth = row.getOrNull(3)
                }
            })
        }

        // Sticker taps and the pack download's outcome go to the add-pack handler below.
        observe(viewModel.stickerClicks) {
            StickerHolder.instance.value = it
        }

        // Each event moves the add-pack area between its busy, idle and added states and posts a
        // matching value to SharedUiState.
        observe(StickerHolder.instance) { addPackEvent ->
            when (addPackEvent) {
                is StickerPackUsageEvent.DownloadAndParsingPackStarted -> {
                    // The flow posts ModeAlpha to the app-wide SharedUiState when it starts, and
                    // ModeBeta when it ends in any way.
                    SharedUiState.messageLiveData.value = ModeAlpha.INSTANCE
                    viewBinding.packProgressBar.visibility = View.VISIBLE
                    viewBinding.addStickerPackBtn.visibility = View.GONE
                    viewBinding.packAddedLabel.visibility = View.GONE

                    appEventsHelper.logEvent(
                        listOf(AnalyticsProvider.Firebase),
                        false,
                        "btn_add_stickers_clicked"
                    )
                }

                is StickerPackUsageEvent.DownloadAndParsingPackFinished -> {
                    SharedUiState.messageLiveData.value = ModeBeta.INSTANCE
                    // StickerHolder.stickerPack must be set before DownloadAndParsingPackFinished is posted. A
                    // null here throws before the try below, so no toast is shown.
                    val stickerPack = StickerHolder.stickerPack!!
                    try {
                        val packageManager = requireContext().applicationContext.packageManager
                        var isBusinessInstalled = false
                        // getPackageInfo throws NameNotFoundException for a package that is not
                        // installed, and the empty catches turn that into a false flag. Business
                        // is checked first, and the consumer app only when Business is missing.
                        try {
                            packageManager.getPackageInfo("com.whatsapp.w4b", 0)
                            isBusinessInstalled = true
                        } catch (e: Exception) {
                        }
                        var isWhatsAppInstalled = isBusinessInstalled
                        if (!isBusinessInstalled) {
                            val whatsAppPackageManager =
                                requireContext().applicationContext.packageManager
                            try {
                                whatsAppPackageManager.getPackageInfo("com.whatsapp", 0)
                                isWhatsAppInstalled = true
                            } catch (e: Exception) {
                            }
                        }
                        if (!isWhatsAppInstalled) {
                            // Neither WhatsApp nor WhatsApp Business is installed
                            Toast.makeText(
                                requireContext().applicationContext,
                                requireContext().resources.getString(R.string.add_to_whatsapp_not_installed),
                                Toast.LENGTH_LONG
                            )
                                .show()
                        } else {
                            val applicationContext = requireContext().applicationContext
                            val isWhitelistedNormal = isWhitelisted(
                                applicationContext,
                                stickerPack.identifier.toString(),
                                "com.whatsapp"
                            )
                            val businessContext = requireContext().applicationContext
                            val isWhitelistedBusiness = isWhitelisted(
                                businessContext,
                                stickerPack.identifier.toString(),
                                "com.whatsapp.w4b"
                            )

                            // The consumer app is enabled first and the Business app only once the
                            // consumer app already lists the pack. Both checks run even if only
                            // one app is installed. When both already list the pack,
                            // PackAlreadyAdded is posted back into StickerHolder and handled by the
                            // branch below.
                            if (!isWhitelistedNormal) {
                                enableStickerPack(
                                    stickerPack.identifier.toString(),
                                    stickerPack.name,
                                    "com.whatsapp",
                                    this@StickersFragment
                                )
                            } else if (!isWhitelistedBusiness) {
                                enableStickerPack(
                                    stickerPack.identifier.toString(),
                                    stickerPack.name,
                                    "com.whatsapp.w4b",
                                    this@StickersFragment
                                )
                            } else {
                                StickerHolder.instance.value = StickerPackUsageEvent.PackAlreadyAdded
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception from the package checks or the enable calls ends in this
                        // one toast. The reset after the try still runs, so the spinner does not
                        // stay up.
                        Toast.makeText(
                            requireContext().applicationContext,
                            requireContext().resources.getString(R.string.could_not_add_to_whatsapp),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    // This runs on every path, including after enableStickerPack has started its
                    // request. The final state then arrives through onActivityResult or
                    // PackAlreadyAdded.
                    resetAddPackState()
                }


                is StickerPackUsageEvent.DownloadAndParsingPackError -> {
                    // A failed download or parse returns the button to idle without showing a
                    // toast.
                    SharedUiState.messageLiveData.value = ModeBeta.INSTANCE
                    resetAddPackState()
                }

                is StickerPackUsageEvent.PackAlreadyAdded -> {
                    // Shows the added state and logs it, whether the event came from the
                    // duplicate-pack branch above or from elsewhere.
                    SharedUiState.messageLiveData.value = ModeBeta.INSTANCE
                    showPackAdded()
                }
                is StickerPackUsageEvent.ListItemClicked -> {
                    // Each tap toggles the preview. A tap while the preview shows hides the wrap.
                    // A tap while it is hidden shows the wrap and its background, and Picasso
                    // shows the placeholder until the image loads. Tapping the background, wired
                    // further down, hides both.
                    val sticker = addPackEvent.stickerItem
                    if (viewBinding.singleStickerWrap.visibility == View.VISIBLE) {
                        viewBinding.singleStickerWrap.visibility = View.INVISIBLE
                    } else {
                        viewBinding.singleStickerWrap.visibility = View.VISIBLE
                        viewBinding.singleStickerClickBackground.visibility = View.VISIBLE

                        Picasso.get().load(sticker.image_url).placeholder(R.drawable.preview)
                            .into(viewBinding.singleStickerImg)

                        // Applies pending binding changes now instead of on the next frame.
                        viewBinding.executePendingBindings()
                    }
                }

                else -> {
                    // Any other event type only posts ModeBeta.
                    SharedUiState.messageLiveData.value = ModeBeta.INSTANCE
                }
            }
        }

        observe(viewModel.isUserPremium) {
        }

        // Each element is a string. The first is parsed as the lock type, and an optional second
        // is the item count. For example, ["2","15"] sets categoryLockType to 2 and itemNumber to
        // "15", while ["1"] keeps the current itemNumber and logs nothing. A non-numeric first
        // element throws NumberFormatException, and an empty list throws on lockType[0].
        observe(viewModel.getCategoryLockType(currentCatId)) { lockType ->
            if (lockType.size > 1) {
                categoryLockType = lockType[0].toInt()
                itemNumber = lockType[1]
            } else {
                categoryLockType = lockType[0].toInt()
            }
            updateLockUi()
            // content_locker is logged for every type other than 1, with the pack name, type and
            // item count as parameters.
            if (categoryLockType != 1) {
                appEventsHelper.logEvent(
                    listOf(AnalyticsProvider.Firebase), false, "content_locker",
                    AnalyticsTracker.ParameterObject("category_name", args.stickerPack.name),
                    AnalyticsTracker.ParameterObject("lock_type", categoryLockType.toString()),
                    AnalyticsTracker.ParameterObject("item_number", itemNumber)
                )
            }
        }

        // A second lock-type source replaces the value with its categoryLockType field, so
        // whichever source emits later decides the header. The !! throws if this property is still
        // null.
        observe(viewModel.stickersLiveData!!) { lockType ->
            categoryLockType = lockType.categoryLockType
            updateLockUi()
        }

        // A false value leaves the add-pack area unchanged.
        observe(viewModel.packsLiveData!!) { packAdded ->
            if (packAdded) {
                showPackAdded()
            }
        }

        observe(adsManager.bannerAdStateChanges) {
            // The list leaves room for the bottom banner while one is loaded.
            val bannerHeight = adsManager.returnBannerViewIfLoaded()?.height ?: 0
            viewBinding.includeStickersList.stickersList.apply {
                // The bottom padding is in raw pixels: the banner's height plus 330. For example,
                // no banner gives 330, and a 50 px banner gives 380.
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    bannerHeight + 330
                )
            }
        }

        // A LOADED ad plays by itself only for VIDEO_LOCK while it is neither shown nor unlocked.
        // For a locked PREMIUM category, it opens the rewarded premium dialog instead of
        // playing.
        // The rewarded video manager keeps its last state for every screen; only the states that
        // follow this screen's opening are its own.
        var replayedState = rewordedVideoManager.videoAdState.value != null
        observe(rewordedVideoManager.videoAdState) { status ->
            if (replayedState) {
                // Only the first delivery after observing starts can be the replayed value, so
                // that delivery clears the flag and is skipped. When the state was null at that
                // moment, the flag starts false and the first delivery is handled normally.
                replayedState = false
                return@observe
            }
            if (status === RewordedVideoUIStates.Loaded) {
                SharedUiState.messageLiveData.value = ModeDelta.INSTANCE

                if (categoryLockType == CategoryLockTypeEnum.VIDEO_LOCK.value
                    && !rewardAdShown && !categoryUnlocked
                ) {
                    rewordedVideoManager.showRewordedVideoAd()
                    appEventsHelper.logEvent(listOf(AnalyticsProvider.Firebase), false, "stickers_video_ad_shown")
                } else if ((categoryLockType == CategoryLockTypeEnum.VIDEO_LOCK.value
                            || categoryLockType == CategoryLockTypeEnum.PREMIUM.value)
                    && !categoryUnlocked
                ) {
                    // A VIDEO_LOCK category reaches this branch only when rewardAdShown is already
                    // true, and then nothing happens.
                    if (categoryLockType == CategoryLockTypeEnum.PREMIUM.value) {
                        showGoPremiumDialog(true)
                    }
                } else if (categoryUnlocked) {
                    updateLockUi()
                }
            }
            // Loading posts the same ModeDelta value as Loaded.
            if (status === RewordedVideoUIStates.Loading) {
                SharedUiState.messageLiveData.value = ModeDelta.INSTANCE
            }

            if (status === RewordedVideoUIStates.Reworded) {
                // Each rewarded ad watched to its end counts one view for this category.
                viewModel.updateVideoCount(currentCatId)
            }

            // When no ad is available, a category that is still locked falls back to the rewarded
            // premium dialog, whatever its lock type.
            if (status === RewordedVideoUIStates.NoFill) {
                SharedUiState.messageLiveData.value = ModeYota.INSTANCE

                if (!categoryUnlocked) {
                    showGoPremiumDialog(true)
                }
            }
        }

        // Rebinds all rows whenever the activity-scoped shared model emits goProEvent, so rows
        // redraw against the new state.
        observe(sharedViewModel.goProEvent) {
            viewAdapter.notifyDataSetChanged()
        }

        // Sets the starting view state: both preview layers hidden, the header title from the pack
        // name, and the header image through the binding variable. The bindings are then flushed
        // so they apply before the first frame.
        with(viewBinding) {
            singleStickerWrap.visibility = View.INVISIBLE
            singleStickerClickBackground.visibility = View.INVISIBLE
            headerCategoryName.text = args.stickerPack.name
            val imageUrl = args.stickerPack.image_url
            setImageUrl(imageUrl)
            executePendingBindings()

            // Checks run in order. The in-app premium dialog opens when the remote unlock feature
            // is off, the category is already unlocked, or unlocking with a choice is disabled,
            // and also for a locked PREMIUM category. A VIDEO_LOCK category that has not shown an
            // ad asks the manager to prepare and load a fresh rewarded ad. The Loaded state in the
            // video observer above then plays it.
            mlUnlockButton.setOnClickListener {
                if ((!remoteConfigHelper.adsOnContentUnlockConfiguration.isEnabled && !remoteConfigHelper.adsOnContentUnlockConfiguration.isEnabled)
                    || categoryUnlocked || !remoteConfigHelper.getUnlockWithChoice()
                ) {
                    showGoPremiumDialog(false)
                } else if (categoryLockType == CategoryLockTypeEnum.PREMIUM.value && !categoryUnlocked) {
                    showGoPremiumDialog(false)
                } else if (categoryLockType == CategoryLockTypeEnum.VIDEO_LOCK.value) {
                    if (!rewardAdShown) {
                        SharedUiState.messageLiveData.value = ModeDelta.INSTANCE

                        appEventsHelper.logEvent(listOf(AnalyticsProvider.Firebase), false, "stickers_video_ad_click")

                        rewordedVideoManager.setRewordedVideoAd()
                        rewordedVideoManager.loadRewordedVideo()
                    } else if (categoryUnlocked) {
                        updateLockUi()
                    }
                } else if (categoryLockType == CategoryLockTypeEnum.PREMIUM.value) {
                    if (!rewardAdShown) {
                        appEventsHelper.logEvent(listOf(AnalyticsProvider.Firebase), false, "stickers_video_ad_click")
                        showGoPremiumDialog(false)
                    } else if (categoryUnlocked) {
                        updateLockUi()
                    }
                }
            }
            // DownloadAndParsingPackStarted is posted first, so the spinner appears before any
            // work starts. On Android 9 (API 28) and later the view model's WhatsApp-targeted
            // variant runs, and earlier versions call addStickerPack with the item_list placement.
            addStickerPackBtn.setOnClickListener {
                this@StickersFragment.viewModel.let { stickerViewModel ->
                    stickerViewModel.run {
                        StickerHolder.instance.value = StickerPackUsageEvent.DownloadAndParsingPackStarted(true)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            addStickerPackBlockingWhatsapp("com.whatsapp")
                        } else {
                            addStickerPack(NativeAdPlacement.item_list)
                        }
                    }
                }
            }
            singleStickerClickBackground.setOnClickListener {
                singleStickerWrap.visibility = View.INVISIBLE
                singleStickerClickBackground.visibility = View.INVISIBLE
            }
        }

        // The callback is tied to viewLifecycleOwner, so it is removed together with the view.
        // Packs opened from the landing page navigate to the main destination instead of popping
        // the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (!args.fromLandingPage) {
                findNavController().popBackStack()
            } else {
                val actionMain = StickersFragmentDirections.actionMain()
                findNavController().navigate(actionMain)
            }
        }
    }

    /**
     * Sets the final added state: button and spinner gone, added label shown. It also logs
     * stickers_added_to_whatsapp on every call, including each time packsLiveData delivers true.
     */
    private fun showPackAdded() {
        viewBinding.addStickerPackBtn.visibility = View.GONE
        viewBinding.packAddedLabel.visibility = View.VISIBLE
        viewBinding.packProgressBar.visibility = View.GONE
        appEventsHelper.logEvent(
            listOf(AnalyticsProvider.Firebase),
            false,
            "stickers_added_to_whatsapp"
        )
    }


}
