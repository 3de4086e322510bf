/*
 * Gets its helpers from the Hilt entry point in onAttach, which has to come before onViewCreated
 * hands them to the view model. onViewCreated picks the permission rows for the set-as type and
 * observes the view model's permission LiveData. Permission and activity results are passed to the
 * view model, whose updated LiveData drives each row and then the all-granted check. The check
 * answers and dismisses at most once per view creation. The type comes from the "setAsAction"
 * argument, and a missing or unknown value falls back to RINGTONE.
 */
package com.landetor.classical_music.ui.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.FragmentPermissionsBinding
import com.landetor.classical_music.ui.viewmodel.PermissionsViewModel
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.extensions.observe
import com.landetor.core.download.SetAsType
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.ScreenViewLocationNames
import com.landetor.core.permissions.PermissionsManager
import dagger.hilt.EntryPoints

/**
 * Permissions sheet of a set-as: one row per permission the set-as type needs (write settings,
 * storage, contacts), each with its allow button. Once all are allowed it answers under
 * "requestKey" and closes, and the caller goes on with the set-as.
 */
class PermissionsFragmentCM : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView and read by every later callback.
     */
    lateinit var viewBinding: FragmentPermissionsBinding
    /**
     * Assigned in onViewCreated, which runs before onResume, so the refresh in onResume finds it
     * set.
     */
    lateinit var viewModel: PermissionsViewModel
    lateinit var appEventsHelper: AppEventsHelper

    lateinit var permissionsManager: PermissionsManager

    /**
     * Cleared after the first answer, so repeated observer calls answer only once.
     */
    var autoSetPending = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val dependencies = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        appEventsHelper = dependencies.appEventsHelper()
        permissionsManager = dependencies.permissionsManager()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_permissions, container, false)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        appEventsHelper.recordScreenView(ScreenViewLocationNames.LastVisibleScreen.Classical_Permissions_Scr)
        // Write settings is granted in the system settings screen, so the rows are refreshed on
        // return.
        viewModel.SetupFragmentState(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fragment-scoped, so the same instance is kept across a view recreation and
        // initDependencies runs on it again.
        val permissionsViewModel: PermissionsViewModel by viewModels()
        permissionsViewModel.initDependencies(permissionsManager, appEventsHelper, requireActivity())
        viewModel = permissionsViewModel
        viewBinding.viewModel = viewModel
        // Gives the layout's binding expressions access to this fragment and the activity.
        viewBinding.fragment = this
        viewBinding.activity = requireActivity()

        // Reset on every view creation so a recreated view can answer again.
        autoSetPending = true

        // All rows are hidden first so only the rows of the current type show; the else branch
        // leaves none.
        viewBinding.permissionSettingsWrap.visibility = View.GONE
        viewBinding.permissionExStorageWrap.visibility = View.GONE
        viewBinding.permissionContactsWrap.visibility = View.GONE

        // Which permission rows are shown depends on the set-as type
        when (getSetAsType()) {
            SetAsType.RINGTONE, SetAsType.ALARM, SetAsType.NOTIFICATION -> {
                viewBinding.permissionSettingsWrap.visibility = View.VISIBLE
                viewBinding.permissionExStorageWrap.visibility = View.VISIBLE
            }

            SetAsType.CONTACT -> {
                viewBinding.permissionContactsWrap.visibility = View.VISIBLE
                viewBinding.permissionExStorageWrap.visibility = View.VISIBLE
            }

            SetAsType.DOWNLOAD -> {
                viewBinding.permissionExStorageWrap.visibility = View.VISIBLE
            }

            else -> {
            }
        }

        // From API 29 the storage row is always hidden, so on those versions DOWNLOAD shows no
        // row.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewBinding.permissionExStorageWrap.visibility = View.GONE
        }

        // Once a permission is allowed, its allow button gives way to the allowed mark and the
        // row goes away.
        observe(viewModel.externalStorageAllowed) { allowed ->
            viewBinding.exStoragePermissionAllowedRl.visibility = if (allowed) View.VISIBLE else View.INVISIBLE
            // The storage and contacts rows use INVISIBLE and keep their space, while the write
            // settings row below uses GONE.
            viewBinding.exStoragePermissionAllowBtnRl.visibility = if (allowed) View.INVISIBLE else View.VISIBLE
            if (allowed) viewBinding.permissionExStorageWrap.visibility = View.GONE
            checkAllPermissionsGranted()
        }
        observe(viewModel.externalStorageDontShowPermission) { goToSettings ->
            viewBinding.storageTapAllowTxt.visibility = if (goToSettings) View.VISIBLE else View.GONE
        }
        observe(viewModel.contactsAllowed) { allowed ->
            viewBinding.contactPermissionAllowedRl.visibility = if (allowed) View.VISIBLE else View.INVISIBLE
            viewBinding.contactPermissionAllowBtnRl.visibility = if (allowed) View.INVISIBLE else View.VISIBLE
            if (allowed) viewBinding.permissionContactsWrap.visibility = View.GONE
            checkAllPermissionsGranted()
        }
        observe(viewModel.contactsDontShowPermission) { goToSettings ->
            viewBinding.contactTapAllowTxt.visibility = if (goToSettings) View.VISIBLE else View.GONE
        }
        observe(viewModel.writeSettingsAllowed) { allowed ->
            viewBinding.settingsPermissionAllowedRl.visibility = if (allowed) View.VISIBLE else View.GONE
            viewBinding.settingsPermissionAllowBtnRl.visibility = if (allowed) View.GONE else View.VISIBLE
            if (allowed) viewBinding.permissionSettingsWrap.visibility = View.GONE
            checkAllPermissionsGranted()
        }

        // Opens the sheet fully expanded instead of at its peek height; the lookup is null-safe in
        // case the Material container is not found.
        dialog?.setOnShowListener { shownDialog ->
            (shownDialog as Dialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
                BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The view model rechecks against the activity, and the LiveData it updates leads back to
        // checkAllPermissionsGranted through the observers.
        viewModel.onPermissionResult(requireActivity())
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passed to the view model so it can recheck after returning from another screen.
        viewModel.onActivityResult(requireActivity())
    }

    /**
     * Answers the caller and closes once every permission of the set-as type is allowed.
     */
    fun checkAllPermissionsGranted() {
        // Several observers can fire in turn once all permissions are allowed, and only the first
        // gets past this guard.
        if (!autoSetPending) return
        if (viewModel.checkIfAllRequiredPermissionsAreAllowed(requireActivity(), getSetAsType())) {
            autoSetPending = false
            // Sends the raw action string, not the parsed type: "FOO" picks RINGTONE rows but is
            // answered as "FOO".
            setFragmentResult("requestKey", Bundle().apply { putString("autoSetAction", getSetAsAction()) })
            dismiss()
        }
    }

    /**
     * valueOf is case-sensitive and throws on an unknown name: "CONTACT" gives CONTACT, while
     * "contact" gives RINGTONE.
     */
    fun getSetAsType(): SetAsType = try {
        SetAsType.valueOf(getSetAsAction())
    } catch (e: IllegalArgumentException) {
        SetAsType.RINGTONE
    }

    fun getSetAsAction(): String {
        // Missing arguments (the full-screen player shows this sheet without any) or a missing key
        // both fall back to RINGTONE.
        val arguments = arguments ?: return SetAsType.RINGTONE.name
        // getString with a default returns RINGTONE both when the key is absent and when it maps
        // to null.
        return arguments.getString("setAsAction", SetAsType.RINGTONE.name)
    }
}
