/*
 * Shows a confirmation bottom sheet that inflates its data-bound layout, ties the binding to the
 * view lifecycle and closes itself when the OK button is tapped.
 */
package app.ratedialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.landetor.classes.R
import com.landetor.classes.databinding.BottomSheetFeedbackConfirmBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FeedbackConfirmFragment : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetFeedbackConfirmBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_feedback_confirm, container, false)

        // Any LiveData used by the layout is then observed only while this view's lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.okBtn.setOnClickListener {
            dismiss()
        }
    }

}
