/*
 * Builds the feedback bottom sheet. Hilt injects the fields in onAttach, and onInitDataBinding
 * then gets the fragment-scoped view model. onViewCreated gives seven issue tags their labels and
 * identifiers and binds click handlers to the feedback and back buttons. onInitDependencyInjection
 * is left empty because injection has already happened.
 */
package com.landetor.classes.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.screens.FeedbackClickHandler
import com.landetor.classes.R
import com.landetor.classes.databinding.BottomSheetFeedbackBinding
import com.landetor.classes.ui.viewmodel.FeedbackFragmentViewModel
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.base.HiltInjection
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.utils.Utils
import javax.inject.Inject

/**
 * Feedback form opened from the rate sheet for a low rating (the rateNumber argument): issue tags
 * and a short message go to analytics, then the confirmation sheet is shown.
 */
class FeedbackFragment : BaseFragment<BottomSheetFeedbackBinding, FeedbackFragmentViewModel>(R.layout.bottom_sheet_feedback) {

    @Inject
    lateinit var appEventsHelper: AppEventsHelper

    @Inject
    lateinit var utils: Utils

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance.
     */
    val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    val args: FeedbackFragmentArgs by navArgs()

    var items: List<Any?> = emptyList()

    /**
     * Guards onAttach so the generated injector runs at most once per fragment instance, even if
     * the fragment is attached again.
     */
    private var injected = false

    override fun onAttach(context: Context) {
        // Injected before BaseFragment runs onInitDependencyInjection.
        if (!injected) {
            injected = true
            (HiltInjection.fragmentComponent(this) as FeedbackFragment_GeneratedInjector).injectFeedbackFragment(this)
        }
        super.onAttach(context)
    }

    override fun onInitDataBinding() {
        // Reading value resolves the delegate at once, so the view model exists as soon as data
        // binding starts.
        viewModel = viewModels<FeedbackFragmentViewModel>().value
    }

    override fun onInitDependencyInjection() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each tag gets a localized label and a fixed identifier string, and the identifiers are
        // the same in every language.
        viewBinding.tagDonaloadIssue.configure(getString(R.string.issue_download),"download_issues")
        viewBinding.tagUnlockFailed.configure(getString(R.string.issue_unlock_failed),"unlock_failed")
        viewBinding.tagNeedMore.configure(getString(R.string.missing_content), "content")
        viewBinding.tagCrash.configure(getString(R.string.bugs), "bugs")
        viewBinding.tagOther.configure(getString(R.string.other), "other")
        viewBinding.tagTooManyAds.configure(getString(R.string.ads_issue), "ads")
        viewBinding.tagDontLike.configure(getString(R.string.issue_dontlikeringtone), "dont_like_ringtones")

        // One handler class serves both buttons, told apart by the second argument: 0 for the
        // feedback button and 1 for back.
        viewBinding.feedbackBtn.setOnClickListener(FeedbackClickHandler(this, 0))
        viewBinding.backBtn.setOnClickListener(FeedbackClickHandler(this, 1))
    }
}
