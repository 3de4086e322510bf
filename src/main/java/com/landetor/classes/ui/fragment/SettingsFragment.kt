/*
 * Builds the settings screen: it records analytics, fills each row from stored settings or the
 * view model, and wires taps to the view model, the navigation graph or the activity-scoped
 * communication model. Dependencies come from a Hilt entry point in onInitDependencyInjection.
 * onInitDataBinding needs userSettings and utils from there, so it has to run after it or the
 * lateinit fields throw. Live updates arrive through two observers, one on the cache refresher and
 * one on the theme selection. The consent row is recomputed from the shared consent form and a
 * remote flag whenever either may change.
 */
package com.landetor.classes.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.screens.ConsentLoadListener
import app.screens.SettingsCheckedListener
import com.google.android.ump.UserMessagingPlatform
import com.landetor.classes.BaseApplication
import com.landetor.classes.R
import com.landetor.classes.databinding.FragmentSettingsBinding
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classes.ui.viewmodel.SettingsViewModel
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.extensions.observe
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.ScreenViewLocationNames
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.usersettings.UserSettings
import com.landetor.core.utils.Utils
import dagger.hilt.EntryPoints

class SettingsFragment : BaseFragment<FragmentSettingsBinding, SettingsViewModel>(2131558513) {

    /**
     * Scoped to the activity, so events posted here reach whatever host observes the same model,
     * not this fragment alone.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    private lateinit var userSettings: UserSettings
    private lateinit var utils: Utils
    /**
     * Filled with the other dependencies in onInitDependencyInjection; reading it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var appEventsHelper: AppEventsHelper
    private lateinit var remoteConfigHelper: RemoteConfigHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The entry event is logged only on a fresh creation. After recreation with saved state,
        // such as a rotation, it is skipped so one visit counts once.
        if (savedInstanceState == null) {
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "path_settings"
            )
        }

        // postValue hands the state to the main thread later, so observers see it only after this
        // method returns.
        NavigationStateManager.navigationState.postValue(NavigationState.BackButtonNoSettings)

        // Seeds the selection from the stored theme before the observer below is registered. The
        // observer then renders it, with any value other than Dark or Light shown as the system
        // option.
        viewModel.userThemeSelection.value = UserSettings.GetUserActiveTheme(requireContext())
        viewBinding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        // Each switch writes its setting and is then set from the stored value.
        viewBinding.notifSwitch.isChecked = viewModel.areNotifsOn()
        viewBinding.notifSwitch.setOnCheckedChangeListener(SettingsCheckedListener(this, 0))

        viewBinding.csDefaultContactPhotoSwitch.isChecked = viewModel.isDefaultCsContactPhotoOn()
        viewBinding.csDefaultContactPhotoSwitch.setOnCheckedChangeListener(SettingsCheckedListener(this, 1))

        viewBinding.csEnabledSwitch.isChecked = viewModel.areCallScreensEnabled()
        // The contact photo switch is usable only while call screens are on; this reads the
        // setting once, at view creation.
        viewBinding.csDefaultContactPhotoSwitch.isEnabled = viewModel.areCallScreensEnabled()
        viewBinding.csEnabledSwitch.setOnCheckedChangeListener(SettingsCheckedListener(this, 2))

        // Keep the clear cache label and the theme choice up to date
        observe(UserSettings.clearCacheRefresher, ::refreshClearCacheLabel)
        observe(viewModel.userThemeSelection) {
            viewBinding.themeChoice.text = resources.getString(
                when (it) {
                    UserSettings.SystemThemeType.Dark -> R.string.settings_theme_dark
                    UserSettings.SystemThemeType.Light -> R.string.settings_theme_light
                    else -> R.string.settings_theme_system
                }
            )
        }

        // Choose app theme
        viewBinding.themeWrap.setOnClickListener {
            viewModel.activateThemeSelection(this)
        }

        // Change app language
        viewBinding.languageWrap.setOnClickListener {
            // Any exception from navigate is caught and dropped, so a failed tap leaves the user
            // on this screen without a crash.
            try {
                findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToLanguagesFragment())
            } catch (e: Exception) {
            }
        }
        viewBinding.languageChoice.text = userSettings.returnCurrentLanguageName()

        //Clear cache
        viewBinding.clCacheWrap.setOnClickListener {
            // The dialog is raised by whoever observes moduleNavigation, not by this fragment.
            communicationModel.moduleNavigation.postValue(NavigationUserEvents.ClearCacheDialog)
        }
        // Initial label only; later changes arrive through UserSettings.clearCacheRefresher and
        // refreshClearCacheLabel.
        viewBinding.clCacheLabel.text = viewModel.returnCurrentCacheSizeLabel(requireContext())

        // Show app version
        viewBinding.appVersion.text = viewModel.returnCurrentAppVersion()

        // Rate app
        viewBinding.rateWrap.setOnClickListener {
            communicationModel.moduleNavigation.postValue(NavigationUserEvents.RateAppDialog)
            logSettingsClick("rate")
        }

        // Share app
        viewBinding.shareWrap.setOnClickListener {
            viewModel.shareApp(requireCompatActivity())
            logSettingsClick("share")
        }

        // More apps
        viewBinding.moreAppsWrap.setOnClickListener {
            viewModel.moreApps(requireCompatActivity())
            logSettingsClick("more_apps")
        }

        // Privacy policy
        viewBinding.privacyWrap.setOnClickListener {
            viewModel.privacyPolicy(requireCompatActivity())
            logSettingsClick("privacy_policy")
        }

        // Terms Of Use
        viewBinding.termsOfUseWrap.setOnClickListener {
            viewModel.termsOfUse(requireCompatActivity())
            logSettingsClick("terms_of_use")
        }

        // Consent Settings: the cached form is cleared and the entry's visibility refreshed before
        // a new form is requested.
        viewBinding.manageConsentWrap.setOnClickListener {
            // With the form nulled, the next refreshConsentVisibility hides the row at once, so it
            // cannot be tapped again while a new form loads. The same listener object serves as
            // both the success and the failure callback of loadConsentForm.
            BaseApplication.consentForm = null
            refreshConsentVisibility()
            val listener = ConsentLoadListener(this)
            UserMessagingPlatform.loadConsentForm(requireContext().applicationContext, listener, listener)
        }
        // Sets the row for the form state present at view creation.
        refreshConsentVisibility()
    }

    /**
     * Every tracked tap logs the same event name and differs only in the btn parameter, e.g. the
     * share row sends btn=share.
     */
    private fun logSettingsClick(button: String) {
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "ui_settings_cl",
            AppEventsHelper.ParameterObject("btn", button)
        )
    }

    /**
     * A false emission leaves the label unchanged; true recomputes it from the current cache size.
     */
    private fun refreshClearCacheLabel(refresh: Boolean) {
        if (refresh) {
            viewBinding.clCacheLabel.text = viewModel.returnCurrentCacheSizeLabel(requireContext())
        }
    }

    /**
     * The consent entry is shown only when a consent form exists and the remote flag asks for the
     * button; either one missing hides the row entirely.
     */
    fun refreshConsentVisibility() {
        val isEea = BaseApplication.consentForm != null
        if (isEea && remoteConfigHelper.isRevokeGdprSettingsBtnRequired()) {
            viewBinding.manageConsentWrap.visibility = View.VISIBLE
        } else {
            viewBinding.manageConsentWrap.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared on destroy, not on view destroy, so the flag stays set while the fragment is
        // only on the back stack.
        settingsClicked = false
    }

    override fun onInitDataBinding() {
        // The delegate is lazy and fragment-scoped, so the first access here creates or reuses the
        // view model. This lets initDependencies run before anything else reads it.
        val settingsViewModel: SettingsViewModel by viewModels()
        settingsViewModel.initDependencies(userSettings, utils)
        viewModel = settingsViewModel
        // Exposes the view model to the layout's binding expressions.
        viewBinding.viewModel = viewModel
    }

    override fun onInitDependencyInjection() {
        // Fetched from the application's entry point because onInitDataBinding and onViewCreated
        // both use these fields and would throw if they were unset.
        val entryPoint = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        userSettings = entryPoint.userSettings()
        appEventsHelper = entryPoint.appEventsHelper()
        utils = entryPoint.utils()
        remoteConfigHelper = entryPoint.remoteConfigHelper()
    }

    override fun onResume() {
        super.onResume()
        // Recorded on every resume, unlike the path_settings event, which fires once per fresh
        // creation.
        appEventsHelper.recordScreenView(ScreenViewLocationNames.LastVisibleScreen.Settings_Scr)
    }

    companion object {
        /**
         * Set by HeaderAndNavigationStateController before it navigates here, so repeated taps do
         * not open a second settings screen; cleared when this screen is destroyed.
         */
        var settingsClicked: Boolean = false
    }
}
