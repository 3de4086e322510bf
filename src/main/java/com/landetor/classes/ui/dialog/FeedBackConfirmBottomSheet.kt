/*
 * Shows a feedback confirmation bottom sheet whose OK button simply dismisses it.
 */
package com.landetor.classes.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.landetor.classes.R
import com.landetor.classes.databinding.BottomSheetFeedbackConfirmBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FeedBackConfirmBottomSheet() :
    BottomSheetDialogFragment() {
        /**
         * This is assigned in onCreateView, so reading it any earlier throws.
         */
        private lateinit var viewBinding: BottomSheetFeedbackConfirmBinding
    companion object {
        const val TAG = "FeedBackConfirmBottomSheet"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_feedback_confirm,
            container,
            false
        )
        // Binding to the view's lifecycle ties the binding's observers to this view rather than to
        // the fragment.
        viewBinding.lifecycleOwner = viewLifecycleOwner

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.okBtn.setOnClickListener {
            dismiss()
        }
    }

}
