/*
 * A custom ConstraintLayout that inflates a data-bound layout into itself and shows a bird sound's
 * bio in one of three states: loading, content or error. The view model is looked up from the view
 * tree's ViewModelStoreOwner on first use, so it is shared with other users of that owner. On
 * attach the view binds the view model and observes its bioState forever; on detach it removes
 * that observer. setUpBioData forwards to refreshBiodata only between those two callbacks.
 */
package com.landetor.bird_sounds.ui.custom

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.landetor.bird_sounds.R
import com.landetor.bird_sounds.databinding.SoundBioViewBsBinding
import com.landetor.bird_sounds.ui.viewmodel.SongBioViewModelBS
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem

class SoundBioView(context: Context, atrAttr: AttributeSet?) :
    ConstraintLayout(
        context, atrAttr
    ) {


    /**
     * Run before each state is shown, so at most one wrapper is visible; a state the observer does
     * not match leaves all three hidden.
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

    val binding: SoundBioViewBsBinding

    /**
     * Resolved on first use, which needs a ViewTreeViewModelStoreOwner above this view; without
     * one the !! throws, and that includes a call to setIsUserOnline before the view is attached.
     */
    private val viewModel: SongBioViewModelBS by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(findViewTreeViewModelStoreOwner()!!)[SongBioViewModelBS::class.java]
    }

    /**
     * Set true at the end of onAttachedToWindow and false at the start of onDetachedFromWindow, so
     * it gates setUpBioData.
     */
    var viewAttachedToWindow = false

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the layout's views become direct children of this
        // ConstraintLayout.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.sound_bio_view_bs, this, true
        )
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The view model creates its request queue on the first attach and reuses it after.
        viewModel.initDependencies(context)

        binding.viewModel = viewModel

        // Re-register so the observer is never attached twice
        viewModel.bioState.removeObserver(viewModelObserverBioDataChanged)

        // observeForever is tied to no lifecycle, so the removal in onDetachedFromWindow is the
        // only thing that stops updates; if bioState already holds a value, it is delivered at
        // once.
        viewModel.bioState.observeForever(viewModelObserverBioDataChanged)

        viewAttachedToWindow = true


    }


    override fun onDetachedFromWindow() {
        // Cleared before super so a setUpBioData call made during detach is ignored.
        viewAttachedToWindow = false
        super.onDetachedFromWindow()
        viewModel.bioState.removeObserver(viewModelObserverBioDataChanged)
    }

    /**
     * Every state change hides all three wrappers, then shows the one for the new state: the
     * spinner while loading, the text and the Wikipedia link once set, the retry row on error.
     */
    val viewModelObserverBioDataChanged = Observer<SongBioViewModelBS.BioData> { bioData ->
        hideBioWrappers()
        when (bioData.currentBioState) {
            SongBioViewModelBS.BioState.LOADING -> binding.bioLoadingWrapper.visibility = VISIBLE
            SongBioViewModelBS.BioState.SET -> {
                // A null bioText is shown as empty text rather than failing.
                binding.bioContentTv.text = Html.fromHtml(bioData.bioText ?: "")
                binding.wikipediaLink.text = bioData.bioExternalLink
                binding.bioContentWrapper.visibility = VISIBLE
            }
            SongBioViewModelBS.BioState.ERROR -> binding.bioErrorWrapper.visibility = VISIBLE
            else -> {}
        }
    }

    fun setIsUserOnline(
        isUserOnline: Boolean,
    ) {
        viewModel.userIsOnline = isUserOnline

    }



    fun setUpBioData(soundItem: SoundItem) {
        // Calls made before attach or after detach are dropped, not queued for later.
        if (viewAttachedToWindow) {
            viewModel.refreshBiodata(soundItem)
        }
    }

}
