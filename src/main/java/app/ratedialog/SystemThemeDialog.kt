/*
 * Lets the user choose the light, dark or system-default theme from a radio group. The
 * ThemeModeStore comes from a Hilt entry point and is handed to the dialog-scoped
 * SettingsViewModel before binding. The stored mode preselects its radio button. Any later change
 * saves the new mode, recreates the activity so the change applies, and closes the dialog.
 */
package app.ratedialog

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import app.home.SettingsViewModel
import com.landetor.common.ui.base.BaseDialogClassWithViewModel
import com.landetor.classes.R
import com.landetor.classes.databinding.DialogSystemThemeBinding
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import mode.resolveThemeMode
import settings.theme.ThemeMode
import settings.theme.ThemeModeStore

class SystemThemeDialog : BaseDialogClassWithViewModel<DialogSystemThemeBinding, SettingsViewModel>(
    R.layout.dialog_system_theme
) {
    lateinit var userSettings: ThemeModeStore


    override fun onInitDataBinding() {
        val settingsViewModel: SettingsViewModel by viewModels()
        // userSettings must already be assigned by onInitDependencyInjection, because reading the
        // lateinit property otherwise throws.
        settingsViewModel.userSettings = userSettings
        viewModel = settingsViewModel
        viewBinding.viewModel = viewModel
    }

    override fun onInitDependencyInjection() {
        val entryPoint =
            EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        userSettings = entryPoint.userSettings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.cancelBtn.setOnClickListener {
            dismiss()
        }

        val savedThemeMode = resolveThemeMode(viewModel.userSettings.themeModeSource)
        // Maps the stored mode to a child position, so Dark gives 1 and any mode other than Light
        // or Dark gives 2. The group's first three children must be RadioButtons in that order, or
        // the cast below throws.
        val themeBtnIndex = when (savedThemeMode) {
            ThemeMode.Light -> 0
            ThemeMode.Dark -> 1

            else -> 2
        }
        val themeBtn = viewBinding.radioBtnGroup.getChildAt(themeBtnIndex) as RadioButton
        // The button is checked before the listener is attached, so preselecting it neither saves
        // a mode nor recreates the activity.
        themeBtn.isChecked = true
        viewBinding.radioBtnGroup.setOnCheckedChangeListener { group, checkedId ->

            val modeToLogEvents = when (checkedId) {
                R.id.lightModeBtn -> ThemeMode.Light
                R.id.darkModeBtn -> ThemeMode.Dark
                else -> ThemeMode.SystemDefault
            }

            viewModel.userSettings.saveThemeMode(modeToLogEvents)
            requireActivity().recreate()
            dismiss()

        }
    }
}
