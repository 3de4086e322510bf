package app.screens

import android.view.View
import androidx.navigation.fragment.findNavController
import com.landetor.classes.databinding.BottomSheetFeedbackBinding
import com.landetor.classes.ui.fragment.FeedbackFragment
import app.navigation.events.FeedbackSentEvent
import analytics2.AnalyticsEvent
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.KeyValuePair

/**
 * Click listener chosen by kind: 0 collects the selected tags and the message, sends them to
 * analytics and calls v on the nav controller; any other value only calls v.
 */
class FeedbackClickHandler(private val fragment: FeedbackFragment,
                                private val kind: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                with(fragment) {

                    // Reset first so tags from an earlier click are not counted twice.
                    items = emptyList()
                    val binding = getViewBinding() as BottomSheetFeedbackBinding

                    // Tags are added in this fixed order, each with a leading space, so two tags a
                    // and b give the list string "[ a,  b]".
                    if (binding.tagDonaloadIssue.isTagSelected)
                        items = items + (" " + binding.tagDonaloadIssue.tagName)
                    if (binding.tagUnlockFailed.isTagSelected)
                        items = items + (" " + binding.tagUnlockFailed.tagName)
                    if (binding.tagNeedMore.isTagSelected)
                        items = items + (" " + binding.tagNeedMore.tagName)
                    if (binding.tagCrash.isTagSelected)
                        items = items + (" " + binding.tagCrash.tagName)
                    if (binding.tagOther.isTagSelected)
                        items = items + (" " + binding.tagOther.tagName)
                    if (binding.tagTooManyAds.isTagSelected)
                        items = items + (" " + binding.tagTooManyAds.tagName)
                    if (binding.tagDontLike.isTagSelected)
                        items = items + (" " + binding.tagDontLike.tagName)


                    var message = binding.feedbackTxt.text.toString()
                    // Messages of 100 characters or more are cut to the first 100.
                    if (message.length >= 100) {
                        message = message.substring(0, 100)
                    }
                    var tagsString = ""
                    // With no tag selected, tagsString stays empty and the user property is not
                    // set, but the analytics event is still sent.
                    if (items.isNotEmpty()) {
                        tagsString = items.toString()
                        // Drops the first and last characters: "[ a,  b]" becomes " a,  b".
                        tagsString =
                            tagsString.substring(1, tagsString.length - 1) //to remove the big brackets
                        appEventsHelper.setUserProperty(
                            AnalyticsEvent.EngageUserReview,
                            tagsString
                        )
                    }

                    appEventsHelper.sendAnalytics(
                        listOf(AnalyticsProvider.Firebase),
                        false,
                        "ui_rate_dialog", KeyValuePair("module_name", utils.getCurrentModule()
                            .toString().lowercase()),
                        KeyValuePair("rate", viewModelDelegate.value.rateNumber.toString()),
                        KeyValuePair("tags", tagsString),
                        KeyValuePair("message", message)
                    )

                    // The sent event is posted before calling v on the nav controller.
                    viewModel.dialogEvent.postEvent(FeedbackSentEvent)
                    findNavController().v()
                }
            }
            else -> {
                with(fragment) {
                    findNavController().v()
                }
            }
        }
    }
}
