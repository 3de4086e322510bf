package com.landetor.classical_music.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.classical.loading.SongsFragmentReferenceFunction
import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.FragmentSongsBinding
import com.landetor.classical_music.ui.adapter.SongsListAdapter
import com.landetor.classical_music.ui.events.SongListViewEvent
import com.landetor.classical_music.ui.events.SongUsageEvent
import com.landetor.classical_music.ui.viewmodel.MelleRaCommunicationModel
import com.landetor.classical_music.ui.viewmodel.SongsViewModel
import com.landetor.classical_music.utils.CMUtils
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.core.ads.AdsManager
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.ScreenViewLocationNames
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.ui.livedata.ConnectionLiveData

import dagger.hilt.EntryPoints

/**
 * The songs of one category, with the list ads and the in-app offer at the end. A tap plays the
 * song in the background player; the playing row follows the player. A locked category shows the
 * unlock button in its header.
 */
class SongsFragment : BaseFragment<FragmentSongsBinding, SongsViewModel>(R.layout.fragment_songs) {

    lateinit var adsManager: AdsManager

    lateinit var appEventsHelper: AppEventsHelper

    lateinit var remoteConfigHelper: RemoteConfigHelper

    private val soundArgs by navArgs<SongsFragmentArgs>()

    private lateinit var categoryCMItem: CategoryCMItem
    internal var categoryLockType: Int = CategoryLockTypeEnum.FREE.value
    internal var isCategoryLocked = false
    internal var isUserPremium = false
    internal lateinit var viewAdapter: SongsListAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    override fun onInitDataBinding() {
        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL

        categoryCMItem = soundArgs.category

        val songsViewModel by viewModels<SongsViewModel>()
        // Wire the view model's dependencies from the application component
        EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java).apply {
            songsViewModel.initDependencies(
                inAppHelper(),
                appEventsHelper(),
                utils(),
                musicServiceConnection(),
                melleRaRepository()
            )
        }

        viewModel = songsViewModel

        viewBinding.let { binding ->
            binding.viewModel = viewModel
            binding.imageUrl = categoryCMItem.image_url
            binding.headerCategoryName.text = categoryCMItem.name
        }

        viewBinding.mlUnlockButton.setOnClickListener {
            CMUtils.event.postValue(
                SongUsageEvent.FireUnlockCategory(
                    category = categoryCMItem,
                    fromMoreOption = false,
                    type = FragmentType.SONGS_LIST,
                    specificSongUnlock = null,
                    fromUnlockButton = true
                )
            )
        }

        val songsListAdapter = SongsListAdapter(
            viewModel,
            requireContext().applicationContext,
            adsManager,
            remoteConfigHelper
        )

        viewAdapter = songsListAdapter.apply {
            // Holds back scroll-position restore until the adapter has items, so a restored
            // position isn't lost while songs are still loading.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        viewBinding.apply {
            includeSongsList.songsList.apply {
                adapter = viewAdapter
                layoutManager = linearLayoutManager
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
        }
    }

    /**
     * The lateinit fields set here are read in onInitDataBinding and onViewCreated, which throw if
     * those run before this.
     */
    override fun onInitDependencyInjection() {
        EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java).apply {
            adsManager = adsManager()
            appEventsHelper = appEventsHelper()
            remoteConfigHelper = remoteConfigHelper()
        }
    }

    override fun onResume() {
        super.onResume()
        appEventsHelper.recordScreenView(ScreenViewLocationNames.LastVisibleScreen.Classical_SoundsList_Scr)
        NavigationStateManager.navigationState.postValue(NavigationState.ItemListPage)
    }

    override fun onStart() {
        super.onStart()
        adsManager.addFixBottomAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs only on a fresh creation, not when the fragment is restored from saved state.
        if (savedInstanceState == null) {
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "path_list"
            )
        }

        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST
        ViewCompat.setTranslationZ(requireView(), 100f)

        viewModel.resetCurrentSongId()

        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed.
        ConnectionLiveData(requireActivity()).observe(viewLifecycleOwner) {
            viewModel.isOnline = it == true
            viewAdapter.notifyDataSetChanged()
        }

        // The sound list goes through submitList and is diffed. Player, ad and premium changes
        // rebind rows instead, because they change how rows look, not which rows exist.
        observe(viewModel.data) { onViewDataChange(it) }
        observe(viewModel.event) { onViewEvent(it) }
        observe(viewModel.isUserPremium, SongsFragmentReferenceFunction(this, 2))
        observe(adsManager.nativeAdStateChanges, SongsFragmentReferenceFunction(this, 3))
        observe(viewModel.currentPlayingSong, SongsFragmentReferenceFunction(this, 4))
        observe(viewModel.playbackState) { viewAdapter.notifyDataSetChanged() }

        // Always enabled while the view exists, so back pops this destination instead of the
        // activity's default handling.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressedCallback
        )

        // Sets isCategoryLocked, so it runs before that is observed.
        viewModel.getSongsByCategoryId(categoryCMItem.id)
        viewModel.isCategoryLocked?.let { locked ->
            observe(locked, SongsFragmentReferenceFunction(this, 1))
        }
        observe(viewModel.getCategoryLockType(categoryCMItem.id), SongsFragmentReferenceFunction(this, 0))
        // An unlock from the more-options sheet or the rewarded video changes the lock in Room,
        // which the observers above follow; the rows' lock marks follow here.
        observe(CMUtils.event) {
            if (it is SongUsageEvent.RewordUser) viewAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The unlock button shows while the category is locked for a user without premium; the label
     * under it says that a video unlocks it when that is the category's lock type.
     */
    internal fun refreshLockState() {
        val showUnlock = isCategoryLocked && !isUserPremium &&
                categoryLockType != CategoryLockTypeEnum.FREE.value
        viewBinding.mlUnlockButton.visibility = if (showUnlock) View.VISIBLE else View.GONE
        viewBinding.adLabelForUnlockBtn.visibility =
            if (showUnlock && categoryLockType == CategoryLockTypeEnum.VIDEO_LOCK.value) View.VISIBLE else View.GONE
    }

    /**
     * Sorted songs go one to a row; the list ads go in at their positions while the list is
     * longer than that position, and the in-app offer is always the last entry.
     */
    private fun onViewDataChange(songs: List<SongItem>) {
        val animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = 700
        animation.startOffset = 300
        animation.fillAfter = true
        animation.interpolator = AccelerateInterpolator()
        viewBinding.includeSongsList.listWrap.startAnimation(animation)

        val sorted = songs.sorted()
        viewModel.itemsForPlay = sorted
        val items = ArrayList<Any>(sorted)
        for (ad in adsManager.ReturnAllContentListItemAds()) {
            if (items.size > ad.getPositionInList()) items.add(ad.getPositionInList(), ad)
        }
        for (ad in adsManager.ReturnAllBoxViewAdItems()) {
            if (items.size > ad.getPositionInList()) items.add(ad.getPositionInList(), ad)
        }
        items.add(HorizontalInappOfferInList)
        viewAdapter.submitList(items)
        refreshLockState()
    }

    private fun onViewEvent(event: SongListViewEvent) {
        when (event) {
            // The player steps through this category's songs with next and previous.
            is SongListViewEvent.PlayStopSound -> {
                MelleRaCommunicationModel._itemsListForPlay.postValue(viewModel.itemsForPlay)
                viewAdapter.notifyDataSetChanged()
            }
            is SongListViewEvent.OpenSingleSong ->
                CMUtils.event.postValue(
                    SongUsageEvent.FireMoreOptions(event.songItem, FragmentType.SONGS_LIST, false)
                )
            else -> viewAdapter.notifyDataSetChanged()
        }
    }

}
