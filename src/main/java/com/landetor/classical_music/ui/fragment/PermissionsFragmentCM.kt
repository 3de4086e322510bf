package com.landetor.classical_music.ui.fragment

import analytics2.AnalyticsTracker
import analytics2.ScreenName
import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.mellera.viewmodel.PermissionsViewModel
import app.permission.PermissionHelper
import app.ringtone.SetAsType
import app.ui.util2.observeState
import bindings.bindNestedViews
import mellera.ui.event.AutoSetEvent
import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.FragmentPermissionsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.EntryPoints
import di.AppEntryPoint
import dialog.BaseDialogFragment
import events.NavigationEvents
import navigation.navigate

class PermissionsFragmentCM : BaseDialogFragment() {
    lateinit var appEventsHelper: AnalyticsTracker

    lateinit var permissionsManager: PermissionHelper

    lateinit var viewModel: PermissionsViewModel
    lateinit var viewBinding: FragmentPermissionsBinding

    private var autoSetPending = true

    override fun onAttach(context: Context) {
        super.onAttach(context)

        EntryPoints.get(requireActivity().application, AppEntryPoint::class.java).also {
            appEventsHelper = it.soundRepository
            permissionsManager = it.soundProvider
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_permissions, container, false)
        bindNestedViews(viewBinding)
        viewBinding.lifecycleOwner = this.viewLifecycleOwner
        return viewBinding.root
    }

    /**
     * Falls back to RINGTONE when the argument is absent or null. Callers pass the result to
     * SetAsType.valueOf, which throws on a name that is not a SetAsType constant.
     */
    private fun getSetAsAction(): String {
        val setAsAction = arguments?.getString("setAsAction", SetAsType.RINGTONE.name)
        return setAsAction ?: SetAsType.RINGTONE.name
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val permissionsViewModel: PermissionsViewModel by viewModels()
        val context = requireActivity()
        permissionsViewModel.permissionsManager = permissionsManager
        permissionsViewModel.appEventsHelper = appEventsHelper
        // 2000 is the storage code and 2001 the contacts code. These are the same values
        // onRequestPermissionsResult maps to permissions and passes to markSettingsDialogRequired.
        permissionsViewModel.externalStorageDontShowPermission =
            MutableLiveData(permissionsViewModel.permissionsManager.isSettingsDialogRequired(context, 2000))
        permissionsViewModel.contactsDontShowPermission =
            MutableLiveData(permissionsViewModel.permissionsManager.isSettingsDialogRequired(context, 2001))
        viewModel = permissionsViewModel
        viewBinding.viewModel = viewModel
        viewBinding.fragment = this
        viewBinding.activity = requireActivity()

        // Reset for each new view so a recreated dialog can hand the action on again.
        autoSetPending = true
        // All rows start hidden. Each action then shows only the rows for the permissions it
        // checks in checkAutoSetPermission.
        viewBinding.permissionSettingsWrap.isVisible = false
        viewBinding.permissionExStorageWrap.isVisible = false
        viewBinding.permissionContactsWrap.isVisible = false

        when (SetAsType.valueOf(getSetAsAction())) {
            SetAsType.RINGTONE -> {
                viewBinding.permissionSettingsWrap.isVisible = true
                viewBinding.permissionExStorageWrap.isVisible = true
            }

            SetAsType.CONTACT -> {
                viewBinding.permissionContactsWrap.isVisible = true
                viewBinding.permissionExStorageWrap.isVisible = true
            }

            SetAsType.ALARM -> {
                viewBinding.permissionSettingsWrap.isVisible = true
                viewBinding.permissionExStorageWrap.isVisible = true
            }

            SetAsType.NOTIFICATION -> {
                viewBinding.permissionSettingsWrap.isVisible = true
                viewBinding.permissionExStorageWrap.isVisible = true
            }

            SetAsType.IMPORT -> {
                viewBinding.permissionExStorageWrap.isVisible = true
            }

            else -> Unit
        }
        // From Android 10 (Q) the storage row is hidden for every action, though
        // checkAutoSetPermission still calls hasStoragePermission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewBinding.permissionExStorageWrap.isVisible = false
        }
        viewModel.requestPermissions(requireActivity())

        // Any change to any permission state re-runs the check. The check itself picks which
        // permissions matter for the chosen action.
        observeState(viewModel.storagePermissionState) { checkAutoSetPermission() }

        observeState(viewModel.externalStorageDontShowPermission) { checkAutoSetPermission() }

        observeState(viewModel.contactsPermissionState) { checkAutoSetPermission() }

        observeState(viewModel.contactsDontShowPermission) { checkAutoSetPermission() }

        observeState(viewModel.micPermissionState) { checkAutoSetPermission() }
        // Opens the bottom sheet fully expanded instead of peeking. This has no effect if the
        // dialog is not a BottomSheetDialog.
        dialog?.setOnShowListener { shownDialog ->
            (shownDialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    // Once every permission needed for the chosen action is granted, hands the action on and closes the dialog.
    private fun checkAutoSetPermission() {
        val context = requireActivity()
        val permissionsGranted = when (SetAsType.valueOf(getSetAsAction())) {
            SetAsType.RINGTONE -> {
                viewModel.permissionsManager.canWriteSettings(context) &&
                    viewModel.permissionsManager.hasStoragePermission(context)
            }

            SetAsType.CONTACT -> {
                viewModel.permissionsManager.hasContactsPermission(context) &&
                    viewModel.permissionsManager.hasStoragePermission(context)
            }

            SetAsType.ALARM -> {
                viewModel.permissionsManager.canWriteSettings(context) &&
                    viewModel.permissionsManager.hasStoragePermission(context)
            }

            SetAsType.NOTIFICATION -> {
                viewModel.permissionsManager.canWriteSettings(context) &&
                    viewModel.permissionsManager.hasStoragePermission(context)
            }

            SetAsType.IMPORT -> {
                viewModel.permissionsManager.hasStoragePermission(context)
            }

            else -> false
        }
        // Several observers can fire after the last grant. The flag lets the event, navigation and
        // dismiss happen only once per view.
        if (permissionsGranted && autoSetPending) {
            AutoSetEvent.ready.also { event -> NavigationEvents.events.post(event) }
            navigate(bundleOf("autoSetAction" to getSetAsAction()))
            dismiss()

            autoSetPending = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val context = requireActivity()

        // Branches on the request code stored in the view model, not the one passed in. It then
        // asks again, so any remaining permission is requested after returning from another
        // screen.
        when (viewModel.requestCode) {
            2000 -> {
                viewModel.permissionsManager.hasStoragePermission(context)
            }

            2001 -> {
                viewModel.permissionsManager.hasContactsPermission(context)
            }

            2002 -> {
                viewModel.permissionsManager.canWriteSettings(context)
            }
        }
        viewModel.requestPermissions(context)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only storage and contacts requests can be marked. Other codes skip the rationale check.
        val permission: String? = when (requestCode) {
            2000 -> Manifest.permission.WRITE_EXTERNAL_STORAGE
            2001 -> Manifest.permission.WRITE_CONTACTS
            else -> null
        }

        permission?.let {
            // When the system will not show a rationale, as after a permanent denial, the code is
            // marked so later isSettingsDialogRequired checks for it can see that.
            if (!shouldShowRequestPermissionRationale(it)) {
                viewModel.permissionsManager.markSettingsDialogRequired(requestCode)
            }
        }

        val context = requireActivity()

        when (viewModel.requestCode) {
            2000 -> {
                viewModel.permissionsManager.hasStoragePermission(context)
            }

            2001 -> {
                viewModel.permissionsManager.hasContactsPermission(context)
            }
        }

        viewModel.requestPermissions(context)
    }

    override fun onResume() {
        super.onResume()

        appEventsHelper.logScreenView(ScreenName.Classical_Permissions_Scr)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
