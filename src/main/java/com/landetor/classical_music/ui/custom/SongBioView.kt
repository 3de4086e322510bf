/*
 * Shows a song's biography in one of three panels (loading, content or error), chosen by the bio
 * state of a SongBioViewModel. The layout is inflated once in init. Attaching looks up the view
 * model, binds it to the layout and registers an observer. Detaching removes that observer. Bio
 * requests from setUpBioData reach the view model only while the view is attached.
 */
package com.landetor.classical_music.ui.custom

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.SongBioViewBinding
import com.landetor.classical_music.ui.viewmodel.SongBioViewModel
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem

class SongBioView(context: Context, atrAttr: AttributeSet?) :
    ConstraintLayout(
        context, atrAttr
    ) {


    /**
     * Called first on every state change, so at most one wrapper is visible afterward.
     */
    fun hideBioWrappers() {
        binding?.bioContentWrapper?.visibility = GONE
        binding?.bioErrorWrapper?.visibility = GONE
        binding?.bioLoadingWrapper?.visibility = GONE
    }

    companion object {
        @JvmField
        val DEFAULT_STATE: Int = 0
    }

    val binding: SongBioViewBinding

    /**
     * First read in onAttachedToWindow, so by then the view must sit in a tree with a
     * ViewModelStoreOwner, or the !! throws; views under the same owner get the same instance.
     */
    private val viewModel: SongBioViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(findViewTreeViewModelStoreOwner()!!)[SongBioViewModel::class.java]
    }

    /**
     * True only between attach and detach; setUpBioData reads it.
     */
    var viewAttachedToWindow = false

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater, R.layout.song_bio_view, this, true
        )
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The view model creates its request queue on the first attach and reuses it after.
        viewModel.initDependencies(context)

        binding.viewModel = viewModel

        // Re-register so the observer is never attached twice
        viewModel.bioState.removeObserver(viewModelObserverBioDataChanged)

        viewModel.bioState.observeForever(viewModelObserverBioDataChanged)

        viewAttachedToWindow = true


    }


    override fun onDetachedFromWindow() {
        // Cleared before super runs, so no refresh starts during teardown.
        viewAttachedToWindow = false
        super.onDetachedFromWindow()
        viewModel.bioState.removeObserver(viewModelObserverBioDataChanged)
    }

    /**
     * Every state change hides all three wrappers, then shows the one for the new state: the
     * spinner while loading, the text and the Wikipedia link once set, the retry row on error.
     */
    val viewModelObserverBioDataChanged = Observer<SongBioViewModel.BioData> { bioData ->
        hideBioWrappers()
        // States other than these three leave every wrapper hidden.
        when (bioData.currentBioState) {
            SongBioViewModel.BioState.LOADING -> binding.bioLoadingWrapper.visibility = VISIBLE
            SongBioViewModel.BioState.SET -> {
                // A null bio text becomes an empty string; the HTML markup in the text is rendered
                // as styled text.
                binding.bioContentTv.text = Html.fromHtml(bioData.bioText ?: "")
                binding.wikipediaLink.text = bioData.bioExternalLink
                binding.bioContentWrapper.visibility = VISIBLE
            }
            SongBioViewModel.BioState.ERROR -> binding.bioErrorWrapper.visibility = VISIBLE
            else -> {}
        }
    }

    fun setIsUserOnline(
        isUserOnline: Boolean,
    ) {
        viewModel.userIsOnline = isUserOnline

    }



    /**
     * Calls made while detached are dropped, not queued.
     */
    fun setUpBioData(songItem: SongItem) {
        if (viewAttachedToWindow) {
            viewModel.refreshBiodata(songItem)
        }
    }

}
