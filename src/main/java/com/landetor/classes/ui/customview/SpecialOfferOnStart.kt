package com.landetor.classes.ui.customview

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.landetor.classes.databinding.FragmentGlobalGoProBinding
import com.landetor.classes.ui.fragment.GlobalGoProFragment
import com.landetor.classes.ui.fragment.GoProOffersController
import com.landetor.classes.ui.viewmodel.GoProGlobalViewModel
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.exoplayer.VideoService
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject

/**
 * The go-pro offer shown over the entry screen on start (the go-pro layout inside the entry
 * layout). EntryActivityFragment calls setValuesFromRemoteConfig and then setInitViewState once
 * the billing details are in; dismissing it posts dismissGoProOnStart.
 */
@AndroidEntryPoint
class SpecialOfferOnStart(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet), GeneratedComponentManager<Any> {

    @Inject
    lateinit var videoService: VideoService

    @Inject
    lateinit var utils: Utils

    @Inject
    lateinit var inappHelper: InAppHelper

    private var componentManager: ViewComponentManager? = null

    private val viewBinding: FragmentGlobalGoProBinding =
        FragmentGlobalGoProBinding.inflate(LayoutInflater.from(context), this, true)

    /** Part of the screen the offer's fixed part takes, e.g. 1920 px of 2400. */
    private val screenHeightFixedPart = (Resources.getSystem().displayMetrics.heightPixels * 0.8).toInt()

    private var offers: GoProOffersController? = null

    val clickedOffer: GlobalGoProFragment.ClickedOffer?
        get() = offers?.clickedOffer

    init {
        // Nothing to inject or play in the layout editor's preview.
        if (!isInEditMode) {
            (generatedComponent() as SpecialOfferOnStart_GeneratedInjector).injectSpecialOfferOnStart(this)

            // Drawn above the entry screen beneath it.
            ViewCompat.setTranslationZ(this, 100f)
            NavigationStateManager.navigationState.postValue(NavigationState.BackButtonNoSettings)
            videoService.playVideo(GlobalGoProFragment.backgroundVideoUrl(), viewBinding.videoView)
            GlobalGoProFragment.gradientTitle(context, viewBinding)
            viewBinding.fixedPart.layoutParams =
                ConstraintLayout.LayoutParams(viewBinding.fixedPart.layoutParams.width, screenHeightFixedPart)
            GlobalGoProFragment.setDisclaimerText(context, viewBinding)
        }

        // Both ways out hide the view and tell the entry screen to go on.
        viewBinding.dismissButton.setOnClickListener { dismiss() }
        viewBinding.continueWithAds.setOnClickListener { dismiss() }
        viewBinding.ctaButton.setOnClickListener {
            NavigationStateManager.activateHeaderAlphaAnim = true
            offers?.buySelectedOffer(hostActivity())
        }
    }

    private fun dismiss() {
        InterFragmentCommunicationModel.dismissGoProOnStart.postValue(true)
        visibility = View.GONE
    }

    private fun hostActivity(): FragmentActivity =
        FragmentComponentManager.findActivity(context) as FragmentActivity

    /**
     * The go-pro view model of the host activity (a Hilt view model, so it is created through the
     * Hilt factory); it reads the remote offer configuration.
     */
    private fun goProViewModel(): GoProGlobalViewModel {
        val activity = hostActivity()
        val factory = DefaultViewModelFactories.getActivityFactory(activity, activity.defaultViewModelProviderFactory)
        return ViewModelProvider(activity, factory)[GoProGlobalViewModel::class.java]
    }

    fun setValuesFromRemoteConfig() {
        val viewModel = goProViewModel()
        viewModel.loadConfiguration()
        offers = GoProOffersController(context, viewBinding, viewModel)
        viewBinding.featureList.currentSection.text = viewModel.getModuleName(context)
        viewBinding.featureList.allSections.text = viewModel.getModuleNames(context)
    }

    /** Fills the plan rows; setValuesFromRemoteConfig must have run first. */
    fun setInitViewState() {
        offers?.bindOffers()
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ViewComponentManager(this, false)
        }
        return componentManager!!.generatedComponent()
    }
}
