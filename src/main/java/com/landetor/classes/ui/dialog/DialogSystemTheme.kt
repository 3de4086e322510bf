/*
 * Lets the user choose a theme mode from a radio group and passes the choice to
 * DialogSystemThemeViewModel. UserSettings comes from the application's Hilt entry point and is
 * handed to the view model, so dependency injection has to run before data binding. When the view
 * is created, the stored mode's index checks its radio button, and any later change stores the new
 * mode and recreates the host activity.
 */
package com.landetor.classes.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import com.landetor.classes.R
import com.landetor.classes.databinding.DialogSystemThemeBinding
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classes.ui.viewmodel.DialogSystemThemeViewModel
import com.landetor.common.ui.base.BaseDialogClassWithViewModel
import com.landetor.core.usersettings.UserSettings
import dagger.hilt.EntryPoints

class DialogSystemTheme : BaseDialogClassWithViewModel<DialogSystemThemeBinding, DialogSystemThemeViewModel>(R.layout.dialog_system_theme){

    lateinit var userSettings: UserSettings

    override fun onInitDataBinding() {
        val dialogViewModel: DialogSystemThemeViewModel by viewModels()
        // userSettings is lateinit, so this throws if onInitDependencyInjection has not run yet.
        dialogViewModel.initDependencies(userSettings)
        viewModel = dialogViewModel
        viewBinding.viewModel =  viewModel
    }

    override fun onInitDependencyInjection() {
        userSettings = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java).userSettings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.cancelBtn.setOnClickListener { dismiss() }
        // The returned index is used as a child position in radioBtnGroup, so it has to point at a
        // RadioButton child.
        val activeSelection =  viewModel.ReturnActiveSelectionIndex()
        // The button is checked before the change listener is attached, so restoring the saved
        // choice does not store it again or recreate the activity.
        viewBinding.radioBtnGroup.getChildAt(activeSelection).apply {
            (this as RadioButton).isChecked = true
        }
        viewBinding.radioBtnGroup.setOnCheckedChangeListener { _, checkedId ->
            // Dark maps to 1, light to 0, any other choice to 2
            val selectionMode = when (checkedId) {
                R.id.darkRadioBtn -> {
                    1
                }
                R.id.lightRadioBtn -> {
                    0
                }
                else -> 2
            }
             // The mode is stored before the activity is recreated, so the recreated activity
             // reads the new value.
             viewModel.SetNewSelectionMode(selectionMode)
            requireActivity().recreate()
            dismiss()
        }
    }

}
