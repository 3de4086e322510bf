/*
 * Shows a bottom sheet asking for call detection permission, then returns to the previous screen
 * with the invoke type to resume. onAttach pulls PermissionsManager and AppEventsHelper from a
 * Hilt entry point, and onViewCreated passes both to the view model, so attach must come first.
 * Permission and activity results go to the view model, which updates callDetectionAllowed. Each
 * non-null update refreshes the rows and runs PermissionStateChanged. That method pops back once
 * the view model reports the default screening app as granted, posting a fragment result first.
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
import com.landetor.animatedcallscreen.databinding.DefaultCallerPermissionsCallScreenBinding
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

class DefaultCallerPermissionsFragmentCallScreen :
    BottomSheetDialogFragment() {

    lateinit var appEventsHelper: AppEventsHelper
    lateinit var viewBinding: DefaultCallerPermissionsCallScreenBinding
    lateinit var viewModel: PermissionsFragmentCallScreenViewModel
    /**
     * Set to true only by GoBackToSingleFrag.
     */
    var allPermissionsAccepted = false
    /**
     * Limits PermissionStateChanged to one pop back per view. onViewCreated resets it to true.
     */
    var goBackToSingleAllowed = true

    lateinit var permissionsManager: PermissionsManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.default_caller_permissions_call_screen,
            container,
            false
        )
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both lateinit dependencies must be set before onViewCreated reads them in
        // initDataBinding.
        onInitDependencyInjection()
    }

    fun onInitDependencyInjection() {
        val appContext = requireActivity().application
        val hiltEntryPoint =
            EntryPoints.get(appContext, DynamicModuleDependencies::class.java)
        appEventsHelper = hiltEntryPoint.appEventsHelper()
        permissionsManager = hiltEntryPoint.permissionsManager()
    }

    fun initDataBinding() {
        // viewModels() is scoped to this fragment's ViewModelStore, so a recreated view can hand
        // dependencies again to the same surviving instance.
        val viewModelLazy = viewModels<PermissionsFragmentCallScreenViewModel>()
        viewModelLazy.value.initDependencies(
            permissionsManager,
            appEventsHelper,
            requireActivity()
        )
        viewModel = viewModelLazy.value
        viewBinding.viewModel = viewModel
        // Exposes the fragment and activity to the layout's binding expressions.
        viewBinding.fragment = this
        viewBinding.activity = requireActivity()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag(DefaultCallerPermissionsFragmentCallScreen::class.java.name)
        initDataBinding()
        // postValue delivers asynchronously, so observers see BackButton after this method
        // returns.
        NavigationStateManager.navigationState.postValue(NavigationState.BackButton)
        goBackToSingleAllowed = true
        // Runs before the observer is registered. Below API 29 it has already requested
        // popBackStack by this point.
        SetupPermissionsFragForAction()

        observe(
            viewModel.callDetectionAllowed
        ) { permissionGranted: Boolean? ->
            permissionGranted?.let {
                // Null emissions are skipped, so the rows keep their layout defaults until the
                // view model publishes a value.
                CallDetectionAllowed(permissionGranted)
            }
        }

        // Expand the bottom sheet to its full height once shown
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(com.landetor.core.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = d.behavior
                // The sheet is laid out by the time the show listener fires, so its height is
                // known. Using it as the peek height opens the sheet at full size.
                behavior.peekHeight = bottomSheet.height
                bottomSheet.parent.parent.requestLayout()
            }
        }

        // Logs only on first creation, not when the view is restored from saved state.
        if (savedInstanceState == null)
            appEventsHelper.logEvent(
                listOf(
                    AppEventsHelper.AnalyticsType.Firebase
                ), false, "permission_cs_scr2_opened"
            )

    }


    /**
     * With true, the allowed row shows, the button row hides and the wrapper is gone. With false,
     * the reverse holds, but a wrapper that is already gone stays gone. Either way it then
     * rechecks whether to go back.
     */
    fun CallDetectionAllowed(permissionAllowed: Boolean) {
        viewBinding.calldetectionPermissionAllowedRl.visibility =
            if (permissionAllowed) View.VISIBLE else View.INVISIBLE
        viewBinding.calldetectionPermissionAllowBtnRl.visibility =
            if (!permissionAllowed) View.VISIBLE else View.INVISIBLE
        if (permissionAllowed)
            viewBinding.permissionCalldetectionWrap.visibility = View.GONE
        PermissionStateChanged()
    }


    /**
     * Falls back to SetAsCallScreen as a string when arguments are null or lack "lastInvokeType".
     */
    fun returnSetAsAction() =
        arguments?.getString(
            "lastInvokeType",
            SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsCallScreen.toString()
        ) ?: SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsCallScreen.toString()

    /**
     * The wrapper is hidden first and shown only on API 29 (Q) or later. Older devices skip this
     * screen and navigate back at once.
     */
    fun SetupPermissionsFragForAction() {

        viewBinding.permissionCalldetectionWrap.visibility = View.GONE

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            viewBinding.permissionCalldetectionWrap.visibility = View.VISIBLE
        else {
            GoBackToSingleFrag()
        }

        // Runs in both branches, even after popBackStack was requested.
        viewModel.SetupFragmentState(requireActivity())

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.v("onActivityResult called---> requestCode%s", requestCode)
        Timber.v("onActivityResult called---> resultCode%s", resultCode)
        // The request and result codes are only logged. Every result goes to the view model the
        // same way.
        viewModel.onActivityResult(requireActivity())

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Timber.v("onRequestPermissionsResult called ")
        // Maps a known request code to the permission it asked for. The contacts code is checked
        // against WRITE_CONTACTS. Unknown codes give null and skip the settings check.
        val permission: String? = when (requestCode) {
            PermissionsManager.sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST ->
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            PermissionsManager.sPERMISSIONS_READ_WRITE_CONTACTS_CONST ->
                Manifest.permission.WRITE_CONTACTS
            PermissionsManager.sPERMISSIONS_READ_PHONE_STATE_CONST
            ->
                Manifest.permission.READ_PHONE_STATE
            else -> null
        }
        permission?.let {
            // The grant result is found by the permission's position in the array. If it is
            // absent, getOrNull gives null and nothing is marked. If it is denied and no rationale
            // would show, the settings dialog is marked.
            if (grantResults.getOrNull(permissions.indexOf(permission)) == PackageManager.PERMISSION_DENIED
                && !shouldShowRequestPermissionRationale(permission)
            ) {
                /*
                 * User has denied the permission and checked never show permission dialog,
                 * so you can redirect to Application settings page
                 */
                viewModel.markSettingsDialogRequired(requestCode)
            }
        }

        // Called for every request code, mapped or not.
        viewModel.onPermissionResult(requireActivity())
    }


    fun PermissionStateChanged() {
        Timber.i("PermissionStateChanged----> fired ${returnSetAsAction()}")

        // Example: screening granted and flag true means it navigates and sets the flag to false.
        // A later grant event then only logs.
        if (
            viewModel.isDefaultScreeningAppGranted(requireActivity())
            && goBackToSingleAllowed
        ) {
            Timber.i("GoBackToSingleFrag----> fired")
            GoBackToSingleFrag()
            goBackToSingleAllowed = false
        }
    }


    fun GoBackToSingleFrag() {
        allPermissionsAccepted = true
        val navController = findNavController()
        // The result is set before popping, so the previous destination's "requestKey" listener
        // gets autoInvokeType when it resumes.
        setFragmentResult("requestKey", bundleOf("autoInvokeType" to returnSetAsAction()))
        navController.popBackStack()
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
