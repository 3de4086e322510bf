/*
 * Shows one category's ringtones in a vertical list, with list ads, preview playback and an unlock
 * button whose state follows the category's lock type and the user's premium status.
 * onInitDependencyInjection pulls services from the application's Hilt entry point, and it must
 * run before onInitDataBinding, which hands those services to the list view model and builds the
 * adapter. onViewCreated binds LiveData observers to the view lifecycle and starts loading the
 * category. Row events arrive through the view model's actions stream. The go-premium and
 * category-unlocked dialogs take the category name, image and item count from the navigation
 * arguments.
 */
package com.landetor.ringtones.ui.fragments

import ringtone.list.adapter.RingtoneListAdapter
import com.landetor.core.ads.nativeads.interfaces.NativeAdPlacement
import com.landetor.core.ads.AdsManager
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.fragment.app.DialogFragment
import com.landetor.common.ui.base.BaseFragment
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.ringtones.R
import com.landetor.ringtones.databinding.FragmentRingtonesBinding
import com.landetor.core.utils.Utils
import app.common.AppUtils
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.ringtones.ui.dialogs.DialogGoPremium
import com.landetor.common.ui.universal.fragments.DialogCategoryUnlocked
import ringtones.OpenSingleRingtoneEvent
import ringtones.PlayStopSoundEvent
import com.landetor.ringtones.ui.enums.SingleRingtoneViewModelType
import androidx.navigation.fragment.findNavController
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import decoration.SpacingItemDecoration
import com.landetor.common.ui.extensions.observe
import com.landetor.core.ads_admob.video.RewordedInterstitialHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.event.NetworkStateLiveData
import com.landetor.core.exoplayer.MusicService as RingtonePreviewPlayer
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.ads.video.RewordedVideoManager
import app.ringtones.ui.RingtoneScreenObserver
import app.ringtones.ui.FragmentBackCallback
import app.ringtones.ui.FragmentCallbackRef
import app.ringtones.ui.FragmentClickListener
import app.ringtones.ui.RingtonesAdCallback
import app.ringtones.ui.RingtonesFragmentArgs
import app.ringtones.ui.RingtonesLiveDataObserver
import app.ringtones.ui.loadRingtonesFragment
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import ringtones.viewmodel.RingtoneListViewModel

class RingtonesFragment : BaseFragment<FragmentRingtonesBinding, RingtoneListViewModel>(
    R.layout.fragment_ringtones
) {
    /**
     * These lateinit services are filled by onInitDependencyInjection, and reading any of them
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var rewordedInterstitialHelper: RewordedInterstitialHelper

    lateinit var rewordedVideoManager: RewordedVideoManager

    lateinit var adsManager: AdsManager

    lateinit var appEventsHelper: AppEventsHelper

    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var ringtonesRepository: RingtonesRepository

    lateinit var musicService: RingtonePreviewPlayer

    lateinit var inAppHelper: InAppHelper

    lateinit var utils: Utils
    var analyticsLogged = false

    lateinit var linearLayoutManager: LinearLayoutManager
    var viewReady = true
    var scrollPosition = 0

    /**
     * Created in onInitDataBinding; the actions observer calls notifyDataSetChanged on it after
     * each play/stop toggle.
     */
    lateinit var viewAdapter: RingtoneListAdapter
    /**
     * True between onViewCreated and onDestroyView.
     */
    var viewCreated = false

    /**
     * Scoped to the activity, so values posted to moduleNavigation reach other fragments of the
     * same activity that observe it.
     */
    val premiumViewModel: InterFragmentCommunicationModel by activityViewModels()
    /**
     * Navigation arguments supplying the category id, name, image URL and ringtone count.
     */
    val category: RingtonesFragmentArgs by navArgs()
    /**
     * Holds category.numberofRingtones as text and is set in onViewCreated, so it stays empty
     * until then.
     */
    var itemNumber = ""
    /**
     * Kept on the fragment instance rather than the view, so it survives view recreation while the
     * fragment sits on the back stack; cleared after the launch-time playback has been triggered
     * once.
     */
    var firstLaunch = true

    /**
     * Fills the {CATEGORY_NAME} and {ITEM_NUMBER} placeholders of the dialog text, then passes
     * that text together with the raw name, count and image URL to DialogGoPremium, which is shown
     * as a child fragment tagged "GoPremium".
     */
    fun showGoPremiumDialog() {
        val dialogString = requireContext().resources.getString(R.string.dialogToGoPremium)
            .replace("{CATEGORY_NAME}", category.categoryName)
            .replace("{ITEM_NUMBER}", itemNumber.toString())
        val premiumFragment: DialogFragment = DialogGoPremium()
        val args = Bundle()
        args.putString("dialogLabel", dialogString)
        args.putString("categoryName", category.categoryName)
        args.putString("itemNum", itemNumber)
        args.putString("categoryImage", category.categoryImageUrl)
        premiumFragment.arguments = args
        premiumFragment.show(childFragmentManager, "GoPremium")
    }

    /**
     * This template uses double-brace placeholders, unlike the go-premium text. The finished
     * sentence, not the bare category name, goes under the "categoryName" key. postValue delivers
     * the confetti event to observers on the main thread later, not during this call.
     */
    fun showCategoryUnlockedDialog(url: String?) {
        val categoryString = requireActivity().resources.getString(R.string.categoryUnlockedDialog)
            .replace("{{CATEGORY_NAME}}", category.categoryName)
        val unlockedFragment = DialogCategoryUnlocked()
        val args = Bundle()
        args.putString("categoryName", categoryString)
        args.putString("categoryImage", url)
        unlockedFragment.arguments = args
        unlockedFragment.show(childFragmentManager, "CategoryUnlockedDialog")
        premiumViewModel.moduleNavigation.postValue(NavigationUserEvents.CategoryUnlockedKonfetti)
    }

    /**
     * Analytics are logged only for a non-null item. The load runs on the IO dispatcher in the
     * fragment's own lifecycleScope, so it keeps running after the view is destroyed and stops
     * only when the fragment is destroyed.
     */
    fun handleItemClick(ringtoneItem: RingtoneItem?) {
        if (ringtoneItem != null) {
            appEventsHelper.logEvent(
                listOf(AnalyticsProvider.Firebase),
                false,
                "ui_single_item_cl",
                KeyValuePair("item_id", ringtoneItem.id.toString()),
                KeyValuePair("cat_id", ringtoneItem.categoryID.toString()),
                KeyValuePair("module_name", "ringtones")
            )
        }
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.loadRingtone(ringtoneItem)
        }
    }

    /**
     * The button can appear only when the app isn't ads-free, the user isn't premium and
     * categoryLocked isn't true; a null LiveData value counts as not true. Under those conditions,
     * VIDEO_LOCK shows the button without a drawable and pads the list, and PREMIUM shows it
     * without the ad label. Any other lock type hides both views and removes the padding, as do
     * all the other cases.
     */
    fun updateUnlockButton() {
        if (!AppUtils.isAdsFree(requireContext())
            && viewModel.isUserPremium.value != true
            && viewModel.categoryLocked.value != true
        ) {
            val lockType = viewModel.categoryLockType
            if (lockType == CategoryLockTypeEnum.VIDEO_LOCK.value) {
                viewBinding.mlUnlockButton.visibility = View.VISIBLE
                viewBinding.mlUnlockButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                // The remote config decides whether the ad label appears next to a video-lock
                // button.
                if (remoteConfigHelper.isAdLabelHidden()) {
                    viewBinding.adLabelForUnlockBtn.visibility = View.INVISIBLE
                } else {
                    viewBinding.adLabelForUnlockBtn.visibility = View.VISIBLE
                }
                // This runs after the label choice above, and updateListPadding makes the label
                // visible again whenever fullscreen premium is disabled.
                updateListPadding(true)
                return
            }
            // The PREMIUM branch returns without calling updateListPadding, so the list keeps
            // whatever top padding it already had.
            if (lockType == CategoryLockTypeEnum.PREMIUM.value) {
                viewBinding.mlUnlockButton.visibility = View.VISIBLE
                viewBinding.adLabelForUnlockBtn.visibility = View.INVISIBLE
                return
            }
            viewBinding.mlUnlockButton.visibility = View.INVISIBLE
            viewBinding.adLabelForUnlockBtn.visibility = View.INVISIBLE
            updateListPadding(false)
            return
        }
        viewBinding.mlUnlockButton.visibility = View.INVISIBLE
        viewBinding.adLabelForUnlockBtn.visibility = View.INVISIBLE
        updateListPadding(false)
    }

    /**
     * With true, the list gets 28 dp of top padding so the first row sits below the unlock button,
     * and it is scrolled back to the top; with false, all padding is set to zero.
     */
    fun updateListPadding(hasPaddingTop: Boolean) {
        // When fullscreen premium is disabled, any padded layout forces the ad label on, whatever
        // isAdLabelHidden said.
        if (!remoteConfigHelper.isFullscreenPremiumEnabled() && hasPaddingTop) {
            viewBinding.adLabelForUnlockBtn.visibility = View.VISIBLE
        }
        if (hasPaddingTop) {
            viewBinding.includeRingonesList.ringtonesList
                .setPadding(
                    0, AppUtils.dpToPx(28),
                    0, 0
                )
            // Scrolling to the first row makes the new padded gap visible instead of leaving the
            // list mid-scroll.
            viewBinding.includeRingonesList.ringtonesList.scrollToPosition(0)
        } else {
            viewBinding.includeRingonesList.ringtonesList.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Stops the preview player, so audio does not go on playing once the list view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.musicService.stop()
        viewCreated = false
    }

    /**
     * The view model comes from a fragment-scoped viewModels() delegate and so survives
     * configuration changes; every call overwrites its service fields. The order matters:
     * musicService and inAppHelper must be assigned before their progress, player state and
     * premium LiveData are copied from them.
     */
    override fun onInitDataBinding() {
        linearLayoutManager = LinearLayoutManager(this.context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        val ringtonesViewModel: RingtoneListViewModel by viewModels()
        ringtonesViewModel.ringtonesRepository = ringtonesRepository
        ringtonesViewModel.musicService = musicService
        ringtonesViewModel.inAppHelper = inAppHelper
        ringtonesViewModel.appEventsHelper = appEventsHelper
        ringtonesViewModel.utils = utils
        ringtonesViewModel.durationProgress = ringtonesViewModel.musicService.playerProgress
        ringtonesViewModel.exoPlayerState = ringtonesViewModel.musicService.playerState
        ringtonesViewModel.exoPlayerStateError = ringtonesViewModel.musicService.playerStateError
        ringtonesViewModel.isUserPremium = ringtonesViewModel.inAppHelper.isUserPremium
        // The base-class viewModel has to be set before the binding and the adapter are given it.
        viewModel = ringtonesViewModel
        viewBinding.viewModel = viewModel

        viewAdapter = RingtoneListAdapter(
            viewModel, this.requireActivity(),
            adsManager, utils, remoteConfigHelper
        )
        // PREVENT_WHEN_EMPTY makes RecyclerView hold any saved scroll state until the adapter has
        // items, so a restored position still applies after the asynchronous load.
        viewAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        viewBinding.includeRingonesList.ringtonesList.adapter = viewAdapter
        viewBinding.includeRingonesList.ringtonesList.layoutManager = linearLayoutManager
        (viewBinding.includeRingonesList.ringtonesList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        viewBinding.includeRingonesList.ringtonesList.addItemDecoration(
            SpacingItemDecoration(
                resources.getDimensionPixelSize(R.dimen.list_item_spacing), 1
            )
        )
    }

    /**
     * Services are fetched manually through the Hilt EntryPoints API from the application
     * component, which needs requireActivity and therefore only works once the fragment is
     * attached.
     */
    override fun onInitDependencyInjection() {
        val component = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        rewordedInterstitialHelper = component.rewordedInterstitialHelper()
        rewordedVideoManager = component.rewordedVideoManager()
        adsManager = component.adsManager()
        appEventsHelper = component.appEventsHelper()
        remoteConfigHelper = component.remoteConfigHelper()
        ringtonesRepository = component.ringtonesRepository()
        musicService = component.musicService()
        inAppHelper = component.inAppHelper()
        utils = component.utils()
    }

    /**
     * On every resume this posts ItemListPage to the shared NavigationStateManager and records a
     * screen view; native ads are repopulated only when the app isn't ads-free.
     */
    override fun onResume() {
        super.onResume()
        NavigationStateManager.navigationState.postValue(NavigationState.ItemListPage)
        appEventsHelper.recordScreenView(ScreenName.Ringtones_SoundsList_Scr)
        if (!AppUtils.isAdsFree(requireContext())) {
            adsManager.repopulateNativeAds()
        }
    }

    /**
     * Each start registers the list and box native-ad placements and preloads a rewarded
     * interstitial.
     */
    override fun onStart() {
        super.onStart()
        adsManager.addListItemAds(NativeAdPlacement.item_list)
        adsManager.addBoxViewListAds(NativeAdPlacement.box_item_view)

        adsManager.loadRewordedInterstitial()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null savedInstanceState means a fresh creation rather than a restore, so "path_list"
        // is logged only once per real visit.
        if (savedInstanceState == null) {
            appEventsHelper.logEvent(
                listOf(AnalyticsProvider.Firebase),
                false, "path_list"
            )
        }

        viewCreated = true
        // PopUpMenu.currentMenuType is static state shared with other screens; it is set here so
        // that popup menus use the list type while this view exists.
        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST

        if (!analyticsLogged) {
            analyticsLogged = true
        }
        viewReady = true
        // Clearing the current id means no row is marked as playing when a new view is built.
        viewModel.currentRingtoneId = ""

        // Every observer is bound to viewLifecycleOwner, so it is removed in onDestroyView, and a
        // recreated view does not collect duplicates.
        NetworkStateLiveData(requireCompatActivity())
            .observe(
                this.viewLifecycleOwner,
                RingtonesLiveDataObserver(this, 0)
            )
        viewLifecycleOwner.observe(adsManager.bannerAdStateChanges, RingtonesAdCallback(this, 0))
        viewLifecycleOwner.observe(viewModel.ringtoneItems, FragmentCallbackRef(this, 26))

        // Launched in the view's lifecycle scope, so it is cancelled if the view is destroyed
        // before loading finishes; loadRingtonesFragment runs only after loadRingtones returns.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadRingtones(view.context, category.categoryId)
            // The lock type and the lock state are known once the category has loaded: the
            // unlock button follows them.
            loadRingtonesFragment(this@RingtonesFragment, view)
        }

        viewLifecycleOwner.observe(viewModel.isUserPremium, RingtonesAdCallback(this, 1))
        viewLifecycleOwner.observe(viewModel.durationProgress, FragmentCallbackRef(this, 28))

        viewLifecycleOwner.observe(adsManager.nativeAdStateChanges, FragmentCallbackRef(this, 29))
        viewLifecycleOwner.observe(rewordedVideoManager.videoAdState, RingtoneScreenObserver(this, 0))
        val owner = viewLifecycleOwner
        viewModel.exoPlayerStateError
            .observe(
                owner,
                RingtonesLiveDataObserver(this, 1)
            )
        viewModel.exoPlayerState.observe(viewLifecycleOwner, RingtonesLiveDataObserver(this, 2))
        // A row's play/stop click previews the ringtone; a row's open click shows it in the pager.
        viewLifecycleOwner.observe(viewModel.actions) { action ->
            when (action) {
                is PlayStopSoundEvent -> {
                    // After the toggle, every row is rebound so that each play/stop icon reflects
                    // the new playback state.
                    viewModel.togglePlayback(action.ringtone)
                    viewAdapter.notifyDataSetChanged()
                }
                is OpenSingleRingtoneEvent -> try {
                    // Any exception thrown by navigate is caught and ignored, so a failed
                    // navigation leaves this screen in place.
                    findNavController().navigate(
                        RingtonesFragmentDirections.actionRingtonesFragmentToSingleRingtoneFragmentViewPager4(
                            action.ringtoneItem, SingleRingtoneViewModelType.FROM_CATEGORY, ""
                        )
                    )
                } catch (ignored: Exception) {
                }
            }
        }
        // Sets the button's initial state from whatever lock values the view model holds at this
        // point.
        updateUnlockButton()

        viewBinding.mlUnlockButton.setOnClickListener(FragmentClickListener(this, 2))
        // Registered with viewLifecycleOwner, so the back callback goes away together with the
        // view.
        val backPressedCallback = FragmentBackCallback(this, 2)
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backPressedCallback)

        viewBinding.headerCategoryName.text = this.category.categoryName
        // Dialogs opened before this line would see an empty item count.
        itemNumber = this.category.numberofRingtones.toString()
        // Applies the pending binding changes now instead of on the next frame.
        viewBinding.executePendingBindings()

        // Launch-time playback needs three things: a fresh creation, the first view of this
        // fragment instance, and the remote config flag. Clearing firstLaunch stops it from
        // replaying when the user returns from the pager to a recreated view.
        if (savedInstanceState == null) {
            if (firstLaunch) {
                val configuredRingtoneOnAppLaunch = remoteConfigHelper.isAppLaunchRingtonePlayEnabled()
                if (configuredRingtoneOnAppLaunch) {
                    // A null item skips the click analytics and still asks the view model to load
                    // a ringtone.
                    handleItemClick(null)
                    firstLaunch = false
                    return
                }
            }
        }
    }
}
