/*
 * Shows the user's favourite ringtones in a list, plays previews and opens a chosen ringtone in
 * the single-ringtone screen. onInitDependencyInjection pulls services from the
 * DynamicModuleDependencies entry point. onInitDataBinding hands them to RingtonePlayerViewModel,
 * starts the favourites load and sets up the RecyclerView. onViewCreated then subscribes to
 * view-model, player, network and ad streams. Row taps return through the view model's
 * eventChannel to openRingtone or playRingtone. Playback stops when leaving for a different
 * ringtone and when the view is destroyed.
 */
package com.landetor.ringtones.ui.fragments

import app.ringtones.ui.ActionFavoritesToSingleRingtone
import ringtone.list.adapter.RingtoneListAdapter
import com.landetor.core.ads.AdsManager
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.common.ui.base.BaseFragment
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.ringtones.R
import com.landetor.ringtones.databinding.FragmentFavoritesBinding
import com.landetor.ringtones.ui.enums.SingleRingtoneViewModelType
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import decoration.SpacingItemDecoration
import app.event.NetworkStateLiveData
import com.landetor.common.ui.extensions.observe
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import com.landetor.core.exoplayer.MusicService as RingtonePreviewPlayer
import com.landetor.core.ads.nativeads.interfaces.NativeAdPlacement
import app.ui.premium.PremiumViewModel
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.utils.Utils
import app.ringtones.ui.FragmentClickListener
import ringtones.OpenSingleRingtoneEvent
import ringtones.PlayStopSoundEvent
import app.ringtones.ui.FavoritesObserver
import app.ringtones.ui.FragmentEventHandler
import ringtones.viewmodel.RingtonePlayerViewModel

internal class FavoritesFragment : BaseFragment<FragmentFavoritesBinding, RingtonePlayerViewModel>(R.layout.fragment_favorites) {
    
    private val viewModelProvider: PremiumViewModel by activityViewModels()

    lateinit var viewAdapter: RingtoneListAdapter

    /**
     * Fill painted behind a row while it is being swiped; it stays null until onViewCreated builds
     * it from R.color.gray4.
     */
    private var emptyBackground: ColorDrawable? = null

    /**
     * openRingtone compares this with viewModel.currentRingtoneId, and nothing in this class
     * reassigns it.
     */
    private var lastSearchTerm = ""
    private var savedPosition = 0

    lateinit var adsManager: AdsManager

    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var utils: Utils

    lateinit var ringtonesRepository: RingtonesRepository

    lateinit var musicService: RingtonePreviewPlayer

    lateinit var appEventsHelper: AnalyticsTracker

    /**
     * Reads the lateinit services set by onInitDependencyInjection, so that method must have run
     * first or Kotlin throws UninitializedPropertyAccessException. The view model gets its
     * dependencies before the favourites load starts and before its LiveData fields are derived
     * from musicService.
     */
    override fun onInitDataBinding() {
        val viewModelLazy = viewModels<RingtonePlayerViewModel>()
        val playerViewModel = viewModelLazy.value
        playerViewModel.ringtonesRepository = ringtonesRepository
        playerViewModel.musicService = musicService
        playerViewModel.utils = utils
        // The load runs in viewModelScope, so it is tied to the view model's lifetime rather than
        // the view's.
        playerViewModel.viewModelScope.launch { playerViewModel.loadFavoritesRingtones() }
        playerViewModel.durationProgress = playerViewModel.musicService.playerProgress
        // Becomes true whenever playerState holds a non-null value.
        playerViewModel.stateData = playerViewModel.playerState.map { it != null }
        playerViewModel.exoPlayerState = playerViewModel.musicService.playerState
        playerViewModel.exoPlayerStateError = playerViewModel.musicService.playerStateError
        // Same instance as playerViewModel, because the lazy caches its value.
        viewModel = viewModelLazy.value
        viewBinding.viewModel = viewModel
        viewAdapter = RingtoneListAdapter(viewModel, requireActivity(), adsManager, utils, remoteConfigHelper)
        // Favourites arrive asynchronously, so RecyclerView holds back restoring the saved scroll
        // position until the adapter has items.
        viewAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        viewBinding.includeListFavorites.favoriteList.apply {
            adapter = viewAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            ItemTouchHelper(swipeCallback).attachToRecyclerView(this)
            addItemDecoration(
                SpacingItemDecoration(
                    this@FavoritesFragment.resources.getDimensionPixelSize(
                        R.dimen.item_milli_padding
                    ), 1
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // PopUpMenu.currentMenuType is shared static state, so it is set again every time this view is
        // created.
        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST
        // Cleared on every view creation so that no ringtone counts as current until playback
        // starts again.
        viewModel.currentRingtoneId = ""
        NetworkStateLiveData(requireCompatActivity()).observe(viewLifecycleOwner, FavoritesObserver(this, 0))
        observe(adsManager.bannerAdStateChanges) { FragmentEventHandler(this, 0)(it) }
        // The loaded favourites fill the list.
        observe(viewModel.favorites) { state ->
            viewAdapter.submitList(state)
        }
        // A row's tap opens the ringtone in the single-ringtone pager; its thumbnail's tap plays it.
        observe(viewModel.eventChannel) { success ->
            if (success is OpenSingleRingtoneEvent) openRingtone(success.ringtoneItem)
            else if (success is PlayStopSoundEvent) viewModel.playRingtone(success.ringtone)
        }
        viewModel.durationProgress.observe(viewLifecycleOwner, FavoritesObserver(this, 1))
        adsManager.nativeAdStateChanges.observe(viewLifecycleOwner, FavoritesObserver(this, 1))
        viewModel.exoPlayerState.observe(
            viewLifecycleOwner, FavoritesObserver(this, 1)
        )
        viewModel.exoPlayerStateError.observe(
            viewLifecycleOwner, FavoritesObserver(this, 2)
        )
        // Created here rather than at construction because requireContext needs the fragment to be
        // attached.
        emptyBackground = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.gray4))
        viewBinding.includeListFavoritesEmpty.browseBtn.setOnClickListener(FragmentClickListener(this, 0))

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // isn't added twice on recreation.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            }
        )
    }

    /**
     * Must run before onInitDataBinding, which passes these services into the view model and the
     * adapter.
     */
    override fun onInitDependencyInjection() {
        val component = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = component.adsManager()
        remoteConfigHelper = component.remoteConfigHelper()
        utils = component.utils()
        ringtonesRepository = component.ringtonesRepository()
        musicService = component.musicService()
        appEventsHelper = component.appEventsHelper()
    }

    override fun onResume() {
        super.onResume()
        // postValue queues the change on the main thread, so observers see ItemListPage after this
        // call returns.
        NavigationStateManager.navigationState.postValue(NavigationState.ItemListPage)
        appEventsHelper.recordScreenView(ScreenName.Ringtones_Favorites_Scr)
    }

    override fun onStart() {
        super.onStart()
        // Ad placements are registered again and ads are reloaded on every start, including a
        // return from the single-ringtone screen.
        val adsList = NativeAdPlacement.item_list
        adsManager.addListItemAds(adsList)
        adsManager.addBoxViewListAds(NativeAdPlacement.box_item_view)
        adsManager.addFixBottomAd()
        adsManager.loadBottomBannerAd()
        adsManager.loadRewordedInterstitial()
    }
    /**
     * A drag-direction mask of 0 disables reordering, and rows can be swiped either left or right.
     */
    private val swipeCallback = object : ItemTouchHelper.SimpleCallback(
        0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
    ) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean = false

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // The row's RingtoneItem is read from its view tag, and a row whose tag isn't a
            // RingtoneItem is ignored.
            val item = viewHolder.itemView.tag as? RingtoneItem ?: return
            viewModel.onRingtoneLoad(item)
        }

        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            emptyBackground?.let { bg ->
                val itemView = viewHolder.itemView
                // When the row rests at dX 0 or isn't in a swipe, zero bounds make the fill draw
                // nothing, which clears any fill left by a previous frame.
                if (dX == 0f || actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
                    bg.setBounds(0, 0, 0, 0)
                    bg.draw(c)
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                    return
                }
                // On a right swipe the fill starts at the row's left edge and spans dX pixels; on a
                // left swipe it ends at the row's right edge. For example, left =
                // 0 and dX = 120.4 covers 0 to 120.
                bg.setBounds(
                    if (dX < 0) itemView.right + dX.roundToInt() else itemView.left, itemView.top,
                    if (dX < 0) itemView.right else itemView.left + dX.roundToInt(), itemView.bottom
                )
                bg.draw(c)

                super.onChildDraw(
                    c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive
                )
            }
        }
    }
    /**
     * Stops any preview so it doesn't keep playing once the list view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.stopPlayback()
    }

    /**
     * Unless currentRingtoneId equals lastSearchTerm, playback stops before navigating, so a list
     * preview doesn't continue behind the pager.
     */
    fun openRingtone(ringtoneItem: RingtoneItem) {
        if (viewModel.currentRingtoneId != lastSearchTerm) {
            viewModel.stopPlayback()
        }
        // NavController.navigate throws IllegalArgumentException when the current destination has
        // no such action, for example on a second quick tap after navigation has already happened.
        try {
            findNavController().navigate(
                ActionFavoritesToSingleRingtone(
                    ringtoneItem, SingleRingtoneViewModelType.FROM_FAVORITES
                )
            )
        } catch (e: Exception) {
            // Navigation failures are ignored
        }
    }
}
