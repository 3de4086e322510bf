/*
 * Shows a bottom sheet listing only the permissions needed for the requested set-as action, which
 * is read from the "setAsAction" argument and falls back to RINGTONE. onAttach pulls the
 * permissions manager and event helper from a Hilt entry point. onViewCreated then hands the
 * manager to the view model, seeds its go-to-settings flags for request codes 2000 and 2001, and
 * binds it to the layout. Permission and activity results both end in refreshPermissionStates.
 * When the observed storage grant turns true while an auto-set is pending, tryAutoSetAs rechecks
 * every grant the type needs, posts an "autoSetAction" result and navigates up.
 */
package com.landetor.ringtones.ui.fragments

import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.core.os.bundleOf
import com.landetor.ringtones.R
import com.landetor.ringtones.databinding.BottomSheetPermissionsItemsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import com.landetor.common.ui.extensions.observe
import androidx.navigation.fragment.findNavController
import com.landetor.core.permissions.PermissionsManager as PermissionHelper
import com.landetor.core.download.SetAsType
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import ringtones.viewmodel.PermissionsViewModel

class PermissionsFragment : BottomSheetDialogFragment() {


    private lateinit var viewBinding: BottomSheetPermissionsItemsBinding
    lateinit var permissionsManager: PermissionHelper
    private lateinit var viewModel: PermissionsViewModel
    /**
     * Set to true in onViewCreated and cleared only after a successful auto-set, so the
     * "autoSetAction" result is posted at most once per view creation.
     */
    private var pendingAutoSet = false
    lateinit var appEventsHelper: AnalyticsTracker

    /**
     * Runs before onViewCreated, so both lateinit fields are assigned before they are read there;
     * reading them earlier would throw UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appComponent =
            EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        appEventsHelper = appComponent.appEventsHelper()
        permissionsManager = appComponent.permissionsManager()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.bottom_sheet_permissions_items,
                container,
                false
            )
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The viewModels() delegate is scoped to this fragment even though it is declared locally;
        // it is copied into the viewModel field so tryAutoSetAs and the result callbacks reach the
        // same instance.
        val permissionsViewModel: PermissionsViewModel by viewModels()
        val act = requireActivity()
        permissionsViewModel.permissionsManager = permissionsManager
        // Both flags are computed once, when the view is created, using the same codes that
        // onRequestPermissionsResult maps: 2000 for storage and 2001 for contacts.
        permissionsViewModel.externalStorageDontShowPermission =
            MutableLiveData(permissionsViewModel.permissionsManager.shouldGoToSettingsBeFired(2000, act))
        permissionsViewModel.contactsDontShowPermission =
            MutableLiveData(permissionsViewModel.permissionsManager.shouldGoToSettingsBeFired(2001, act))
        viewModel = permissionsViewModel
        viewBinding.viewModel = viewModel
        viewBinding.fragment =this
        viewBinding.activity =requireActivity()
        // — The header keeps the single-item state
        NavigationStateManager.navigationState.value = NavigationState.SingleItemPage

        // — Remember that we want to auto-set once permissions allow it
        pendingAutoSet = true

        // — Hide all permission rows by default
        viewBinding.permissionSettingsWrap.visibility = View.GONE
        viewBinding.permissionExStorageWrap.visibility = View.GONE
        viewBinding.permissionContactsWrap.visibility = View.GONE

        // — Show only the permissions we actually need for this SetAsType
        when (SetAsType.valueOf(setAsAction)) {
            // both WRITE_SETTINGS & storage
            SetAsType.NOTIFICATION,
            SetAsType.ALARM,
            SetAsType.RINGTONE -> {
                viewBinding.permissionSettingsWrap.visibility = View.VISIBLE
                viewBinding.permissionExStorageWrap.visibility = View.VISIBLE
            }

            // contacts + storage
            SetAsType.CONTACT -> {
                viewBinding.permissionContactsWrap.visibility = View.VISIBLE
                viewBinding.permissionExStorageWrap.visibility = View.VISIBLE
            }

            // only storage
            SetAsType.DOWNLOAD -> {
                viewBinding.permissionExStorageWrap.visibility = View.VISIBLE
            }

            else -> {}
        }

        // — Hide the storage permission row on Android Q+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // This runs after the when block, so on Q and later a DOWNLOAD request shows no rows
            // at all, and RINGTONE shows only the settings row.
            viewBinding.permissionExStorageWrap.visibility = View.GONE
        }

        // — Sync the permission states with the actual grants
        viewModel.refreshPermissionStates(requireActivity())
        observe(viewModel.audioPermissionGranted) { }
        observe(viewModel.externalStorageDontShowPermission) { _ -> }
        observe(viewModel.notificationPermissionGranted) { }
        observe(viewModel.contactsDontShowPermission) { _ ->

        }
        // Only storage emissions trigger the auto-set, and tryAutoSetAs still checks the rest. For
        // example, RINGTONE with storage granted but WRITE_SETTINGS not granted yields false and
        // leaves pendingAutoSet true.
        observe(viewModel.storagePermissionGranted) { granted ->
            if (granted && pendingAutoSet) {
                tryAutoSetAs()
            }
        }

        dialog?.setOnShowListener { dialog ->
            val bsd = dialog as BottomSheetDialog
            // The non-null assertion throws if the Material dialog does not contain its
            // design_bottom_sheet container.
            val sheet: FrameLayout =
                bsd.findViewById(com.google.android.material.R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(sheet)

            // keep the sheet from being hidden or dragged
            behavior.isHideable = false
            behavior.skipCollapsed = true
            behavior.isDraggable = false
        }
    }

    /**
     * Re-reads the live grants instead of trusting the view model, because the storage observer
     * fires on storage alone. For example, CONTACT needs both contacts and storage.
     */
    private fun tryAutoSetAs() {
        val act = requireActivity()
        val type = SetAsType.valueOf(setAsAction)

        // recompute grant state
        val granted = when (type) {
            SetAsType.NOTIFICATION, SetAsType.ALARM, SetAsType.RINGTONE ->
                viewModel.permissionsManager.isWriteSettingsGranted(act) &&
                    viewModel.permissionsManager.isExternalStoragePermissionGranted(act)

            SetAsType.CONTACT ->
                viewModel.permissionsManager.isReadWriteContactsGranted(act) &&
                    viewModel.permissionsManager.isExternalStoragePermissionGranted(act)

            SetAsType.DOWNLOAD ->
                viewModel.permissionsManager.isExternalStoragePermissionGranted(act)

            else -> false
        }

        if (granted && pendingAutoSet) {
            val nav = findNavController()

            // The request key and the bundle key are both "autoSetAction". A listener registered
            // on the parent fragment manager receives the SetAsType name as a string.
            parentFragmentManager.setFragmentResult(
                "autoSetAction", bundleOf("autoSetAction" to setAsAction)
            )
            // pop PermissionsFragment
            nav.navigateUp()
            pendingAutoSet = false
        }
    }


    /**
     * Arguments are re-read on every access. A missing bundle or key gives "RINGTONE", while an
     * unrecognised name makes SetAsType.valueOf throw IllegalArgumentException.
     */
    private val setAsAction: String get() =
        arguments?.getString("setAsAction", SetAsType.RINGTONE.name) ?: SetAsType.RINGTONE.name


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // figure out the system permission string to inspect
        val manifestPerm = when (requestCode) {
            2000 -> Manifest.permission.WRITE_EXTERNAL_STORAGE
            2001 -> Manifest.permission.WRITE_CONTACTS
            else -> null
        }
        manifestPerm?.let {
            // if the rationale can no longer be shown → mark settings dialog
            if (grantResults.getOrNull(permissions.indexOf(it)) == PackageManager.PERMISSION_DENIED
                && !shouldShowRequestPermissionRationale(it)
            ) {
                viewModel.permissionsManager.markSettingsDialogRequired(requestCode)
            }
        }
        // now re-evaluate all of our states against actual grants
        val ctx = requireActivity()
        when (viewModel.requestCode){
            2001 ->
                viewModel.permissionsManager.isReadWriteContactsGranted(ctx)
            2000 ->
                viewModel.permissionsManager.isExternalStoragePermissionGranted(ctx)
        }

        // Re-syncing the view model here updates the bound rows and may emit a storage grant that
        // starts the auto-set.
        viewModel.refreshPermissionStates(ctx)
    }

    /**
     * Handles returns from screens opened for result; code 2002 belongs to write-settings, which
     * is checked only here. The result code and data are ignored, and the states are refreshed
     * from the actual grants.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val ctx = requireActivity()
        when (viewModel.requestCode) {
            2002 -> viewModel.permissionsManager.isWriteSettingsGranted(ctx)
            2000 -> viewModel.permissionsManager.isExternalStoragePermissionGranted(ctx)
            2001 -> viewModel.permissionsManager.isReadWriteContactsGranted(ctx)
        }

        viewModel.refreshPermissionStates(ctx)
    }

    override fun onResume() {
        super.onResume()
        // Records the screen view on every resume, so returning from a settings screen logs it
        // again.
        appEventsHelper.recordScreenView(ScreenName.Ringtones_Permissions_Scr)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
