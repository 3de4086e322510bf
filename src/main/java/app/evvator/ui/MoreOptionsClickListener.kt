/*
 * Handles taps in the more-options sheet, where the action number given at construction picks what
 * one listener does. Set-as taps bump a shared usage counter, send it to analytics, record the
 * chosen SetAsType on FullscreenPlayerFragment's companion and then either show a rewarded ad or
 * launch the matching action coroutine on the IO dispatcher. The favourite tap runs
 * FavoriteToggler in the view model's scope. Any other action number builds HTML credits from the
 * sound's author and licence fields.
 */
package app.evvator.ui

import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper.UserPropertyType as AnalyticsEvent
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import android.text.Html
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.evvator.ui2.FavoriteToggler
import app.dialog.FullscreenPlayerFragment
import app.navigation.events.CreditsDialogEvent
import com.landetor.core.download.SetAsType
import com.landetor.bird_sounds.ui.fragment.FragmentType
import com.landetor.bird_sounds.ui.fragment.MoreOptionsFragmentBS
import com.landetor.core.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Click handler for the more-options sheet: 0 toggles the favourite, 1 to 4 set the sound as
 * ringtone, alarm, notification or contact sound, anything else shows the credits.
 */
class MoreOptionsClickListener(private val fragment: MoreOptionsFragmentBS, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val viewModel = fragment.viewModel
                val soundItem = fragment.soundArgs.soundItem
                // FavoriteToggler is the coroutine body, launched in the view model's scope rather
                // than the fragment's lifecycle scope.
                viewModel.viewModelScope.launch(block = FavoriteToggler(viewModel, soundItem, null))
                // The sheet closes only when opened from the favourites list; from any other list
                // it stays open after toggling.
                if (fragment.soundArgs.fragmentType == FragmentType.FAVORITES_LIST) {
                    fragment.dismiss()
                }
            }
            1 -> {
                val appEventsHelper = fragment.appEventsHelper
                val id = fragment.soundArgs.soundItem.getId()
                AnalyticsTracker.checkSoundItemId(id)
                // For ringtone the set-as event is logged before the counter is bumped; the other
                // set-as branches log it after the analytics calls.
                fragment.logSetAsEvent("ringtone", false)
                val utils = fragment.utils
                // The count is read only after this increment, so the event and the user property
                // both carry the value that includes this tap.
                utils.incrementContentSetAs()
                appEventsHelper.logEvent(
                    listOf(AnalyticsProvider.AppsFlyer),
                    false,
                    "engage_content_sets",
                    KeyValuePair("count", utils.getContentSetAsCount()),
                )
                // The user property takes a string, so the count is converted with toString.
                appEventsHelper.setFirebaseUserProperty(AnalyticsEvent.EngageContentSets, utils.getContentSetAsCount().toString())
                // Unlike the other set-as branches, ringtone records its SetAsType before the
                // initialized check, so it is stored even when the rewarded ad is shown instead.
                FullscreenPlayerFragment.Companion.lastSetAsType = SetAsType.RINGTONE
                // When isInitialized is false the action is not run; showRewardedAd is called
                // instead.
                if (!fragment.isInitialized) {
                    fragment.showRewardedAd()
                } else {
                    // The work runs on Dispatchers.IO inside the fragment's lifecycleScope, so it
                    // is cancelled when that lifecycle is destroyed.
                    fragment.lifecycleScope.launch(Dispatchers.IO, block = RingtoneActionCoroutine(fragment, null))
                }
            }
            2 -> {
                val appEventsHelper = fragment.appEventsHelper
                val id = fragment.soundArgs.soundItem.getId()
                AnalyticsTracker.checkSoundItemId(id)
                val utils = fragment.utils
                utils.incrementContentSetAs()
                appEventsHelper.logEvent(
                    listOf(AnalyticsProvider.AppsFlyer),
                    false,
                    "engage_content_sets",
                    KeyValuePair("count", utils.getContentSetAsCount()),
                )
                appEventsHelper.setFirebaseUserProperty(AnalyticsEvent.EngageContentSets, utils.getContentSetAsCount().toString())
                fragment.logSetAsEvent("alarm", false)
                if (!fragment.isInitialized) {
                    fragment.showRewardedAd()
                } else if (fragment.soundArgs.isLocked) {
                    fragment.unlockCategory()
                } else {
                    // The alarm type is recorded only on the path that actually launches the alarm
                    // coroutine.
                    FullscreenPlayerFragment.Companion.lastSetAsType = SetAsType.ALARM
                    fragment.lifecycleScope.launch(Dispatchers.IO, block = AlarmActionCoroutine(fragment, null))
                }
            }
            3 -> {
                val appEventsHelper = fragment.appEventsHelper
                val id = fragment.soundArgs.soundItem.getId()
                AnalyticsTracker.checkSoundItemId(id)
                val utils = fragment.utils
                utils.incrementContentSetAs()
                appEventsHelper.logEvent(
                    listOf(AnalyticsProvider.AppsFlyer),
                    false,
                    "engage_content_sets",
                    KeyValuePair("count", utils.getContentSetAsCount()),
                )
                appEventsHelper.setFirebaseUserProperty(AnalyticsEvent.EngageContentSets, utils.getContentSetAsCount().toString())
                fragment.logSetAsEvent("notification", false)
                if (!fragment.isInitialized) {
                    fragment.showRewardedAd()
                } else {
                    FullscreenPlayerFragment.Companion.lastSetAsType = SetAsType.NOTIFICATION
                    fragment.lifecycleScope.launch(Dispatchers.IO, block = NotificationActionCoroutine(fragment, null))
                }
            }
            4 -> {
                val appEventsHelper = fragment.appEventsHelper
                val id = fragment.soundArgs.soundItem.getId()
                AnalyticsTracker.checkSoundItemId(id)
                val utils = fragment.utils
                utils.incrementContentSetAs()
                appEventsHelper.logEvent(
                    listOf(AnalyticsProvider.AppsFlyer),
                    false,
                    "engage_content_sets",
                    KeyValuePair("count", utils.getContentSetAsCount()),
                )
                appEventsHelper.setFirebaseUserProperty(AnalyticsEvent.EngageContentSets, utils.getContentSetAsCount().toString())
                fragment.logSetAsEvent("contact", false)
                if (!fragment.isInitialized) {
                    fragment.showRewardedAd()
                } else {
                    FullscreenPlayerFragment.Companion.lastSetAsType = SetAsType.CONTACT
                    fragment.lifecycleScope.launch(Dispatchers.IO, block = ContactActionCoroutine(fragment, null))
                }
            }
            else -> {
                // Each link puts a space before the visible name, so the name shows with a leading
                // space.
                val sb = "<a href=\"" + fragment.soundArgs.soundItem.getAuthor_url() + "\"> " + fragment.soundArgs.soundItem.getAuthor() + "</a>"
                val sb2 = "<a href=\"" + fragment.soundArgs.soundItem.getLicence_url() + "\"> " + fragment.soundArgs.soundItem.getLicence() + "</a>"
                // Each placeholder is replaced case-sensitively; one missing from the resource
                // string is left untouched and the value is simply not inserted.
                val font = Html.fromHtml(
                    fragment.getResources()
                        .getString(R.string.creditsDialogMessage)
                        .replace("{{CONTENT_NAME}}", fragment.soundArgs.soundItem.getName(), false)
                        .replace("{{AUTHOR_NAME}}", sb, false)
                        .replace("{{LICENCE_LABEL}}", sb2, false),
                )
                // The parsed credits text is wrapped in a CreditsDialogEvent and handed to
                // appViewModel's ownEvent3.
                fragment.appViewModel.ownEvent3
                    .j(CreditsDialogEvent(font))
            }
        }
    }
}
