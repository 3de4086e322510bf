/*
 * Shows a bottom sheet that asks for the permissions needed by one "set as" action and closes
 * itself once they are all granted. The action name is read from the "setAsAction" argument and
 * decides which permission rows are visible. In onViewCreated the view model is built first, then
 * the rows are set up, then each view model permission stream is bound to a handler that switches
 * its row between the "allowed" and "allow" states. Every handler re-checks the whole set, and the
 * first time the check passes the sheet sends "autoSetAction" back through the fragment result
 * "requestKey" and dismisses.
 */
package com.landetor.common.ui.external.sound.processor

import com.landetor.common.ui.base.HiltInjection
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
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
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.landetor.common.R
import com.landetor.common.databinding.BottomSheetPermissionsItemsAppBinding
import com.landetor.common.ui.extensions.observe
import com.landetor.core.download.SetAsType
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.permissions.PermissionsManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PermissionsFragmentDialog : BottomSheetDialogFragment() {

    private lateinit var viewModel: PermissionsViewModelApp
    private lateinit var viewBinding: BottomSheetPermissionsItemsAppBinding
    private var allPermissionsAccepted: Boolean = false

    /**
     * Lets the result be sent and the sheet dismissed only once, even though three handlers can
     * each find all permissions allowed; onViewCreated sets it back to true.
     */
    private var goBackToSingleAllowed = true

    @Inject
    lateinit var permissionsManager: PermissionsManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.bottom_sheet_permissions_items_app, container,
                false
            )
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }
    private var injected = false

    override fun onAttach(context: Context) {
        // Guards the injection so that it runs once per instance even when onAttach is called
        // again.
        if (!injected) {
            injected = true
            (HiltInjection.fragmentComponent(this) as PermissionsFragmentDialog_GeneratedInjector).injectPermissionsFragmentDialog(this)
        }
        super.onAttach(context)
        onInitDependencyInjection()
    }

    fun onInitDependencyInjection() {
    }

    override fun onResume() {
        super.onResume()
    }

    fun initDataBinding() {
        // The viewModels delegate scopes the view model to this fragment; it gets the permissions
        // manager and the activity before the binding exposes it, together with this fragment and
        // the activity, to the layout expressions.
        val viewModelApp: PermissionsViewModelApp by viewModels()
        viewModelApp.initDependencies(permissionsManager, requireActivity())
        viewModel = viewModelApp
        viewBinding.viewModel = viewModel
        viewBinding.fragment = this
        viewBinding.activity = requireActivity()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after onCreateView has set viewBinding and before the setup below, which uses
        // both viewBinding and viewModel.
        initDataBinding()

        // postValue delivers the state later on the main thread, not during this call.
        NavigationStateManager.navigationState.postValue(NavigationState.SingleItemPage)
        goBackToSingleAllowed = true

        // Row visibility is set before any handler is bound, so a handler that hides a granted row
        // acts on the layout already chosen for the action.
        SetupPermissionsFragForAction()
        observe(viewModel.externalStorageAllowed, ::WriteExternalStorageAllowed)
        observe(
            viewModel.externalStorageDontShowPermission,
            ::ExternalStorageDontShowPermission
        )
        observe(
            viewModel.contactsAllowed,
            ::ReadWriteContactsAllowed
        )
        observe(
            viewModel.contactsDontShowPermission,
            ::ContactsDontShowPermission
        )
        observe(viewModel.writeSettingsAllowed, ::WriteSettingsAllowed)

        // Expand the bottom sheet fully once it is shown
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheetInternal =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheetInternal != null) {
                // Setting the peek height to the sheet's full height makes the collapsed state
                // show all content, and the layout request on the grandparent applies the new
                // height.
                bottomSheetDialog.behavior.peekHeight = bottomSheetInternal.height
                bottomSheetInternal.parent.parent.requestLayout()
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
         viewModel.onActivityResult(requireActivity())
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
       // Maps the request code to the one permission whose result is checked; for the contacts
       // request that is WRITE_CONTACTS, and any other code skips the check but still reaches
       // onPermissionResult.
       val perm = when(requestCode){
            PermissionsManager.sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST -> Manifest.permission.WRITE_EXTERNAL_STORAGE
            PermissionsManager.sPERMISSIONS_READ_WRITE_CONTACTS_CONST -> Manifest.permission.WRITE_CONTACTS
            else -> null
        }
        // If the permission is not in the returned array, indexOf gives -1 and getOrNull gives
        // null, which never equals PERMISSION_DENIED, so nothing is marked. A denial with no
        // rationale to show usually means the system will not prompt again, so the view model is
        // told that the request needs the settings route.
        perm?.let { p ->
            if (grantResults.getOrNull(permissions.indexOf(p)) == PackageManager.PERMISSION_DENIED
                && !shouldShowRequestPermissionRationale(p)){
                viewModel.markSettingsDialogRequired(requestCode)
            }
        }
        viewModel.onPermissionResult(requireActivity())
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Shows the hint text while the view model reports that the contacts prompt will not be shown.
     */
    fun ContactsDontShowPermission(dontShowPermission: Boolean) {
        if (dontShowPermission) {
            viewBinding.contactTapAllowTxt.visibility = View.VISIBLE
        } else {
            viewBinding.contactTapAllowTxt.visibility = View.GONE
        }
    }

    fun ExternalStorageDontShowPermission(dontShowPermission: Boolean) {
        if (dontShowPermission) {
            viewBinding.storageTapAllowTxt.visibility = View.VISIBLE
        } else {
            viewBinding.storageTapAllowTxt.visibility = View.GONE
        }
    }

    /**
     * When allowed, the whole settings row is hidden; the false branch only swaps the inner views
     * and does not show the row again. Like the other two permission handlers, it ends by
     * re-checking all permissions.
     */
    fun WriteSettingsAllowed(permissionAllowed: Boolean) {
        if (permissionAllowed) {
            viewBinding.settingsPermissionAllowedRl.visibility = View.VISIBLE
            viewBinding.settingsPermissionAllowBtnRl.visibility = View.GONE
            viewBinding.permissionSettingsWrap.visibility = View.GONE
        } else {
            viewBinding.settingsPermissionAllowedRl.visibility = View.GONE
            viewBinding.settingsPermissionAllowBtnRl.visibility = View.VISIBLE
        }
        PermissionStateChanged()
    }

    fun ReadWriteContactsAllowed(permissionAllowed: Boolean) {
        if (permissionAllowed) {
            viewBinding.contactPermissionAllowedRl.visibility = View.VISIBLE
            // INVISIBLE keeps the button's space, so the row does not change size when it switches
            // states.
            viewBinding.contactPermissionAllowBtnRl.visibility = View.INVISIBLE
            viewBinding.permissionContactsWrap.visibility = View.GONE
        } else {
            viewBinding.contactPermissionAllowedRl.visibility = View.INVISIBLE
            viewBinding.contactPermissionAllowBtnRl.visibility = View.VISIBLE
        }
        PermissionStateChanged()
    }

    fun WriteExternalStorageAllowed(permissionAllowed: Boolean) {
        if (permissionAllowed) {
            viewBinding.exStoragePermissionAllowedRl.visibility = View.VISIBLE
            viewBinding.exStoragePermissionAllowBtnRl.visibility = View.INVISIBLE
            viewBinding.permissionExStorageWrap.visibility = View.GONE
        } else {
            viewBinding.exStoragePermissionAllowedRl.visibility = View.INVISIBLE
            viewBinding.exStoragePermissionAllowBtnRl.visibility = View.VISIBLE
        }
        PermissionStateChanged()
    }

    /**
     * Falls back to RINGTONE when there are no arguments or the key is missing. The stored string
     * must match a SetAsType name, because the callers pass it to valueOf, which throws for any
     * other value.
     */
    private fun returnSetAsAction(): String {
        val bundle = arguments
        return if (bundle != null) {
            val setAsType =
                bundle.getString("setAsAction", SetAsType.RINGTONE.toString())
            setAsType
        } else {
            SetAsType.RINGTONE.toString()
        }
    }

    private fun SetupPermissionsFragForAction() {

        // All three rows start hidden, so each action shows only the rows it lists; CONTACT shows
        // contacts and storage, while DOWNLOAD shows storage alone.
        viewBinding.permissionSettingsWrap.visibility = View.GONE
        viewBinding.permissionExStorageWrap.visibility = View.GONE
        viewBinding.permissionContactsWrap.visibility = View.GONE

        when(SetAsType.valueOf(returnSetAsAction())){
            SetAsType.RINGTONE -> {
                viewBinding.permissionSettingsWrap.visibility = View.VISIBLE
                viewBinding.permissionExStorageWrap.visibility = View.VISIBLE
            }
            SetAsType.NOTIFICATION -> {
                viewBinding.permissionSettingsWrap.visibility = View.VISIBLE
                viewBinding.permissionExStorageWrap.visibility = View.VISIBLE
            }
            SetAsType.CONTACT -> {
                viewBinding.permissionContactsWrap.visibility = View.VISIBLE
                viewBinding.permissionExStorageWrap.visibility = View.VISIBLE
            }
            SetAsType.ALARM -> {
                viewBinding.permissionSettingsWrap.visibility = View.VISIBLE
                viewBinding.permissionExStorageWrap.visibility = View.VISIBLE
            }
            SetAsType.DOWNLOAD -> {
                viewBinding.permissionExStorageWrap.visibility = View.VISIBLE
            }
            else -> {}
        }
        // On Android 10 (API 29) and later the storage row is hidden for every action, after the
        // per-action choice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewBinding.permissionExStorageWrap.visibility = View.GONE
        }

        // Runs after visibility is set, so the view model starts from the rows chosen for this
        // action.
        viewModel.SetupFragmentState(requireActivity())
    }

    private fun PermissionStateChanged() {
        // The check is made for the whole action each time, not only for the permission that just
        // changed.
        if (viewModel.checkIfAllRequiredPermissionsAreAllowed(
                requireActivity(),
                SetAsType.valueOf(returnSetAsAction())
            )
        ) {
            if (goBackToSingleAllowed) {
                GoBackToSingleFrag()
                goBackToSingleAllowed = false
            }
        }
    }

    private fun GoBackToSingleFrag() {
        allPermissionsAccepted = true
        // The caller gets the same action string that chose the rows, under the key
        // "autoSetAction".
        setFragmentResult("requestKey", bundleOf("autoSetAction" to returnSetAsAction()))
        dismiss()
    }
}
