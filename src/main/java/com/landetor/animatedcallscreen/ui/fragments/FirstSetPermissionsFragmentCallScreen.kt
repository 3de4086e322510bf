/*
 * A bottom sheet that guides the user through a first set of permissions: phone state, contacts,
 * drawing over other apps, and two MIUI-only ones. Once the view model reports the whole set as
 * granted, the sheet returns to the previous screen. Dependencies come from a Hilt entry point in
 * onAttach. In onViewCreated the fragment builds the view model, decides which rows to show, and
 * subscribes one handler per permission flag. Each handler updates its row and then calls
 * PermissionStateChanged, which re-checks the full set and, at most once per view creation, posts
 * a fragment result and pops the back stack. Permission and activity results are handed back to
 * the view model, which then emits the flags again.
 */
package com.landetor.animatedcallscreen.ui.fragments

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
import androidx.navigation.fragment.findNavController
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.databinding.FirstSetPermissionsCallscreenBinding
import com.landetor.animatedcallscreen.ui.viewmodels.PermissionsFragmentCallScreenViewModel
import com.landetor.animatedcallscreen.ui.viewmodels.SingleFragmentCallScreenViewModel
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.extensions.observe
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.permissions.PermissionsManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.EntryPoints
import timber.log.Timber

class FirstSetPermissionsFragmentCallScreen : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: FirstSetPermissionsCallscreenBinding
    /**
     * Obtained through viewModels() in initDataBinding, so it is scoped to this fragment rather
     * than the activity.
     */
    lateinit var viewModel: PermissionsFragmentCallScreenViewModel

    //dependency injection
    lateinit var permissionsManager: PermissionsManager
    /**
     * Becomes true in GoBackToSingleFrag, just before the result is posted.
     */
    var firstPermissionsSetAccepted = false
    /**
     * Several handlers can call PermissionStateChanged after everything is granted, and this guard
     * makes the navigation happen only once. onViewCreated resets it to true.
     */
    var goBackToSingleAllowed = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.first_set_permissions_callscreen, container, false)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs in onAttach so that permissionsManager and appEventsHelper exist before
        // onViewCreated uses them.
        onInitDependencyInjection()
    }

    fun onInitDependencyInjection() {
        // The entry point is looked up on the application-level component, not on a fragment
        // component.
        val appContext = requireActivity().application
        val hiltEntryPoint =
            EntryPoints.get(appContext, DynamicModuleDependencies::class.java)

        appEventsHelper = hiltEntryPoint.appEventsHelper()

        permissionsManager = hiltEntryPoint.permissionsManager()
    }

    lateinit var appEventsHelper: AppEventsHelper

    /**
     * Needs viewBinding from onCreateView and the injected managers from onAttach, so it can only
     * run after both.
     */
    fun initDataBinding() {
        viewModel = viewModels<PermissionsFragmentCallScreenViewModel>().value

        viewModel.initDependencies(permissionsManager, appEventsHelper,requireActivity())
        viewBinding.viewModel = viewModel
        viewBinding.fragment = this
        viewBinding.activity = requireActivity()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag(FirstSetPermissionsFragmentCallScreen::class.java.name)

        // Must come before SetupPermissionsFragForAction, which calls
        // viewModel.SetupFragmentState.
        initDataBinding()


        NavigationStateManager.navigationState.postValue(NavigationState.BackButton)

        // Resetting here lets a recreated view navigate back once more.
        goBackToSingleAllowed = true

        // Row visibility is decided before the observers attach, so the handlers only ever hide
        // rows that were already shown.
        SetupPermissionsFragForAction()




        observe(
            viewModel.readPhoneStateAllowed,
            ::ReadPhonestateAllowed
        )

        observe(
            viewModel.showGoToSettingsReadPhoneState,
            ::ReadPhonestateDontShowPermission
        )

        observe(
            viewModel.contactsAllowed,
            ::ReadWriteContactsAllowed
        )

        observe(
            viewModel.showGoToSettingsContacts,
            ::ContactsDontShowPermission
        )

        observe(
            viewModel.drawOverAppsAllowed,
            ::DrawOverAppsAllowed
        )

        observe(
            viewModel.drawOnLockScreen_MIUI_Allowed,
            ::DrawOnLockScreenMiui
        )

        observe(
            viewModel.backgroundActivity_MIUI_Allowed,
            ::BackgroundActivityMiui
        )

        //set peek height
        dialog?.setOnShowListener { di ->
            (di as BottomSheetDialog).run {
                // Setting the peek height to the sheet's full height makes the collapsed state
                // show the whole sheet, so it opens fully expanded. The parent layout is then
                // asked to re-measure.
                findViewById<View>(com.landetor.core.R.id.design_bottom_sheet)?.run {
                    behavior.peekHeight = height
                    parent.parent.requestLayout()
                }
            }
        }

        // The opened event is logged only on first creation, not when the fragment is restored
        // from saved state.
        if (savedInstanceState == null) {

            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "permission_cs_scr1_opened"
            )

        }
    }



    /**
     * When the view model decides the user must go to Settings for contacts, this shows the
     * tap-to-allow hint.
     */
    internal fun ContactsDontShowPermission(dontShowPermission: Boolean) {
        viewBinding.contactTapAllowTxt.visibility = if (dontShowPermission) View.VISIBLE else View.GONE
    }

    internal fun ReadPhonestateDontShowPermission(dontShowPermission: Boolean) {
        viewBinding.phonestateTapAllowTxt.visibility = if (dontShowPermission) View.VISIBLE else View.GONE
    }

    /**
     * The allowed marker and the allow button swap with INVISIBLE, not GONE, so the row keeps its
     * size. Once granted, the whole row is removed with GONE. A later false value does not bring
     * it back.
     */
    internal fun DrawOverAppsAllowed(permissionAllowed: Boolean) {
        viewBinding.drawOverPermissionAllowedRl.visibility = if (permissionAllowed) View.VISIBLE else View.INVISIBLE
        viewBinding.drawOverPermissionAllowBtnRl.visibility = if (permissionAllowed) View.INVISIBLE else View.VISIBLE
        if (permissionAllowed) {
            viewBinding.permissionDrawoverWrap.visibility = View.GONE
        }
        PermissionStateChanged()

    }

    internal fun DrawOnLockScreenMiui(permissionAllowed: Boolean) {
        viewBinding.miuiLockscrPermissionAllowedRl.visibility = if (permissionAllowed) View.VISIBLE else View.INVISIBLE
        viewBinding.miuiLockscrPermissionAllowBtnRl.visibility = if (permissionAllowed) View.INVISIBLE else View.VISIBLE
        if (permissionAllowed) {
            viewBinding.permissionMiuiLockscrWrap.visibility = View.GONE
        }

        PermissionStateChanged()

    }

    internal fun BackgroundActivityMiui(permissionAllowed: Boolean) {
        viewBinding.miuiBckgactPermissionAllowedRl.visibility = if (permissionAllowed) View.VISIBLE else View.INVISIBLE
        viewBinding.miuiBckgactPermissionAllowBtnRl.visibility = if (permissionAllowed) View.INVISIBLE else View.VISIBLE
        if (permissionAllowed) {
            viewBinding.permissionMiuiBckgactWrap.visibility = View.GONE
        }
        PermissionStateChanged()
    }

    internal fun ReadWriteContactsAllowed(permissionAllowed: Boolean) {
        viewBinding.contactPermissionAllowedRl.visibility = if (permissionAllowed) View.VISIBLE else View.INVISIBLE
        viewBinding.contactPermissionAllowBtnRl.visibility = if (permissionAllowed) View.INVISIBLE else View.VISIBLE
        if (permissionAllowed) {
            viewBinding.permissionContactsWrap.visibility = View.GONE
        }
        PermissionStateChanged()
    }

    internal fun ReadPhonestateAllowed(permissionAllowed: Boolean) {
        viewBinding.phonestatePermissionAllowedRl.visibility = if (permissionAllowed) View.VISIBLE else View.INVISIBLE
        viewBinding.phonestatePermissionAllowBtnRl.visibility = if (permissionAllowed) View.INVISIBLE else View.VISIBLE
        if (permissionAllowed) {
            viewBinding.permissionPhonestateWrap.visibility = View.GONE
        }
        PermissionStateChanged()
    }


    /**
     * The fallback SetAsCallScreen name is used in two cases: when the "lastInvokeType" key is
     * missing, and when the fragment has no arguments at all. For example, with null arguments the
     * elvis branch returns SetAsCallScreen.toString().
     */
    fun returnSetAsAction(): String {
        return arguments?.getString(
                "lastInvokeType",
                SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsCallScreen.toString()
        ) ?: SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsCallScreen.toString()
    }

    /**
     * All optional rows are hidden first. Then draw-over is shown on API 23 and above, and each
     * MIUI row is shown only if checkMIUIPermission reports permissionRequired. Last, the view
     * model computes the initial state for the other rows.
     */
    fun SetupPermissionsFragForAction() {
        viewBinding.permissionMiuiBckgactWrap.visibility = View.GONE
        viewBinding.permissionMiuiLockscrWrap.visibility = View.GONE
        viewBinding.permissionDrawoverWrap.visibility = View.GONE


        // From API 23 (M) on, drawing over other apps is a permission the user grants in system
        // settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            viewBinding.permissionDrawoverWrap.visibility = View.VISIBLE
        }

        // MIUI lock screen permission
        if (
            permissionsManager
                .checkMIUIPermission(
                    requireActivity(),
                    PermissionsManager.sPERMISSION_MIUI_DRAW_LOCK_SCREEN_OP_CODE
                ).permissionRequired
        ) {
            viewBinding.permissionMiuiLockscrWrap.visibility = View.VISIBLE
        }

        // MIUI background activity permission
        if (
            permissionsManager
                .checkMIUIPermission(
                    requireActivity(),
                    PermissionsManager.sPERMISSION_MIUI_START_ACTIVITY_FROM_BACKGROUND_OP_CODE
                ).permissionRequired
        ) {
            viewBinding.permissionMiuiBckgactWrap.visibility = View.VISIBLE
        }

        viewModel.SetupFragmentState(requireActivity())
    }

    /**
     * The request and result codes are only logged. The view model re-reads the permission state
     * from the activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.v("onActivityResult called---> requestCode%s", requestCode)
        Timber.v("onActivityResult called---> resultCode%s", resultCode)

        viewModel.onActivityResult(requireActivity())
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Timber.v("onRequestPermissionsResult called ")
        // Maps each request code to one representative permission for the rationale check. The
        // contacts code maps to WRITE_CONTACTS. Unknown codes map to null and skip straight to the
        // refresh.
        val permissionName = when(requestCode) {
            PermissionsManager.sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST -> Manifest.permission.WRITE_EXTERNAL_STORAGE
            PermissionsManager.sPERMISSIONS_READ_WRITE_CONTACTS_CONST -> Manifest.permission.WRITE_CONTACTS
            PermissionsManager.sPERMISSIONS_READ_PHONE_STATE_CONST -> Manifest.permission.READ_PHONE_STATE
            else -> null
        }
        // After a denial, a false rationale answer means the system will no longer show the
        // request dialog. The view model is then told that this request code needs the Settings
        // route.
        if (permissionName != null && grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
            if(!shouldShowRequestPermissionRationale(permissionName)) {
                viewModel.markSettingsDialogRequired(requestCode)
            }
        }
        // Always runs, whatever the outcome, so the flags are refreshed after every result.
        viewModel.onPermissionResult(requireActivity())
    }

    /**
     * Every row handler calls this, so each flag emission triggers a full re-check of the whole
     * set.
     */
    fun PermissionStateChanged() {
        Timber.i("PermissionStateChanged----> fired ${returnSetAsAction()}")
        if (viewModel.checkIfFirstPermissionsSetAreAllowed(requireActivity())) {

            if (goBackToSingleAllowed) {
                Timber.i("GoBackToSingleFrag----> fired")
                GoBackToSingleFrag()
                goBackToSingleAllowed = false
            }
        }

    }

    /**
     * The result is posted under "requestKey" before the pop. The result carries
     * FirstPermissionsSequenceAccepted and the invoke type, and the fragment below receives it
     * when it becomes active again.
     */
    fun GoBackToSingleFrag() {
        firstPermissionsSetAccepted = true
        val controller = findNavController()

        setFragmentResult(
            "requestKey",
            bundleOf(
                "firstPermissionsSetInvokeType" to SingleFragmentCallScreenViewModel.Companion
                    .PermissionsSequenceType.FirstPermissionsSequenceAccepted.toString(),
                "autoInvokeType" to returnSetAsAction()
        ))

        controller.popBackStack()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
