/*
 * Shows a full-width, non-cancelable dialog before the system notification permission prompt.
 * onInitDependencyInjection fills the two lateinit fields from a Hilt entry point,
 * onInitDataBinding attaches a DetailViewModel to the binding, and onViewCreated logs an analytics
 * step and wires the allow button. The fields must be set before onViewCreated reads them, or
 * Kotlin throws UninitializedPropertyAccessException. Tapping the button asks for the system
 * permission and closes the dialog.
 */
package com.landetor.classes.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.landetor.classes.R
import com.landetor.classes.databinding.DialogNotifStandardPrepermissionBinding
import com.landetor.classes.di.DynamicModuleDependencies
import app.home.DetailViewModel
import com.landetor.common.ui.base.BaseDialogClassWithViewModel
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.permissions.PermissionsManager
import dagger.hilt.EntryPoints

class DialogNotifStandardPrePermission :
    BaseDialogClassWithViewModel<DialogNotifStandardPrepermissionBinding, DetailViewModel>(
        R.layout.dialog_notif_standard_prepermission,
    ) {
    /**
     * Assigned only in onInitDependencyInjection, not by field injection.
     */
    lateinit var permissionsManager: PermissionsManager
    lateinit var appEventsHelper: AppEventsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.Theme_FreeRingtonesForAndroid_FullWidthDialogWithMargins
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // On the 0 to 1 scale, 0.9 darkens the screen behind almost completely.
            setDimAmount(0.9f)
        }
        // Back presses and outside taps no longer close it.
        isCancelable = false
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logs the pre_permission step of the notif_permission flow to Firebase each time the view
        // is created.
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "notif_permission",
            AppEventsHelper.ParameterObject("steps", "pre_permission")
        )

        viewBinding.apply {
            allowNotifPermissionBtn.setOnClickListener {
                // The request goes through the host activity, because this dialog is dismissed on
                // the next line.
                permissionsManager.requestSystemPermissionForNotif(requireActivity())
                dismiss()
            }
        }
    }

    override fun onInitDataBinding() {
        // The viewModels delegate scopes the model to this dialog rather than the activity.
        val dialogViewModel: DetailViewModel by viewModels()
        viewModel = dialogViewModel
        viewBinding.viewModel = viewModel
    }

    override fun onInitDependencyInjection() {
        // Reads bindings from the application's Hilt component through an entry point interface.
        val mAppEntryPoint =
            EntryPoints.get(
                requireActivity().application,
                DynamicModuleDependencies::class.java
            )

        permissionsManager = mAppEntryPoint.permissionsManager()
        appEventsHelper = mAppEntryPoint.appEventsHelper()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
