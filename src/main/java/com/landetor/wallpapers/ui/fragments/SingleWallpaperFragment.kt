/*
 * Shows a list of wallpapers in a ViewPager2 with loaded ads mixed in, taking the list from a
 * category, the favourites or a search according to the navigation argument. A tap on set or save
 * first checks connectivity (isReady), then the category's lock, then asks the view model to fetch
 * or save the full image. The view model answers with ImageUsageEvent values, which handleEvent
 * turns into spinners, messages, error dialogs or navigation. State is shared through
 * lastPagerIndex, isReady, categoryForUnlock and the view model's pendingUseImageType.
 * onInitDependencyInjection must run before onInitDataBinding, which builds the adapter from
 * adsManager and reads inAppHelper.
 */
package com.landetor.wallpapers.ui.fragments

import app.wallpapers.callbacks.RefreshSearchListLambda
import com.landetor.core.events.AppEventsHelper.UserPropertyType
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.ads.AdsManager
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import com.landetor.core.ads.video.RewordedVideoManager
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.utils.Utils
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.ui.livedata.ConnectionLiveData
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.common.ui.extensions.observe
import app.wallpapers.adapter.WallpaperPagerAdapter
import com.landetor.wallpapers.ui.viewevent.ImageUsageEvent
import favorites.viewmodel.WallpaperDetailViewModel
import com.landetor.common.ui.base.BaseFragment
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.core.inapp.IapPlacement
import com.landetor.wallpapers.R
import com.landetor.wallpapers.databinding.SingleWallpaperFragmentBinding
import com.landetor.wallpapers.ui.dialogs.DialogGoPremium
import com.landetor.wallpapers.ui.viewmodels.SingleWallpaperViewModel.Companion.UseImageInvokeType
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.android.volley.toolbox.Volley
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * The pager of one category's, the favourites' or a search's wallpapers: set as wallpaper, save to
 * the gallery, favourite; a locked category's wallpaper asks for the unlock first.
 */
class SingleWallpaperFragment : BaseFragment<SingleWallpaperFragmentBinding, WallpaperDetailViewModel>(R.layout.single_wallpaper_fragment) {

    /**
     * This and the other lateinit services below are filled by onInitDependencyInjection; reading
     * any of them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adsManager: AdsManager

    lateinit var appEventsHelper: AppEventsHelper

    lateinit var utils: Utils

    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var rewordedVideoManager: RewordedVideoManager

    lateinit var inAppHelper: InAppHelper

    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    /**
     * Holds the navigation arguments: singleWallpaperType picks the list source, categoryId feeds
     * the category query, and wallpaperId picks the page shown first.
     */
    val wallpaperViewModel: SingleWallpaperFragmentArgs by navArgs()


    lateinit var imagePagerAdapter: WallpaperPagerAdapter

    /**
     * -1 means no page has been chosen yet. submitWallpapers then opens on the tapped wallpaper,
     * and onPageScrolled compares against this value to tell the swipe direction.
     */
    var lastPagerIndex = -1
    /**
     * Follows ConnectionLiveData. While false, setAsWallpaper and startDownload only show the
     * no-internet dialog, whose third callback sets this back to true.
     */
    var isReady = true
    var isFavWallpaper = false

    /**
     * The category whose unlock the premium dialog offers; the reward unlocks it.
     */
    var categoryForUnlock: CategoryWPItem? = null

    /**
     * Null when no enum entry matches the argument.
     */
    var fragType: SingleWallpaperFragType? = null

    /**
     * Only an exact true counts, so a LiveData value that is still null means not premium.
     */
    val isPremiumUser: Boolean
        get() = inAppHelper.isUserPremium.value == true


    /**
     * Because .let turns this when into an expression with no else branch, it must cover every
     * ImageUsageEvent subtype. A new subtype will not compile until it is handled here.
     */
    fun handleEvent(instructionEvent: ImageUsageEvent) {
        // Each branch only updates the UI or navigates. The view model decides which event to
        // send.
        when (instructionEvent) {
            is ImageUsageEvent.UseImageFromPagerAdapter ->  setAsWallpaper()

            is ImageUsageEvent.UseImageIntentEvent ->
                startActivityForResult(instructionEvent.intent, instructionEvent.requestCode)

            is ImageUsageEvent.GallerySaveNotificationEvent -> {
                // A successful save is logged as a completed download and shows the "saved"
                // message. A failure opens the retry dialog.
                if (instructionEvent.success) {
                    logSetAsEvent("download", true)
                    showMessage(false)
                } else {
                    showErrorDialog()
                }
            }

            is ImageUsageEvent.ActivateLoader -> {
                // An inactive loader puts both buttons back: the set icon is restored and the save
                // button is shown again.
                if (!instructionEvent.activate) {
                    viewBinding.imagePagerCommands.progressBarSetWallpaper.visibility = View.GONE
                    viewBinding.imagePagerCommands.setAsBtn.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.icon_set_as_wllp))
                    viewBinding.imagePagerCommands.progressBarSave.visibility = View.GONE
                    viewBinding.imagePagerCommands.saveBtn.visibility = View.VISIBLE
                    return
                }
                // Only the button of the running action turns into a spinner. Any other usage type
                // resets both buttons, as in the inactive case.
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
            is ImageUsageEvent.GettingImageErrorEvent -> showErrorDialog()
            is ImageUsageEvent.ActivatePermissionsFragment -> {
                // Only the action that belongs to the current graph succeeds
                try {
                    findNavController().navigate(R.id.action_singleWallpaperFragment_to_rewardedFragment, null, null)
                } catch (e: Exception) {
                }
                try {
                    // Every failure is swallowed, so if no action matches the current graph,
                    // nothing happens and nothing is shown.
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
     * The shell's error dialog: retry repeats the last image action, cancel closes it.
     */
    fun showErrorDialog() {
        communicationModel.moduleNavigation.postValue(
            NavigationUserEvents.ErrorGettingDataEvent({ retryImageAction() }, {}, true)
        )
    }

    /**
     * Runs the action stored in pendingUseImageType again, through the same connectivity and lock
     * checks as a tap. For any other value, such as None, it does nothing.
     */
    fun retryImageAction() {
        when (viewModel.pendingUseImageType) {
            UseImageInvokeType.SetAsWallPaper -> setAsWallpaper()
            UseImageInvokeType.Save -> startDownload()
            else -> {}
        }
    }


    /**
     * FREE does nothing. VIDEO_LOCK and any unknown lock type open the watch-ad dialog. PREMIUM
     * posts a global in-app offer with the UNLOCK_CAT placement on the static navigation LiveData.
     */
    fun handleCategoryLock(catWpItem: CategoryWPItem) {
        when (catWpItem.lock_type) {
            CategoryLockTypeEnum.FREE.value -> Unit
            CategoryLockTypeEnum.VIDEO_LOCK.value -> {
                showGoPremiumDialog(catWpItem)
            }
            CategoryLockTypeEnum.PREMIUM.value -> {
                InterFragmentCommunicationModel.navigationBetweenModules.postValue(
                    NavigationUserEvents.ActivateGlobalInappOffer(IapPlacement.UNLOCK_CAT))
            }
            else -> showGoPremiumDialog(catWpItem)
        }
    }

    fun showGoPremiumDialog(catWpItem: CategoryWPItem) {
        // Stored so that onRewardGranted knows which category to unlock when the reward arrives.
        categoryForUnlock = catWpItem
        var message = requireContext().resources.getString(R.string.requires_watch_ad)
        // For example, a category "Nature" with 40 wallpapers fills the two placeholders with
        // "Nature" and "40".
        message = message.replace("{CATEGORY_NAME}", catWpItem.name)
        message = message.replace("{ITEM_NUMBER}", catWpItem.number_of_wallpapers.toString())



        // When timed unlock is enabled, the whole message is replaced by a different string, so
        // the placeholder replacements above are dropped.
        if (remoteConfigHelper.isTimedUnlockEnabled()) {
            message = resources.getString(R.string.watch_ad_for_5min)
        }


        // Remote config picks which of the two dialog classes to use. Both receive the same four
        // argument keys below.
        val modalBottomSheet =
            if (remoteConfigHelper.isFullscreenPremiumEnabled())
                DialogGoPremium()
            else
                com.landetor.common.ui.universal.fragments.DialogGoPremium()
        val bundle =
            Bundle().apply {
                putString("dialogLabel", message)
                putString("categoryName", catWpItem.name)
                putString("itemNum", catWpItem.number_of_wallpapers.toString())
                putString("categoryImage", catWpItem.image_url)
            }
        modalBottomSheet.arguments = bundle

        modalBottomSheet.show(childFragmentManager, "GoPremium")
    }


    /**
     * The event order is: a "wallpaper" click is logged, the content-set counter is increased, the
     * new count goes to AppsFlyer and to a Firebase user property, and then the lock check runs in
     * a coroutine.
     */
    fun setAsWallpaper() {
        if (!isReady) {
            startEntrySequence()
            return
        }
        logSetAsEvent("wallpaper", false)

        // Called before getContentSetsCount, so both reads below already include this set.
        utils.storeContentSetsCount()

        appEventsHelper.logEvent(listOf(AnalyticsProvider.AppsFlyer),
            false,
            "engage_content_sets",
            KeyValuePair("count", utils.getContentSetsCount()))

        appEventsHelper.setFirebaseUserProperty(UserPropertyType.EngageContentSets,
            utils.getContentSetsCount().toString())
        lifecycleScope.launch { checkLockThenUse(UseImageInvokeType.SetAsWallPaper) }
    }



    /**
     * Logs only the "download" click. The completed download is logged later from
     * GallerySaveNotificationEvent.
     */
    fun startDownload() {
        if (!isReady) {
            startEntrySequence()
            return
        }
        logSetAsEvent("download", false)
        lifecycleScope.launch { checkLockThenUse(UseImageInvokeType.Save) }
    }

    /**
     * A wallpaper of a locked category (single-item unlock: a wallpaper not unlocked before) asks
     * for the unlock; otherwise the full image is fetched for the action: set as wallpaper, or
     * saved to the gallery once the storage permission is there. A category not found does nothing.
     */
    suspend fun checkLockThenUse(type: UseImageInvokeType) {
        // Returns without doing anything when the selected page is an ad rather than a wallpaper.
        val wallpaper = viewModel.selectedItem as? WallpaperItem ?: return
        val categoryItem = viewModel.getCategoryById(wallpaper.categoryID, Utils.getCurrentLocale(requireContext())) ?: return
        val lockType = categoryItem.lock_type

        // With single-item unlock for a non-premium user, only VIDEO_LOCK and PREMIUM can stop the
        // action, so FREE and other lock types fall through to the use below.
        if (!isPremiumUser && remoteConfigHelper.adsOnContentUnlockConfiguration.onSingleItem) {
            if (lockType == CategoryLockTypeEnum.VIDEO_LOCK.value) {
                // A VIDEO_LOCK wallpaper passes once its own id is stored in
                // unlockedItemsRepository, which onRewardGranted does after a reward.
                if (!viewModel.unlockedItemsRepository.wasItemUnlockedBefore(wallpaper.id)) {
                    showGoPremiumDialog(categoryItem)
                    return
                }
            } else if (lockType == CategoryLockTypeEnum.PREMIUM.value) {
                handleCategoryLock(categoryItem)
                return
            }
        } else {
            // Otherwise the category's stored unlock state decides. Premium users and FREE
            // categories always pass.
            val isUnlocked = viewModel.isCategoryUnlocked(categoryItem.id)
            if (!isUnlocked && !isPremiumUser && lockType != CategoryLockTypeEnum.FREE.value) {
                handleCategoryLock(categoryItem)
                return
            }
        }

        // Set before the fetch so that retryImageAction, onRequestPermissionsResult and
        // onSaveInstanceState know which action is pending.
        viewModel.pendingUseImageType = type
        if (type == UseImageInvokeType.Save) {
            // A save goes through the permission path, with this fragment receiving the permission
            // result. Set as wallpaper fetches the full image URL directly.
            viewModel.downloadWithPermission(requireActivity(), this)
        } else {
            viewModel.downloadImage(wallpaper.full_image_url)
        }
    }


    /**
     * The first two callbacks do nothing. Only the third restores isReady, and the user then has
     * to tap again.
     */
    fun startEntrySequence() {
        communicationModel.moduleNavigation.postValue(
            NavigationUserEvents.NoInternetConnection({ }, { }, { isReady = true }, true))
    }

    /**
     * The message and the completed event happen only on RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 5000 is the request code this result is tied to. Results with any other code are
        // ignored.
        if (requestCode == 5000) {
            if (resultCode == Activity.RESULT_OK) {
                showMessage(true)
                logSetAsEvent("wallpaper", true)
            }
        }
    }


    /**
     * The view model fields are set before the adapter is built, because the adapter takes this
     * view model.
     */
    override fun onInitDataBinding() {
        // Scoped to this fragment, so the instance survives view recreation. This is why the
        // existing request queue can be reused below.
        val value = viewModels<WallpaperDetailViewModel>().value
        val application = requireActivity().application
        val component = EntryPoints.get(application, DynamicModuleDependencies::class.java)
        value.permissionsManager = component.permissionsManager()
        value.wallpapersRepository = component.wallpapersRepository()
        value.context = application
        value.unlockedItemsRepository = component.unlockedItemsRepository()
        // The in-app helper is passed in as the view model's preferences, so it must already be
        // injected at this point.
        value.preferences = inAppHelper
        // The view model outlives a recreated view: its queue is reused, not started again.
        value.requestQueue = try {
            value.requestQueue
        } catch (e: UninitializedPropertyAccessException) {
            Volley.newRequestQueue(value.context)
        }
        viewModel = value
        // The adapter reads from this view model, so the fields above must be set before this
        // line.
        imagePagerAdapter = WallpaperPagerAdapter(adsManager, viewModel)
        viewBinding.viewModel = viewModel
        viewBinding.fragment = this
        viewBinding.imagePagerCommands.wallpaperFragment = this
        viewBinding.imagePagerCommands.wallpaperViewModel = viewModel
    }

    override fun onInitDependencyInjection() {
        // Every service comes from the application's Hilt entry point rather than from field
        // injection.
        val component = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        rewordedVideoManager = component.rewordedVideoManager()
        adsManager = component.adsManager()
        appEventsHelper = component.appEventsHelper()
        utils = component.utils()
        remoteConfigHelper = component.remoteConfigHelper()
        inAppHelper = component.inAppHelper()
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request codes 2000 and 2001 each map to one permission. Any other code gets null and
        // skips the settings check.
        val permission = if (requestCode == 2000) Manifest.permission.WRITE_EXTERNAL_STORAGE else if (requestCode == 2001) Manifest.permission.WRITE_CONTACTS else null
        // A denial when no rationale may be shown means the system will not ask again, so the
        // permissions manager is told that the settings dialog is needed for this request code.
        if (permission != null && grantResults.getOrNull(permissions.indexOf(permission)) == PackageManager.PERMISSION_DENIED
            && !shouldShowRequestPermissionRationale(permission)
        ) {
            viewModel.permissionsManager.markSettingsDialogRequired(requestCode)
        }
        val activity = requireActivity()
        // Retries a pending save as soon as the storage permission has been granted. A pending
        // set-as-wallpaper is not affected.
        if (viewModel.pendingUseImageType == UseImageInvokeType.Save) {
            if (viewModel.permissionsManager.isExternalStoragePermissionGranted(activity)) {
                viewModel.downloadWithPermission(activity, this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the navigation state and screen view are reported again after
        // returning from another screen.
        NavigationStateManager.navigationState.postValue(NavigationState.SingleItemPage)
        appEventsHelper.recordScreenView(ScreenName.Wallpapers_ViewPager_Scr)

    }



    /**
     * The two keys written here must match the ones read back in onViewCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            // If reading the pending type throws, None is saved, so the restore in onViewCreated
            // always finds the key.
            outState.putSerializable("lastWllpSetAsInvokeType", viewModel.pendingUseImageType)
        } catch (ignored: Exception) {
            outState.putSerializable("lastWllpSetAsInvokeType", UseImageInvokeType.None)

        }
        outState.putInt("lastPagerIndex",lastPagerIndex)

    }




    override fun onStart() {
        super.onStart()
        // Called on every start, so the ads are requested again after the fragment comes back to
        // the foreground.
        adsManager.addViewPagerAds()
        adsManager.addFixBottomAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged only on a first creation, not when the view is rebuilt from saved state.
        if (savedInstanceState == null) {
            appEventsHelper.logEvent(listOf(AnalyticsProvider.Firebase), false, "path_single")
        }

        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_SINGLE_NO_DOWNLOAD
        // Raises the view's Z so it draws above sibling views that have a lower translation Z.
        ViewCompat.setTranslationZ(requireView(), 101f)

        // The saved state is restored before the list arrives and before updatePreviewUrls
        // reads lastPagerIndex.
        if (savedInstanceState != null) {
            viewModel.pendingUseImageType = savedInstanceState.getSerializable("lastWllpSetAsInvokeType") as UseImageInvokeType
            lastPagerIndex = savedInstanceState.getInt("lastPagerIndex")
        }

        // Offline, the image actions show the no-internet dialog instead.
        ConnectionLiveData(requireActivity()).observe(viewLifecycleOwner) { isOnline -> isReady = isOnline != false }

        // The reward unlocks the wallpaper (single-item unlock) or its category.
        observe(rewordedVideoManager.videoAdState) { state ->
            if (state is RewordedVideoUIStates.Reworded) onRewardGranted()
        }

        val type = wallpaperViewModel.singleWallpaperType
        // fragType is null when no entry matches the nav argument; it is then handled as a search.
        fragType = SingleWallpaperFragType.values().firstOrNull { it.type == type }

        viewBinding.wallpaperviewpager.let {
            // Keeps one page built on each side of the current one.
            it.offscreenPageLimit = 1
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // A position equal to lastPagerIndex means a swipe toward the next page, where
                    // the offset runs from 0 to 1. Otherwise the previous page is coming in: an
                    // offset of 0.7 becomes -0.3, giving the current image alpha 0.3 and the
                    // previous one 0.7.
                    if (position == lastPagerIndex) updateSliderAlpha(positionOffset)
                    else updateSliderAlpha(positionOffset - 1)
                }

                override fun onPageSelected(position: Int) {
                    // Updated before the selection is handled so that onPageScrolled and
                    // onSaveInstanceState see the new page.
                    lastPagerIndex = position
                    this@SingleWallpaperFragment.onPageSelected(position)
                    updatePreviewUrls(position)
                }
            })
            it.adapter = imagePagerAdapter
        }

        lifecycleScope.launch {
            // The category's wallpapers and the favourites follow their Room rows, so a favourite
            // toggled here shows at once; a search keeps the view model's result list.
            val source: LiveData<out List<WallpaperItem>?> = when (fragType) {
                SingleWallpaperFragType.FROM_CATEGORY -> viewModel.wallpapersRepository.getAllWallpapersById(wallpaperViewModel.categoryId)
                SingleWallpaperFragType.FROM_FAVORITES -> viewModel.wallpapersRepository.getFavorites()
                else -> {
                    // The search branch runs RefreshSearchListLambda with this coroutine scope
                    // before observing the view model's list.
                    RefreshSearchListLambda(this@SingleWallpaperFragment)(this)
                    viewModel.wallpapers
                }
            }
            // A null list is shown as empty. Every new emission is merged with the ads again and
            // resubmitted.
            observe(source) { list -> submitWallpapers(list ?: emptyList()) }
        }

        // All three streams lead to handleEvent. events and actions may carry other types, and
        // those are ignored.
        observe(viewModel.events) { event -> if (event is ImageUsageEvent) handleEvent(event) }
        observe(viewModel.actions) { event -> if (event is ImageUsageEvent) handleEvent(event) }
        observe(viewModel.loadingState) { event -> if (event != null) handleEvent(event) }
        // Keeps the favourite flag in step with the view model while the current page stays the
        // same.
        observe(viewModel.favoriteState) { isFavorite ->
            isFavWallpaper = isFavorite == true
            viewBinding.isFavWallpaper = isFavWallpaper
        }

        // On a first show the index is -1. After a restore the list is still empty. In both cases
        // this returns without work until submitWallpapers runs.
        updatePreviewUrls(lastPagerIndex)
    }

    /**
     * With single-item unlock the shown wallpaper is stored as unlocked, otherwise its whole
     * category; then the unlocked dialog shows.
     */
    fun onRewardGranted() {
        // Without a pending category, for example after it was already used, a reward does
        // nothing.
        val category = categoryForUnlock ?: return
        val wallpaper = viewModel.selectedItem as? WallpaperItem
        lifecycleScope.launch {
            // With single-item unlock, the unlock is stored for the wallpaper, but only if a
            // wallpaper page is selected. Otherwise the whole category is stored as unlocked.
            if (remoteConfigHelper.adsOnContentUnlockConfiguration.onSingleItem && wallpaper != null) {
                viewModel.unlockedItemsRepository.insertUnlockedItem(wallpaper.id)
            } else {
                viewModel.wallpapersRepository.updateCategoryLockState(category.id, false)
            }
            val dialog = com.landetor.wallpapers.ui.dialogs.DialogCategoryUnlocked()
            dialog.arguments = Bundle().apply {
                putString("categoryName", category.name)
                putString("categoryImage", category.image_url)
            }
            dialog.show(childFragmentManager, "CategoryUnlockedDialog")
            // Cleared after the dialog, so a later reward does nothing until a new watch-ad dialog
            // sets a category.
            categoryForUnlock = null
        }
    }


    /**
     * true shows the wallpaper-set message and false shows the saved-to-gallery message.
     */
    fun showMessage(setAs: Boolean) {
        val msg = if (setAs) resources.getString(R.string.wallpaper_set_success) else resources.getString(R.string.wallpaper_saved_success)
        Snackbar.make(viewBinding.snackBarParent, msg, Snackbar.LENGTH_SHORT).show()
    }


    /**
     * Has no bounds check, so callers must pass an index inside currentList, as submitWallpapers
     * does.
     */
    fun onPageSelected(index: Int) {
        this@SingleWallpaperFragment.viewModel.selectedItem = imagePagerAdapter.currentList[index]
            if (imagePagerAdapter.currentList[index] is WallpaperItem) {
                // Sets the static companion field, which stays at the last wallpaper shown while
                // an ad page is selected.
                currentWallpaper = imagePagerAdapter.currentList[index] as WallpaperItem
                PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_SINGLE_NO_DOWNLOAD
            }
            else {
                PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_SINGLE_NATIVE_ACTIVE
            }

            // Ad pages hide the set, save and favourite commands.
            val showCommandButtons = imagePagerAdapter.currentList[index] is WallpaperItem

            viewBinding.showCommands = showCommandButtons



            // An ad page always counts as not favourite. A wallpaper counts only when its favorite
            // field is exactly true.
            isFavWallpaper = when ( imagePagerAdapter.currentList[index] is WallpaperItem ) {
                true -> {
                    (imagePagerAdapter.currentList[index] as WallpaperItem).favorite == true
                }
                false -> false
            }

            viewBinding.isFavWallpaper = isFavWallpaper
            viewBinding.executePendingBindings()

    }

    fun updatePreviewUrls(index: Int) {

        // The index must be valid for the adapter's list. A negative or too large index leaves the
        // previews as they were.
        if (index < 0) return
        if (imagePagerAdapter.currentList.size <= index) return

            // All three URLs are cleared first, so an ad neighbour or a missing neighbour leaves
            // no stale image from an earlier page.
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

            // Resets the cross-fade so that only the current background shows until the next
            // swipe.
            viewBinding.nextSliderBckgImage.alpha = 0.0f
            viewBinding.previousSliderBckgImage.alpha = 0.0f
            viewBinding.currentSliderBckgImage.alpha = 1.0f

            viewBinding.executePendingBindings()
        }




    /**
     * item_favorite sends the current isFavWallpaper, so it reflects the page selected when the
     * event is sent.
     */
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
     * Offsets between -0.05 and 0.05 change nothing. Past that, the current image fades out as the
     * neighbour fades in; for example, 0.4 gives current 0.6 and next 0.4.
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

    /**
     * Ads are inserted into the copy one at a time, in the order returnAllViewPagerAds() returns
     * them. Each insertion shifts every later entry up by one. An ad at or past the wallpaper
     * count, or one not yet loaded, is left out.
     */
    fun submitWallpapers(wallpapers: List<Any>) {

        val combinedList = ArrayList<Any>().apply {
            addAll(wallpapers)
        }
        // Ad positions are checked against the wallpaper count, not against the list as it grows.
        val n = wallpapers.size

        // Insert ad items at their desired positions before submitting
        for (item in adsManager.returnAllViewPagerAds()) {
            val position: Int = item.getPositionInListForPresenting()
            if (position < n && item.isAdLoaded()) {
                // For example, with 10 wallpapers and ads at positions 3 and 12, only the first is
                // added. The second is dropped because 12 is not below 10.
                combinedList.add(position, item)
            }
        }

        // Once the list is committed, the pager opens on the wallpaper that was tapped (first
        // show) and the page's commands are set.
        imagePagerAdapter.submitList(combinedList) {
            // Runs only while no page has been chosen. After a restore or a later list update, the
            // saved index is kept.
            if (lastPagerIndex < 0) {
                val index = combinedList.indexOfFirst { it is WallpaperItem && it.id == wallpaperViewModel.wallpaperId }
                // If the tapped wallpaper is not in the list, the pager opens on the first entry.
                lastPagerIndex = if (index >= 0) index else 0
                viewBinding.wallpaperviewpager.setCurrentItem(lastPagerIndex, false)
            }
            // On an empty list the index becomes 0 but the size is 0, so no page is selected.
            if (lastPagerIndex < combinedList.size) {
                onPageSelected(lastPagerIndex)
                updatePreviewUrls(lastPagerIndex)
            }
        }
    }




    companion object {
        /**
         * Static and lateinit, so it must not be read before a wallpaper page has been selected in
         * any instance of this fragment.
         */
        lateinit var currentWallpaper: WallpaperItem
    }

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
