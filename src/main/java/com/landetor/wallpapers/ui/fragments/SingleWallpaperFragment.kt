package com.landetor.wallpapers.ui.fragments

import com.landetor.core.events.AppEventsHelper.UserPropertyType as AnalyticsEvent
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import app.vellara.FullscreenPremiumDialogFragment
import app.vellara.RewardedPremiumDialog
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.ads.AdsManager
import app.state.ResumedState
import app.state.SharedUiState
import app.state.ModeAlpha
import app.state.ModeBeta
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import app.di.AppComponentImpl
import app.event.NetworkStateLiveData
import com.landetor.core.ads.video.RewordedVideoManager
import app.common.Utils
import decoration.SpacingItemDecoration
import app.extensions.safeObserve
import app.pager.PagerOffsetTransformer
import app.wallpapers.adapter.WallpaperPagerAdapter
import app.wallpapers.callbacks.BackPressedHandler
import app.wallpapers.callbacks.DelayedAdShowLambda
import app.wallpapers.callbacks.FragmentCallbackFunction
import app.wallpapers.callbacks.FragmentCallbackReference
import app.wallpapers.callbacks.LockCheckSaveLambda
import app.wallpapers.callbacks.LockCheckSetWallpaperLambda
import app.wallpapers.callbacks.SingleWallpaperFragmentArgs
import app.wallpapers.callbacks.SingleWallpaperPageListener
import app.wallpapers.callbacks.SingleWallpaperFavoritesCollector
import app.wallpapers.callbacks.SingleWallpaperPurchaseCollector
import app.wallpapers.callbacks.RefreshSearchListLambda
import app.wallpapers.callbacks.ScrollToWallpaperRunnable
import app.wallpapers.callbacks.SingleWallpaperLoader
import app.wallpapers.callbacks.SingleWallpaperObserver
import app.wallpapers.callbacks.WallpaperEventLambda
import com.landetor.wallpapers.ui.viewevent.ImageUsageEvent
import app.navigation.events.ActivateGlobalInappOfferEvent
import app.navigation.events.ErrorGettingDataEvent
import app.navigation.events.NoInternetConnectionEvent
import app.ui.premium.PremiumViewModel
import favorites.viewmodel.WallpaperDetailViewModel
import com.landetor.common.ui.base.BaseFragment
import ads.nativelayout.ViewPagerAdItem
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.ads.AdModuleType
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.core.inapp.IapPlacement
import com.landetor.wallpapers.R
import com.landetor.wallpapers.databinding.SingleWallpaperFragmentBinding
import com.landetor.wallpapers.ui.viewmodels.SingleWallpaperViewModel.Companion.UseImageInvokeType
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.android.volley.toolbox.Volley
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs
import com.landetor.core.ads_admob.video.RewordedInterstitialHelper

class SingleWallpaperFragment : BaseFragment<SingleWallpaperFragmentBinding, WallpaperDetailViewModel>(R.layout.single_wallpaper_fragment) {

    lateinit var adsManager: AdsManager

    lateinit var appEventsHelper: AppEventsHelper

    lateinit var utils: Utils

    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var rewordedVideoManager: RewordedVideoManager

    lateinit var rewordedInterstitialHelper: RewordedInterstitialHelper


    private val  appViewModel: PremiumViewModel by activityViewModels()

    val wallpaperViewModel: SingleWallpaperFragmentArgs by navArgs()


    lateinit var imagePagerAdapter: WallpaperPagerAdapter

    var pageOffset = 0f
    var lastPagerIndex = -1
    var isReady = true
    var wasPaused = false
    var showingMessage = false
    var isProcessing = false
    var isFavWallpaper = false

    var fragType: SingleWallpaperFragType? = null

    fun FireSetAsAd(type: AdModuleType) {
        viewLifecycleOwner.lifecycleScope.launch(block = DelayedAdShowLambda(this))
    }


    /**
     * Because .let turns this when into an expression with no else branch, it must cover every
     * ImageUsageEvent subtype. A new subtype will not compile until it is handled here.
     */
    fun handleEvent(instructionEvent: ImageUsageEvent) {
        when (instructionEvent) {
            is ImageUsageEvent.UseImageFromPagerAdapter ->  setAsWallpaper()

            is ImageUsageEvent.UseImageIntentEvent ->
                startActivityForResult(instructionEvent.intent, instructionEvent.requestCode)

            is ImageUsageEvent.GallerySaveNotificationEvent -> {
                if (instructionEvent.success) {
                    logSetAsEvent("download", true)
                    showMessage(true)
                } else {
                    appViewModel.dialogEvent.j(
                        ErrorGettingDataEvent(FragmentCallbackReference(this, 5), FragmentCallbackReference(this, 6), true))
                }
            }

            is ImageUsageEvent.ActivateLoader -> {
                SharedUiState.enabled.j(if (instructionEvent.activate) ModeAlpha else ModeBeta)

                // Once loading ends, both buttons go back to their idle look whatever the type
                // was. The return then skips the per-type branch below.
                if (!instructionEvent.activate) {
                    viewBinding.imagePagerCommands.progressBarSetWallpaper.visibility = View.GONE
                    viewBinding.imagePagerCommands.setAsBtn.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.icon_set_as_wllp))
                    viewBinding.imagePagerCommands.progressBarSave.visibility = View.GONE
                    viewBinding.imagePagerCommands.saveBtn.visibility = View.VISIBLE
                    return
                }
                if (instructionEvent.usageType == UseImageInvokeType.SetAsWallPaper) {
                    viewBinding.imagePagerCommands.progressBarSetWallpaper.visibility = View.VISIBLE
                    viewBinding.imagePagerCommands.setAsBtn.setImageDrawable(null)
                } else if (instructionEvent.usageType == UseImageInvokeType.Save) {
                    viewBinding.imagePagerCommands.progressBarSave.visibility = View.VISIBLE
                    viewBinding.imagePagerCommands.saveBtn.visibility = View.GONE
                } else {
                    viewBinding.imagePagerCommands.progressBarSetWallpaper.visibility = View.GONE
                    viewBinding.imagePagerCommands.setAsBtn.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.icon_set_as_wllp))
                    viewBinding.imagePagerCommands.progressBarSave.visibility = View.GONE
                    viewBinding.imagePagerCommands.saveBtn.visibility = View.VISIBLE
                }

            }
            is ImageUsageEvent.GettingImageErrorEvent -> {
                FireSetAsAd(AdModuleType.WALLPAPER_TYPE_SET_AS_WLLP)
                appViewModel.dialogEvent.j(
                    ErrorGettingDataEvent(FragmentCallbackReference(this, 5), FragmentCallbackReference(this, 6), true))
            }
            is ImageUsageEvent.ActivatePermissionsFragment -> {
                // Only the action that belongs to the current graph succeeds
                try {
                    findNavController().navigate(R.id.action_singleWallpaperFragment_to_rewardedFragment, null, null)
                } catch (e: Exception) {
                }
                // Each navigate call is tried on its own, so a failure in one does not stop the
                // next.
                try {
                    findNavController().navigate(R.id.action_singleWPFromFragment_to_rewardedFragment, null, null)
                } catch (e: Exception) {
                }

                try {
                    findNavController().navigate(R.id.action_singlePreviewFragment_to_rewardedFragment, null, null)
                } catch (e: Exception) {
                }

            }
        }.let { }
    }


    /**
     * Any lock type not listed here is handled like a video lock.
     */
    fun handleCategoryLock(catWpItem: CategoryWPItem) {
        when (catWpItem.lock_type) {
            CategoryLockTypeEnum.FREE.value -> Unit
            CategoryLockTypeEnum.VIDEO_LOCK.value -> {
                showGoPremiumDialog(catWpItem)
            }
            CategoryLockTypeEnum.PREMIUM.value -> {
                PremiumViewModel.globalInappOfferEvent.j(ActivateGlobalInappOfferEvent(IapPlacement.UNLOCK_CAT))
            }
            else -> showGoPremiumDialog(catWpItem)
        }
    }

    /**
     * The {CATEGORY_NAME} and {ITEM_NUMBER} placeholders are filled in first. With timed unlock
     * on, the whole message is replaced and those substitutions are dropped.
     */
    fun showGoPremiumDialog(catWpItem: CategoryWPItem) {
        var message = requireContext().resources.getString(R.string.requires_watch_ad)
        message = message.replace("{CATEGORY_NAME}", catWpItem.name)
        message = message.replace("{ITEM_NUMBER}", catWpItem.number_of_wallpapers.toString())



        if (remoteConfigHelper.isTimedUnlockEnabled()) {
            message = resources.getString(R.string.watch_ad_for_5min)
        }


        val modalBottomSheet =
            if (remoteConfigHelper.isFullscreenPremiumEnabled())
                FullscreenPremiumDialogFragment()
            else
                RewardedPremiumDialog()
        val bundle =
            Bundle().apply {
                putString("dialogLabel", message)
                putString("categoryImage", catWpItem.image_url)
            }
        modalBottomSheet.arguments = bundle

        modalBottomSheet.show(childFragmentManager, "GoPremium")
    }


    /**
     * When not ready, the no-internet dialog is shown and nothing is set or counted. The counter
     * is incremented before logging, so the logged count includes this set.
     */
    fun setAsWallpaper() {
        if (!isReady) {
            startEntrySequence()
            return
        }
        logSetAsEvent("wallpaper", false)

        utils.incrementContentSets()

        appEventsHelper.logEvent(listOf(AnalyticsProvider.AppsFlyer),
            false,
            "engage_content_sets",
            KeyValuePair("count", utils.contentSetsCount()))

        appEventsHelper.setFirebaseUserProperty(AnalyticsEvent.EngageContentSets,
            utils.contentSetsCount().toString())
        lifecycleScope.launch(Dispatchers.IO, block = LockCheckSetWallpaperLambda(this))
    }



    /**
     * When not ready, the same dialog is shown and no download starts.
     */
    fun startDownload() {
        if (!isReady) {
            startEntrySequence()
            return
        }
        logSetAsEvent("download", false)
        lifecycleScope.launch(Dispatchers.IO, block = LockCheckSaveLambda(this))
    }



    fun startEntrySequence() {
        appViewModel.dialogEvent.j(
            NoInternetConnectionEvent(FragmentCallbackReference(this, 7), FragmentCallbackReference(this, 8), FragmentCallbackReference(this, 9), true))
    }

    /**
     * The set-as ad fires for request 5000 whether or not the user completed the action. The
     * message and the completed event happen only on RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 5000) {
            if (resultCode == Activity.RESULT_OK) {
                showMessage(false)
                logSetAsEvent("wallpaper", true)
            }
            FireSetAsAd(AdModuleType.WALLPAPER_TYPE_SET_AS_WLLP)
        }
    }


    /**
     * The view model fields are set before the adapter is built, because the adapter takes this
     * view model. viewModel must be assigned before any this@SingleWallpaperFragment.viewModel call below.
     */
    override fun onInitDataBinding() {
        val viewModelLazy = viewModels<WallpaperDetailViewModel>()
        val value = viewModelLazy.value
        val application = requireActivity().application
        val appComponent = EntryPoints.get(application, DynamicModuleDependencies::class.java) as AppComponentImpl
        value.singleWPViewModel_assisted_factory = appComponent.singleWPViewModelAssistedFactory()
        value.viewmodel_assisted_factory = appComponent.viewModelAssistedFactory()
        value.permissionsManager = appComponent.permissionsManager()
        appComponent.appEventsHelper()
        value.context = application
        value.unlockedItemsRepository = appComponent.unlockedItemsRepository()
        value.volleyRequestQueue = Volley.newRequestQueue(value.context)
        viewModel = viewModelLazy.value
        imagePagerAdapter = WallpaperPagerAdapter(adsManager, this@SingleWallpaperFragment.viewModel)
        viewBinding.viewModel = this@SingleWallpaperFragment.viewModel
        viewBinding.fragment = this
    }

    /**
     * The lateinit fields set here are read in onStart and onViewCreated. Reading them before this
     * runs throws UninitializedPropertyAccessException.
     */
    override fun onInitDependencyInjection() {
        val appComponent = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java) as AppComponentImpl
        rewordedVideoManager = appComponent.rewordedVideoManager()
        adsManager = appComponent.adsManager()
        appEventsHelper = appComponent.appEventsHelper()
        appComponent.viewModelAssistedFactory()
        appComponent.singleWPViewModelAssistedFactory()
        appComponent.permissionsManager()
        utils = appComponent.utils()
        remoteConfigHelper = appComponent.remoteConfigHelper()
        rewordedInterstitialHelper = appComponent.rewordedInterstitialHelper()
    }


    /**
     * When a denied request can no longer show a rationale, it is reported as permanently denied.
     * A pending save is retried only if storage permission is now held.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var permission: String? = null
        permission = if (requestCode == 2000) Manifest.permission.WRITE_EXTERNAL_STORAGE else if (requestCode == 2001) Manifest.permission.WRITE_CONTACTS else null
        if (permission != null && !shouldShowRequestPermissionRationale(permission)  ) {
            this@SingleWallpaperFragment.viewModel.permissionsManager.onPermissionPermanentlyDenied(requestCode)
        }
        val activity = requireActivity()
        if ( this@SingleWallpaperFragment.viewModel.useImageInvokeType == UseImageInvokeType.Save ) {
            if (this@SingleWallpaperFragment.viewModel.permissionsManager.hasStoragePermission(activity)) {
                this@SingleWallpaperFragment.viewModel.useImage(activity, this@SingleWallpaperFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        appEventsHelper.recordScreenView(ScreenName.Wallpapers_ViewPager_Scr)

    }



    /**
     * The two keys written here must match the ones read back in onViewCreated. If this@SingleWallpaperFragment.viewModel
     * throws, None is stored, so the key is always present.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            outState.putSerializable("lastWllpSetAsInvokeType", this@SingleWallpaperFragment.viewModel.useImageInvokeType)
        } catch (ignored: Exception) {
            outState.putSerializable("lastWllpSetAsInvokeType", UseImageInvokeType.None)

        }
        outState.putInt("lastPagerIndex",lastPagerIndex)

    }




    override fun onStart() {
        super.onStart()
        adsManager.prepareAds()
        adsManager.resumeAds()
        adsManager.refreshAds()
        adsManager.reloadAds()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is logged only on first creation, not when the fragment is restored.
        if (savedInstanceState == null) {
            appEventsHelper.logEvent(listOf(AnalyticsProvider.Firebase), false, "path_single")
        }

        PopUpMenu.popUpMenuType = PopUpMenuType.FRAGMENT_SINGLE_NO_DOWNLOAD
        F1.L_2.p(requireView(), 101f)

        // The saved state is restored before the loader launches and before updatePreviewUrls
        // reads lastPagerIndex.
        if (savedInstanceState != null) {
            // This cast relies on onSaveInstanceState always writing this key.
            this@SingleWallpaperFragment.viewModel.useImageInvokeType = savedInstanceState.getSerializable("lastWllpSetAsInvokeType") as UseImageInvokeType
            lastPagerIndex = savedInstanceState.getInt("lastPagerIndex")
        }

        NetworkStateLiveData(requireCompatActivity()).observe(getViewLifecycleOwner(),
            SingleWallpaperObserver(this, 0))
        rewordedVideoManager.state.observe(getViewLifecycleOwner(),
            SingleWallpaperObserver(this, 1))

        safeObserve(rewordedInterstitialHelper.rewardEvents,
            WallpaperEventLambda(this, 3))

        val type = wallpaperViewModel.type
        // fragType is null when no entry matches the nav argument. It then takes the else branch
        // below and collects purchases.
        fragType = SingleWallpaperFragType.values().firstOrNull { it.type == type }

        lifecycleScope.launch(block = SingleWallpaperLoader(this, null))


        viewBinding.wallpaperviewpager.let {
            // One page is kept on each side of the visible one.
            it.offscreenPageLimit = 1
            it.setPageTransformer(PagerOffsetTransformer(
                resources.getDimension(-2130640892) + resources.getDimension(R.dimen.dp8),
                4))
            it.k.addItemDecoration(
                SpacingItemDecoration(
                    requireActivity(),
                    R.dimen.dp8))
            it.b(SingleWallpaperPageListener(this))
            it.adapter = context?.let { imagePagerAdapter }
        }


        when (fragType) {
            SingleWallpaperFragType.FROM_CATEGORY -> {
                safeObserve(this@SingleWallpaperFragment.viewModel.categoryWallpapers,
                    FragmentCallbackFunction(this, 27))
            }
            SingleWallpaperFragType.FROM_FAVORITES -> {
                lifecycleScope.launch(block = SingleWallpaperFavoritesCollector(this, null))
            }
            else -> {
                lifecycleScope.launch(block = SingleWallpaperPurchaseCollector(this, null))
            }
        }


        safeObserve(this@SingleWallpaperFragment.viewModel.instructionEvents, FragmentCallbackFunction(this, 21))

        safeObserve(this@SingleWallpaperFragment.viewModel.itemEvents, FragmentCallbackFunction(this, 22))

        safeObserve(this@SingleWallpaperFragment.viewModel.listEvents, FragmentCallbackFunction(this, 23))

        safeObserve(this@SingleWallpaperFragment.viewModel.statusEvents, FragmentCallbackFunction(this, 24))

        safeObserve(adsManager.adsLoaded, FragmentCallbackFunction(this, 25))

        if (fragType == SingleWallpaperFragType.FROM_SEARCH) {

            lifecycleScope.launch(block = RefreshSearchListLambda(this, null))
        }

        requireActivity().onBackPressedDispatcher.addCallback(getViewLifecycleOwner(),
            BackPressedHandler(this, 3))


        updatePreviewUrls(lastPagerIndex)


        // This is enabled only on first creation, so a restore leaves the helper's current state
        // alone.
        if (savedInstanceState == null) {
            rewordedInterstitialHelper.enabled = true
        }
    }


    fun showMessage(setAs: Boolean) {
        var msg = resources.getString(2132018265)
        msg = if (setAs) resources.getString(2132018265) else resources.getString(2132018538)
        PremiumViewModel.messageEvent.j(msg)
    }


    /**
     * index must be within imagePagerAdapter.currentList. On an ad page currentWallpaper keeps the
     * last wallpaper shown, the command buttons are hidden and isFavWallpaper becomes false.
     */
    fun onPageSelected(index: Int) {
        this@SingleWallpaperFragment.viewModel.selectedItem = imagePagerAdapter.currentList[index]
            if (imagePagerAdapter.currentList[index] is WallpaperItem) {
                currentWallpaper = imagePagerAdapter.currentList[index] as WallpaperItem
                SharedUiState.currentState.j(ResumedState)
                PopUpMenu.popUpMenuType = PopUpMenuType.FRAGMENT_SINGLE_NO_DOWNLOAD
            }
            else {
                SharedUiState.currentState.j(ResumedState)
                PopUpMenu.popUpMenuType = PopUpMenuType.FRAGMENT_SINGLE_NATIVE_ACTIVE
            }

            val showCommandButtons = imagePagerAdapter.currentList[index] is WallpaperItem

            viewBinding.showCommands = showCommandButtons



            isFavWallpaper = when ( imagePagerAdapter.currentList[index] is WallpaperItem ) {
                true -> {
                    (imagePagerAdapter.currentList[index] as WallpaperItem).favorite == true
                }
                false -> false
            }

            viewBinding.isFavWallpaper = isFavWallpaper
            // The bindings are applied right away rather than on the next frame, so the buttons
            // match the page just selected.
            viewBinding.executePendingBindings()

    }

    /**
     * An index below 0 or past the end changes nothing. This covers the initial -1 when there is
     * no saved state.
     */
    fun updatePreviewUrls(index: Int) {

        if (index < 0) return
        if (imagePagerAdapter.currentList.size <= index) return

            // All three URLs are cleared first so that a neighbour which is an ad, or missing,
            // does not keep the previous page's image.
            viewBinding.currentImageUrl = null
            viewBinding.nextImageUrl = null
            viewBinding.previousImageUrl = null

            // Current image
            if(  imagePagerAdapter.currentList[index] is WallpaperItem ) {
                viewBinding.currentImageUrl = (imagePagerAdapter.currentList[index] as WallpaperItem).preview_image_url
            }

            // Next image
            if (index + 1 < imagePagerAdapter.currentList.size && imagePagerAdapter.currentList[index + 1] is WallpaperItem) {
                viewBinding.nextImageUrl = (imagePagerAdapter.currentList[index + 1] as WallpaperItem).preview_image_url

            }

            // Previous image
            if (index - 1 >= 0 && imagePagerAdapter.currentList[index - 1] is WallpaperItem) {
                viewBinding.previousImageUrl = (imagePagerAdapter.currentList[index - 1] as WallpaperItem).preview_image_url
            }

            // Only the current background starts visible; updateSliderAlpha fades the neighbours
            // in during a swipe.
            viewBinding.nextSliderBckgImage.alpha = 0.0f
            viewBinding.previousSliderBckgImage.alpha = 0.0f
            viewBinding.currentSliderBckgImage.alpha = 1.0f

            viewBinding.executePendingBindings()
        }




    fun logSetAsEvent(type: String, completed: Boolean) {
        appEventsHelper.logEvent(
            listOf(AnalyticsProvider.Firebase),
            false,
            "ui_single_item_set",
            KeyValuePair("set_as_cl", type),
            KeyValuePair("set_as_completed", completed),
            KeyValuePair("item_favorite",isFavWallpaper),

            )
    }

    /**
     * Offsets between -0.05 and 0.05 leave the alphas untouched, so tiny jitter does not flicker
     * the backgrounds. Past that, for a positive offset of 0.3 the current image fades to 0.7 and
     * the next rises to 0.3.
     */
    fun updateSliderAlpha(slideOffset: Float) {
        // Cross-fades the background images while the pager is being swiped
        if (slideOffset < -0.05) {
            viewBinding.nextSliderBckgImage.alpha = 0f
            viewBinding.currentSliderBckgImage.alpha = abs(slideOffset)
            viewBinding.previousSliderBckgImage.alpha = 1 - abs(slideOffset)
        } else if (slideOffset > 0.05f) {
            viewBinding.previousSliderBckgImage.alpha = 0f
            viewBinding.currentSliderBckgImage.alpha = 1 - abs(slideOffset)
            viewBinding.nextSliderBckgImage.alpha = abs(slideOffset)
        }
    }

    companion object {
        /**
         * This is shared by every instance and is only assigned when a wallpaper page is selected.
         * Reading it before that throws UninitializedPropertyAccessException.
         */
        lateinit var currentWallpaper: WallpaperItem
    }


    /**
     * Ads are inserted into the copy one at a time, in the order viewPagerAds() returns them. Each
     * insertion shifts every later entry up by one. So an ad's position is its index in the final
     * list, as long as the ads come in ascending order. For example, with 10 wallpapers and loaded
     * ads at 3 and 7, the ads land at 3 and 7 and the wallpapers fill indices 0-2, 4-6 and 8-11.
     */
    fun submitWallpapers(wallpapers: List<Any>) {

        var combinedList = ArrayList<Any>().apply {
            addAll(wallpapers)
        } as ArrayList<Any>
        val n = wallpapers.size

        // Insert ad items at their desired positions before submitting
        for (item in adsManager.viewPagerAds() as ArrayList<ViewPagerAdItem>) {
            val position: Int = item.position
            // The check is against the original wallpaper count n, not the growing list. Because
            // of that, position is always within the current size, so add() stays in bounds for
            // any non-negative position. An ad at or past n, or one not yet loaded, is left out.
            if (position < n && item.isLoaded()) {
                combinedList.add(position, item)
            }
        }

        // The runnable runs once the list has been committed
        imagePagerAdapter.submitList(combinedList,
            ScrollToWallpaperRunnable(this@SingleWallpaperFragment, combinedList))
    }




    /**
     * type is matched against the nav argument in onViewCreated.
     */
    @Keep
    enum class SingleWallpaperFragType( val type: Int,  val span: Int) {
        FROM_CATEGORY(0, 1),
        FROM_FAVORITES(1, 2),
        FROM_SEARCH(2, 2);

        companion object {
            private val VALUES = values()
        }
    }
}
