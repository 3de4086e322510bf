/*
 * Shows a bottom sheet listing the permissions a chosen "set as" action needs, marks each one as
 * granted, and once every required one is granted navigates back with the action and dismisses
 * itself. The onAttach overloads set up the wrapped context and inject the PermissionHelper.
 * onCreateView then inflates the binding, and onViewCreated connects the helper to the view model,
 * shows the relevant rows, refreshes the state and observes it. Permission and activity results
 * refresh the view model; its LiveData then calls the observer methods, each of which runs
 * checkAutoSet. autoSetPending keeps navigation to once per created view.
 */
package app.dispatch4

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.datastore.preferences.protobuf.o0_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.di.FragmentCImpl
import app.extensions.observe
import app.navigator.ActivityNavigator
import app.permission.PermissionHelper
import com.landetor.core.download.SetAsType
import app.state.SharedUiState
import app.state.StoppedState
import com.landetor.common.R
import com.landetor.common.databinding.BottomSheetPermissionsItemsAppBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.moloco.sdk.internal.publisher.H_2

class SetAsPermissionSheet : BottomSheetDialogFragment(), Hi.b_2 {
    /**
     * Created once by ensureComponentContext around the base context; getContext returns this
     * wrapper instead of the base context.
     */
    var componentContext: Fi.j_2? = null
    /**
     * Set from the H_2.p0 result on the base context; getContext returns null only when this is
     * false and the base context is also null.
     */
    var contextInjected = false

    /**
     * Volatile so a thread that skips the lock in e() still sees the fully assigned manager.
     */
    @Volatile
    var componentManager: Fi.f_2? = null
    val componentLock = Any()
    /**
     * Guards injectIfNeeded, so whichever onAttach overload runs first does the injection and
     * later calls do nothing.
     */
    var injected = false
    lateinit var permissionsManager: PermissionHelper
    lateinit var viewModel: SetAsPermissionViewModel
    lateinit var viewBinding: BottomSheetPermissionsItemsAppBinding
    /**
     * Reset to true on every onViewCreated and cleared after the first navigation in checkAutoSet.
     */
    var autoSetPending = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment-scoped delegate builds the view model through
        // getDefaultViewModelProviderFactory below.
        val permissionViewModel: SetAsPermissionViewModel by viewModels()
        val manager = permissionsManager
        val activity = requireActivity()
        // Hand the injected manager to the view model and seed the "don't show again" states
        permissionViewModel.permissionsManager = manager
        // Both lateinit LiveData fields must be assigned here, before refreshPermissionState and
        // the observe calls touch them.
        permissionViewModel.externalStorageDontShowPermission =
            MutableLiveData(permissionViewModel.permissionsManager.shouldShowSettingsDialog(activity, 2000))
        permissionViewModel.contactsDontShowPermission =
            MutableLiveData(permissionViewModel.permissionsManager.shouldShowSettingsDialog(activity, 2001))
        viewModel = permissionViewModel
        viewBinding.viewModel = viewModel
        viewBinding.fragment = this
        viewBinding.activity = requireActivity()
        // Puts the shared playback state into StoppedState whenever the sheet's view is created.
        SharedUiState.playData.value = StoppedState

        autoSetPending = true

        // Show only the permissions relevant to what the user chose
        viewBinding.permissionSettingsWrap.visibility = View.GONE
        viewBinding.permissionExStorageWrap.visibility = View.GONE
        viewBinding.permissionContactsWrap.visibility = View.GONE

        // valueOf throws IllegalArgumentException for an argument that is not a SetAsType name.
        // For example, "NOTE" shows the contacts and storage rows, and "MUSIC" shows only the
        // storage row.
        when (SetAsType.valueOf(getSetAsAction())) {
            SetAsType.RINGTONE -> {
                viewBinding.permissionSettingsWrap.visibility = View.VISIBLE
                viewBinding.permissionExStorageWrap.visibility = View.VISIBLE
            }
            SetAsType.NOTE -> {
                viewBinding.permissionContactsWrap.visibility = View.VISIBLE
                viewBinding.permissionExStorageWrap.visibility = View.VISIBLE
            }
            SetAsType.ALARM, SetAsType.WAKEUP -> {
                viewBinding.permissionSettingsWrap.visibility = View.VISIBLE
                viewBinding.permissionExStorageWrap.visibility = View.VISIBLE
            }
            SetAsType.MUSIC -> {
                viewBinding.permissionExStorageWrap.visibility = View.VISIBLE
            }
            else -> {}
        }

        // Hide the storage permission row on Android 10 (API 29) and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Overrides the when above, so with MUSIC on API 29 or later no permission row is
            // visible at all.
            viewBinding.permissionExStorageWrap.visibility = View.GONE
        }

        // Initialise permission state and observe its changes
        viewModel.refreshPermissionState(requireActivity())
        observe(viewModel.writeExternalStorageAllowed, ::WriteExternalStorageAllowed)
        observe(viewModel.externalStorageDontShowPermission, ::ExternalStorageDontShowPermission)
        observe(viewModel.readWriteContactsAllowed, ::ReadWriteContactsAllowed)
        observe(viewModel.contactsDontShowPermission, ::ContactsDontShowPermission)
        observe(viewModel.writeSettingsAllowed, ::WriteSettingsAllowed)

        // Expands the sheet fully when shown so every row is visible without dragging; if the
        // dialog or sheet view is missing, it returns silently.
        dialog?.setOnShowListener { shownDialog ->
            val bottomSheetDialog = shownDialog as? BottomSheetDialog ?: return@setOnShowListener
            val bottomSheet = bottomSheetDialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            ) ?: return@setOnShowListener
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    // Lazily creates the fragment's component manager (double-checked locking)
    override fun e(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = Fi.f_2(this)
                }
            }
        }
        // Not null here, because the block above assigns it before this line runs.
        return componentManager!!.e()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater get the wrapped component context instead of the
        // plain one.
        return inflater.cloneInContext(Fi.j_2(inflater, this))
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !contextInjected) {
            return null
        }
        ensureComponentContext()
        return componentContext
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return o0_2.C(
            this, super.getDefaultViewModelProviderFactory()
        )
    }

    fun ensureComponentContext() {
        // Only the first call creates the wrapper, so it keeps the base context seen at that time.
        if (componentContext == null) {
            componentContext = Fi.j_2(super.getContext(), this)
            contextInjected = H_2.p0(super.getContext())
        }
    }

    // Pulls the permissions manager out of the generated fragment component
    fun injectIfNeeded() {
        if (!injected) {
            injected = true
            // Throws ClassCastException if e() returns anything other than this component type.
            permissionsManager = ((e() as SetAsPermissionSheet_GeneratedInjector) as FragmentCImpl)
                .singletonCImpl.permissionsManagerProvider.get() as PermissionHelper
        }
    }

    fun getSetAsAction(): String {
        // Falls back to "RINGTONE" when there are no arguments or the key is absent.
        return arguments?.getString("setAsAction", SetAsType.RINGTONE.name) ?: SetAsType.RINGTONE.name
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        injectIfNeeded()
    }

    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapped = componentContext
        he.n.u(
            wrapped == null || Fi.f_2.c(wrapped) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentContext()
        injectIfNeeded()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only 2000 and 2001 map to runtime permissions; any other code skips the rationale check.
        val permission = when (requestCode) {
            2000 -> Manifest.permission.WRITE_EXTERNAL_STORAGE
            2001 -> Manifest.permission.WRITE_CONTACTS
            else -> null
        }
        // shouldShowRequestPermissionRationale is also false after a grant, so a granted request
        // is marked as well.
        if (permission != null && !shouldShowRequestPermissionRationale(permission)) {
            viewModel.permissionsManager.markSettingsDialogRequired(requestCode)
        }
        val activity = requireActivity()
        // Re-query the permission that was last requested before refreshing the state
        when (viewModel.requestCode) {
            2000 -> viewModel.permissionsManager.hasStoragePermission(activity)
            2001 -> viewModel.permissionsManager.hasContactsPermission(activity)
        }
        // Pushes fresh values into every LiveData, which triggers the observers and through them
        // checkAutoSet.
        viewModel.refreshPermissionState(activity)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val activity = requireActivity()
        // Re-query the permission that was last requested before refreshing the state
        when (viewModel.requestCode) {
            2000 -> viewModel.permissionsManager.hasStoragePermission(activity)
            2001 -> viewModel.permissionsManager.hasContactsPermission(activity)
            2002 -> viewModel.permissionsManager.canWriteSettings(activity)
        }
        viewModel.refreshPermissionState(activity)
    }

    /**
     * Reacts only to true; a later false does not restore the cleared icon.
     */
    private fun ExternalStorageDontShowPermission(externalStorageDontShowPermission: Boolean) {
        if (externalStorageDontShowPermission) {
            viewBinding.imgPermissionExtStorage.setImageBitmap(null)
        }
    }

    /**
     * A false value leaves the earlier tick and text untouched, but checkAutoSet still runs on
     * every emission.
     */
    private fun WriteExternalStorageAllowed(isAllowed: Boolean) {
        if (isAllowed) {
            viewBinding.imgPermissionExtStorage.setImageResource(R.drawable.ic_tick)
            viewBinding.txtAllow10.text = "Allowed"
        }
        checkAutoSet()
    }

    private fun ContactsDontShowPermission(contactsDontShowPermission: Boolean) {
        if (contactsDontShowPermission) {
            viewBinding.imgPermissionContacts.setImageBitmap(null)
        }
    }

    /**
     * Same pattern as the storage observer: it updates the UI only on true and always calls
     * checkAutoSet.
     */
    private fun ReadWriteContactsAllowed(readWriteContactsAllowed: Boolean) {
        if (readWriteContactsAllowed) {
            viewBinding.imgPermissionContacts.setImageResource(R.drawable.ic_tick)
            viewBinding.txtAllow9.text = "Allowed"
        }
        checkAutoSet()
    }

    /**
     * Only the three "allowed" observers call checkAutoSet; the "don't show" observers never do.
     */
    private fun WriteSettingsAllowed(writeSettingsAllowed: Boolean) {
        if (writeSettingsAllowed) {
            viewBinding.imgPermissionSettings.setImageResource(R.drawable.ic_tick)
            viewBinding.txtAllow12.text = "Allowed"
        }
        checkAutoSet()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(
            inflater, R.layout.bottom_sheet_permissions_items_app, container, false
        )
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    // Once every permission needed for the chosen type is granted, hands the action back
    // and closes the sheet (only once per view).
    fun checkAutoSet() {
        val contact = requireActivity()
        val setAsType = SetAsType.valueOf(getSetAsAction())
        // Asks the helper directly rather than reading the LiveData values, and requires the same
        // permission pairs whose rows onViewCreated shows. Storage is still required on API 29 and
        // later, where its row is hidden.
        val allGranted = when (setAsType) {
            SetAsType.RINGTONE ->
                viewModel.permissionsManager.canWriteSettings(contact) &&
                    viewModel.permissionsManager.hasStoragePermission(contact)
            SetAsType.NOTE ->
                viewModel.permissionsManager.hasContactsPermission(contact) &&
                    viewModel.permissionsManager.hasStoragePermission(contact)
            SetAsType.ALARM, SetAsType.WAKEUP ->
                viewModel.permissionsManager.canWriteSettings(contact) &&
                    viewModel.permissionsManager.hasStoragePermission(contact)
            SetAsType.MUSIC ->
                viewModel.permissionsManager.hasStoragePermission(contact)
            else -> false
        }
        // After one refresh, up to three observers can call this in turn; the first that finds all
        // permissions granted navigates and dismisses, and the later calls skip because the flag
        // is now false.
        if (allGranted && autoSetPending) {
            // Sends the action name under the "autoSetAction" key.
            ActivityNavigator.navigate(this, df.u0_2.Z("autoSetAction" to getSetAsAction()))
            dismiss()
            autoSetPending = false
        }
    }
}
