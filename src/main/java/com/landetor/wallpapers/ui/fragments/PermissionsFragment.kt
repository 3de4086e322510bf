/*
 * Shows a bottom sheet whose data-bound layout receives the view model, this fragment and the
 * hosting activity as variables. Its services come from the application's Hilt entry point in
 * onAttach, which runs before onCreateView, onViewCreated and onResume use them. The permissions
 * manager is then handed to the fragment-scoped view model, each resume records a screen view, and
 * any activity result makes the sheet navigate up.
 */
package com.landetor.wallpapers.ui.fragments

import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.landetor.wallpapers.databinding.WllpBottomSheetPermissionsItemsBinding
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.navigation.fragment.findNavController
import com.landetor.core.permissions.PermissionsManager
import com.landetor.wallpapers.ui.viewmodels.PermissionsViewModel
import com.landetor.wallpapers.R

/**
 * Bottom sheet fragment for wallpaper permissions
 */
class PermissionsFragment : BottomSheetDialogFragment() {
    lateinit var viewBinding: WllpBottomSheetPermissionsItemsBinding

    lateinit var permissionsManager: PermissionsManager

    lateinit var appEventsHelper: AppEventsHelper

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Back from the system settings screen: the sheet closes.
        findNavController().navigateUp()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Dependencies are pulled from the entry point instead of being injected into fields.
        // onAttach precedes every other callback here, so both lateinit fields are set before
        // anything reads them.
        val entryPoint: DynamicModuleDependencies =
            EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        val appComponent: DynamicModuleDependencies = entryPoint

        permissionsManager = appComponent.permissionsManager()
        appEventsHelper = appComponent.appEventsHelper()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment attaches the returned root view
        // itself.
        viewBinding = DataBindingUtil.inflate(
            inflater, R.layout.wllp_bottom_sheet_permissions_items, container, false
        )

        // Bound LiveData in the layout follows the view's lifecycle rather than the fragment's, so
        // its observers stop when the view is destroyed.
        viewBinding.lifecycleOwner = viewLifecycleOwner

        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the sheet logs the view again.
        appEventsHelper.recordScreenView(ScreenName.Wallpapers_Permissions_Scr)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment, so it survives configuration changes. Its
        // permissions manager is set again on every view creation so it never stays unset after the
        // view is recreated.
        val viewModel: PermissionsViewModel by viewModels()
        viewModel.initDependencies(permissionsManager)
        // The layout reads these three binding variables.
        viewBinding.viewModel = viewModel
        viewBinding.fragment = this
        viewBinding.activity = requireActivity()

    }


}
