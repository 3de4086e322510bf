package com.landetor.bird_sounds.ui.fragment

import analytics.AnalyticsTracker
import analytics2.ScreenName
import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.landetor.bird_sounds.R
import com.landetor.bird_sounds.databinding.FragmentPermissionsBsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.util2.AppUtils
import dialogs.BaseDialogFragment
import entrypoints.AppEntryPoint
import eventbus.EventBusHolder
import app.events.AutoSetEvent
import livedata.observe
import navigation.ActivityNavigator
import app.permission.PermissionHelper
import app.ringtone.SetAsType
import app.evvator.ui2.PermissionsViewModel
import viewutils.bindNestedViews

class PermissionsFragmentBS : BaseDialogFragment() {

    lateinit var viewBinding: FragmentPermissionsBsBinding
    lateinit var viewModel: PermissionsViewModel
    lateinit var appEventsHelper: AnalyticsTracker

    lateinit var permissionsManager: PermissionHelper
    var autoSetPending = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependencies are resolved here so they exist before onCreateView, onViewCreated and
        // onResume use them.
        val appComponent = AppUtils.resolveComponent(AppEntryPoint::class.java, requireActivity().application)
        appEventsHelper = appComponent.getAppEventsHelper()
        permissionsManager = appComponent.getPermissionHelper()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_permissions_bs, container, false)
        viewBinding.bindNestedViews()
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        appEventsHelper.logScreenView(ScreenName.BSounds_Permissions_Scr)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val permissionsViewModel: PermissionsViewModel by viewModels()
        val activity = requireActivity()
        permissionsViewModel.permissionsManager = permissionsManager
        // 2000 = storage request, 2001 = contacts request
        permissionsViewModel.externalStorageDontShowPermission =
            MutableLiveData(permissionsViewModel.permissionsManager.getDontShowPermission(activity, 2000))
        permissionsViewModel.contactsDontShowPermission =
            MutableLiveData(permissionsViewModel.permissionsManager.getDontShowPermission(activity, 2001))
        viewModel = permissionsViewModel
        viewBinding.viewModel = viewModel
        viewBinding.fragment = this
        viewBinding.activity = requireActivity()

        // Reset on every view creation so a recreated view can auto-set again; tryAutoSet clears
        // it after the first success.
        autoSetPending = true

        // Hide every row first so only the rows chosen for the type below end up visible.
        viewBinding.permissionSettingsWrap.visibility = View.GONE
        viewBinding.permissionExStorageWrap.visibility = View.GONE
        viewBinding.permissionContactsWrap.visibility = View.GONE

        // Which permission rows are shown depends on the set-as type
        when (SetAsType.valueOf(getSetAsAction()).ordinal) {
            0, 2, 3 -> {
                viewBinding.permissionSettingsWrap.visibility = View.VISIBLE
                viewBinding.permissionExStorageWrap.visibility = View.VISIBLE
            }

            1 -> {
                viewBinding.permissionContactsWrap.visibility = View.VISIBLE
                viewBinding.permissionExStorageWrap.visibility = View.VISIBLE
            }

            5 -> {
                viewBinding.permissionExStorageWrap.visibility = View.VISIBLE
            }

            else -> {
            }
        }

        // From Android Q on, the storage row is always hidden, whatever the set-as type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewBinding.permissionExStorageWrap.visibility = View.GONE
        }

        viewModel.updatePermissionStates(requireActivity())

        observe(viewModel.hasContactsPermission) {
            tryAutoSet()
        }
        observe(viewModel.externalStorageDontShowPermission) {
            tryAutoSet()
        }
        observe(viewModel.hasStoragePermission) {
            tryAutoSet()
        }
        observe(viewModel.contactsDontShowPermission) {
            tryAutoSet()
        }
        observe(viewModel.allPermissionsGranted) {
            tryAutoSet()
        }

        // Expand the bottom sheet fully when shown so every permission row is visible without
        // dragging.
        dialog?.setOnShowListener { shownDialog ->
            (shownDialog as Dialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
                BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only 2000 and 2001 map to a runtime permission; any other code skips the rationale
        // check.
        val requestedPermission = when (requestCode) {
            2000 -> Manifest.permission.WRITE_EXTERNAL_STORAGE
            2001 -> Manifest.permission.WRITE_CONTACTS
            else -> null
        }
        // When the system reports no rationale for the permission after a request, the helper
        // records that this request code must now go through the settings dialog.
        if (requestedPermission != null && !shouldShowRequestPermissionRationale(requestedPermission)) {
            viewModel.permissionsManager.markSettingsDialogRequired(requestCode)
        }
        val activity = requireActivity()
        when (viewModel.pendingRequestCode) {
            2000 -> viewModel.permissionsManager.isStorageGranted(activity)
            2001 -> viewModel.permissionsManager.isContactsGranted(activity)
        }
        // Refreshing the states updates the observed LiveData, which runs tryAutoSet again.
        viewModel.updatePermissionStates(activity)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val activity = requireActivity()
        when (viewModel.pendingRequestCode) {
            2000 -> viewModel.permissionsManager.isStorageGranted(activity)
            2001 -> viewModel.permissionsManager.isContactsGranted(activity)
            2002 -> viewModel.permissionsManager.isWriteSettingsGranted(activity)
        }
        viewModel.updatePermissionStates(activity)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    fun tryAutoSet() {
        val activity = requireActivity()
        val setAsType = SetAsType.valueOf(getSetAsAction())
        // Required permissions depend on the set-as type
        val allGranted = when (setAsType.ordinal) {
            0, 2, 3 -> viewModel.permissionsManager.isWriteSettingsGranted(activity) &&
                viewModel.permissionsManager.isStorageGranted(activity)

            1 -> viewModel.permissionsManager.isContactsGranted(activity) &&
                viewModel.permissionsManager.isStorageGranted(activity)

            5 -> viewModel.permissionsManager.isStorageGranted(activity)
            else -> false
        }
        // Each of the five observers calls this, and observers usually fire once with their
        // current value, so without this flag the event, the navigation result and dismiss could
        // run several times.
        if (allGranted && autoSetPending) {
            EventBusHolder.post(AutoSetEvent)
            // The caller receives the set-as action under the key "autoSetAction", falling back to
            // RINGTONE when no argument was given.
            ActivityNavigator.setNavigationResult(
                this,
                mapOf("autoSetAction" to getSetAsAction())
            )
            dismiss()
            autoSetPending = false
        }
    }

    fun getSetAsAction(): String {
        // Missing arguments or a missing key both fall back to RINGTONE; SetAsType.valueOf throws
        // on any string that is not a constant name.
        val arguments = arguments ?: return SetAsType.RINGTONE.name
        return arguments.getString("setAsAction", SetAsType.RINGTONE.name)
    }
}
