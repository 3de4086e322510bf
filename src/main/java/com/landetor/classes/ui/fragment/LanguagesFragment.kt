/*
 * Lists the app's supported languages. The BaseFragment hooks split the setup.
 * onInitDependencyInjection pulls the preferences manager, user settings and event helper from the
 * Hilt entry point. onInitDataBinding hands the first two to the view model and builds the adapter
 * on it. onViewCreated sets the header and the back button, and onResume logs the screen view. The
 * injection hook has to run before the others, because they read the lateinit fields it sets.
 */
package com.landetor.classes.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.classes.R
import com.landetor.classes.databinding.FragmentLanguagesBinding
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classes.ui.adapter.LanguagesAdapter
import com.landetor.classes.ui.viewmodel.LanguagesViewModel
import com.landetor.common.ui.base.BaseFragment
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.ScreenViewLocationNames
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.usersettings.UserSettings
import com.landetor.core.utils.language.LanguageUtils
import dagger.hilt.EntryPoints

/**
 * Lists LanguageUtils.languageList in list order; the back button navigates up. A tap saves the
 * language, and LanguageContextSetter recreates the activity when it changed.
 */
class LanguagesFragment : BaseFragment<FragmentLanguagesBinding, LanguagesViewModel>(R.layout.fragment_languages) {

    /**
     * Set in onInitDataBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewAdapter: LanguagesAdapter

    lateinit var sharedPrefsManager: SharedPrefsManager

    lateinit var userSettings: UserSettings

    lateinit var appEventsHelper: AppEventsHelper

    lateinit var linearLayoutManager: LinearLayoutManager

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen logs another view.
        appEventsHelper.recordScreenView(ScreenViewLocationNames.LastVisibleScreen.Languages_Scr)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // postValue delivers the header state later on the main thread, not during this call.
        NavigationStateManager.navigationState.postValue(NavigationState.BackButtonNoSettings)
        viewBinding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onInitDataBinding() {
        // Initialize ViewModel
        val languageViewModel: LanguagesViewModel by viewModels()
        // The application context is passed rather than the fragment's, so the view model holds no
        // reference to the activity.
        languageViewModel.initDependencies(sharedPrefsManager, userSettings, requireContext().applicationContext)
        // viewModel has to be assigned before the adapter is built from it.
        viewModel = languageViewModel
        viewAdapter = LanguagesAdapter(viewModel)

        // The language list is shared static state, filled on first use by whichever screen gets
        // here first.
        if (LanguageUtils.languageList.isEmpty()) LanguageUtils.initSupportedAppLanguages()
        viewAdapter.submitList(LanguageUtils.languageList)

        // use a linear layout manager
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
    }
}
