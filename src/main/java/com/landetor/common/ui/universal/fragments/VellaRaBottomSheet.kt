/*
 * Shows a bottom sheet dialog bound through data binding to a VellaRaBottomSheetViewModel, and
 * dismisses itself when that view model's closeDialog emits. Dependencies are field-injected once
 * in onAttach and passed into the view model through initDependencies in onViewCreated, so the
 * view model gets them only after that step. onCreateView inflates the binding, onViewCreated
 * wires the view model and sets the sheet's peek height to its full height, and onStart stretches
 * the dialog window to match parent.
 */
package com.landetor.common.ui.universal.fragments

import com.landetor.common.ui.base.HiltInjection
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landetor.common.R
import com.landetor.common.databinding.VellaRaBottomSheetBinding
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.universal.viewmodels.VellaRaBottomSheetViewModel
import com.landetor.core.ads.AdsManager
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class VellaRaBottomSheet : BottomSheetDialogFragment() {
    /**
     * Both are lateinit: viewBinding is set in onCreateView and viewModel in onViewCreated, so
     * reading either earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: VellaRaBottomSheetBinding
    private lateinit var viewModel: VellaRaBottomSheetViewModel

    @Inject
    lateinit var adsManager: AdsManager
    @Inject
    lateinit var appEventsHelper: AppEventsHelper
    @Inject
    lateinit var utils: Utils

    private fun onInitDependencyInjection() {
    }

    private fun initDataBinding() {
        // viewModels() scopes the instance to this fragment, so it can outlive a recreated view,
        // and initDependencies runs again on every onViewCreated.
        val model: VellaRaBottomSheetViewModel by viewModels()
        model.initDependencies(appEventsHelper, utils, adsManager)
        viewModel = model
        viewBinding.viewModel = viewModel


    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog fragment adds the returned root itself.
        viewBinding = DataBindingUtil.inflate<VellaRaBottomSheetBinding>(
            inflater, R.layout.section_chooser_bottom_sheet, container, false
        ).apply {
            // Ties binding updates to the view's lifecycle, so they stop when the view is
            // destroyed even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
        }

        return viewBinding.root
    }
    private var injected = false

    override fun onAttach(context: Context) {
        if (!injected) {
            injected = true
            (HiltInjection.fragmentComponent(this) as VellaRaBottomSheet_GeneratedInjector).injectVellaRaBottomSheet(this)
        }
        super.onAttach(context)
        onInitDependencyInjection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDataBinding()

        val dialog = dialog
        if (dialog != null) {
            // The peek height is set once the dialog is shown, when the sheet view can be found in
            // it, instead of at this point, before showing.
            dialog.setOnShowListener { dialogInterface ->
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(
                    com.google.android.material.R.id.design_bottom_sheet
                )
                if (bottomSheet != null) {
                    val behavior = bottomSheetDialog.behavior
                    // A peek height equal to the sheet's height makes it open fully instead of
                    // partly collapsed; a 900 px sheet peeks at 900 px.
                    behavior.peekHeight = bottomSheet.height
                    // Asks the sheet's container to lay out again so the new peek height takes
                    // effect.
                    bottomSheet.parent.parent.requestLayout()
                }
            }
        }

        // Dismissal comes from the view model's closeDialog stream, so the view model can close
        // the sheet without holding a reference to it.
        observe(viewModel.closeDialog) {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Stretching the window to match parent in both directions lets the sheet span the
            // full screen width.
            it.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }
}
