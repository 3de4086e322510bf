/*
 * Runs the first-run language picker: it lists the reordered languages, keeps the chooser ad at
 * the bottom in step with ad state, and closes only through its check button. The dependencies are
 * set in onInitDependencyInjection. They must be in place before onInitDataBinding builds the view
 * model and adapter, and before onStart asks for the chooser banner. onViewCreated records the
 * starting language, wires the check button and observes native and banner ad changes, each of
 * which reruns refreshBottomAd. State is shared through the static LanguageUtils list and through
 * UserSettings.userLanguageSelectionLiveDataFromStart.
 */
package com.landetor.classes.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.classes.R
import com.landetor.classes.databinding.FragmentLanguagesOnStartBinding
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classes.ui.adapter.LanguagesAdapterOnStart
import com.landetor.classes.ui.viewmodel.LanguagesViewModelOnStart
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.extensions.observe
import com.landetor.core.ads.AdsManager
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.ScreenViewLocationNames
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.usersettings.UserSettings
import com.landetor.core.utils.Utils
import com.landetor.core.utils.language.LanguageUtils
import dagger.hilt.EntryPoints

/**
 * First-run language picker, opened over the landing page. Languages are listed with the device
 * language, the language of the user's region and English first; a tap saves the choice and the
 * check button closes the screen, recreating the activity when the language changed. A language
 * chooser ad may sit at the bottom.
 */
class LanguagesFragmentOnStart : BaseFragment<FragmentLanguagesOnStartBinding, LanguagesViewModelOnStart>(R.layout.fragment_languages_on_start) {

    lateinit var viewAdapter: LanguagesAdapterOnStart

    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var sharedPrefsManager: SharedPrefsManager

    lateinit var userSettings: UserSettings

    lateinit var appEventsHelper: AppEventsHelper

    lateinit var linearLayoutManager: LinearLayoutManager

    lateinit var adsManager: AdsManager

    lateinit var utils: Utils

    /**
     * The language in use when the screen opened, to tell on close whether it changed.
     */
    private var languageOnOpen: String? = null

    override fun onResume() {
        super.onResume()
        appEventsHelper.recordScreenView(ScreenViewLocationNames.LastVisibleScreen.Languages_Scr_onStart)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen becomes visible, so the banner may be requested again.
        // refreshBottomAd, which reruns on ad state changes, is what puts the ad on screen.
        adsManager.addLangChooserBanner()
    }

    /**
     * Shows a loaded language chooser ad in the fixed bottom area or empties it.
     */
    fun refreshBottomAd() {
        // The chain yields null when no ad is returned or the ad is not loaded yet, and null sends
        // control to the branch that empties the area.
        val nativeAdView = adsManager.returnLangChooserAdIfLoaded()
            ?.takeIf { it.isAdLoaded() }
            ?.returnViewForPresenting()
        viewBinding.fixedBottomWrapper.apply {
            if (nativeAdView != null) {
                // A View can have only one parent, and addView throws IllegalStateException
                // otherwise. So the ad is first detached from where it was last shown, and any
                // failure here is ignored.
                try {
                    (nativeAdView.parent as ViewGroup?)?.removeView(nativeAdView)
                } catch (e: Exception) {
                }
                try {
                    // Clears any earlier ad so the area holds only this one.
                    this.removeAllViews()
                } catch (e: Exception) {
                }
                this.addView(nativeAdView)
            } else {
                try {
                    this.removeAllViews()
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        NavigationStateManager.navigationState.postValue(NavigationState.NoButtonInHeader)

        // The Elvis operator keeps the first value when the view is rebuilt while the fragment
        // lives on. Example: the language is en when the screen opens and a tap saves de. A view
        // rebuild still leaves languageOnOpen at en, so de counts as a change.
        languageOnOpen = languageOnOpen ?: viewModel.returnCurrentLanguage()

        viewBinding.checkButtonWrap.setOnClickListener {
            // Example: opening with en and closing with de gives true. Tapping de and then en
            // again gives false, and no recreation is asked for.
            val languageChanged = viewModel.returnCurrentLanguage() != languageOnOpen
            findNavController().navigateUp()
            // The recreated activity picks up the new language (LanguageContextSetter).
            if (languageChanged) UserSettings.userLanguageSelectionLiveDataFromStart.postValue(true)
        }

        observe(adsManager.nativeAdStateChanges) { refreshBottomAd() }
        observe(adsManager.bannerAdStateChanges) { refreshBottomAd() }

        // The check marks follow the saved language.
        observe(viewModel.langItemClicked) {
            // Every row is rebound, not only the old and new picks. With 12 languages this
            // refreshes positions 0 through 11.
            viewAdapter.notifyItemRangeChanged(0, viewAdapter.itemCount)
        }

        // Fills the bottom area at once from what the ads manager holds now, without waiting for a
        // state change.
        refreshBottomAd()

        // Back press is consumed while this screen is shown; the check button closes it.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        }
        // Because the callback is tied to viewLifecycleOwner, it is removed when this view is
        // destroyed and stops swallowing back presses on other screens.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onInitDataBinding() {
        val languagesViewModel: LanguagesViewModelOnStart by viewModels()
        languagesViewModel.initDependencies(sharedPrefsManager, userSettings, requireContext().applicationContext, adsManager)
        viewModel = languagesViewModel
        viewAdapter = LanguagesAdapterOnStart(viewModel)

        if (LanguageUtils.languageList.isEmpty()) LanguageUtils.initSupportedAppLanguages()
        viewAdapter.submitList(utils.reorderLanguagesOnFirstChooseLangScreen(requireActivity(), LanguageUtils.languageList))

        linearLayoutManager = LinearLayoutManager(context)
        viewBinding.languageList.adapter = viewAdapter
        viewBinding.languageList.layoutManager = linearLayoutManager
        (viewBinding.languageList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun onInitDependencyInjection() {
        val entryPoint = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        sharedPrefsManager = entryPoint.sharedPrefsManager()
        userSettings = entryPoint.userSettings()
        appEventsHelper = entryPoint.appEventsHelper()
        adsManager = entryPoint.adsManager()
        remoteConfigHelper = entryPoint.remoteConfigHelper()
        utils = entryPoint.utils()
    }
}
