/*
 * Reads the feedback sheet through the fragment's view binding, rebuilds the fragment's items list
 * from the active tags, and reports the tags, a trimmed message, the rating and the last active
 * module as one analytics event. All of this state lives on the fragment, so a kind-0 click needs
 * its binding to be a BottomSheetFeedbackBinding and its args to hold a rating.
 */
package app.screens

import android.view.View
import androidx.navigation.fragment.findNavController
import com.landetor.classes.databinding.BottomSheetFeedbackBinding
import com.landetor.classes.ui.fragment.FeedbackFragment
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents.FeedbackConfirm as FeedbackSentEvent
import com.landetor.core.events.AppEventsHelper.UserPropertyType
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair

/**
 * Click listener chosen by kind: 0 collects the selected tags and the message, sends them to
 * analytics and navigates up; any other value only navigates up.
 */
class FeedbackClickHandler(private val fragment: FeedbackFragment,
                                private val kind: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                with(fragment) {

                    // Reset on every click so that tags from an earlier click are not carried
                    // over.
                    items = emptyList()
                    // Unchecked cast: any other binding type throws ClassCastException.
                    val binding = viewBinding as BottomSheetFeedbackBinding

                    // Tags are appended in this fixed order, not the order the user picked them,
                    // and each gets a leading space.
                    if (binding.tagDonaloadIssue.active)
                        items = items + (" " + binding.tagDonaloadIssue.tagName)
                    if (binding.tagUnlockFailed.active)
                        items = items + (" " + binding.tagUnlockFailed.tagName)
                    if (binding.tagNeedMore.active)
                        items = items + (" " + binding.tagNeedMore.tagName)
                    if (binding.tagCrash.active)
                        items = items + (" " + binding.tagCrash.tagName)
                    if (binding.tagOther.active)
                        items = items + (" " + binding.tagOther.tagName)
                    if (binding.tagTooManyAds.active)
                        items = items + (" " + binding.tagTooManyAds.tagName)
                    if (binding.tagDontLike.active)
                        items = items + (" " + binding.tagDontLike.tagName)


                    var message = binding.feedbackTxt.text.toString()
                    // Keeps at most 100 characters: a 150-character message becomes its first 100,
                    // and one of exactly 100 is unchanged.
                    if (message.length >= 100) {
                        message = message.substring(0, 100)
                    }
                    var tagsString = ""
                    if (items.isNotEmpty()) {
                        // A list's toString adds brackets and ", " separators, so [" Crash", "
                        // Other"] becomes "[ Crash,  Other]" and, once trimmed below, " Crash,
                        // Other"; with no tags the string is never filled.
                        tagsString = items.toString()
                        tagsString =
                            tagsString.substring(1, tagsString.length - 1) //to remove the big brackets
                        appEventsHelper.setFirebaseUserProperty(
                            UserPropertyType.EngageUserReview,
                            tagsString
                        )
                    }

                    // The event is logged even when no tag is active, and its tags parameter is
                    // then left blank.
                    appEventsHelper.logEvent(
                        listOf(AnalyticsProvider.Firebase),
                        false,
                        "ui_rate_dialog", KeyValuePair("module_name", utils.returnLastActiveModule()
                            .toString().lowercase()),
                        KeyValuePair("rate", args.rateNumber.toString()),
                        KeyValuePair("tags", tagsString),
                        KeyValuePair("message", message)
                    )

                    // The sent event is posted before navigating up.
                    communicationModel.moduleNavigation.postValue(FeedbackSentEvent)
                    findNavController().navigateUp()
                }
            }
            else -> {
                with(fragment) {
                    // Non-zero kinds skip all reporting and only pop the back stack.
                    findNavController().navigateUp()
                }
            }
        }
    }
}
