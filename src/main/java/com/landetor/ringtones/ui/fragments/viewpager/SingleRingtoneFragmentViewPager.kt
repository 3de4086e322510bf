/*
 * Shows a paged list of ringtones and runs the set-as flow for the ringtone on screen.
 * Dependencies come from a Hilt entry point, and onInitDataBinding creates the view model and
 * starts one of three loaders, chosen by the navigation argument. submitRingtoneList numbers the
 * loaded items, mixes in loaded ads and hands the list to the pager adapter. setAs stores the
 * ringtone and type in the companion object, then either posts a rewarded-offer event or launches
 * the unlock step; the contact-picker result, applySetAsType, onSetAsConfirmed and
 * showRateOrMessage all read those stored values. The companion values are shared by every
 * instance and are written to the saved-state bundle so they survive recreation.
 */
package com.landetor.ringtones.ui.fragments.viewpager

import com.landetor.core.events.AppEventsHelper.UserPropertyType
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.ringtones.ui.dialogs.DialogGoPremium
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.MarginPageTransformer
import com.landetor.core.exoplayer.MusicService as RingtonePreviewPlayer
import com.landetor.core.utils.Utils
import com.landetor.core.utils.RateHelper as RateChecker
import com.landetor.core.utils.RateSource
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.video.RewordedVideoManager
import com.landetor.core.ads_admob.video.RewordedInterstitialHelper
import app.event.NetworkStateLiveData
import app.ringtones.ui.AutoSetActionListener
import app.ringtones.ui.RingtoneScreenObserver
import app.ringtones.ui.FragmentBackCallback
import app.ringtones.ui.FragmentObserver
import app.ringtones.ui.PopupTouchListener
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import androidx.fragment.app.DialogFragment
import com.landetor.common.ui.base.BaseFragment
import ringtone.list.adapter.RingtoneAdapter
import ringtone.viewpager.FavoritesState
import ringtone.viewpager.LoadCategoryRingtonesCoroutine
import ringtone.viewpager.LoadFavoriteRingtonesCoroutine
import ringtone.viewpager.LoadRingtonesByIdCoroutine
import ringtone.viewpager.ScrollToCurrentRingtone
import ringtone.viewpager.ShowRingtoneAdCoroutine
import ringtone.viewpager.SingleRingtoneFragmentViewPagerArgs
import ringtone.viewpager.ViewPagerActionHandler
import ringtone.viewpager.ViewPagerPageChangeListener
import ringtones.viewmodel.RingtoneDetailViewModel
import com.landetor.common.ui.extensions.observe
import decoration.SpacingItemDecoration
import com.landetor.classes.di.DynamicModuleDependencies
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.core.download.SetAsType
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.ringtones.R
import com.landetor.ringtones.databinding.FragmentSingleRingtoneViewpagerBinding
import com.landetor.ringtones.ui.enums.SingleRingtoneViewModelType
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The base class receives the binding type, the view model type and the layout; its viewModel is
 * assigned in onInitDataBinding, and onViewCreated reads it when building the adapter and
 * observers.
 */
class SingleRingtoneFragmentViewPager :
    BaseFragment<FragmentSingleRingtoneViewpagerBinding, RingtoneDetailViewModel>(
        R.layout.fragment_single_ringtone_viewpager
    ) {

    /**
     * These ten lateinit fields are assigned only in onInitDependencyInjection; reading any of
     * them before that runs throws UninitializedPropertyAccessException.
     */
    lateinit var rewordedInterstitialHelper: RewordedInterstitialHelper

    lateinit var rewordedVideoManager: RewordedVideoManager

    lateinit var adsManager: AdsManager

    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var appEventsHelper: AppEventsHelper

    lateinit var utils: Utils

    lateinit var rateHelper: RateChecker

    lateinit var ringtonesRepository: RingtonesRepository

    lateinit var musicService: RingtonePreviewPlayer

    lateinit var inappHelper: InAppHelper

    /**
     * Activity-scoped, so other fragments of the same activity reach the same instance; here it is
     * used only to post navigation events.
     */
    private val sharedViewModel by activityViewModels<InterFragmentCommunicationModel>()
    /**
     * Only singleRingtoneModelTypeType is read in this class, to choose which loader runs.
     */
    val typeViewModel by navArgs<SingleRingtoneFragmentViewPagerArgs>()

    /**
     * This flag and initialPagerPosition are written to the bundle in onSaveInstanceState and read
     * back in onViewCreated; both are public so helpers given this fragment can read and change
     * them.
     */
    var initialPositionSet = false
    var initialPagerPosition = 0
    /**
     * sendSetAsEvent skips its analytics event while this is true, and both sendSetAsEvent and
     * onSetAsConfirmed clear it afterwards.
     */
    private var suppressSetAsEvent = false

    /**
     * Created at most once per fragment instance in onViewCreated, so a recreated view reuses the
     * same adapter and its list.
     */
    lateinit var singleRingtoneViewPagerAdapter: RingtoneAdapter

    lateinit var zoomPagerTransformer: ViewPager2.PageTransformer

    lateinit var appContext: Context

    var isSetAsPending = false
    var currentPosition: Int = -1
    /**
     * Set to true at every onViewCreated, then to false when a saved state bundle is present.
     */
    var isFirstCreate: Boolean = true

    /**
     * Forwards the type to setAs with the companion's lastRingtoneUsed for the five listed types;
     * NONE, any other type, or a missing last ringtone does nothing.
     */
    fun applySetAsType(setAsType: SetAsType) {
        if (lastRingtoneUsed != null) {
            when (setAsType) {
                SetAsType.RINGTONE -> {
                    setAs(lastRingtoneUsed!!, SetAsType.RINGTONE)
                }
                SetAsType.CONTACT -> {
                    setAs(lastRingtoneUsed!!, SetAsType.CONTACT)
                }
                SetAsType.ALARM -> {
                    setAs(lastRingtoneUsed!!, SetAsType.ALARM)
                }
                SetAsType.NOTIFICATION -> {
                    setAs(lastRingtoneUsed!!, SetAsType.NOTIFICATION)
                }
                SetAsType.DOWNLOAD -> {
                    setAs(lastRingtoneUsed!!, SetAsType.DOWNLOAD)
                }
                else -> {}
            }
        }
    }

    fun showCategoryPremiumDialog(categoryFullData: CategoryRTItem) {

        val viewModel = this.viewModel

        // Example: a category named "Rock" with 24 ringtones turns the {ITEM_NUMBER} and
        // {CATEGORY_NAME} placeholders into "24" and "Rock".
        val category_name = categoryFullData.name.toString()
        val category_image = categoryFullData.image_url
        val category_number = categoryFullData.number_of_ringtones.toString()

        val dialog: DialogFragment = DialogGoPremium()

        val bundle = Bundle()
        var horizontalDialogLabel = resources.getString(R.string.horizontal_unlock_dialog_new_flow)
            .replace("{ITEM_NUMBER}", category_number).replace("{CATEGORY_NAME}", category_name)

        // When the single-item setting is on, the filled label is replaced by a different string
        // that is used as is, with no placeholders filled.
        if (viewModel.remoteConfigHelper.adsOnContentUnlockConfiguration.onSingleItem) {
            horizontalDialogLabel = resources.getString(R.string.horizontal_unlock_dialog_new_flow_category)
        }

        // The dialog receives the label, image, name and count as its arguments under these four
        // string keys.
        bundle.putString("dialogLabel", horizontalDialogLabel)

        bundle.putString("categoryImage", category_image)
        bundle.putString("categoryName", category_name)
        bundle.putString("itemNum", category_number)

        dialog.arguments = bundle

        // Shown through the child fragment manager, so the dialog belongs to this fragment rather
        // than to the activity.
        dialog.show(childFragmentManager, "GoPremium")
    }

    private fun observeSharedViewModel() {
        // The rewarded-interstitial offer for the set-as of the ringtone.
        sharedViewModel.moduleNavigation.postValue(
            NavigationUserEvents.RWIVideoDialog(lastRingtoneUsed?.name ?: "", lastRingtoneUsed?.image_url ?: "")
        )
    }

    fun showRateOrMessage() {
        // Exactly one outcome: the rate dialog when rateHelper allows it for the SET_AS source,
        // otherwise the success snack bar.
        val rateShouldBeShown =
            rateHelper.shouldShowRateDialog(requireContext(), RateSource.SET_AS)

        if (rateShouldBeShown) {
            sharedViewModel.moduleNavigation.postValue(NavigationUserEvents.RateAppDialog)

        } else {
            val ringtoneName = lastRingtoneUsed?.name

            // The template is picked by lastSetAsType and its {{RINGTONE_NAME}} placeholder is
            // replaced; NONE or any other type gives empty text, yet the snack bar is still made
            // visible.
            val message = when (lastSetAsType) {

                SetAsType.RINGTONE -> {
                    getString(R.string.success_set_as_ringtone).replace(
                        "{{RINGTONE_NAME}}",
                        ringtoneName.toString()
                    )
                }
                SetAsType.CONTACT -> {
                    getString(R.string.success_set_as_contact_ringtone).replace(
                        "{{RINGTONE_NAME}}",
                        ringtoneName.toString()
                    )
                }
                SetAsType.ALARM -> {
                    getString(R.string.success_set_as_alarm_ringtone).replace(
                        "{{RINGTONE_NAME}}",
                        ringtoneName.toString()
                    )
                }
                SetAsType.NOTIFICATION -> {
                    getString(R.string.success_set_as_notification_ringtone).replace(
                        "{{RINGTONE_NAME}}",
                        ringtoneName.toString()
                    )
                }
                SetAsType.DOWNLOAD -> {
                    getString(R.string.success_download_ringtone).replace(
                        "{{RINGTONE_NAME}}",
                        ringtoneName.toString()
                    )
                }
                else -> {
                    ""
                }
            }

            viewBinding.popupText.text = message
            viewBinding.snackBarParent.visibility = View.VISIBLE
            // Launched in the view's lifecycle scope, so the ad coroutine is cancelled if the view
            // is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                ShowRingtoneAdCoroutine(this@SingleRingtoneFragmentViewPager).run()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results for request code 3000 are handled here; results with other codes are
        // ignored.
        val REQUEST_CODE_PICK_CONTACT = 3000
        if (requestCode == REQUEST_CODE_PICK_CONTACT) {
            if (resultCode == Activity.RESULT_OK) {
                //here you get the Intent of the selected contact, which contains the URI to the Contact.
                val contactUri = data?.data
                // The contact URI's last path segment is passed together with the full URI and the
                // last ringtone used.
                val contactCustomRingtoneUri = contactUri?.lastPathSegment
                if (lastRingtoneUsed != null) {
                    viewModel.setAsContact(
                        contactCustomRingtoneUri,
                        lastRingtoneUsed!!,
                        contactUri
                    )
                }

            }
            // Runs for every result code of this request, so a cancelled pick still reaches the
            // rate dialog or the snack bar.
            showRateOrMessage()

        }
    }

    override fun onInitDataBinding() {
        // The delegate scopes the view model to this fragment; init must run before it is exposed
        // through viewModel.
        val viewModelRT: RingtoneDetailViewModel by viewModels()
        viewModelRT.init(requireActivity().application)

        viewModel = viewModelRT

        // Favorite flags start hidden and false until onFavoritesStateChanged supplies real
        // values; executePendingBindings applies them at once.
        viewBinding.isFavoriteWrapperVisible = false
        viewBinding.isFavorite = false
        viewBinding.viewModel = viewModel
        viewBinding.executePendingBindings()

        // Each loader is launched in the fragment's lifecycleScope, not the view's, so loading
        // continues across view recreation until the fragment is destroyed.
        when (typeViewModel.singleRingtoneModelTypeType) {

            SingleRingtoneViewModelType.FROM_CATEGORY -> {
                lifecycleScope.launch { LoadCategoryRingtonesCoroutine(this@SingleRingtoneFragmentViewPager).run() }
            }

            SingleRingtoneViewModelType.FROM_FAVORITES -> {
                lifecycleScope.launch { LoadFavoriteRingtonesCoroutine(this@SingleRingtoneFragmentViewPager).run() }
            }

            SingleRingtoneViewModelType.FROM_SEARCH -> {
                lifecycleScope.launch { LoadRingtonesByIdCoroutine(this@SingleRingtoneFragmentViewPager).run() }
            }
        }
    }

    override fun onInitDependencyInjection() {
        // The entry point is read from the application, so this needs the fragment attached to an
        // activity; requireActivity throws otherwise.
        val entryPoint = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        rewordedInterstitialHelper = entryPoint.rewordedInterstitialHelper()
        rewordedVideoManager = entryPoint.rewordedVideoManager()
        adsManager = entryPoint.adsManager()
        remoteConfigHelper = entryPoint.remoteConfigHelper()
        appEventsHelper = entryPoint.appEventsHelper()
        utils = entryPoint.utils()
        rateHelper = entryPoint.rateHelper()
        ringtonesRepository = entryPoint.ringtonesRepository()
        musicService = entryPoint.musicService()
        inappHelper = entryPoint.inAppHelper()
    }

    override fun onPause() {
        super.onPause()
        // Stops any preview whenever the fragment leaves the foreground.
        musicService.stop()
    }



    override fun onResume() {
        super.onResume()
    // --- ADS LOGIC ---
        adsManager.addFixBottomAd()
        adsManager.loadBottomBannerAd()
        adsManager.addViewPagerAds()
        adsManager.loadRewordedInterstitial()
        appEventsHelper.recordScreenView(ScreenName.Ringtones_ViewPager_Scr)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The category is stored as Gson JSON only when set; otherwise the key is absent and
        // restores as null.
        if (unlockCategory != null) {
            val json = Gson().toJson(unlockCategory)
            outState.putString(CATEGORY_FOR_UNLOCK_BUNDLE_KEY, json)
        }
        outState.putSerializable(LAST_SET_AS_TYPE_BUNDLE_KEY, lastSetAsType)
        // The companion values are saved in the instance bundle, so a recreated fragment can
        // restore them.
        outState.putParcelable(LAST_RINGTONE_USED_BUNDLE_KEY, lastRingtoneUsed)

        outState.putBoolean(INITIAL_POSITION_SET_BUNDLE_KEY, initialPositionSet)
        outState.putInt(INITIAL_POSITION_FOR_PAGER_BUNDLE_KEY, initialPagerPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        // Logged only on a fresh creation, not when the view is rebuilt from saved state.
        if (savedInstanceState == null) {
            appEventsHelper.logEvent(
                listOf(AnalyticsProvider.Firebase),
                false,
                "path_single",
            )
        }

        // A single global menu type, set again on every view creation.
        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_SINGLE

        viewBinding.snackBarParent.visibility = View.INVISIBLE
        viewBinding.snackBarParent.setOnTouchListener(
            PopupTouchListener(
                this,
                1
            )
        )

        isFirstCreate = true
        if (savedInstanceState != null) {
            isFirstCreate = false

            val json = savedInstanceState.getString(CATEGORY_FOR_UNLOCK_BUNDLE_KEY)
            // Gson returns null for a null string, so a bundle saved without a category restores
            // unlockCategory to null, overwriting whatever value the companion held.
            unlockCategory = Gson().fromJson(json, CategoryForUnlockDataClass::class.java)

            // onSaveInstanceState always writes this key, so the non-null cast holds for bundles
            // produced by this class.
            lastSetAsType =
                savedInstanceState.getSerializable(LAST_SET_AS_TYPE_BUNDLE_KEY) as SetAsType

            lastRingtoneUsed =
                savedInstanceState.getParcelable(LAST_RINGTONE_USED_BUNDLE_KEY) as RingtoneItem?

            initialPositionSet = savedInstanceState.getBoolean(INITIAL_POSITION_SET_BUNDLE_KEY)
            initialPagerPosition = savedInstanceState.getInt(INITIAL_POSITION_FOR_PAGER_BUNDLE_KEY)
        }

        // The application context outlives this fragment and its view.
        appContext = requireActivity().applicationContext


        // A Z translation of 101 makes this view draw above sibling views with a lower elevation.
        ViewCompat.setTranslationZ(requireView(), 101.0f)

        val backCallback = FragmentBackCallback(this@SingleRingtoneFragmentViewPager, 5)

        // Registered against viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and a recreated view does not stack a second one.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backCallback
        )
        if (!this::singleRingtoneViewPagerAdapter.isInitialized) {
            singleRingtoneViewPagerAdapter = RingtoneAdapter(
                adsManager,
                viewModel,
                utils,
                remoteConfigHelper
            )
        }
        // Keeps one page on each side of the current page created and bound.
        viewBinding.ringtoneViewpager.offscreenPageLimit = 1

        // The margin is the sum of two dimensions in pixels, truncated by toInt; for example 16.5
        // + 12.0 = 28.5 gives a 28 px gap between pages.
        val offsetPx = (resources.getDimension(R.dimen.fab_margin2) + resources.getDimension(R.dimen.margin12))
        zoomPagerTransformer = MarginPageTransformer(offsetPx.toInt())

        viewBinding.ringtoneViewpager.setPageTransformer(zoomPagerTransformer)
        viewBinding.ringtoneViewpager.addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.margin12), 1))

        viewBinding.ringtoneViewpager.registerOnPageChangeCallback(ViewPagerPageChangeListener(this))

        // With no context the pager gets no adapter at all.
        viewBinding.ringtoneViewpager.adapter = if(context != null) singleRingtoneViewPagerAdapter else null

        val compatActivity = requireCompatActivity()
        NetworkStateLiveData(compatActivity).observe(viewLifecycleOwner, FragmentObserver(this, 3))

        observe(adsManager.nativeAdStateChanges, RingtoneScreenObserver(this, 22))
        observe(adsManager.bannerAdStateChanges, RingtoneScreenObserver(this, 23))


        observe(inappHelper.isUserPremium, RingtoneScreenObserver(this, 24))
        observe(
            viewModel.downloadProgress,
            RingtoneScreenObserver(
                this,
                25
            )
        )
        observe(
            viewModel.downloadStatus,
            RingtoneScreenObserver(
                this,
                26
            )
        )

        observe(
            viewModel.toastEvents,
            ViewPagerActionHandler(
                this,
                11
            )
        )
        observe(
            viewModel.errorEvents,
            ViewPagerActionHandler(
                this,
                12
            )
        )
        observe(
            viewModel.shareEvents,
            ViewPagerActionHandler(
                this,
                0
            )
        )
        observe(
            viewModel.dialogEvents,
            ViewPagerActionHandler(
                this,
                1
            )
        )
        observe(
            viewModel.refreshEvents,
            ViewPagerActionHandler(
                this,
                2
            )
        )
        observe(
            viewModel.navigationEvents,
            ViewPagerActionHandler(
                this,
                3
            )
        )
        // This is a class-level LiveData on InterFragmentCommunicationModel, not one on the shared
        // activity-scoped instance.
        observe(InterFragmentCommunicationModel.refreshNotifRewardState, ViewPagerActionHandler(this, 4))
        // The header menu's Download downloads the ringtone shown, as the page's own Download does.
        observe(InterFragmentCommunicationModel.downloadInvokedFromHeader) { pendingRingtone?.let(ViewPagerActionHandler(this, 2)) }

        observe(
            viewModel.previewEvents,
            RingtoneScreenObserver(
                this,
                18
            )
        )


        observe(
            viewModel.permissionEvents,
            ViewPagerActionHandler(
                this,
                5
            )
        )
        observe(
            viewModel.setAsEvents,
            ViewPagerActionHandler(
                this,
                6
            )
        )
        observe(
            viewModel.loadingState,
            RingtoneScreenObserver(
                this,
                19
            )
        )


        observe(
            rewordedVideoManager.videoAdState,
            RingtoneScreenObserver(this, 20)
        )

        observe(musicService.playerProgress, ViewPagerActionHandler(this, 7))
        observe(musicService.playerState, ViewPagerActionHandler(this, 8))
        observe(musicService.playerStateError, ViewPagerActionHandler(this, 9))
        observe(
            viewModel.previewState,
            ViewPagerActionHandler(
                this,
                10
            )
        )

        // Listens on the parent fragment manager for the "autoSetAction" key, bound to the view
        // lifecycle; each result builds a new AutoSetActionListener and calls it with the key and
        // bundle.
        parentFragmentManager.setFragmentResultListener("autoSetAction", viewLifecycleOwner) { key, bundle -> AutoSetActionListener(this, 2)(key, bundle) }

    }

    //****** Ringtone information setter **** //
    /*************************************************/
    fun onSetAsConfirmed() {
        // All counting and logging happens only when a last ringtone is stored; otherwise only the
        // flag reset at the end runs.
        if (lastRingtoneUsed != null) {
            val rt_set_as_shrd = utils.sharedPrefsManager.sharedPreferences.getInt(
                "RNGT_SET_AS_ANYTHING_PREFS_KEY",
                0
            )
            // Read-then-increment: a stored 4 becomes 5, and a missing key counts from 0 to 1.
            // apply updates memory at once and writes to disk in the background.
            utils.sharedPrefsManager.sharedPreferences.edit().putInt(
                "RNGT_SET_AS_ANYTHING_PREFS_KEY",
                rt_set_as_shrd + 1
            ).apply()
            utils.storeContentSetsCount()
            // Each handled type also increments its own counter and sends its label; NONE raises
            // only the total counter above and sends no per-type event.
            when (lastSetAsType) {
                SetAsType.RINGTONE -> {

                    // Save Local "Ringtone"
                    val rt_rngt_shrd = utils.sharedPrefsManager.sharedPreferences.getInt(
                        "RNGT_SET_AS_RINGTONE_PREFS_KEY",
                        0
                    )
                    utils.sharedPrefsManager.sharedPreferences.edit().putInt(
                        "RNGT_SET_AS_RINGTONE_PREFS_KEY",
                        rt_rngt_shrd + 1
                    ).apply()

                    sendSetAsEvent("ringtone")
                }

                SetAsType.CONTACT -> {

                    // Save Local "Contact"
                    val rt_cont_shrd = utils.sharedPrefsManager.sharedPreferences.getInt(
                        "RNGT_SET_AS_CONTACT_PREFS_KEY",
                        0
                    )
                    utils.sharedPrefsManager.sharedPreferences.edit().putInt(
                        "RNGT_SET_AS_CONTACT_PREFS_KEY",
                        rt_cont_shrd + 1
                    ).apply()

                    sendSetAsEvent("contact")
                }

                SetAsType.ALARM -> {

                    // Save Local "Alarm"
                    val rt_alrm_shrd = utils.sharedPrefsManager.sharedPreferences.getInt(
                        "RNGT_SET_AS_ALARM_PREFS_KEY",
                        0
                    )
                    utils.sharedPrefsManager.sharedPreferences.edit().putInt(
                        "RNGT_SET_AS_ALARM_PREFS_KEY",
                        rt_alrm_shrd + 1
                    ).apply()

                    sendSetAsEvent("alarm")
                }

                SetAsType.NOTIFICATION -> {
                    // Save Local "Notification"
                    val rt_ntfc_shrd = utils.sharedPrefsManager.sharedPreferences.getInt(
                        "RNGT_SET_AS_NOTIF_PREFS_KEY",
                        0
                    )
                    utils.sharedPrefsManager.sharedPreferences.edit().putInt(
                        "RNGT_SET_AS_NOTIF_PREFS_KEY",
                        rt_ntfc_shrd + 1
                    ).apply()

                    sendSetAsEvent("notification")
                }

                SetAsType.DOWNLOAD -> {
                    // Save Local "Download"
                    val rt_save_shrd = utils.sharedPrefsManager.sharedPreferences.getInt(
                        "RNGT_SET_AS_SAVE_PREFS_KEY",
                        0
                    )
                    utils.sharedPrefsManager.sharedPreferences.edit().putInt(
                        "RNGT_SET_AS_SAVE_PREFS_KEY",
                        rt_save_shrd + 1
                    ).apply()

                    sendSetAsEvent("download")
                }

                else -> {}
            }
            // The same getContentSetsCount value is sent as an event parameter and set as a
            // Firebase user property, both after storeContentSetsCount has been called.
            appEventsHelper.logEvent(
                listOf(AnalyticsProvider.AppsFlyer),
                false,
                "engage_content_sets",
                KeyValuePair(
                    "count",
                    utils.getContentSetsCount()
                )
            )
            appEventsHelper.setFirebaseUserProperty(
                UserPropertyType.EngageContentSets,
                utils.getContentSetsCount().toString()
            )
        }
        // Cleared even when there was no last ringtone to count.
        suppressSetAsEvent = false
    }

    /**
     * Logs one Firebase event with the click label, the completion flag (false by default) and the
     * companion's isFavorite; the suppression flag is cleared whether or not the event was sent.
     */
    fun sendSetAsEvent(setAsClick: String, setAsCompleted: Boolean = false) {
        if (!suppressSetAsEvent) {
            appEventsHelper.logEvent(
                listOf(AnalyticsProvider.Firebase),
                false,
                "ui_single_item_set",
                KeyValuePair(
                    "set_as_cl",
                    setAsClick
                ),
                KeyValuePair(
                    "set_as_completed",
                    setAsCompleted
                ),
                KeyValuePair(
                    "item_favorite",
                    isFavorite
                )
            )
        }
        suppressSetAsEvent = false
    }

    data class CategoryForUnlockDataClass(
        @field:SerializedName(
            CATEGORY_FOR_UNLOCK_NAME_KEY
        ) val categoryName: String,
        @field:SerializedName(
            CATEGORY_FOR_UNLOCK_IMAGE_KEY
        ) val categoryImageUrl: String,
        @field:SerializedName(CATEGORY_FOR_UNLOCK_ID_KEY) val categoryId: String
    )

    fun submitRingtoneList(ringtoneList: List<RingtoneItem>) {
        val listToSubmit: ArrayList<Any> = ArrayList()

        /**
         * Mutates the passed items: each gets a 1-based number, so the third ringtone shows 3,
         * before any ads are mixed in.
         */
        for (i in ringtoneList.indices) ringtoneList[i].listNumberIndicator = i + 1

        listToSubmit.addAll(ringtoneList)
        val ringtoneCount = ringtoneList.size
        /**
         * Ads are inserted in the order returned, each shifting later items. Example with five
         * ringtones and loaded ads at 2 and 4: r1 r2 A r3 r4 r5, then r1 r2 A r3 B r4 r5. An ad at
         * index 5 or more is skipped, because the index is checked against the ringtone count, not
         * the growing list.
         */
        for (ad in adsManager.returnAllViewPagerAds()) {
            val index = ad.getPositionInListForPresenting()
            if (index < ringtoneCount && ad.isAdLoaded()) listToSubmit.add(index, ad)
        }

        /**
         * The scroll helper receives the same mixed list, so any position it uses counts the
         * inserted ads.
         */
        singleRingtoneViewPagerAdapter.submitList(
            listToSubmit,
            ScrollToCurrentRingtone(this@SingleRingtoneFragmentViewPager, listToSubmit)
        )
    }

    //****** SetRingtone related functionality **** //
    /*************************************************/
    fun setAs(ringtoneItem: RingtoneItem, setAsType: SetAsType) {

        // store Ringtone Used
        lastRingtoneUsed = ringtoneItem
        // Both values live in the companion object, so applySetAsType, showRateOrMessage,
        // onSetAsConfirmed and onActivityResult read what this call stored, even from another
        // instance.
        lastSetAsType = setAsType

        // The preview is stopped before either branch, so no audio keeps playing during an offer,
        // a dialog or the contact picker.
        musicService.stop()

        // Until the first preview has happened, the shared view model gets the event with
        // rewarded-ad callbacks instead. Otherwise the unlock check runs.
        if (!viewModel.firstPreview) {
            observeSharedViewModel()

        } else {



            // Runs on the main thread: it may show the premium dialog or start the contact picker.
            lifecycleScope.launch {
                runSingleRingtoneUnlock(ringtoneItem)
            }
        }


    }

    fun onFavoritesStateChanged(favoritesState: FavoritesState) {
        // The value is copied into the companion, where sendSetAsEvent reads it for its
        // item_favorite parameter.
        isFavorite = favoritesState.isFavorite
        val wrapperVisible = favoritesState.isWrapperVisible
        viewBinding.isFavoriteWrapperVisible = wrapperVisible
        viewBinding.isFavorite = isFavorite
        viewBinding.executePendingBindings()
    }

    /**
     * These values are shared by all instances of the fragment; four of them are saved in and
     * restored from the instance bundle.
     */
    companion object {
        // Ringtone DATA
        var pendingRingtone: RingtoneItem? = null
        /**
         * Saved as JSON under CATEGORY_FOR_UNLOCK_BUNDLE_KEY.
         */
        var unlockCategory: CategoryForUnlockDataClass? = null
        /**
         * Set only by onFavoritesStateChanged in this class.
         */
        var isFavorite: Boolean = false
        /**
         * Written by setAs and read by every set-as step; a null value makes those steps do
         * nothing.
         */
        var lastRingtoneUsed: RingtoneItem? = null

        const val CATEGORY_FOR_UNLOCK_BUNDLE_KEY = "CATEGORY_FOR_UNLOCK_BUNDLE_KEY"
        const val CATEGORY_FOR_UNLOCK_NAME_KEY = "unlock_cat_name"
        const val CATEGORY_FOR_UNLOCK_IMAGE_KEY = "unlock_cat_image_url"
        const val CATEGORY_FOR_UNLOCK_ID_KEY = "unlock_cat_id"
        const val LAST_SET_AS_TYPE_BUNDLE_KEY = "LAST_SET_AS_TYPE_BUNDLE_KEY"
        const val LAST_RINGTONE_USED_BUNDLE_KEY = "LAST_RINGTONE_USED_BUNDLE_KEY"

        const val INITIAL_POSITION_FOR_PAGER_BUNDLE_KEY = "INITIAL_POSITION_FOR_PAGER_BUNDLE_KEY"

        const val INITIAL_POSITION_SET_BUNDLE_KEY = "INITIAL_POSITION_SET_BUNDLE_KEY"

        @JvmField
        var lastSetAsType: SetAsType =
            SetAsType.NONE
    }

}
