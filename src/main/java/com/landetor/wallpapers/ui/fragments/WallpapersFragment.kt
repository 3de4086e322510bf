/*
 * Shows one category's wallpapers as a list of three-wallpaper rows mixed with ad rows and a
 * closing in-app offer row, with an unlock button above the list. Dependencies come from a Hilt
 * entry point, and onInitDataBinding needs them set first, since it hands the repository, premium
 * state, ads manager and remote config to the view model and adapter. The view model's wallpaper
 * list flows through wallpaperRows into the adapter. The category's lock type, its lock state, the
 * premium state and remote config together set the button and the list's top padding. A granted
 * reward stores the category as unlocked and reloads the list.
 */
package com.landetor.wallpapers.ui.fragments

import app.wallpapers.adapter.ClickHandler
import app.wallpapers.callbacks.WallpapersEventHandler
import com.landetor.core.ads.nativeads.interfaces.NativeAdPlacement
import com.landetor.core.ads.AdsManager
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import analytics2.AppEventType
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.common.ui.base.BaseFragment
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.utils.Utils.Companion.px
import com.landetor.wallpapers.R
import com.landetor.wallpapers.databinding.FragmentWallpapersBinding
import com.landetor.wallpapers.ui.dialogs.DialogCategoryUnlocked
import com.landetor.wallpapers.ui.dialogs.DialogGoPremium
import com.landetor.wallpapers.ui.viewevent.WallpaperListViewEvent
import decoration.SpacingItemDecoration
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import com.landetor.common.ui.extensions.observe
import kotlinx.coroutines.launch
import app.wallpapers.adapter.SearchListAdapter2
import app.wallpapers.adapter.WallpaperTrio
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.ads_admob.video.RewordedInterstitialHelper
import com.landetor.core.ads.video.RewordedVideoManager
import favorites.viewmodel.CategoryWallpapersViewModel

class WallpapersFragment : BaseFragment<FragmentWallpapersBinding, CategoryWallpapersViewModel>(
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

    /**
     * Set after the first category-opened event, so later view creations on the same fragment
     * instance do not log it again.
     */
    @JvmField
    var categoryLogged = false
    /**
     * Holds the negation of the category's lock state, written by the lock-state observer in
     * categoryLockTypeReceived: an unlocked category sets it true.
     */
    @JvmField
    var interstitialLoaded = false
    /**
     * Holds the premium state, written by userPremiumStateChanged; while true,
     * refreshUnlockButtonForLockType hides the button for video-locked and premium-locked
     * categories.
     */
    @JvmField
    var interstitialShown = false
    /**
     * Lazy navigation args; getCategoryArgs reads them on each call.
     */
    @JvmField
    val categoryArgsDelegate = navArgs<WallpapersFragmentArgs>()

    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    /**
     * The lock type used by both refresh methods until the repository's lock type arrives and
     * replaces it.
     */
    @JvmField
    var lockType = 1

    /**
     * Guards against attaching more than one lock-state observer when the lock type is emitted
     * again; reset in onViewCreated.
     */
    private var lockStateObserved = false

    override fun onInitDataBinding() {
        val viewModelLazy = viewModels<CategoryWallpapersViewModel>()
        val wallpapersViewModel = viewModelLazy.value
        wallpapersViewModel.wallpapersRepository = wallpapersRepository
        wallpapersViewModel.isUserPremium = inAppHelper.isUserPremium
        viewModel = viewModelLazy.value
        viewBinding.viewModel = this@WallpapersFragment.viewModel

        // Uses the same category id for the load and the lock-state LiveData, so both describe the
        // category from the args.
        val categoryId = getCategoryArgs().categoryId
        // The load runs in the view model's scope, so it is not cancelled when the view is
        // destroyed.
        this@WallpapersFragment.viewModel.viewModelScope.launch {
            this@WallpapersFragment.viewModel.loadWallpapers(categoryId)
        }
        // Stored on the view model and read later by categoryLockTypeReceived, which observes it
        // only after the lock type arrives.
        this@WallpapersFragment.viewModel.categoryLockedLiveData =
            this@WallpapersFragment.viewModel.wallpapersRepository.isCategoryLockedLiveData(categoryId)

        viewAdapter = SearchListAdapter2(
            requireContext(),
            this@WallpapersFragment.viewModel,
            adsManager,
            remoteConfigHelper
        )
        // The RecyclerView restores its saved scroll position only once the adapter has items, so
        // a restore is not lost to the initially empty list.
        viewAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        linearLayoutManager = LinearLayoutManager(context)
        // Adds spacing between rows, sized from the config_item_list_margin dimension.
        viewBinding.includeWallpapersList.wallpapersList.addItemDecoration(
            SpacingItemDecoration(
                resources.getDimensionPixelSize(R.dimen.config_item_list_margin),
                1
            )
        )

        // With change animations off, the notifyItemChanged calls from ad updates and premium
        // changes rebind rows in place without a crossfade. The cast expects the default item
        // animator, which is a SimpleItemAnimator.
        viewBinding.includeWallpapersList.wallpapersList.apply {
            adapter = viewAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    /**
     * The full-screen premium dialog of the module when remote config enables it, else the common
     * premium dialog; both offer the rewarded video and the premium purchase.
     */
    fun showGoPremiumDialog() {
        val numberOfItems = this.getCategoryArgs().numberofWallpapers
        val categoryName = this.getCategoryArgs().categoryName

        // Fills the two placeholders of the string resource; a placeholder missing from the string
        // leaves the text unchanged.
        val dialogLabel = requireContext().resources.getString(R.string.unlock_popup_text)
            .replace("{CATEGORY_NAME}", categoryName)
            .replace("{ITEM_NUMBER}", numberOfItems.toString())

        val dialogFragment =
            if (remoteConfigHelper.isFullscreenPremiumEnabled()) {
                DialogGoPremium()
            } else {
                com.landetor.common.ui.universal.fragments.DialogGoPremium()
            }

        // Both dialog variants get the same keys, so either can read its label, category name,
        // item count and image.
        val args = Bundle().apply {
            putString("dialogLabel", dialogLabel)
            putString("categoryName", categoryName)
            putString("itemNum", numberOfItems.toString())
            putString("categoryImage", this@WallpapersFragment.getCategoryArgs().categoryImageUrl)
        }
        dialogFragment.arguments = args
        dialogFragment.show(childFragmentManager, "GoPremium")
    }

    /**
     * The category-unlocked dialog; it asks the host for the confetti when it shows.
     */
    fun showCategoryUnlockedDialog() {
        val dialogFragment = DialogCategoryUnlocked()
        // Passes the category name and image to the dialog from the navigation args.
        val args = Bundle().apply {
            putString("categoryName", this@WallpapersFragment.getCategoryArgs().categoryName)
            putString("categoryImage", this@WallpapersFragment.getCategoryArgs().categoryImageUrl)
        }
        dialogFragment.arguments = args
        dialogFragment.show(childFragmentManager, "CategoryUnlockedDialog")

        communicationModel.moduleNavigation.postValue(NavigationUserEvents.CategoryUnlockedKonfetti)
    }

    override fun onInitDependencyInjection() {
        // Sets every lateinit dependency field except linearLayoutManager and viewAdapter; reading
        // one of them before this runs throws UninitializedPropertyAccessException.
        val component = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        rewordedInterstitialHelper = component.rewordedInterstitialHelper()
        rewordedVideoManager = component.rewordedVideoManager()
        adsManager = component.adsManager()
        appEventsHelper = component.appEventsHelper()
        inAppHelper = component.inAppHelper()
        wallpapersRepository = component.wallpapersRepository()
        remoteConfigHelper = component.remoteConfigHelper()
    }

    fun getCategoryArgs(): WallpapersFragmentArgs {
        return categoryArgsDelegate.value
    }

    override fun onResume() {
        super.onResume()

        // Posted on each resume, so returning to this page from another screen sets the shared
        // navigation state again.
        NavigationStateManager.navigationState.postValue(NavigationState.ItemListPage)

        appEventsHelper.recordScreenView(ScreenName.Wallpapers_GridList_Scr)
    }

    override fun onStart() {
        super.onStart()

        adsManager.addListItemAds(NativeAdPlacement.item_list)
        adsManager.addBoxViewListAds(NativeAdPlacement.box_item_view)

        adsManager.addFixBottomAd()
        adsManager.loadBottomBannerAd()
        // Ads are requested on every start, and the rewarded interstitial is loaded again each
        // time.
        adsManager.loadRewordedInterstitial()
    }

    /**
     * Shows the button for a video-locked or premium-locked category only while the user is not
     * premium and the category is not locked. For example, VIDEO_LOCK with interstitialShown false
     * and interstitialLoaded true shows the button, the ad label follows remote config, and the
     * list gets 28.px top padding. A lock type that matches none of the three branches leaves the
     * views as they are, apart from the remote config check at the end.
     */
    fun refreshUnlockButtonForLockType() {
        if (lockType == CategoryLockTypeEnum.FREE.value) {
            // Free category: hide unlock buttons
            viewBinding.apply {
                mlUnlockButton.visibility = View.INVISIBLE
                adLabelForUnlockBtn.visibility = View.INVISIBLE
            }
            setListTopPadding(false)
        } else if (lockType == CategoryLockTypeEnum.VIDEO_LOCK.value) {
            // Refresh Video ad button
            if (!interstitialShown && interstitialLoaded) {
                viewBinding.mlUnlockButton.visibility = View.VISIBLE
                // Set before setListTopPadding, which may hide the label again when fullscreen
                // premium is off, so this order decides the final label visibility.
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
        } else if (lockType == CategoryLockTypeEnum.PREMIUM.value) {
            // Refresh Premium button
            if (!interstitialShown && interstitialLoaded) {
                viewBinding.mlUnlockButton.visibility = View.VISIBLE
                viewBinding.adLabelForUnlockBtn.visibility = View.INVISIBLE
                setListTopPadding(true)
            } else {
                viewBinding.apply {
                    mlUnlockButton.visibility = View.INVISIBLE
                    adLabelForUnlockBtn.visibility = View.INVISIBLE
                }
                setListTopPadding(false)
            }
        }

        // Unlock button turned off by remote config
        if (remoteConfigHelper.adsOnContentUnlockConfiguration.onSingleItem) {
            // Runs last, so it overrides every branch above.
            viewBinding.apply() {
                mlUnlockButton.visibility = View.INVISIBLE
                adLabelForUnlockBtn.visibility = View.INVISIBLE
            }
            setListTopPadding(false)
        }
    }

    /**
     * Sets the button from the lock type alone, without the lock or premium flags. It runs when
     * the view is created and whenever the lock type arrives, while later changes in lock state go
     * through refreshUnlockButtonForLockType.
     */
    fun refreshUnlockButtonState() {
        if (lockType == CategoryLockTypeEnum.FREE.value) {
            // Free category: hide unlock buttons
            viewBinding.apply() {
                mlUnlockButton.visibility = View.INVISIBLE
                adLabelForUnlockBtn.visibility = View.INVISIBLE
            }
            setListTopPadding(false)
        } else if (lockType == CategoryLockTypeEnum.VIDEO_LOCK.value) {
            // Refresh Video ad button
            viewBinding.mlUnlockButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            if (remoteConfigHelper.isAdLabelHidden()) {
                viewBinding.adLabelForUnlockBtn.visibility = View.INVISIBLE
            } else {
                viewBinding.adLabelForUnlockBtn.visibility = View.VISIBLE
            }
        } else if (lockType == CategoryLockTypeEnum.PREMIUM.value) {
            // Refresh Premium button
            viewBinding.mlUnlockButton.visibility = View.VISIBLE
            viewBinding.adLabelForUnlockBtn.visibility = View.INVISIBLE
        } else {
            // Used for any lock type other than FREE, VIDEO_LOCK and PREMIUM: the button is shown
            // without drawables and the list is padded.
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
        if (remoteConfigHelper.adsOnContentUnlockConfiguration.onSingleItem) {
            viewBinding.apply() {
                mlUnlockButton.visibility = View.INVISIBLE
                adLabelForUnlockBtn.visibility = View.INVISIBLE
            }
            setListTopPadding(false)
        }
    }

    /**
     * Besides the padding, hides the ad label whenever fullscreen premium is disabled, so callers
     * that showed the label just before can have it hidden here.
     */
    fun setListTopPadding(topPadding: Boolean) {
        if (!remoteConfigHelper.isFullscreenPremiumEnabled())
            viewBinding.adLabelForUnlockBtn.visibility = View.INVISIBLE

        if (topPadding) {
            // Pads the top by 28.px while the button shows, and by zero otherwise.
            viewBinding.includeWallpapersList.wallpapersList.setPadding(0, 28.px, 0, 0)
        } else {
            viewBinding.includeWallpapersList.wallpapersList.setPadding(0, 0, 0, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged only on the first creation, not when the fragment is recreated from saved state.
        if (savedInstanceState == null)
            appEventsHelper.logEvent(listOf(AnalyticsProvider.Firebase) , false , "path_list")

        val oldMenuType = PopUpMenu.currentMenuType
        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST

        // The flag lives on the fragment instance, so a view recreated from the back stack does
        // not log the category again.
        if (!categoryLogged) {
            appEventsHelper.logCategoryOpened(getCategoryArgs().categoryId)
            categoryLogged = true
        }

        // Raises this view's Z so it draws above sibling views with a lower Z.
        ViewCompat.setTranslationZ(requireView(), 100f)

        observe(adsManager.bannerAdStateChanges, WallpapersEventHandler(this, 0))

        observe(adsManager.nativeAdStateChanges) { nativeAdStateChanges() }

        observe(this@WallpapersFragment.viewModel.wallpaperEvents) { onViewEvent(it) }

        observe(this@WallpapersFragment.viewModel.wallpapers) { onWallpapersListChange(it) }

        // observing premium status
        observe(this@WallpapersFragment.viewModel.isUserPremium) { userPremiumStateChanged(it) }

        // observing the category's lock type, then its lock state
        lockStateObserved = false
        // The lock type comes first; categoryLockTypeReceived then starts following the lock
        // state, so the button never uses a lock state without a lock type.
        observe(
            viewModel.wallpapersRepository.getCategoryLockType(getCategoryArgs().categoryId)
        ) { categoryLockTypeReceived(it) }

        // The rewarded video unlocks the category once the reward is granted.
        observe(rewordedVideoManager.videoAdState) { state ->
            if (state is RewordedVideoUIStates.Reworded) onRewardGranted()
        }

        // The rewarded interstitial's state goes to the same handler class as the banner state,
        // with a different second argument.
        observe(rewordedInterstitialHelper.videoAdState, WallpapersEventHandler(this, 1))

        // Sets the button from the default lockType before the repository's lock type arrives.
        refreshUnlockButtonState()

        // Unlock dialog button click
        viewBinding.mlUnlockButton.setOnClickListener(ClickHandler(this, 3))

        // Sets Header
        viewBinding.headerCategoryName.text = this.getCategoryArgs().categoryName
        val categoryUrl = this.getCategoryArgs().categoryImageUrl
        // Color.parseColor throws IllegalArgumentException if this string is not a color it can
        // parse, such as "#RRGGBB".
        val colorHeight = this.getCategoryArgs().headerBackgroundColor
        viewBinding.mlHeaderColor.setBackgroundColor(Color.parseColor(colorHeight))
        viewBinding.mlHeader.setBackgroundColor(Color.parseColor(colorHeight))
        viewBinding.imageUrl = categoryUrl
        // Applies the pending binding of imageUrl at once rather than on the next frame.
        viewBinding.executePendingBindings()

    }

    /**
     * The reward unlocks the category: its lock state is stored, the unlocked dialog shows and the
     * list is loaded again.
     */
    fun onRewardGranted() {
        // Steps run in order within lifecycleScope: the unlocked state is stored first, so the
        // reload that follows reads the category as unlocked. The coroutine is cancelled if the
        // fragment's lifecycle is destroyed.
        val categoryId = getCategoryArgs().categoryId
        lifecycleScope.launch {
            wallpapersRepository.updateCategoryLockState(categoryId, false)
            showCategoryUnlockedDialog()
            viewModel.loadWallpapers(categoryId)
        }
    }

    /**
     * Wallpapers are shown in rows of three with the list ads (and the box-view ads, when enabled)
     * at their positions, and the in-app offer is the last row.
     */
    fun onWallpapersListChange(items: List<WallpaperItem>) {
        // List ads go in first, then box-view ads, so box-view positions count the list ads
        // already placed. For example, 7 wallpapers make 3 rows; a box ad at position 5 is skipped
        // because the list then has only 4 items.
        val result = wallpaperRows(items, adsManager)
        if (remoteConfigHelper.adsOnBoxViewConfiguration.isEnabled) {
            for (ad in adsManager.ReturnAllBoxViewAdItems()) {
                // An ad whose position equals or passes the current size is dropped, so ads are
                // never added at the end.
                if (result.size > ad.getPositionInList()) result.add(ad.getPositionInList(), ad)
            }
        }
        // Added after all ads, so the offer is always the last row, even when the list is empty.
        result.add(HorizontalInappOfferInList)
        viewAdapter.submitList(result)
    }

    /**
     * A tapped wallpaper opens the single-wallpaper pager of its category.
     */
    fun onViewEvent(event: WallpaperListViewEvent) {
        if (event is WallpaperListViewEvent.OpenSingleWallpaper) {
            // Records the activation, then logs the ids as strings, before the navigation attempt.
            appEventsHelper.trackActivation(AppEventType.ACTIVATION_SINGLE_ITEM)
            val item = event.wallpaper
            appEventsHelper.logEvent(
                listOf(AnalyticsProvider.Firebase), false, "ui_single_item_cl",
                KeyValuePair("item_id", item.id.toString()),
                KeyValuePair("cat_id", item.categoryID.toString()),
                KeyValuePair("module_name", "wallpapers")
            )
            // A failed navigation (a second tap while the first runs) leaves the list as it is.
            try {
                findNavController().navigate(
                    WallpapersFragmentDirections.actionWallpapersFragmentToSingleFragment(
                        item.id, item.categoryID,
                        SingleWallpaperFragment.SingleWallpaperFragType.FROM_CATEGORY.type, ""
                    )
                )
            } catch (_: Exception) {
            }
        }
    }

    fun userPremiumStateChanged(isPremium: Boolean) {
        // Premium also sets interstitialShown, which hides the button for video-locked and
        // premium-locked categories.
        interstitialShown = isPremium
        // Rebinds every row, since rows bound under the old premium state would otherwise keep it.
        viewAdapter.notifyItemRangeChanged(0, viewAdapter.itemCount)
        updateLockedState()
    }

    /**
     * The lock type sets the button; the category's lock state (a reward or a purchase unlocks it)
     * is followed from then on.
     */
    fun categoryLockTypeReceived(type: Int?) {
        // A null lock type counts as FREE, which hides the button.
        lockType = type ?: CategoryLockTypeEnum.FREE.value
        // If the lock-state LiveData is null, the flag stays false, so a later lock type tries
        // again.
        if (!lockStateObserved) viewModel.categoryLockedLiveData?.let { locked ->
            lockStateObserved = true
            observe(locked) { state ->
                interstitialLoaded = !state
                updateLockedState()
            }
        }
        // Applies the new lock type to the button right away.
        refreshUnlockButtonState()
    }

    /**
     * The button follows the lock type, the category's lock state and the premium state.
     */
    fun updateLockedState() {
        // Delegates to refreshUnlockButtonForLockType, which reads lockType, interstitialLoaded
        // and interstitialShown, so callers change those fields before calling.
        refreshUnlockButtonForLockType()
    }

    fun nativeAdStateChanges() {
        // Only ad rows are rebound, not the whole list.
        viewAdapter.currentList.forEachIndexed { index, item ->
            if (item !is WallpaperTrio && item !is HorizontalInappOfferInList) viewAdapter.notifyItemChanged(index)
        }
    }
}

/**
 * Wallpapers in rows of three (each row fills up to three slots, so the last may hold one or two),
 * with the list ads put in at their positions while the list is longer than that position.
 */
internal fun wallpaperRows(items: List<WallpaperItem>, adsManager: AdsManager): ArrayList<Any> {
    // Walks the items three at a time. For example, 7 items give rows holding items 0 to 2, 3 to 5
    // and 6 alone; an empty list gives no rows and no ads.
    val result = ArrayList<Any>()
    var i = 0
    while (items.size > i) {
        val group = WallpaperTrio()
        group.firstItem = items[i++]
        if (items.size > i) group.secondItem = items[i++]
        if (items.size > i) group.thirdItem = items[i++]
        result.add(group)
    }
    // Each ad is inserted at its own position in the list as it grows, so an earlier insert shifts
    // the rows after it by one.
    for (ad in adsManager.ReturnAllContentListItemAds()) {
        if (result.size > ad.getPositionInList()) result.add(ad.getPositionInList(), ad)
    }
    return result
}
