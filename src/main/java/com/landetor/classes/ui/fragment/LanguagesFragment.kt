package com.landetor.classes.ui.fragment

import analytics2.AnalyticsTracker
import analytics2.ScreenName
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.datastore.preferences.protobuf.o0_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.home.LanguageViewModel
import app.beldarix.HomeRowsAdapter
import app.registry.SharedRegistry
import app.screens.LanguagesFragmentInjector
import app.ui.AppComponent
import app.ui.util2.AppUtils
import app.ui.util2.StateChecks
import base.BaseFragment
import com.landetor.classes.R
import com.landetor.classes.databinding.FragmentLanguagesBinding
import com.moloco.sdk.internal.publisher.H_2
import entrypoint.AppEntryPoint
import hilt.ComponentManager
import hilt.HiltContextWrapper
import hiltcore.ComponentHolder
import prefs.SharedPrefsManager
import settings.theme.ThemeModeStore

/**
 * Lists SharedRegistry.languages in registry order; the back button navigates up. The cast in
 * onAttach only checks the component's type, and the fields are assigned in
 * onInitDependencyInjection.
 */
class LanguagesFragment : base.BaseFragment<FragmentLanguagesBinding>(R.layout.fragment_languages), ComponentHolder {

    private var componentContext: HiltContextWrapper? = null

    private var disableGetContextFix = false

    @Volatile
    private var componentManager: ComponentManager? = null

    private val componentManagerLock = Any()

    private var injected = false

    lateinit var viewAdapter: HomeRowsAdapter

    lateinit var sharedPrefsManager: SharedPrefsManager

    lateinit var userSettings: settings.theme.ThemeModeStore

    lateinit var appEventsHelper: AnalyticsTracker

    lateinit var linearLayoutManager: LinearLayoutManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        // super.onAttach(context) also calls the Activity overload when the host is an activity,
        // so both paths run for one attach; the flag keeps the component check to one pass.
        if (!injected) {
            injected = true
            // The component has to be this fragment's injector
            generatedComponent() as LanguagesFragmentInjector
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // Reattaching to a different activity fails here, because the wrapper built on the first
        // attach would still wrap the old one.
        StateChecks.checkState(
            contextWrapper == null || ComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // The component has to be this fragment's injector
            generatedComponent() as LanguagesFragmentInjector
        }
    }

    /**
     * Double-checked locking: componentManager is volatile, so a thread that reads it as non-null
     * sees a fully built manager, and only one is ever created per fragment.
     */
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

    /**
     * Returns null while detached unless H_2.p0 set disableGetContextFix at the first
     * initialization; otherwise callers get the HiltContextWrapper, not the host context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = o0_2.C(this, super.defaultViewModelProviderFactory)

    /**
     * Built on the first call only; later attaches reuse this wrapper and flag.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = HiltContextWrapper(super.getContext(), this)
            disableGetContextFix = H_2.p0(super.getContext())
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Every inflater gets a fresh wrapper around the inflater itself, separate from
        // componentContext.
        return inflater.cloneInContext(HiltContextWrapper(inflater, this))
    }

    override fun onResume() {
        super.onResume()
        appEventsHelper.logScreenView(ScreenName.Languages_Scr)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onInitDataBinding() {
        // Initialize ViewModel
        val languageViewModel: LanguageViewModel by viewModels()
        val sPM = sharedPrefsManager
        // userSettings is not kept by the view model, but has to be set by now
        val uS = userSettings
        val cTX = requireContext().applicationContext
        languageViewModel.sharedPrefsManager = sPM
        languageViewModel.context = cTX
        // viewModel has to be assigned before the cast below and before the adapter is built from
        // it.
        viewModel = languageViewModel
        val mViewModel = viewModel as LanguageViewModel
        viewAdapter = HomeRowsAdapter(mViewModel)

        viewAdapter.submitList(SharedRegistry.languages)

        // context here is the wrapper returned by getContext above.
        val mLayoutManager = LinearLayoutManager(context)

        // use a linear layout manager
        linearLayoutManager = mLayoutManager
        viewBinding.languageList.adapter = viewAdapter
        viewBinding.languageList.layoutManager = linearLayoutManager
        (viewBinding.languageList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }


    /**
     * Must run before onInitDataBinding and onResume, which read these lateinit fields and would
     * throw if unset.
     */
    override fun onInitDependencyInjection() {
        val appComponent = AppUtils.resolveComponent(AppEntryPoint::class.java, requireActivity().application) as AppComponent
        sharedPrefsManager = appComponent.sharedPrefsManager()
        userSettings = appComponent.userSettings()
        appEventsHelper = appComponent.appEventsHelper()
    }
}
