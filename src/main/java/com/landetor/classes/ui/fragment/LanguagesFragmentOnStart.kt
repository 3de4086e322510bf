package com.landetor.classes.ui.fragment

import analytics2.AnalyticsTracker
import analytics2.ScreenName
import ads.AppAdsLifecycleManager
import ads.nativead.AdLoadState
import adtypes.AdItemView
import adtypes.AdPlacements
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.datastore.preferences.protobuf.o0_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.common.ContentManager
import app.home.RepositoryViewModel
import app.beldarix.HomeRowsAdapter
import app.registry.Language
import app.registry.SharedRegistry
import app.remoteconfig.AdConfigManager
import app.screens.LanguagesFragmentOnStartInjector
import app.state.ErrorState
import app.state.SharedUiState
import app.ui.AppComponent
import app.ui.util2.AppUtils
import app.ui.util2.StateChecks
import base.BaseFragment
import com.landetor.classes.R
import com.landetor.classes.databinding.FragmentLanguagesOnStartBinding
import com.moloco.sdk.internal.publisher.H_2
import entrypoint.AppEntryPoint
import flowutil.FlowObserver
import hilt.ComponentManager
import hilt.HiltContextWrapper
import hiltcore.ComponentHolder
import java.util.Collections
import mutableadtype.LangChooserAd
import prefs.SharedPrefsManager
import remoteconfig.RemoteConfigStore
import settings.theme.ThemeModeStore

/**
 * Language picker whose system back press does nothing, so checkButtonWrap is the way out. Its
 * list order is the app language, then the remote config default, then English, then the rest by
 * shortName.
 */
class LanguagesFragmentOnStart : base.BaseFragment<FragmentLanguagesOnStartBinding>(R.layout.fragment_languages_on_start), ComponentHolder {
    private var componentContext: HiltContextWrapper? = null

    private var disableGetContextFix = false

    @Volatile
    private var componentManager: ComponentManager? = null

    private val componentManagerLock = Any()

    private var injected = false

    lateinit var viewAdapter: HomeRowsAdapter

    lateinit var remoteConfigHelper: AdConfigManager

    lateinit var sharedPrefsManager: SharedPrefsManager

    lateinit var userSettings: settings.theme.ThemeModeStore

    lateinit var appEventsHelper: AnalyticsTracker

    lateinit var linearLayoutManager: LinearLayoutManager

    lateinit var adsManager: AppAdsLifecycleManager

    lateinit var utils: ContentManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // The component has to be this fragment's injector
            generatedComponent() as LanguagesFragmentOnStartInjector
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        StateChecks.checkState(
            contextWrapper == null || ComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // The component has to be this fragment's injector
            generatedComponent() as LanguagesFragmentOnStartInjector
        }
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = o0_2.C(this, super.defaultViewModelProviderFactory)

    fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = HiltContextWrapper(super.getContext(), this)
            disableGetContextFix = H_2.p0(super.getContext())
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(HiltContextWrapper(inflater, this))
    }

    override fun onResume() {
        super.onResume()
        appEventsHelper.logScreenView(ScreenName.Languages_Scr_onStart)
    }

    /**
     * Each start adds a new LangChooserAd for the first configured unit, so repeated starts add
     * more than one.
     */
    override fun onStart() {
        super.onStart()
        val nativeAdManager = adsManager.nativeAdManager
        val ads = ArrayList<AdItemView>()
        val adsConfig = nativeAdManager.configProvider.adsConfig()
        var adUnitId: String? = null
        try {
            // units[0] throws on an empty list, and the catch then leaves adUnitId null, so no ad
            // is added.
            adUnitId = adsConfig.units[0].adUnitId
        } catch (e: Exception) {
        }
        if (adUnitId != null) {
            ads.add(
                LangChooserAd(
                    nativeAdManager.adsHelper.nextAdId(),
                    adUnitId,
                    nativeAdManager.context,
                    nativeAdManager.coroutineScope,
                    nativeAdManager.adsHelper,
                    nativeAdManager.configProvider
                )
            )
            nativeAdManager.addAds(ads, AdPlacements.on_lang_chooser)
        }
    }

    /**
     * Shows a loaded ad view in the fixed bottom area or empties it. Only the first LangChooserAd
     * is checked, so if that one is not LOADED, the slot is cleared even when a later one is.
     */
    fun refreshBottomAd() {
        if (remoteConfigHelper.adListConfig.enabled) {
            val mAdsManager = adsManager
            // No ad is shown to ad-free users; otherwise only a loaded language chooser ad
            val nativeAd: LangChooserAd? = if (!ContentManager.isAdsFree(mAdsManager.context)) {
                mAdsManager.nativeAdManager.ads
                    .filter { it is LangChooserAd }
                    .map { it as LangChooserAd }
                    .firstOrNull()
                    ?.takeIf { it.loadState == AdLoadState.LOADED }
            } else {
                null
            }
            val nativeAdView = nativeAd?.adView
            if (nativeAdView != null) {
                viewBinding.fixedBottomWrapper.apply {
                    // A view can have only one parent, and addView throws if nativeAdView is still
                    // attached elsewhere, for example to this wrapper from an earlier refresh.
                    try {
                        (nativeAdView.parent as ViewGroup?)?.removeView(nativeAdView)
                    } catch (e: Exception) {
                    }
                    try {
                        // Clearing first keeps the wrapper at one ad at most.
                        this.removeAllViews()
                    } catch (e: Exception) {
                    }
                    this.addView(nativeAdView)
                }
            } else {
                viewBinding.fixedBottomWrapper.apply {
                    try {
                        this.removeAllViews()
                    } catch (e: Exception) {
                    }
                }
            }
        } else {
            viewBinding.fixedBottomWrapper.apply {
                try {
                    this.removeAllViews()
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // postValue hands the state to the main thread later, not during this call.
        SharedUiState.stateLiveData.postValue(ErrorState)

        viewBinding.checkButtonWrap.setOnClickListener {
            it.findNavController().navigateUp()
        }

        // These observers are bound to viewLifecycleOwner, so they stop once the view is destroyed
        // and refreshBottomAd never touches a dead binding.
        FlowObserver.observe(viewLifecycleOwner, adsManager.adStateLiveData) {
            refreshBottomAd()
        }

        FlowObserver.observe(viewLifecycleOwner, adsManager.adVisibilityState) {
            refreshBottomAd()
        }

        // viewModel must already be a RepositoryViewModel here, or the cast throws.
        FlowObserver.observe(viewLifecycleOwner, (viewModel as RepositoryViewModel).uiEvents) {
            refreshBottomAd()
        }

        // Back press is consumed while this screen is shown
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        }
        // The callback is removed along with the view lifecycle, and it is enabled from the start,
        // so back press is consumed the whole time the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onInitDataBinding() {
        // Initialize ViewModel
        val repositoryViewModel: RepositoryViewModel by viewModels()
        val sPM = sharedPrefsManager
        // userSettings and adsManager are not kept by the view model, but have to be set by now
        val uS = userSettings
        val cTX = requireContext().applicationContext
        val aM = adsManager
        repositoryViewModel.dataSource = sPM
        repositoryViewModel.context = cTX
        viewModel = repositoryViewModel
        val mViewModel = viewModel as RepositoryViewModel
        viewAdapter = HomeRowsAdapter(mViewModel)

        val mUtils = utils
        val activity = requireActivity()
        val languagesDefault = SharedRegistry.languages
        val mList = mutableListOf<Language>()
        val appLanguage = ContentManager.appLanguage(activity)
        val locAppLocale: Language? = languagesDefault.find { it.shortName == appLanguage }
        val locRemoteConfigLocale: Language? = languagesDefault.find {
            val configHelper = mUtils.remoteConfigHelper
            var remoteConfigLanguage = configHelper.remoteConfigLanguage
            if (remoteConfigLanguage == null) {
                // Read from the store on the first element only and cached on configHelper; an
                // empty languagesDefault never reaches this lambda.
                remoteConfigLanguage = RemoteConfigStore.getInstance().getString(configHelper.keys.defaultLanguage.key)
                configHelper.remoteConfigLanguage = remoteConfigLanguage
            }
            it.shortName == remoteConfigLanguage!!
        }
        val locEng: Language? = languagesDefault.find { it.shortName == "en" }
        val languagesDefaultTemp = languagesDefault.toMutableList()
        // Sorting first leaves the languages that are not moved in shortName order behind the
        // moved ones.
        Collections.sort(languagesDefaultTemp, compareBy<Language> { it.shortName })

        // Each move is a remove followed by an insert at 0, so the last move ends up first. With
        // fr, de, en, es, app language de and config es, the list goes de, en, es, fr, then en,
        // de, es, fr, then es, en, de, fr, and finally de, es, en, fr. When the app and config
        // languages match, that language stays first and English comes second.
        locEng?.let {
            languagesDefaultTemp.remove(it)
            languagesDefaultTemp.add(0, it)
        }

        locRemoteConfigLocale?.let {
            languagesDefaultTemp.remove(it)
            languagesDefaultTemp.add(0, it)
        }
        locAppLocale?.let {
            languagesDefaultTemp.remove(it)
            languagesDefaultTemp.add(0, it)
        }

        mList.addAll(languagesDefaultTemp)

        (viewAdapter as HomeRowsAdapter).submitList(ArrayList(mList))

        val mLayoutManager = LinearLayoutManager(context)

        // use a linear layout manager
        linearLayoutManager = mLayoutManager
        viewBinding.languageList.adapter = viewAdapter
        viewBinding.languageList.layoutManager = linearLayoutManager
        (viewBinding.languageList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }


    /**
     * Must run before onInitDataBinding, onViewCreated, onStart and onResume, which read these
     * lateinit fields.
     */
    override fun onInitDependencyInjection() {
        val appComponent = AppUtils.resolveComponent(AppEntryPoint::class.java, requireActivity().application) as AppComponent
        sharedPrefsManager = appComponent.sharedPrefsManager()
        userSettings = appComponent.userSettings()
        appEventsHelper = appComponent.appEventsHelper()
        adsManager = appComponent.adsManager()
        remoteConfigHelper = appComponent.remoteConfigHelper()
        utils = appComponent.utils()
    }
}
