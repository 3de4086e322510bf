/*
 * Shows a vertical list of wallpaper categories with native ads inserted into it, and opens a
 * category's wallpapers when the view model reports a tap. onInitDataBinding uses the repository,
 * billing helper and ads manager fetched in onInitDependencyInjection, so those fields must be set
 * first. onViewCreated then subscribes to LiveData from the view model, ads manager,
 * rewarded-video helper and a shared promo-notification stream. A promo notification stores its
 * category in promoNotifUnlockCategory and starts a rewarded video, and the Reworded state later
 * unlocks that category, shows a dialog and clears the field.
 */
package com.landetor.wallpapers.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.base.BaseDialogClass
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.viewevents.PremiumUserEvents
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.extensions.observe
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.database.wallpapers.relations.WallpaperFullCategoryData
import com.landetor.core.database.wallpapers.repository.WallpapersRepository
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.utils.Utils
import com.landetor.wallpapers.R
import com.landetor.wallpapers.databinding.WllpFragmentCategoriesBinding
import com.landetor.wallpapers.ui.adapter.CategoryListAdapter
import com.landetor.wallpapers.ui.dialogs.DialogCategoryUnlocked
import com.landetor.wallpapers.ui.viewevent.CategoryListViewEvent
import com.landetor.wallpapers.ui.viewmodels.CategoryViewModel
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch
import timber.log.Timber

class WallpaperCategoriesFragment :
    BaseFragment<WllpFragmentCategoriesBinding, CategoryViewModel>(R.layout.wllp_fragment_categories) {

    /**
     * Scoped to the activity, so the konfetti event posted here reaches observers outside this
     * fragment.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var fragmentCategoriesBinding: WllpFragmentCategoriesBinding? = null
    /**
     * Category waiting for a rewarded video to finish; null means no unlock is pending, so a
     * reward earned with no promo does nothing here.
     */
    var promoNotifUnlockCategory: WallpaperFullCategoryData? = null
    /**
     * Mirrors the latest premium state and is written only by the observer in onViewCreated.
     */
    var isPremium = false
    lateinit var viewAdapter: CategoryListAdapter
    lateinit var rewordedVideoManager: RewordedVideoHelper
    lateinit var adsManager: AdsManager
    lateinit var wallpapersRepository: WallpapersRepository
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var inAppHelper: InAppHelper


    override fun onInitDependencyInjection() {

        // Reads the dependencies from an application-level entry point; requireActivity throws if
        // the fragment is not attached.
        val hiltEntryPoint = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        rewordedVideoManager = hiltEntryPoint.rewordedVideoManager()
        adsManager = hiltEntryPoint.adsManager()
        remoteConfigHelper = hiltEntryPoint.remoteConfigHelper()
        wallpapersRepository = hiltEntryPoint.wallpapersRepository()
        inAppHelper = hiltEntryPoint.inAppHelper()
    }


    override fun onResume() {
        super.onResume()

        // Runs on every resume, so ads are requested again each time the screen returns to the
        // foreground.
        adsManager.addCategoryListAds()
        adsManager.addFixBottomAd()
        adsManager.loadBannerAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            includeInappnotif.apply {
                setUpNotifView(lifecycle)
            }
        }

        // postValue delivers the state later on the main thread, not during this call.
        NavigationStateManager.navigationState.postValue(NavigationState.FeatureNavigation)
        observe(viewModel.categoriesData(), ::onViewDataChange)
        observe(viewModel.event, ::onViewEvent)
        observe(viewModel.isUserPremium(), ::UserPremiumStateChanged)
        observe(adsManager.nativeAdStateChanges, ::nativeAdStateChanges)
        observe(
            InterFragmentCommunicationModel.goToCategoryUnlockFromPromoNotification,
            ::goToCategoryUnlockFromPromoNotif
        )
        observe(
            rewordedVideoManager.videoAdState,
            ::rewordedVideoStateChanged
        )
        // A second observer on the same premium LiveData; the one above rebinds rows and this one
        // only stores the flag.
        viewModel.isUserPremium().observe(viewLifecycleOwner, {
            Timber.v("isUserPremium observe fired $it")
            isPremium = it
        })
        Timber.tag(WallpaperCategoriesFragment::class.java.name)
        handleOnBackPressed()


    }

    /**
     * Rebinds every row on each premium emission, whatever the new value is.
     */
    private fun UserPremiumStateChanged(userIsPremium: Boolean) {
        viewAdapter.notifyDataSetChanged()
    }

    private fun nativeAdStateChanges(nativeAdStateChanges: BaseNativeAd.NativeAdStateChanges) {

        // Refreshes only the configured ad positions, skipping any outside the list; with 5 rows,
        // a position of 7 or -1 is ignored.
        remoteConfigHelper.getAdsCategoryListConfiguration().adIDS.forEach {
            if (it.position >= 0 && it.position < viewAdapter.currentList.size)
                viewAdapter.notifyItemChanged(it.position)
        }

    }

    /**
     * Tied to viewLifecycleOwner, so the callback is removed with the view and back then finishes
     * the activity instead of popping this screen.
     */
    private fun handleOnBackPressed() {
        val callBackPress = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callBackPress
        )

    }

    override fun onInitDataBinding() {


        // Fragment-scoped view model obtained through the viewModels delegate, then handed to the
        // base class and the binding.
        val viewModel = viewModels<CategoryViewModel>().value
        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL

        // Needs the repository and billing helper set in onInitDependencyInjection, or the
        // lateinit access throws.
        viewModel.initDependencies(wallpapersRepository, inAppHelper, requireContext().applicationContext)

        viewModel.let {
            setViewModel(viewModel = it)
        }
        viewBinding.viewModel = viewModel
        // The view model doubles as the adapter's item listener.
        val itemListener = viewModel
        viewAdapter =
            CategoryListAdapter(
                requireContext().applicationContext,
                itemListener,
                adsManager
            )
        // Scroll position is restored only after the adapter has rows, so a restore is not lost on
        // the empty list shown before data arrives.
        viewAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        // Change animations are switched off below, so notifyItemChanged calls on ad rows redraw
        // them without a cross-fade.
        viewBinding.includeList.categoriesList.apply {

            adapter = viewAdapter
            layoutManager = linearLayoutManager
            Timber.v("onInitDataBinding ")
            (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        }

    }


    override fun onDestroyView() {
        fragmentCategoriesBinding = null
        super.onDestroyView()
    }


    /**
     * Sorts the categories by their natural order, then inserts ads at their own positions in the
     * order returned, each insert shifting later rows. With 4 categories and ads at 1 and 3, the
     * first gives [c0, A, c1, c2, c3] and the second gives [c0, A, c1, B, c2, c3].
     */
    private fun onViewDataChange(categoryFullDataList: List<WallpaperFullCategoryData>) {

        val finalList: MutableList<Any> = mutableListOf()
        finalList.addAll(categoryFullDataList.sorted())
        val listSize = categoryFullDataList.size;
        val adsList = adsManager.ReturnAllAdsFromType(BaseNativeAd.NativeAdScreenType.CATEGORY_LIST_NATIVE)
        Timber.i("adsList size is---> ${adsList.size}")
        for (ad in adsList) {
            // Only ads that implement ListNativeInterface have a list position, so other ads are
            // skipped.
            if(ad is BaseNativeAd.ListNativeInterface) {

                // Checked against the category count, not the growing list, so a position equal to
                // or past that count is dropped and the index stays within bounds.
                if (ad.getPositionInList() < listSize)
                    finalList.add(ad.getPositionInList(), ad)
            }
        }
        // ListAdapter diffs the new list against the current one before updating rows.
        viewAdapter.submitList(finalList)



    }

    private fun onViewEvent(viewEvent: CategoryListViewEvent) {
        Timber.v("onViewEvent called")
        when (viewEvent) {

            is CategoryListViewEvent.OpenWallpaperCategory -> openCategory(viewEvent.category)

        }
    }

    /**
     * Passes the category id, name, wallpaper count, image and color as navigation arguments to
     * the wallpapers screen.
     */
    private fun openCategory(wallpaperFullCategoryData: WallpaperFullCategoryData) {

        val action =
            WallpaperCategoriesFragmentDirections.actionWallpaperCategoriesFragmentToWallpapersFragment(
                categoryID = wallpaperFullCategoryData.category.id,
                categoryName = wallpaperFullCategoryData.catName.catName.toString(),
                categoryNumOfWallpapers = wallpaperFullCategoryData.category.number_of_wallpapers,
                categoryImage = wallpaperFullCategoryData.category.image_url,
                category_color = wallpaperFullCategoryData.category.category_color
            )

        findNavController().navigate(action)
    }


    /**
     * Acts only on UnlockCategoryOnRvPromoNotification with a non-empty catID; a null or empty id
     * and all other events are ignored.
     */
    fun goToCategoryUnlockFromPromoNotif(premiumUserEvents: PremiumUserEvents) {
        when (premiumUserEvents) {

            is PremiumUserEvents.UnlockCategoryOnRvPromoNotification -> {
                if (!premiumUserEvents.catID.isNullOrEmpty()) {
                    lifecycleScope.launch {

                        // The category is looked up by id in the current locale and kept until the
                        // video reports a reward.
                        promoNotifUnlockCategory = with(viewModel.wallpapersRepository) {
                            getCategoryById(
                                premiumUserEvents.catID!!,
                                Utils.GetCurrentLocale(requireContext())
                            )
                        }

                        // Runs only after the lookup returns, so promoNotifUnlockCategory is set
                        // before any reward state can arrive.
                        rewordedVideoManager.showRewordedVideoAd(true)


                    }
                }

            }

            else -> {}
        }
    }

    private fun rewordedVideoStateChanged(rewordedVideoStates: RewordedVideoUIStates) {
        Timber.v("rewordedVideoStateChanged called")

        when (rewordedVideoStates) {
            RewordedVideoUIStates.Reworded -> {
                Timber.v("Video Reworded")
                // The user earned the reward: unlock the category and show the unlocked dialog
                promoNotifUnlockCategory?.let {
                    viewModel.updateCategoryLockState(it.category.id, false)
                    fireCategoryUnlockedDialog()
                    // Cleared after the dialog because fireCategoryUnlockedDialog reads this
                    // field; clearing it first would skip the dialog and the konfetti event.
                    promoNotifUnlockCategory = null
                }

            }
            RewordedVideoUIStates.Loaded -> {
                Timber.v("Video Loaded")
                // Once a video is loaded, the in-app notification view may show its premium
                // prompt.
                viewBinding.includeInappnotif.tryToShowPremiumNotifIfNeeded()

            }
            else -> {}
        }
    }

    /**
     * Does nothing when no category is pending; otherwise passes the name and image to the dialog
     * under the keys categoryName and categoryImage, then posts the konfetti navigation event.
     */
    private fun fireCategoryUnlockedDialog() {

        promoNotifUnlockCategory?.let {
            val dialog = DialogCategoryUnlocked()
            val bundl = Bundle()
            bundl.putString("categoryName", it.catName.catName.toString())
            bundl.putString("categoryImage", it.category.image_url)
            dialog.arguments = bundl
            dialog.show(
                childFragmentManager,
                BaseDialogClass.Companion.DialogTags.CategoryUnlockedDialog.toString()
            )
            communicationModel.moduleNavigation.postValue(NavigationUserEvents.CategoryUnlockedKonfetti)
        }
    }

}
