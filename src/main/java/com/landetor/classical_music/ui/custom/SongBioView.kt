package com.landetor.classical_music.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.android.volley.toolbox.Volley
import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.SongBioViewBinding
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem

import ads.util.AdUtils

import app.mellera.viewmodel.BioViewModel

class SongBioView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The context must be a ViewModelStoreOwner, or the cast throws on first access.
        ViewModelProvider(context as ViewModelStoreOwner)[BioViewModel::class.java]
    }

    var viewBinding: SongBioViewBinding? = null

    /**
     * The observer does nothing, but its registration keeps bioStateView active while the view is
     * attached.
     */
    val viewModelObserverBioDataChanged: Observer<Any?> =
        Observer { }

    fun hideBioViews() {
        viewBinding?.bioContentWrapper?.visibility = View.GONE
        viewBinding?.bioErrorWrapper?.visibility = View.GONE
        viewBinding?.bioLoadingWrapper?.visibility = View.GONE
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.context = context
        // Each attach creates a new Volley request queue for the view model.
        viewModel.volleyQueue = Volley.newRequestQueue(viewModel.context)

        viewBinding?.viewModel = viewModel

        // Removing before observing keeps one registration if the view is attached again.
        viewModel.bioStateView.removeObserver(viewModelObserverBioDataChanged)
        viewModel.bioStateView.observeForever(viewModelObserverBioDataChanged)

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The observer was added with observeForever, so it must be removed by hand on detach.
        viewModel.bioStateView.removeObserver(viewModelObserverBioDataChanged)
    }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.song_bio_view, this, true)
        AdUtils.bindNestedViews(viewBinding)
    }

    fun setIsUserOnline(isUserOnline: Boolean) {
    }

    fun setUpBioData(songItem: SongItem) {
        viewModel.loadBio(songItem)
    }

}
