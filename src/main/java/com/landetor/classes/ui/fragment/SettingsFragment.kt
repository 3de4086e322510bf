package com.landetor.classes.ui.fragment

import analytics2.AnalyticsProvider
import analytics2.AnalyticsTracker
import analytics2.ScreenName
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import app.ad.StringResources
import app.billing.PremiumBillingManager
import app.common.AppUtils
import app.common.ContentManager
import app.coroutines.ClientLambda
import app.dispatch4.LiveDataObserver
import app.entry.AppEntryPoint
import app.home.CacheSettingsViewModel
import app.remoteconfig.AdConfigManager
import app.screens.SettingsCheckedListener
import app.screens.SettingsClickListener
import app.state.ErrorState
import app.state.SharedUiState
import app.ui.AppComponent
import app.ui.premium.PremiumViewModel
import base.BaseFragment
import com.landetor.classes.BaseApplication
import com.landetor.classes.databinding.FragmentSettingsBinding
import di.EntryPointResolver
import jg.c_2
import settings.theme.ThemeModeStore
import theme.ThemeSelector

class SettingsFragment : BaseFragment<FragmentSettingsBinding, CacheSettingsViewModel>(2131558513) {
    /**
     * Scoped to this fragment's ViewModelStore, so it is created on first access and survives
     * configuration changes.
     */
    val viewModelLazy: ViewModelLazy<PremiumViewModel> = ViewModelLazy(
        PremiumViewModel::class,
        { this.viewModelStore },
        { this.defaultViewModelProviderFactory },
        { this.defaultViewModelCreationExtras }
    )
    private lateinit var userSettings: ThemeModeStore
    private lateinit var utils: ContentManager
    lateinit var appEventsHelper: AnalyticsTracker
    private lateinit var remoteConfigHelper: AdConfigManager
    private lateinit var inAppHelper: PremiumBillingManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent only on a fresh creation, so a restore after rotation or process death does not log
        // the settings path again.
        if (savedInstanceState == null) {
            appEventsHelper.sendAnalytics(
                listOf(AnalyticsProvider.Firebase),
                false,
                "path_settings"
            )
        }

        SharedUiState.current.j(ErrorState)

        viewModel.userThemeSelection.j(ThemeSelector.getSelectedTheme(requireContext()))
        viewBinding.backButton.setOnClickListener(SettingsClickListener(this, 0))
        // A missing key counts as on, so notifications and the default contact photo start
        // enabled.
        viewBinding.notifSwitch.isChecked =
            viewModel.userSettings.prefsManager.prefs.getBoolean("NOTIFS_ON_KEY", true)
        viewBinding.notifSwitch
            .setOnCheckedChangeListener(SettingsCheckedListener(this, 0))
        viewBinding.csDefaultContactPhotoSwitch.isChecked =
            viewModel.userSettings.prefsManager.prefs.getBoolean(
                "CS_USE_DEFAULT_CONTACT_PHOTO_ON_KEY",
                true
            )
        viewBinding.csDefaultContactPhotoSwitch
            .setOnCheckedChangeListener(SettingsCheckedListener(this, 1))

        viewBinding.csEnabledSwitch.isChecked = viewModel.csEnabled

        // The contact photo option only matters while the call screen is enabled, so it follows
        // the same flag.
        viewBinding.csDefaultContactPhotoSwitch.isEnabled = viewModel.csEnabled

        viewBinding.csEnabledSwitch
            .setOnCheckedChangeListener(SettingsCheckedListener(this, 2))

        // Keep the clear cache label and the theme choice up to date
        StringResources.collectWithLifecycle(this,
            ThemeModeStore.DEFAULT_VALUE, ::refreshClearCacheLabel)
        viewModel.userThemeSelection.observe(viewLifecycleOwner, LiveDataObserver(this, 6))

        // Choose app theme
        viewBinding.themeWrap.setOnClickListener(SettingsClickListener(this, 1))

        // Change app language
        viewBinding.languageWrap.setOnClickListener(SettingsClickListener(this, 2))
        viewBinding.languageChoice.text = resources.getString(2132018245)

        //Clear cache
        viewBinding.clCacheWrap.setOnClickListener(SettingsClickListener(this, 3))
        // Size is computed once here; later updates come through refreshClearCacheLabel.
        viewBinding.clCacheLabel.text = viewModel.getCacheSize(requireContext())

        // Show app version
        viewBinding.appVersion.text = "15.9.4-15101"

        // Rate app
        viewBinding.rateWrap.setOnClickListener(SettingsClickListener(this, 4))

        // Share app
        viewBinding.shareWrap.setOnClickListener(SettingsClickListener(this, 5))

        // More apps
        viewBinding.moreAppsWrap.setOnClickListener(SettingsClickListener(this, 6))

        // Privacy policy
        viewBinding.privacyWrap.setOnClickListener(SettingsClickListener(this, 7))

        // Terms Of Use
        viewBinding.termsOfUseWrap.setOnClickListener(SettingsClickListener(this, 8))

        // Consent Settings
        viewBinding.manageConsentWrap.setOnClickListener(SettingsClickListener(this, 9))
        refreshConsentVisibility()

        // Checks that the billing helper has been injected
        if (AppUtils.isPremium(requireContext())) {
            inAppHelper.javaClass
        }

        StringResources.observeWithLifecycle(this,
            inAppHelper.purchases,
            ClientLambda(this, 6))

    }

    /**
     * Only a true emission recomputes the size; false leaves the current label as it is.
     */
    private fun refreshClearCacheLabel(refresh: Boolean) {
        if (refresh) {
            viewBinding.clCacheLabel.text = viewModel.getCacheSize(requireContext())
        }
    }

    fun refreshConsentVisibility() {
        // The consent entry is shown only when a consent form exists and the remote flag is true;
        // either one missing hides the row entirely.
        val isEea = BaseApplication.consentForm != null
        // The remote flag is read once and cached in the config helper
        val isUpdateConsentForm = remoteConfigHelper.updateConsentForm
            ?: c_2.b().a(remoteConfigHelper.remoteKeys.updateConsentFormKey.name)
                .also { remoteConfigHelper.updateConsentForm = it }
        // A null cached flag means it has not been read yet; after the first lookup, later calls
        // reuse the stored value.
        if (isEea && isUpdateConsentForm) {
            viewBinding.manageConsentWrap.setVisibility(View.VISIBLE)
        } else {
            viewBinding.manageConsentWrap.setVisibility(View.GONE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isActive = false
    }

    /**
     * This reads userSettings, so onInitDependencyInjection must already have run; if it has not,
     * the lateinit access throws.
     */
    protected override fun onInitDataBinding() {
        val settingsViewModel: CacheSettingsViewModel by viewModels()
        settingsViewModel.apply {
            userSettings = this@SettingsFragment.userSettings
            utils = this@SettingsFragment.utils
            userThemeSelection = this@SettingsFragment.userSettings.mode
        }.also { w ->  viewModel = w }
        viewBinding.viewModel = viewModel
    }

    protected override fun onInitDependencyInjection() {
        val entryPoint = EntryPointResolver.get(
            AppEntryPoint::class.java,
            requireActivity().application
        ) as AppComponent
        userSettings = entryPoint.getAudioRepository()
        appEventsHelper = entryPoint.getSoundRepository()
        utils = entryPoint.getBannerProvider()
        remoteConfigHelper = entryPoint.getLandingProvider()
        inAppHelper = entryPoint.getSettingsProvider()
    }

    /**
     * Logged on every resume, unlike the path event, which is sent once per fresh creation.
     */
    override fun onResume() {
        super.onResume()
        appEventsHelper.logScreenView(ScreenName.Settings_Scr)
    }

    companion object {
        /**
         * Held in the companion, so it is one flag shared by all instances for the whole process.
         */
        var isActive: Boolean = false
    }
}
