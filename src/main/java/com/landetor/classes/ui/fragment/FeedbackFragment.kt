package com.landetor.classes.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.landetor.classes.R
import com.landetor.classes.databinding.BottomSheetFeedbackBinding
import com.landetor.classes.ui.viewmodel.FeedbackFragmentViewModel
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.base.HiltInjection
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.communication.viewevents.NavigationUserEvents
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

    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    val args: FeedbackFragmentArgs by navArgs()

    var items: List<Any?> = emptyList()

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
        viewModel = viewModels<FeedbackFragmentViewModel>().value
    }

    override fun onInitDependencyInjection() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.tagDonaloadIssue.configure(getString(R.string.issue_download),"download_issues")
        viewBinding.tagUnlockFailed.configure(getString(R.string.issue_unlock_failed),"unlock_failed")
        viewBinding.tagNeedMore.configure(getString(R.string.missing_content), "content")
        viewBinding.tagCrash.configure(getString(R.string.bugs), "bugs")
        viewBinding.tagOther.configure(getString(R.string.other), "other")
        viewBinding.tagTooManyAds.configure(getString(R.string.ads_issue), "ads")
        viewBinding.tagDontLike.configure(getString(R.string.issue_dontlikeringtone), "dont_like_ringtones")

        viewBinding.feedbackBtn.setOnClickListener { sendFeedback() }
        viewBinding.backBtn.setOnClickListener { findNavController().navigateUp() }
    }

    /**
     * Collects the selected tags and the message, sends them to analytics, closes the form and
     * asks for the confirmation sheet.
     */
    private fun sendFeedback() {
        // Reset first so tags from an earlier click are not counted twice.
        items = emptyList()
        // Tags are added in this fixed order, each with a leading space, so two tags a and b give
        // the list string "[ a,  b]".
        listOf(
            viewBinding.tagDonaloadIssue, viewBinding.tagUnlockFailed, viewBinding.tagNeedMore,
            viewBinding.tagCrash, viewBinding.tagOther, viewBinding.tagTooManyAds, viewBinding.tagDontLike
        ).forEach {
            if (it.active) items = items + (" " + it.tagName)
        }

        var message = viewBinding.feedbackTxt.text.toString()
        // Messages of 100 characters or more are cut to the first 100.
        if (message.length >= 100) {
            message = message.substring(0, 100)
        }
        var tagsString = ""
        // With no tag selected, tagsString stays empty and the user property is not set, but the
        // analytics event is still sent.
        if (items.isNotEmpty()) {
            tagsString = items.toString()
            // Drops the brackets: "[ a,  b]" becomes " a,  b".
            tagsString = tagsString.substring(1, tagsString.length - 1)
            appEventsHelper.setFirebaseUserProperty(AppEventsHelper.UserPropertyType.EngageUserReview, tagsString)
        }

        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "ui_rate_dialog",
            AppEventsHelper.ParameterObject("module_name", utils.returnLastActiveModuleInLoweCaseString()),
            AppEventsHelper.ParameterObject("rate", args.rateNumber.toString()),
            AppEventsHelper.ParameterObject("tags", tagsString),
            AppEventsHelper.ParameterObject("message", message)
        )

        // The confirmation is requested before the form closes.
        communicationModel.moduleNavigation.postValue(NavigationUserEvents.FeedbackConfirm)
        findNavController().navigateUp()
    }
}
