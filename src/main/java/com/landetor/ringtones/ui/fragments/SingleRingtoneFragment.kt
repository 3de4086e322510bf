/*
 * Shows one ringtone from the navigation arguments and lets the user preview it, set it as
 * ringtone, alarm, notification or contact tone, or download it. Dependencies come from a Hilt
 * entry point and are copied into the RingtoneViewModel, which then exposes player, download and
 * set-as state as observable streams. onViewCreated attaches per-option click listeners, which
 * work through startDownload, the category-lock checks and the reward dialogs before the view
 * model downloads or sets the sound. Afterwards counters in shared preferences are increased and
 * either the rate dialog or a delayed ad step follows.
 */
package com.landetor.ringtones.ui.fragments

import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.video.RewordedVideoManager
import com.landetor.core.inapp.billing.InAppHelper
import app.common.AppUtils
import com.landetor.core.utils.Utils
import com.landetor.core.utils.RateHelper as RateChecker
import com.landetor.core.utils.RateSource as RateTrigger
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.classes.di.DynamicModuleDependencies
import app.event.NetworkStateLiveData
import com.landetor.core.exoplayer.MusicService as RingtonePreviewPlayer
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.ringtones.ui.dialogs.DialogGoPremium
import com.landetor.core.permissions.PermissionsManager as PermissionHelper
import com.landetor.core.download.DownloadManager
import com.landetor.core.download.SetAsType
import app.ringtones.ui.adDelayCoroutine
import app.ringtones.ui.AutoSetActionListener
import app.ringtones.ui.RingtoneScreenObserver
import app.ringtones.ui.FragmentActionFunction
import app.ringtones.ui.FragmentBackCallback
import app.ringtones.ui.PopupTouchListener
import app.ringtones.ui.RingtoneOptionClickListener
import app.ringtones.ui.SingleRingtoneCategoryLoader
import app.ringtones.ui.SingleRingtoneFragmentArgs
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.common.ui.base.BaseFragment
import com.android.volley.toolbox.Volley
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.core.inapp.IapPlacement
import com.landetor.ringtones.R
import com.landetor.ringtones.databinding.FragmentSingleRingtoneBinding
import dagger.hilt.EntryPoints
import com.landetor.common.ui.extensions.observe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ringtones.viewmodel.RingtoneViewModel

/**
 * Screen for a single ringtone, bound to fragment_single_ringtone and driven by a fragment-scoped
 * RingtoneViewModel.
 */
class SingleRingtoneFragment : BaseFragment<FragmentSingleRingtoneBinding, RingtoneViewModel>(layoutId = R.layout.fragment_single_ringtone) {

    companion object {
        /**
         * Shared across all instances and set in onViewCreated from the navigation arguments;
         * reading it before any instance has reached that point throws
         * UninitializedPropertyAccessException.
         */
        lateinit var currentRingtone: RingtoneItem
    }


    lateinit var remoteConfigHelper: RemoteConfigHelper

    /**
     * Read by startDownload; when true, a locked category does not block the download.
     */
    var isPurchased: Boolean = false


    lateinit var rewardedVideoManager: RewordedVideoManager

    lateinit var adsManager: AdsManager

    lateinit var appEventsHelper: AppEventsHelper

    lateinit var utils: Utils

    lateinit var rateHelper: RateChecker

    lateinit var ringtonesRepository: RingtonesRepository

    lateinit var musicService: RingtonePreviewPlayer

    lateinit var permissionsManager: PermissionHelper

    lateinit var downloadManager: DownloadManager

    lateinit var inappHelper: InAppHelper

    val downloadPopUpPrefsKey: String = "DOWNLOAD_POP_UP_SHOWN_PREFS_KEY"

    /**
     * Scoped to the activity, so the events posted to moduleNavigation reach whatever listens
     * there outside this fragment.
     */
    val sharedViewModel: InterFragmentCommunicationModel by activityViewModels()

    val navArgs: SingleRingtoneFragmentArgs by navArgs()

    /**
     * Must be assigned before showGoPremiumDialog runs, because that method reads its name and
     * image_url.
     */
    lateinit var categoryItem: CategoryRTItem

    /**
     * Only when this is true, the user has no purchase and the lock type is not FREE does
     * startDownload go to handleCategoryLock.
     */
    var isCategoryLocked = false
    var categoryNameInEnglish: String? = null
    /**
     * Sent as item_favorite with every event from trackUiEvent.
     */
    var favorite = false

    /**
     * The URL and name of the last chosen item are kept so that onActivityResult and performSetAs
     * can still act on them after recreation; onSaveInstanceState stores them.
     */
    var lastClickedRingtoneUrl: String = ""
    var lastClickedRingtoneName: String = ""
    /**
     * Chooses which per-type counter incrementSetAsCount raises and becomes the setAsAction text
     * in navigateToSetAsDialogs; it is null only if a restored state held no value.
     */
    var setAsInvokeType: SetAsType? = SetAsType.NONE
    var ringtoneId = ""
    var defaultLabel = ""
    var itemNumber = ""

    /**
     * Fixed value compared with CategoryLockTypeEnum values in startDownload and
     * handleCategoryLock, so the lock branch taken never changes at runtime.
     */
    val categoryLockType: Int = 1


    /**
     * Relies on the fields that onInitDependencyInjection sets; if that has not run first, the
     * first lateinit read here throws.
     */
    override fun onInitDataBinding() {
        val ringtoneViewModel: RingtoneViewModel by viewModels()
        val model = ringtoneViewModel
        model.ringtonesRepository = ringtonesRepository
        model.musicService = musicService
        model.permissionsManager = permissionsManager
        model.downloadManager = downloadManager
        model.inAppHelper = inappHelper
        // Using the application context keeps the long-lived view model from holding on to the
        // activity across configuration changes.
        model.context = requireContext().applicationContext
        model.utils = utils
        // These streams are read from musicService and downloadManager after they are assigned
        // above, so the order of these assignments matters.
        model.exoPlayerState = model.musicService.playerState
        model.exoPlayerStateError = model.musicService.playerStateError
        model.downloadState = model.downloadManager.getDownloadSoundState()
        model.durationProgress = model.musicService.playerProgress
        model.typeOfSetAsType = model.downloadManager.getTypeOfSetAs()
        // A new Volley queue is built on every call; onActivityResult later hands it to
        // saveSoundToExternalStorage.
        model.requestQueue = Volley.newRequestQueue(model.context)
        viewModel = ringtoneViewModel
        viewBinding.viewModel = viewModel
    }

    /**
     * Pulls every service from the application-level Hilt entry point, because this class has no
     * injection annotations of its own.
     */
    override fun onInitDependencyInjection() {
        val component = EntryPoints.get(
            requireActivity().application,
            DynamicModuleDependencies::class.java
        )
        rewardedVideoManager = component.rewordedVideoManager()
        adsManager = component.adsManager()
        appEventsHelper = component.appEventsHelper()
        utils = component.utils()
        rateHelper = component.rateHelper()
        ringtonesRepository = component.ringtonesRepository()
        musicService = component.musicService()
        permissionsManager = component.permissionsManager()
        downloadManager = component.downloadManager()
        inappHelper = component.inAppHelper()
        remoteConfigHelper = component.remoteConfigHelper()
    }

    /**
     * Reasserts the navigation state each time the screen returns to the foreground, as another
     * screen may have changed it in the meantime.
     */
    override fun onResume() {
        super.onResume()
        NavigationStateManager.navigationState.value = NavigationState.SingleItemPage
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The name is stored under "lastClickeRingtoneName", and onViewCreated reads the same key
        // back, so the two must stay identical.
        outState.putString("lastClickedRingtoneUrl", lastClickedRingtoneUrl)
        outState.putString("lastClickeRingtoneName", lastClickedRingtoneName)
        outState.putSerializable("lastSetAsInvokeType", setAsInvokeType)
    }

    /**
     * Ads are added and reloaded on every start, not only on first creation.
     */
    override fun onStart() {
        super.onStart()
        adsManager.addFixBottomAd()
        adsManager.loadBottomBannerAd()
    }

    /**
     * When false, startDownload skips the lock and reward checks and only shows the dialog from
     * showDownloadDialog.
     */
    var isAdsCheckEnabled: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets a global menu type so the pop-up menu acts in single-item mode while this screen is
        // shown.
        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_SINGLE

        NavigationStateManager.navigationState.value = NavigationState.SingleItemPage



        if (savedInstanceState != null) {
            // String templates turn a missing entry into the text "null" rather than an empty
            // string.
            lastClickedRingtoneUrl = "${savedInstanceState.getString("lastClickedRingtoneUrl")}"
            lastClickedRingtoneName = "${savedInstanceState.getString("lastClickeRingtoneName")}"
            // getSerializable returns null when the key is absent, which the nullable cast allows.
            setAsInvokeType = savedInstanceState.getSerializable("lastSetAsInvokeType") as SetAsType?
        }
        val ringtoneItem = navArgs.ringtoneItem
        // Stored in the companion before the bindings run, so code that reads currentRingtone sees
        // this item.
        currentRingtone = ringtoneItem
        viewBinding.ringtone = ringtoneItem
        // Any non-null favorite value counts as a favorite.
        viewBinding.isFavorite = ringtoneItem.favorite != null
        // Applies the bound values now instead of on the next frame, so the views are filled
        // before the listeners below are attached.
        viewBinding.executePendingBindings()

        val ringtoneUrl = ringtoneItem.ringtone_url
        val ringtoneName = ringtoneItem.name


        viewBinding.popUpColliderForClick.setOnTouchListener(
            PopupTouchListener(
                this@SingleRingtoneFragment,
                0
            )
        )

        // Each set-as option gets its own listener holding this item's URL and name; the listeners
        // differ only in their integer argument.
        viewBinding.includeSetAsOptions.setAsRingtoneWrap.setOnClickListener(
            RingtoneOptionClickListener(
                this@SingleRingtoneFragment,
                ringtoneUrl,
                ringtoneName,
                0
            )
        )

        viewBinding.includeSetAsOptions.setAsAlarmWrap.setOnClickListener(
            RingtoneOptionClickListener(
                this@SingleRingtoneFragment,
                ringtoneUrl,
                ringtoneName,
                1
            )
        )

        viewBinding.includeSetAsOptions.setAsSmsNotifWrap.setOnClickListener(
            RingtoneOptionClickListener(
                this@SingleRingtoneFragment,
                ringtoneUrl,
                ringtoneName,
                2
            )
        )

        viewBinding.includeSetAsOptions.setAsContactWrap.setOnClickListener(
            RingtoneOptionClickListener(
                this@SingleRingtoneFragment,
                ringtoneUrl,
                ringtoneName,
                3
            )
        )

        viewBinding.includeSetAsOptions.downloadWrap.setOnClickListener(
            RingtoneOptionClickListener(
                this@SingleRingtoneFragment,
                ringtoneUrl,
                ringtoneName,
                4
            )
        )

        // Passes the item so the view model knows which sound to start or stop.
        viewBinding.includePlayer.playBtn.setOnClickListener { viewModel.togglePlayback(ringtoneItem) }

        // Each observer wraps this fragment and an integer that picks how it reacts; all are tied
        // to the view lifecycle through the observe extension.
        observe(viewModel.completionState, RingtoneScreenObserver(this, 9))
        observe(viewModel.exoPlayerState, RingtoneScreenObserver(this, 10))
        observe(viewModel.progressState, RingtoneScreenObserver(this, 11))

        // A player error resets the play button.
        viewModel.exoPlayerStateError.observe(viewLifecycleOwner) { resetPlayButton() }

        observe(viewModel.durationProgress, RingtoneScreenObserver(this, 12))
        // The listener is bound to viewLifecycleOwner, so results that arrive after the view is
        // destroyed are not delivered to this view.
        parentFragmentManager.setFragmentResultListener("autoSetAction", viewLifecycleOwner) { key, bundle -> AutoSetActionListener(this, 1)(key, bundle) }

        // Launched in the fragment's own scope on the main thread, so loading continues across
        // view recreation until the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Main) { SingleRingtoneCategoryLoader(this@SingleRingtoneFragment).load() }

        observe(viewModel.inAppHelper.isUserPremium, RingtoneScreenObserver(this, 14))

        observe(viewModel.downloadState, RingtoneScreenObserver(this, 6))
        observe(viewModel.typeOfSetAsType, RingtoneScreenObserver(this, 7))
        observe(rewardedVideoManager.videoAdState, RingtoneScreenObserver(this, 8))

        // Registered with viewLifecycleOwner, so the back callback is removed automatically when
        // the view is destroyed.
        val d_ = FragmentBackCallback(this, 4)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, d_)
    }

    /**
     * Only request code 3000 is handled; results for any other code are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 3000) {
            if (resultCode == Activity.RESULT_OK) {
                // With a null intent or URI the file name is null too, and both nulls are passed
                // on as they are.
                val dataUri = data?.getData()
                val latestCreatedFileName: String? = dataUri?.getLastPathSegment()

                // The saved URL and name are used because this result can come back after the
                // fragment was recreated.
                viewModel.downloadManager.saveSoundToExternalStorage(
                    viewModel.requestQueue,
                    lastClickedRingtoneUrl,
                    lastClickedRingtoneName,
                    SetAsType.CONTACT,
                    latestCreatedFileName,
                    dataUri
                )

                // The counter is raised only on RESULT_OK, and the per-type counter follows
                // setAsInvokeType, not the CONTACT type passed above.
                incrementSetAsCount()
            }

            // Runs for both success and cancel, so the rate or ad step follows either outcome.
            checkRateAndProceed()

        }
    }

    /**
     * Any exception thrown by the playback toggle is discarded here.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            viewModel.toggleMusicPlayback()
        } catch (e: Exception) {
        }
    }

    /**
     * Stops or toggles preview playback whenever the view goes away, before the fragment itself
     * may be destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.toggleMusicPlayback()
    }

    // Dispatches on the declaration order of SetAsType
    fun performSetAs(setAsType: SetAsType) {
        // Ordinal 4 and any ordinal beyond 5 fall through without action, and reordering the enum
        // constants changes which call runs.
        when (setAsType.ordinal) {
            0 -> viewModel.downloadAsRingtone(lastClickedRingtoneUrl, lastClickedRingtoneName)
            1 -> viewModel.pickContact(this, lastClickedRingtoneUrl, lastClickedRingtoneName)
            2 -> viewModel.downloadAsAlarm(lastClickedRingtoneUrl, lastClickedRingtoneName)
            3 -> viewModel.downloadAsNotification(lastClickedRingtoneUrl, lastClickedRingtoneName)
            5 -> viewModel.downloadRingtone(lastClickedRingtoneName, lastClickedRingtoneUrl)
        }
    }

    /**
     * Tries three reward-dialog destinations in turn; an attempt that throws, for example because
     * the destination is not in the current graph, is silently skipped.
     */
    fun navigateToSetAsDialogs() {
        val args = Bundle()
        // Sent as the enum's text, for example "DOWNLOAD", or "null" when setAsInvokeType is null.
        args.putString("setAsAction", "${setAsInvokeType}")
        args.putString("ringtoneID", navArgs.ringtoneItem.id)

        try {
            findNavController().navigate(R.id.setAsRewardedAdDialog, args, null)
        } catch (e: Exception) {
        }

        try {
            findNavController().navigate(R.id.setAsAdRewardedDialog, args, null)
        } catch (e: Exception) {
        }
        try {
            findNavController().navigate(R.id.setAsModuleRewardedAdDialog, args, null)
        } catch (e: Exception) {
        }

    }

    /**
     * Logs only to Firebase; set_as_completed is always false because this runs when the option is
     * chosen, before anything is set.
     */
    fun trackUiEvent(setAsAction: String) {
        appEventsHelper.logEvent(
            listOf(
                AnalyticsProvider.Firebase
            ),
            false,
            "ui_single_item_set",
            KeyValuePair("set_as_cl", setAsAction),
            KeyValuePair("set_as_completed", false),
            KeyValuePair("item_favorite", favorite)
        )
    }

    fun resetPlayButton() {
        viewBinding.includePlayer.playBtn.setImageResource(R.drawable.ringtones_play)
        // INVISIBLE keeps the bar's layout space, so the play button does not move.
        viewBinding.includePlayer.progressBar.visibility = View.INVISIBLE
    }

    fun showGoPremiumDialog() {
        // Fills the two placeholders; for a category named "Funny" with itemNumber "7",
        // {CATEGORY_NAME} becomes Funny and {ITEM_NUMBER} becomes 7.
        val dialogLabel = requireContext().resources.getString(R.string.inapp_screen_fragment_rewared_video_full_screen_popup_label_category).replace(
            "{CATEGORY_NAME}",
            categoryItem.name
        ).replace(
            "{ITEM_NUMBER}", itemNumber.toString()
        )

        val dialog = DialogGoPremium()

        val args = Bundle()
        args.putString("dialogLabel", dialogLabel)
        args.putString("categoryName", categoryItem.name)
        args.putString("itemNum", itemNumber)
        args.putString("categoryImage", categoryItem.image_url)
        dialog.arguments = args
        // Shown with the child fragment manager, so the dialog belongs to this fragment and goes
        // away with it.
        dialog.show(childFragmentManager, "GoPremium")
    }

    /**
     * Either posts the rate-dialog event or starts the ad-delay step; the two never both happen in
     * one call.
     */
    fun checkRateAndProceed() {
        val needsToShowRateWindow = rateHelper.shouldShowRateDialog(requireContext(), RateTrigger.SET_AS)

        if (needsToShowRateWindow) {
            sharedViewModel.moduleNavigation.value = NavigationUserEvents.RateAppDialog
        } else {
            // Tied to the view's scope, so the delay is cancelled if the view is destroyed while
            // it runs.
            viewLifecycleOwner.lifecycleScope.launch { adDelayCoroutine(this@SingleRingtoneFragment) }
        }
    }

    fun startDownload(
        ringtoneUrl: String,
        ringtoneName: String
    ) {
        // Stored first so that performSetAs, incrementSetAsCount and the saved state all refer to
        // this item.
        lastClickedRingtoneUrl = ringtoneUrl
        lastClickedRingtoneName = ringtoneName
        setAsInvokeType = SetAsType.DOWNLOAD
        trackUiEvent("download")
        viewModel.toggleMusicPlayback()
        // Playback is toggled before any dialog or download starts, so preview audio is changed
        // first.
        if (!isAdsCheckEnabled) showDownloadDialog()
        else {
            // Checks run in order: category lock, then the view model's set-as permission check,
            // which opens the reward dialogs when it fails, and only then the actual download.
            if (isCategoryLocked && !isPurchased
                && categoryLockType != CategoryLockTypeEnum.FREE.value
            ) handleCategoryLock()
            else if (!viewModel.canSetAs(
                    requireActivity(),
                    SetAsType.DOWNLOAD
                )
            ) navigateToSetAsDialogs()
            else viewModel.downloadRingtone(
                ringtoneName,
                ringtoneUrl
            )
        }
    }

    /**
     * The three callbacks create their FragmentActionFunction only when invoked, so each one acts
     * on this fragment's state at that moment.
     */
    fun showDownloadDialog() {
        sharedViewModel.moduleNavigation.value = NavigationUserEvents.NoInternetConnection(
            { FragmentActionFunction(this, 24)() },
            { FragmentActionFunction(this, 25)() },
            { FragmentActionFunction(this, 26)() },
            true
        )
    }

    /**
     * Raises a general counter, then one per-type counter chosen by setAsInvokeType; for NONE or
     * null only the general counter changes.
     */
    fun incrementSetAsCount() {
        // general
        var setCount = utils.sharedPrefsManager.sharedPreferences.getInt("RNGT_SET_AS_ANYTHING_PREFS_KEY", 0)
        // For example a stored 4 becomes 5; apply updates the in-memory preferences at once, so
        // the read just after sees 5.
        setCount++
        utils.sharedPrefsManager.sharedPreferences.edit().putInt("RNGT_SET_AS_ANYTHING_PREFS_KEY", setCount)
            .apply()
        val setAsCountValue =
            utils.sharedPrefsManager.sharedPreferences.getInt("RNGT_SET_AS_ANYTHING_PREFS_KEY", 0)
        // Both names are cleaned and capped at 40 characters, so a 55-character name keeps its
        // first 40.
        var ringtoneName = AppUtils.sanitizeFileName(ringtoneId)
        if (ringtoneName.length > 40) ringtoneName = ringtoneName.substring(0, 40)
        var ringtoneItemName: String = AppUtils.sanitizeFileName(lastClickedRingtoneName)
        if (ringtoneItemName.length > 40) ringtoneItemName =
            ringtoneItemName.substring(0, 40)

        // type
        when (setAsInvokeType) {
            // Each branch repeats the read, add one and write step under its own key, starting
            // from 0 when the key is absent.
            SetAsType.DOWNLOAD -> {
                var setCount = utils.sharedPrefsManager.sharedPreferences.getInt("RNGT_SET_AS_SAVE_PREFS_KEY", 0)
                setCount++
                utils.sharedPrefsManager.sharedPreferences.edit().putInt("RNGT_SET_AS_SAVE_PREFS_KEY", setCount)
                    .apply()
                val setAsCountValue =
                    utils.sharedPrefsManager.sharedPreferences.getInt("RNGT_SET_AS_SAVE_PREFS_KEY", 0)
            }

            SetAsType.RINGTONE -> {
                var setCount = utils.sharedPrefsManager.sharedPreferences.getInt("RNGT_SET_AS_RINGTONE_PREFS_KEY", 0)
                setCount++
                utils.sharedPrefsManager.sharedPreferences.edit().putInt("RNGT_SET_AS_RINGTONE_PREFS_KEY", setCount)
                    .apply()
                val setAsCountValue =
                    utils.sharedPrefsManager.sharedPreferences.getInt("RNGT_SET_AS_RINGTONE_PREFS_KEY", 0)
            }

            SetAsType.ALARM -> {
                var setCount = utils.sharedPrefsManager.sharedPreferences.getInt("RNGT_SET_AS_ALARM_PREFS_KEY", 0)
                setCount++
                utils.sharedPrefsManager.sharedPreferences.edit().putInt("RNGT_SET_AS_ALARM_PREFS_KEY", setCount)
                    .apply()
                val setAsCountValue =
                    utils.sharedPrefsManager.sharedPreferences.getInt("RNGT_SET_AS_ALARM_PREFS_KEY", 0)
            }

            SetAsType.CONTACT -> {
                var setCount = utils.sharedPrefsManager.sharedPreferences.getInt("RNGT_SET_AS_CONTACT_PREFS_KEY", 0)
                setCount++
                utils.sharedPrefsManager.sharedPreferences.edit().putInt("RNGT_SET_AS_CONTACT_PREFS_KEY", setCount)
                    .apply()
                val setAsCountValue =
                    utils.sharedPrefsManager.sharedPreferences.getInt("RNGT_SET_AS_CONTACT_PREFS_KEY", 0)
            }

            SetAsType.NOTIFICATION -> {
                var setCount = utils.sharedPrefsManager.sharedPreferences.getInt("RNGT_SET_AS_NOTIF_PREFS_KEY", 0)
                setCount++
                utils.sharedPrefsManager.sharedPreferences.edit().putInt("RNGT_SET_AS_NOTIF_PREFS_KEY", setCount)
                    .apply()
                val setAsCountValue =
                    utils.sharedPrefsManager.sharedPreferences.getInt("RNGT_SET_AS_NOTIF_PREFS_KEY", 0)
            }

            else -> {
            }
        }
    }

    /**
     * With the fixed categoryLockType, the same branch is taken on every call.
     */
    fun handleCategoryLock() {
        if (categoryLockType == CategoryLockTypeEnum.FREE.value) return

        when (categoryLockType) {
            CategoryLockTypeEnum.VIDEO_LOCK.value -> showGoPremiumDialog()

            // Premium-locked categories open the global in-app offer with the UNLOCK_CAT placement
            // instead of the reward dialog; any other lock type not listed gets the reward dialog.
            CategoryLockTypeEnum.PREMIUM.value -> {
                InterFragmentCommunicationModel.navigationBetweenModules.value = NavigationUserEvents.ActivateGlobalInappOffer(
                    IapPlacement.UNLOCK_CAT
                )
            }

            else -> showGoPremiumDialog()
        }
    }
}
