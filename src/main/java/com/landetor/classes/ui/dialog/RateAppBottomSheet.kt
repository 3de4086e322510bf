/*
 * Shows a star-rating bottom sheet in which tapping a star shows a matching emoticon, updates the
 * title texts and picks one of three buttons. The rate and feedback buttons post a navigation
 * event to an activity-scoped communication model and then dismiss the sheet. The selected star
 * index is kept in selectedStars and shared between the star-row callback and the feedback click.
 * Indices 0 to 2 lead to feedback with the low-star texts, and indices 3 and 4 lead to rating on
 * Google Play.
 */
package com.landetor.classes.ui.dialog

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.landetor.classes.R
import com.landetor.classes.databinding.BottomSheetRateAppBinding
import com.landetor.classes.ui.viewmodel.RateAppBottomSheetViewModel
import com.landetor.classes.ui.viewmodel.RateAppButtonState
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RateAppBottomSheet : BottomSheetDialogFragment() {
    /**
     * Scoped to the host activity, so the activity can still observe the posted navigation events
     * after this sheet is dismissed.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    private lateinit var viewModel: RateAppBottomSheetViewModel
    /**
     * Holds the zero-based index of the tapped star, and stays null until the star row reports a
     * tap.
     */
    private var selectedStars: Int? = null
    private lateinit var viewBinding: BottomSheetRateAppBinding

    private fun initDataBinding() {
        // The delegate is scoped to this fragment, and assigning it to the field forces the view
        // model to be created here.
        val viewModel: RateAppBottomSheetViewModel by viewModels()
        this.viewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(
            inflater, R.layout.bottom_sheet_rate_app, container, false
        )
        // Ties the binding's observers to the view lifecycle, so they stop when the sheet's view
        // is destroyed.
        viewBinding.lifecycleOwner = viewLifecycleOwner

        return viewBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs on every attach, before onCreateView, although its body is currently empty.
        onInitDependencyInjection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDataBinding()
        initEmoticons()
        setTitleAndSubtitle(true)

        // This button is visible only in the RateOnGooglePlay state, which is reached after star
        // index 3 or 4 is tapped.
        viewBinding.rateBtn.setOnClickListener {
            communicationModel.moduleNavigation.postValue(NavigationUserEvents.RateAppOnGooglePlay)
            dismiss()
        }

        viewBinding.feedbackBtn.setOnClickListener {
            // The feedback button is only shown after index 0, 1 or 2 is set, so selectedStars is
            // non-null here. The plus one converts the index to a rating, so index 1 sends 2.
            communicationModel.moduleNavigation.postValue(NavigationUserEvents.FeedBack(selectedStars!! + 1))
            dismiss()
        }

        // Each tap first resets every emoticon to hidden and the texts to their defaults, and only
        // then applies the state for the new index.
        viewBinding.customRateStarRow.setClickNotifier { stars ->
            this.selectedStars = stars
            viewBinding.customRateStarRow.setupUiState(selectedStars)
            viewBinding.emoticon1.hide()
            viewBinding.emoticon2.hide()
            viewBinding.emoticon3.hide()
            viewBinding.emoticon4.hide()
            viewBinding.emoticon5.hide()
            // Resetting to the default texts here means that moving from a low star to a high star
            // restores the normal title.
            setTitleAndSubtitle(true)
            Log.v("rate_log_tag", "selectedStars $selectedStars")
            if (selectedStars != null) {

                // Index 3 or 4 keeps the default texts and shows the Play button, while 0 to 2
                // switch to the low-star texts. Any value outside 0 to 4 leaves every emoticon
                // hidden and the buttons unchanged.
                when (selectedStars) {
                    0 -> {
                        viewBinding.emoticon1.show()
                        changeRateButtonState(RateAppButtonState.GoToFeedback)
                        setTitleAndSubtitle(false)
                    }

                    1 -> {
                        viewBinding.emoticon2.show()
                        changeRateButtonState(RateAppButtonState.GoToFeedback)
                        setTitleAndSubtitle(false)

                    }

                    2 -> {
                        viewBinding.emoticon3.show()
                        changeRateButtonState(RateAppButtonState.GoToFeedback)
                        setTitleAndSubtitle(false)

                    }

                    3 -> {
                        viewBinding.emoticon4.show()
                        changeRateButtonState(RateAppButtonState.RateOnGooglePlay)

                    }

                    4 -> {
                        viewBinding.emoticon5.show()
                        changeRateButtonState(RateAppButtonState.RateOnGooglePlay)
                    }
                }
            } else {
                // A null selection restores the initial look, with the fifth emoticon visible and
                // the buttons inactive.
                viewBinding.emoticon5.visibility = View.VISIBLE
                changeRateButtonState(RateAppButtonState.Inactive)
            }

        }
        // Draws the star row and the buttons in their untapped state before any callback fires.
        viewBinding.customRateStarRow.setupUiState(selectedStars)
        changeRateButtonState(RateAppButtonState.Inactive)
    }

    private fun initEmoticons() {
        viewBinding.emoticon1.hide()
        viewBinding.emoticon2.hide()
        viewBinding.emoticon3.hide()
        viewBinding.emoticon4.hide()
        // The fifth emoticon is the default shown before any star is chosen.
        viewBinding.emoticon5.show()

        // List of emoticons to apply clipping props
        val emoticons = listOf(
            viewBinding.emoticon1,
            viewBinding.emoticon2,
            viewBinding.emoticon3,
            viewBinding.emoticon4,
            viewBinding.emoticon5

        )

        // Set clip props for each emoticon
        emoticons.forEach { emoticon ->
            setAllParentsClip(emoticon, false)
        }

    }

    /**
     * Walks from the view up through each ViewGroup parent and stops at the first parent that is
     * not a ViewGroup. Passing false lets the emoticon draw beyond the bounds and padding of every
     * ancestor.
     */
    private fun setAllParentsClip(v: View, enabled: Boolean) {
        var vp: View? = v
        while (vp?.parent != null && vp.parent is ViewGroup) {
            (vp.parent as ViewGroup).setClipChildren(enabled)
            (vp.parent as ViewGroup).clipToPadding = enabled
            vp = (vp.parent as ViewGroup)
        }
    }

    /**
     * Each state leaves exactly one of the three buttons visible and sets the other two to GONE.
     */
    private fun changeRateButtonState(rateAppButtonState: RateAppButtonState) {
        when (rateAppButtonState) {
            is RateAppButtonState.RateOnGooglePlay -> {
                viewBinding.rateBtn.visibility = View.VISIBLE
                viewBinding.feedbackBtn.visibility = View.GONE
                viewBinding.inactiveRateBtn.visibility = View.GONE
            }
            is RateAppButtonState.GoToFeedback -> {
                viewBinding.feedbackBtn.visibility = View.VISIBLE
                viewBinding.rateBtn.visibility = View.GONE
                viewBinding.inactiveRateBtn.visibility = View.GONE

            }
            is RateAppButtonState.Inactive -> {
                viewBinding.feedbackBtn.visibility = View.GONE
                viewBinding.rateBtn.visibility = View.GONE
                viewBinding.inactiveRateBtn.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The default title and subtitle are always written first, and false then overwrites both with
     * the low-star strings.
     */
    private fun setTitleAndSubtitle(highRateNum: Boolean) {
        viewBinding.title.text =  requireActivity().getString(R.string.rate_bottom_sheet_rate_title)
        viewBinding.rateMessage.text =  requireActivity().getString(R.string.rate_bottom_sheet_rate_subtitle)


        if (!highRateNum) {
            viewBinding.title.text =  requireActivity().getString(R.string.rate_bottom_sheet_rate_title_low_star_num)
            viewBinding.rateMessage.text =  requireActivity().getString(R.string.rate_bottom_sheet_rate_subtitle_low_star_num)

        }
    }

    fun onInitDependencyInjection() {
        // Define here dependency injection to your class
    }

    companion object {
        const val TAG = "RateAppBottomSheet"
    }
}
