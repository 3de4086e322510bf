/*
 * Handles clicks on the fullscreen player's buttons, picking the action from the kind given at
 * construction. Set-as bumps a usage counter and logs analytics, then either shows the no-internet
 * dialog or starts the ringtone flow on the IO dispatcher. Credits fills an HTML template from the
 * current sound and hands it to the premium view model. The more-options, credits and star paths
 * assume fragment.currentSound is set and throw if it is null.
 */
package app.dialog

import android.text.Html
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import app.events.FireMoreOptions
import com.landetor.core.events.AppEventsHelper.UserPropertyType as AnalyticsEvent
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import app.events.EventParam
import app.navigation.events.CreditsDialogEvent
import com.landetor.core.download.SetAsType
import app.ui.premium.PremiumViewModel
import com.landetor.bird_sounds.R
import com.landetor.bird_sounds.ui.fragment.FragmentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// kind selects which of the player's buttons this listener handles
internal class PlayerClickListener(
    private val fragment: FullscreenPlayerFragment,
    private val kind: Int,
) : View.OnClickListener {

    /**
     * Kind 0 dismisses, 1 builds a FireMoreOptions event, 2 runs set-as, 3 shows credits; 4 and
     * any other value toggle the favourite.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> fragment.dismiss()
            1 -> {
                // The third FireMoreOptions argument is true only while the ringtone check mark is
                // visible.
                val checked = fragment.viewBinding.ringtoneCheck.visibility == View.VISIBLE
                AnalyticsTracker.eventBus.j(
                    FireMoreOptions(
                        fragment.currentSound!!,
                        FragmentType.FULLSCREEN_PLAYER,
                        checked
                    )
                )
            }
            2 -> setAsClick()
            3 -> creditsClick()
            4 -> starClick()
            else -> starClick()
        }
    }

    private fun setAsClick() {
        val f = fragment
        // Without a current sound the click does nothing, not even the counter or analytics.
        if (f.currentSound == null) return
        // The counter is bumped first so the AppsFlyer event and the Firebase user property both
        // carry the new count.
        f.utils.incrementContentSetAs()
        f.appEventsHelper.logEvent(
            listOf(AnalyticsProvider.AppsFlyer),
            false,
            "engage_content_sets",
            EventParam("count", f.utils.getContentSetAsCount()),
        )
        f.appEventsHelper.setFirebaseUserProperty(
            AnalyticsEvent.EngageContentSets,
            f.utils.getContentSetAsCount().toString()
        )
        f.appEventsHelper.logContentId(f.currentSound!!.id)
        f.logSetAsEvent(isAutoSet = false)
        // When isFirstRun is false the flow stops at the no-internet dialog; otherwise RINGTONE is
        // stored on the companion, shared by all instances.
        if (!f.isFirstRun) {
            f.fireNoInternetDialog()
        } else {
            FullscreenPlayerFragment.lastSetAsType = SetAsType.RINGTONE
            val categoryId = f.currentSound!!.categoryID
            // categoryLocked is refreshed for the current sound's category before the IO work is
            // launched.
            f.viewModel.categoryLocked = f.viewModel.evvaTorRepository.isCategoryLocked(categoryId)
            f.lifecycleScope.launch(Dispatchers.IO) { setAsRingtoneCoroutine(f) }
        }
    }

    private fun creditsClick() {
        val f = fragment
        val sound = f.currentSound!!
        // Each anchor's text is the name with a leading space; Html.fromHtml later turns these
        // anchors into link spans.
        val authorLink = "<a href=\"${sound.author_url}\"> ${sound.author}</a>"
        val licenceLink = "<a href=\"${sound.licence_url}\"> ${sound.licence}</a>"
        // The three placeholders are replaced before parsing; a placeholder not in the string is
        // left unchanged.
        val creditsContent = Html.fromHtml(
            f.resources
                .getString(R.string.more_options_dialog_credits_desc)
                .replace("{{CONTENT_NAME}}", sound.name)
                .replace("{{AUTHOR_NAME}}", authorLink)
                .replace("{{LICENCE_LABEL}}", licenceLink)
        )
        // The cast throws if the lazy view model is not a PremiumViewModel.
        val pvm = f.viewModelLazy.value as PremiumViewModel
        pvm.ownEvent3.j(CreditsDialogEvent(creditsContent))
    }

    private fun starClick() {
        fragment.viewModel.toggleFavorite(fragment.currentSound!!)
    }
}
