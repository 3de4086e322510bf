/*
 * Backs a settings screen: it reads and toggles notification and call-screen preferences through
 * UserSettings, and exposes its theme LiveData. It also launches outward actions such as a share
 * chooser, the developer's store page, policy links and a theme dialog. initDependencies must run
 * first, because the lateinit fields are assigned only there. Action methods take the Activity or
 * Fragment they need instead of keeping one.
 */
package com.landetor.classes.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landetor.classes.R
import com.landetor.classes.ui.dialog.DialogSystemTheme
import com.landetor.common.ui.base.BaseDialogClass
import com.landetor.core.usersettings.UserSettings
import com.landetor.core.utils.Utils
import javax.inject.Inject

class SettingsViewModel @Inject constructor() : ViewModel() {

    private lateinit var utils: Utils
    lateinit var userSettings: UserSettings
    /**
     * Points at the same LiveData instance held by UserSettings, so observers of this field see
     * values posted there.
     */
    lateinit var userThemeSelection: MutableLiveData<UserSettings.SystemThemeType>

    fun initDependencies(uS: UserSettings, u: Utils) {
        this.userSettings = uS
        this.utils = u
        userThemeSelection = userSettings.userThemeSelectionLiveData
    }

    fun setNotifsOn(notifsOn: Boolean) {
        userSettings.setNotificationsON(notifsOn)
    }

    fun setCsDefaultContactPhotoOn(defaultContactPhotoOn: Boolean) {
        userSettings.setCsDefaultContactPhotoON(defaultContactPhotoOn)
    }

    fun setCsEnabled(csEnabled: Boolean) {
        userSettings.setCsEnabled(csEnabled)
    }

    fun areNotifsOn(): Boolean {
        return userSettings.getNotificationsON()
    }

    fun isDefaultCsContactPhotoOn(): Boolean {
        return userSettings.getCsDefaultContactPhotoON()
    }

    fun areCallScreensEnabled(): Boolean {
        return userSettings.getCsEnabled()
    }

    fun returnCurrentCacheSizeLabel(context: Context): String {
        // Delegates to a static Utils helper, so it works even before initDependencies has set the
        // utils field.
        return Utils.returnCurrentCacheSizeLabel(context)
    }

    fun shareApp(act: Activity) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            act.resources.getString(R.string.settings_share)
        )
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT, "https://play.google.com/store/apps/dev?id=0000000000000000000"
        )
        // Wrapping the intent in createChooser shows the app picker every time instead of using a
        // default app, titled with the same string as the subject.
        act.startActivity(
            Intent.createChooser(
                sharingIntent,
                act.resources.getString(R.string.settings_share)
            )
        )
    }

    fun moreApps(act: Activity) {
        // Prefer the Play Store app, fall back to any handler of the link
        try {
            val uri = Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // Restricting the intent to the Play Store package makes startActivity throw when that
            // app is missing, which sends control to the fallback below.
            goToMarket.setPackage("com.android.vending")
            act.startActivity(goToMarket)
        } catch (e: Exception) {
            try {
                act.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")
                    )
                )
            } catch (e: Exception) {
            }
        }
    }

    fun privacyPolicy(act: Activity) {
        utils.openPrivacyPolicyLink(act)
    }

    fun termsOfUse(act: Activity) {
        utils.openTermsOfUseLink(act)
    }

    fun activateThemeSelection(frag: Fragment) {
        val systemThemeDialog = DialogSystemTheme()
        // Showing the dialog on the fragment's child fragment manager ties it to that fragment's
        // lifecycle, and the tag comes from BaseDialogClass.
        systemThemeDialog.show(frag.childFragmentManager, BaseDialogClass.Companion.DialogTags.SystemThemeDialog.toString())
    }

    fun returnCurrentAppVersion(): String {
        return "15.6.0"
    }
}
