package com.landetor.bird_sounds.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import bindings.bindNestedViews
import com.android.volley.toolbox.Volley
import com.landetor.bird_sounds.R
import com.landetor.bird_sounds.databinding.SoundBioViewBsBinding
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import app.evvator.ui2.SongBioViewModel

class SoundBioView(context: Context, atrAttr: AttributeSet?) :
    ConstraintLayout(
        context, atrAttr
    ) {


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
     * The owner is looked up on first use, so that use must come after the view is attached to a
     * tree that has a ViewModelStoreOwner; otherwise the !! throws.
     */
    private val viewModel: SongBioViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(findViewTreeViewModelStoreOwner()!!)[SongBioViewModel::class.java]
    }

    var viewAttachedToWindow = false

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater, R.layout.sound_bio_view_bs, this, true
        )
        bindNestedViews(binding)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.context = context
        // A new request queue is created on every attach.
        viewModel.requestQueue = Volley.newRequestQueue(context)

        binding?.viewModel = viewModel

        // Re-register so the observer is never attached twice
        viewModel.bioStateView.removeObserver(viewModelObserverBioDataChanged)

        // observeForever ignores lifecycle, so the removeObserver in onDetachedFromWindow is what
        // stops updates once the view leaves the window.
        viewModel.bioStateView.observeForever(viewModelObserverBioDataChanged)

        // Set only after the observer is registered, so setUpBioData starts a load only once its
        // result can be observed.
        viewAttachedToWindow = true


    }


    override fun onDetachedFromWindow() {
        viewAttachedToWindow = false
        super.onDetachedFromWindow()
        viewModel.bioStateView.removeObserver(viewModelObserverBioDataChanged)
    }

    /**
     * Every state change hides all three wrappers, whatever the new value is.
     */
    val viewModelObserverBioDataChanged = Observer<Any?> {
        hideBioWrappers()
    }

    fun setIsUserOnline(
        isUserOnline: Boolean,
    ) {
        viewModel.firstLoad = isUserOnline

    }



    /**
     * Calls made while detached are dropped, not queued.
     */
    fun setUpBioData(soundItem: SoundItem) {
        if (viewAttachedToWindow) {
            viewModel.loadBio(soundItem)
        }
    }

}
