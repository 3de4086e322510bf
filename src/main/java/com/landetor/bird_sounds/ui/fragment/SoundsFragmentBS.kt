/*
 * Shows the sounds of one category, passed in as a navigation argument, as a list of three-sound
 * rows. onInitDependencyInjection must run first, because it fills the ads, events and remote
 * config helpers that the other methods read. onInitDataBinding then builds the view model, header
 * and adapter, and onViewCreated attaches the observers before it asks the view model for the
 * category's sounds. Loaded sounds pass through onViewDataChange into the adapter. Row taps come
 * back as view events, and a play event hands the sorted list to the shared player model.
 */
package com.landetor.bird_sounds.ui.fragment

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

import com.landetor.bird_sounds.R
import com.landetor.bird_sounds.databinding.FragmentSongsBsBinding
import com.landetor.bird_sounds.ui.adapter.BirdTrio
import com.landetor.bird_sounds.ui.adapter.SongsListAdapter
import com.landetor.bird_sounds.ui.events.SoundListViewEvent
import com.landetor.bird_sounds.ui.events.SoundUsageEvent
import com.landetor.bird_sounds.ui.viewmodel.EvvaTorCommunicationModel
import com.landetor.bird_sounds.ui.viewmodel.SoundsViewModelBS
import com.landetor.bird_sounds.utils.BSUtils
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.core.ads.AdsManager
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.ScreenViewLocationNames
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.ui.livedata.ConnectionLiveData

import dagger.hilt.EntryPoints

/**
 * The sounds of one category, three to a row, with the list ads and the in-app offer at the end.
 * A tap plays the sound in the background player; the playing row follows the player.
 */
class SoundsFragmentBS : BaseFragment<FragmentSongsBsBinding, SoundsViewModelBS>(R.layout.fragment_songs_bs) {

    /**
     * Also read by onStart for the bottom ad, by onViewDataChange for the list ads, and observed
     * for native ad state changes.
     */
    lateinit var adsManager: AdsManager

    lateinit var appEventsHelper: AppEventsHelper

    lateinit var remoteConfigHelper: RemoteConfigHelper

    /**
     * Only the category is read from these arguments, once in onInitDataBinding.
     */
    private val soundArgs by navArgs<SoundsFragmentBSArgs>()

    private lateinit var categoryBSItem: CategoryBSItem
    private lateinit var viewAdapter: SongsListAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    override fun onInitDataBinding() {
        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL

        categoryBSItem = soundArgs.category

        // The delegate is scoped to this fragment, so the local val and the inherited viewModel
        // field refer to the same instance.
        val songsViewModel by viewModels<SoundsViewModelBS>()
        // Wire the view model's dependencies from the application component
        songsViewModel.initDependencies(requireActivity().applicationContext)

        viewModel = songsViewModel

        viewBinding.let { binding ->
            binding.viewModel = viewModel
            binding.imageUrl = categoryBSItem.image_url
            binding.headerCategoryName.text = categoryBSItem.name
        }

        val birdListAdapter = SongsListAdapter(
            viewModel,
            requireContext().applicationContext,
            adsManager,
            remoteConfigHelper
        )

        viewAdapter = birdListAdapter.apply {
            // Scroll state is restored only once the adapter holds items, so a restore does not
            // land on the empty list shown before submitList first arrives.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        viewBinding.apply {
            // Change animations are turned off on this list's item animator, so rows updated by a
            // diff are rebound in place without a cross-fade.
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
        // Runs on every resume, so returning to this screen is recorded again each time.
        appEventsHelper.recordScreenView(ScreenViewLocationNames.LastVisibleScreen.BSounds_SoundsList_Scr)
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, including when the app comes back from the background.
        adsManager.addFixBottomAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null bundle means a first creation, so a rotation or other recreation does not log the
        // event again.
        if (savedInstanceState == null) {
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "path_list"
            )
        }

        // Writes a shared static field, so whichever screen set it last decides the menu type.
        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST
        // Raises this view above sibling views that have a lower elevation.
        ViewCompat.setTranslationZ(requireView(), 100f)

        // The currentPlayingSong observer below sets the id again, but only when the player's
        // metadata carries a media id.
        viewModel.resetCurrentSongId()

        ConnectionLiveData(requireActivity()).observe(viewLifecycleOwner) {
            // A null connection value counts as offline. Every row is then rebound, so rows can
            // reflect the new state.
            viewModel.isOnline = it == true
            viewAdapter.notifyDataSetChanged()
        }

        // The sound list goes through submitList and is diffed. Player, ad and premium changes
        // rebind every row instead, because they change how rows look, not which rows exist.
        observe(viewModel.data) { onViewDataChange(it) }
        observe(viewModel.event) { onViewEvent(it) }
        observe(viewModel.isUserPremium) { viewAdapter.notifyDataSetChanged() }
        observe(adsManager.nativeAdStateChanges) { viewAdapter.notifyDataSetChanged() }
        // A metadata value with no media id leaves the previous id in place, and the rows are
        // still rebound.
        observe(viewModel.currentPlayingSong) { metadata ->
            metadata.description?.mediaId?.let { viewModel.currentSongid = it }
            viewAdapter.notifyDataSetChanged()
        }
        observe(viewModel.playbackState) { viewAdapter.notifyDataSetChanged() }

        // The callback is tied to viewLifecycleOwner, so it is removed when this view is
        // destroyed. Back pops this fragment off the navigation stack.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressedCallback
        )

        // The request comes last, so its result reaches the data observer that is already
        // attached.
        viewModel.getSongsByCategoryId(categoryBSItem.id)
    }

    /**
     * Sorted sounds go three to a row; the list ads go in at their positions while the list is
     * longer than that position, and the in-app offer is always the last entry.
     */
    private fun onViewDataChange(sounds: List<SoundItem>) {
        // Fades the list in over 700 ms after a 300 ms delay. fillAfter keeps the list at full
        // opacity once the fade ends.
        val animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = 700
        animation.startOffset = 300
        animation.fillAfter = true
        animation.interpolator = AccelerateInterpolator()
        viewBinding.includeSongsList.listWrap.startAnimation(animation)

        // Sorted the same way as the rows, so the player's next and previous follow the on-screen
        // order.
        viewModel.itemsForPlay = sounds.sorted()
        val items = ArrayList<Any>()
        // For example, 7 sounds split into chunks of 3, 3 and 1, and the last trio holds one sound
        // and two nulls.
        sounds.sorted().chunked(3).forEach { row ->
            items.add(BirdTrio(row.getOrNull(0), row.getOrNull(1), row.getOrNull(2)))
        }
        for (ad in adsManager.ReturnAllContentListItemAds()) {
            // Each insert grows the list, so the order of the ads matters. With 3 rows, an ad at
            // position 2 goes in at index 2 and the list grows to 4. An ad at position 5 is then
            // still skipped, since 4 is not greater than 5.
            if (items.size > ad.getPositionInList()) items.add(ad.getPositionInList(), ad)
        }
        // Added after the ads, so the offer stays the last entry.
        items.add(HorizontalInappOfferInList)
        viewAdapter.submitList(items)
    }

    private fun onViewEvent(event: SoundListViewEvent) {
        // Only the play and open cases are handled apart. Every other event just rebinds all rows.
        when (event) {
            // The player steps through this category's sounds with next and previous.
            is SoundListViewEvent.PlayStopSound -> {
                // postValue delivers the list on the main thread at a later point, not before this
                // method returns.
                EvvaTorCommunicationModel._itemsListForPlay.postValue(viewModel.itemsForPlay)
                viewAdapter.notifyDataSetChanged()
            }
            is SoundListViewEvent.OpenSingleSound ->
                BSUtils.event.postValue(
                    SoundUsageEvent.FireMoreOptions(event.songItem, FragmentType.SONGS_LIST, false)
                )
            else -> viewAdapter.notifyDataSetChanged()
        }
    }

}
