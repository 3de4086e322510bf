/*
 * Bottom sheet that lists the permissions a call screen needs, lets the user grant them, and
 * closes itself once everything the pending action requires is granted. onAttach takes its
 * dependencies from a Hilt entry point, and onViewCreated hands the same PermissionsManager to
 * PermissionsViewModel, so onViewCreated must run before the result callbacks or
 * autoInvokePendingAction use viewModel. After a system permission dialog or a settings screen
 * returns, the callbacks re-check state and call refreshPermissionStates. Each observed LiveData
 * that turns true calls autoInvokePendingAction, which posts a fragment result under "requestKey"
 * and navigates up at most once per created view.
 */
package com.landetor.animatedcallscreen.ui.fragments

import com.landetor.common.ui.extensions.observe
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import callscreen.viewmodel.PermissionsViewModel
import app.state.SharedUiState
import app.state.StoppedState
import com.landetor.core.permissions.PermissionsManager
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.databinding.FragmentPermissionsCallscreenBinding
import com.landetor.animatedcallscreen.ui.viewmodels.SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.provider.Settings
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData

class PermissionsFragmentCallScreen : BottomSheetDialogFragment() {

    /**
     * Guards autoInvokePendingAction so that several observers turning true one after another send
     * the result and navigate up only once; onViewCreated resets it to true.
     */
    var shouldAutoInvoke = true
    lateinit var viewModel: PermissionsViewModel
    lateinit var viewBinding: FragmentPermissionsCallscreenBinding
    lateinit var appEventsHelper: AnalyticsTracker
    lateinit var permissionsManager: PermissionsManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the lateinit analytics helper and PermissionsManager here, because onViewCreated
        // and onResume read them.
        val appComponent =
            EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        appEventsHelper = appComponent.appEventsHelper()
        permissionsManager = appComponent.permissionsManager()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only these three request codes map to a permission name; any other code skips the
        // settings marking below but still refreshes states.
        val permissionName = when (requestCode) {
            PermissionsManager.sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST -> Manifest.permission.WRITE_EXTERNAL_STORAGE
            PermissionsManager.sPERMISSIONS_READ_WRITE_CONTACTS_CONST -> Manifest.permission.WRITE_CONTACTS
            PermissionsManager.sPERMISSIONS_READ_PHONE_STATE_CONST -> Manifest.permission.READ_PHONE_STATE
            else -> null
        }
        // When the permission was denied and the system will not show a rationale for it, the
        // request code is marked so the settings path is offered next time.
        if (permissionName != null && grantResults.getOrNull(permissions.indexOf(permissionName)) == PackageManager.PERMISSION_DENIED
            && !shouldShowRequestPermissionRationale(permissionName)
        ) {
            // For example, the READ_PHONE_STATE code with permissions [READ_PHONE_STATE],
            // grantResults [PERMISSION_DENIED] and no rationale marks that code. If the name is
            // absent from permissions, indexOf gives -1, getOrNull returns null and nothing is
            // marked.
            viewModel.permissionsManager.markSettingsDialogRequired(requestCode)
        }
        // Re-checks the code the view model was waiting on, then calls refreshPermissionStates, as
        // onViewCreated and onActivityResult also do after permission state may have changed.
        viewModel.run {
            val activity = requireActivity()
            when (pendingRequestCode) {
                PermissionsManager.sPERMISSIONS_READ_WRITE_CONTACTS_CONST -> permissionsManager.isReadWriteContactsGranted(activity)
                PermissionsManager.sPERMISSIONS_READ_PHONE_STATE_CONST -> permissionsManager.isReadPhoneStateGranted(activity)
            }
            refreshPermissionStates(activity)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_permissions_callscreen, container, false)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Records a screen view on every resume, including returns from settings screens.
        appEventsHelper.recordScreenView(ScreenName.CallSreen_Permissions_Scr)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fragment-scoped view model, read at once from the viewModels delegate; it must be set
        // before the bindings and observers below use it.
        viewModel = viewModels<PermissionsViewModel>().value
        viewModel.apply {
            // Gives the view model the fragment's injected PermissionsManager, so calls through
            // viewModel.permissionsManager in the callbacks and in autoInvokePendingAction use the
            // same instance.
            permissionsManager = this@PermissionsFragmentCallScreen.permissionsManager
            val activity = requireActivity()
            // Both go-to-settings flags start from shouldGoToSettingsBeFired for their code, and
            // they must exist before the binding and the observers below read them.
            showGoToSettingsReadPhoneState = MutableLiveData(
                permissionsManager.shouldGoToSettingsBeFired(
                    PermissionsManager.sPERMISSIONS_READ_PHONE_STATE_CONST,
                    activity
                )
            )
            showGoToSettingsContacts = MutableLiveData(
                permissionsManager.shouldGoToSettingsBeFired(
                    PermissionsManager.sPERMISSIONS_READ_WRITE_CONTACTS_CONST,
                    activity
                )
            )
        }
        viewBinding.viewModel = viewModel
        viewBinding.fragment = this
        viewBinding.activity = requireActivity()
        SharedUiState.stateLiveData.value = StoppedState.INSTANCE
        // Each newly created view is allowed one auto-return again.
        shouldAutoInvoke = true
        // Every optional row is hidden first and then shown by the checks below: draw-over always,
        // call detection only on Android 10 (Q) and up, and each MIUI row only when
        // checkMIUIPermission reports permissionRequired.
        viewBinding.permissionMiuiBckgactWrap.visibility = View.GONE
        viewBinding.permissionMiuiLockscrWrap.visibility = View.GONE
        viewBinding.permissionDrawoverWrap.visibility = View.GONE
        viewBinding.permissionCalldetectionWrap.visibility = View.GONE

        val sdkInt = Build.VERSION.SDK_INT

        viewBinding.permissionDrawoverWrap.visibility = View.VISIBLE
        if (sdkInt >= Build.VERSION_CODES.Q) {
            viewBinding.permissionCalldetectionWrap.visibility = View.VISIBLE
        }
        if (permissionsManager.checkMIUIPermission(
                requireActivity(),
                PermissionsManager.sPERMISSION_MIUI_DRAW_LOCK_SCREEN_OP_CODE
            ).permissionRequired
        ) {
            viewBinding.permissionMiuiLockscrWrap.visibility = View.VISIBLE
        }
        if (permissionsManager.checkMIUIPermission(
                requireActivity(),
                PermissionsManager.sPERMISSION_MIUI_START_ACTIVITY_FROM_BACKGROUND_OP_CODE
            ).permissionRequired
        ) {
            viewBinding.permissionMiuiBckgactWrap.visibility = View.VISIBLE
        }
        viewModel.refreshPermissionStates(requireActivity())
        // Each observer ignores false and null and, on true, tries the auto-return;
        // autoInvokePendingAction re-checks the whole permission set, so a single true value does
        // not close the sheet by itself.
        observe(viewModel.phoneStateGranted) {
            if (it == true) {
                autoInvokePendingAction()
            }
        }
        observe(viewModel.contactsGranted) {
            if (it == true) {
                autoInvokePendingAction()
            }
        }
        observe(viewModel.showGoToSettingsReadPhoneState) {
            if (it == true) {
                autoInvokePendingAction()
            }
        }
        observe(viewModel.notificationsGranted) {
            if (it == true) {
                autoInvokePendingAction()
            }
        }
        observe(viewModel.showGoToSettingsContacts) {
            if (it == true) {
                autoInvokePendingAction()
            }
        }
        observe(viewModel.overlayGranted) {
            if (it == true) {
                autoInvokePendingAction()
            }
        }
        observe(viewModel.readPhoneStateRequested) {
            if (it == true) {
                autoInvokePendingAction()
            }
        }
        observe(viewModel.overlayRequested) {
            if (it == true) {
                autoInvokePendingAction()
            }
        }
        dialog?.setOnShowListener {
        }
    }

    /**
     * Closes the sheet with a result once every permission the pending action needs is granted.
     * The action comes from the "lastInvokeType" argument and defaults to the name of
     * SetAsCallScreen when that argument, or the arguments bundle, is missing. The string must
     * name a UseVideoInvokeType constant for valueOf. Only SetAsCallScreen and
     * SetAsContactCallScreen have a permission check; any other type yields false and never
     * auto-returns.
     */
    fun autoInvokePendingAction() {
        val activity = requireActivity()
        val invokeType = UseVideoInvokeType.valueOf(
            arguments?.getString(
                "lastInvokeType",
                UseVideoInvokeType.SetAsCallScreen.toString()
            ) ?: UseVideoInvokeType.SetAsCallScreen.toString()
        )
        val hasPerm = when (invokeType) {
            UseVideoInvokeType.SetAsCallScreen -> viewModel.permissionsManager.areAllSetAsCallScreenPermissionsGranted(activity)
            UseVideoInvokeType.SetAsContactCallScreen -> viewModel.permissionsManager.areAllSetAsContactCallScreenPermissionsGranted(
                activity
            )

            else -> false
        }
        if (hasPerm && shouldAutoInvoke) {
            val navController = findNavController()
            // Returns the same invoke-type string under "autoInvokeType" on "requestKey" so the
            // listener for that key can carry on with the action; navigateUp then leaves this
            // destination.
            setFragmentResult(
                "requestKey",
                bundleOf(
                    "autoInvokeType" to (arguments?.getString(
                        "lastInvokeType",
                        UseVideoInvokeType.SetAsCallScreen.toString()
                    ) ?: UseVideoInvokeType.SetAsCallScreen.toString())
                )
            )
            navController.navigateUp()
            shouldAutoInvoke = false
        }
    }

    /**
     * Runs when a screen started for a result returns. resultCode and data are not read; instead,
     * the code the view model was waiting on is re-checked, which here also covers the MIUI
     * operations, call screening and overlay permission, before the states are refreshed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.run {
            val activity = requireActivity()
            when (pendingRequestCode) {
                PermissionsManager.sPERMISSIONS_READ_PHONE_STATE_CONST -> permissionsManager.isReadPhoneStateGranted(
                    activity
                )

                PermissionsManager.sPERMISSIONS_READ_WRITE_CONTACTS_CONST ->
                    permissionsManager.isReadWriteContactsGranted(activity)

                PermissionsManager.sPERMISSION_MIUI_START_ACTIVITY_FROM_BACKGROUND_OP_CODE ->
                    permissionsManager
                        .checkMIUIPermission(
                            activity,
                            PermissionsManager.sPERMISSION_MIUI_START_ACTIVITY_FROM_BACKGROUND_OP_CODE
                        )

                PermissionsManager.sPERMISSION_MIUI_DRAW_LOCK_SCREEN_OP_CODE ->
                    permissionsManager
                        .checkMIUIPermission(activity, PermissionsManager.sPERMISSION_MIUI_DRAW_LOCK_SCREEN_OP_CODE)

                PermissionsManager.sPERMISSIONS_CALL_DETECTION_CONST -> permissionsManager
                    .isDefaultCallScreeningApp(activity)

                // The overlay permission is read directly from Settings.canDrawOverlays instead of
                // through the manager.
                PermissionsManager.sPERMISSIONS_DRAW_OVER_APPS_CONST ->
                    Settings.canDrawOverlays(activity)

                else -> {}
            }
            refreshPermissionStates(activity)
        }
    }

}
