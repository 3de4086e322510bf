/*
 * Each test opens MainActivity through ShellStart, navigates to the settings screen and taps its
 * views. Choosing a theme or a language recreates the activity. So the fragment is looked up again
 * from controller.get() after each choice and never kept across one. The switch test reads the
 * stored values back through the Hilt entry point's userSettings.
 */
package com.landetor.classes.ui.fragment

import android.widget.RadioButton
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import com.landetor.classes.BaseApplication
import com.landetor.classes.MainActivity
import com.landetor.classes.NavGraphDirections
import com.landetor.classes.R
import com.landetor.classes.ShellStart
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classes.tap
import com.landetor.classes.ui.adapter.LanguagesAdapter
import com.landetor.classes.ui.dialog.DialogSystemTheme
import com.landetor.core.usersettings.UserSettings
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Settings' theme dialog stores the theme, applies it and shows it on the theme row; its switches store their settings; its language list recreates the activity in the chosen locale. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsFragmentTest {
    /**
     * Ends ShellStart's activity after each test, including tests that recreated it.
     */
    @After
    fun end() = ShellStart.end()

    @Test(timeout = 120_000)
    fun themeDialogAppliesTheChosenThemeAndTheRowShowsIt() {
        val controller = ShellStart.main()
        ShellStart.nav(controller.get()).navigate(NavGraphDirections.actionGlobalSettingsFragment())
        ShellStart.idle()
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()

        // The theme is checked in three places: the row's label, the stored UserSettings theme and
        // AppCompatDelegate's process-wide default night mode.
        assertEquals("Dark", chooseTheme(controller, R.id.darkRadioBtn))
        assertEquals(UserSettings.SystemThemeType.Dark, UserSettings.GetUserActiveTheme(app))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The second choice starts from the recreated activity, so it shows chooseTheme finds the
        // new fragment and dialog after a recreation.
        assertEquals("Light", chooseTheme(controller, R.id.lightRadioBtn))
    }

    /** Settings' theme row, then the dialog's [radio]; the activity recreates; returns the recreated row's text. */
    private fun chooseTheme(controller: ActivityController<MainActivity>, radio: Int): String {
        // Looked up on each call from controller.get(), which returns the new MainActivity once it
        // has been recreated.
        val settings = ShellStart.current(controller.get()) as SettingsFragment
        settings.viewBinding.themeWrap.tap()
        ShellStart.idle()
        // single() fails if the dialog was not shown, or was shown twice.
        val dialog = settings.childFragmentManager.fragments.filterIsInstance<DialogSystemTheme>().single()
        dialog.requireView().findViewById<RadioButton>(radio).tap()
        ShellStart.idle(2)
        return (ShellStart.current(controller.get()) as SettingsFragment).viewBinding.themeChoice.text.toString()
    }

    @Test(timeout = 120_000)
    fun switchesStoreTheirSettings() {
        val main = ShellStart.main().get()
        ShellStart.nav(main).navigate(NavGraphDirections.actionGlobalSettingsFragment())
        ShellStart.idle()
        val binding = (ShellStart.current(main) as SettingsFragment).viewBinding
        // A tap toggles each switch, so the asserts below expect both to have gone from on to off.
        binding.notifSwitch.tap()
        binding.csEnabledSwitch.tap()

        // The values come from the Hilt-provided UserSettings rather than the views, so the check
        // covers what was stored.
        val userSettings = EntryPoints.get(main.application, DynamicModuleDependencies::class.java).userSettings()
        assertFalse(userSettings.getNotificationsON())
        assertFalse(binding.notifSwitch.isChecked)
        assertFalse(userSettings.getCsEnabled())
        assertFalse(binding.csDefaultContactPhotoSwitch.isEnabled) // the contact photo option follows the call screen
    }

    @Test(timeout = 120_000)
    fun chosenLanguageRecreatesTheActivityInItsLocale() {
        val controller = ShellStart.main()
        val main = controller.get()
        ShellStart.nav(main).navigate(NavGraphDirections.actionGlobalSettingsFragment())
        ShellStart.idle()
        (ShellStart.current(main) as SettingsFragment).viewBinding.languageWrap.tap()
        ShellStart.idle()
        // The language row navigates within the same activity to the languages list.
        assertEquals(R.id.languagesFragment, ShellStart.nav(main).currentDestination?.id)

        val list = (ShellStart.current(main) as LanguagesFragment).viewBinding.languageList
        // The German row is found by its shortName; if the list has no "de", indexOfFirst gives -1
        // and the holder lookup below returns null, so the !! throws.
        val german = (list.adapter as LanguagesAdapter).currentList.indexOfFirst { it.shortName == "de" }
        // findViewHolderForAdapterPosition returns null for rows not laid out, so this needs the
        // German row to be on screen at 411x891 dp.
        list.findViewHolderForAdapterPosition(german)!!.itemView.tap()
        ShellStart.idle(2)

        // The controller now holds a different MainActivity instance, so the activity was
        // recreated rather than updated in place.
        assertNotSame(main, controller.get())
        // locales[0] is the configuration's primary locale.
        assertEquals("de", controller.get().resources.configuration.locales[0].language)
    }
}
