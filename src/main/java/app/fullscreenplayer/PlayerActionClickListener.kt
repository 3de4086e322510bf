/*
 * Handles taps on the fullscreen player's controls, with one listener instance per actionId.
 * Action 0 closes the player, 1 opens more options, 2 runs the set-as-ringtone flow, 3 shows the
 * music credits, and any other value toggles the favourite. Branches 1, 3 and the fallback assert
 * currentSong with !!, while branch 2 does nothing when it is null.
 */
package app.fullscreenplayer

import android.text.Html
import android.view.View
import androidx.lifecycle.lifecycleScope
import analytics2.AnalyticsEvent
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.KeyValuePair
import app.navigation.NavigationEvents
import app.navigation.events.CreditsDialogEvent
import com.landetor.core.download.SetAsType
import mellera.ui.event.FireMoreOptions
import com.landetor.classical_music.R
import com.landetor.classical_music.ui.fragment.FragmentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlayerActionClickListener(val fragment: FullscreenPlayerFragment, val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                fragment.dismiss()
            }
            1 -> {

                // The visibility of ringtoneCheck becomes the boolean flag in FireMoreOptions;
                // apart from that flag, both branches send the same event.
                if (fragment.viewBinding.ringtoneCheck.visibility == View.VISIBLE) {
                    NavigationEvents.navigationEvent.j(FireMoreOptions(fragment.currentSong!!, FragmentType.FULLSCREEN_PLAYER,true))
                }else{
                    NavigationEvents.navigationEvent.j(FireMoreOptions(fragment.currentSong!!, FragmentType.FULLSCREEN_PLAYER,false))
                }
            }
            2 -> {

                if (fragment.currentSong != null) {
                    // Logging and the set-as counter update happen on every tap with a song, even
                    // when the fragment is not yet initialized.
                    fragment.appEventsHelper.logEcSetAsTapDoneClicked(fragment.currentSong!!.id)
                    fragment.logClSetasRingtone(false)
                    fragment.utils.incrementContentSetAs()
                    // The count is read after the increment, so it includes this tap.
                    val attributes = arrayOf(KeyValuePair("count", fragment.utils.getContentSetAsCount()))
                    fragment.appEventsHelper.sendAnalytics(analyticsProviders = listOf(AnalyticsProvider.AppsFlyer), false,
                            "engage_content_sets", *attributes)

                    fragment.appEventsHelper.setUserProperty(AnalyticsEvent.EngageContentSets, fragment.utils.getContentSetAsCount().toString())

                    // When the fragment is initialized, the set-as type is recorded, a category
                    // lock check is requested and the set-as flow runs on the IO dispatcher.
                    // Otherwise only UI state observation starts, and this tap never reaches the
                    // flow.
                    if (fragment.isInitialized) {
                        FullscreenPlayerFragment.lastSetAsInvokeType = SetAsType.RINGTONE
                        fragment.viewModel.checkCategoryLocked(fragment.currentSong!!.categoryID)
                        fragment.lifecycleScope.launch(Dispatchers.IO) {
                            fragment.setAsFlowCoroutine()
                        }
                    } else {
                        fragment.observeUiState()
                    }
                }


            }
            3 -> {
                val authorHref = "<a href=\"${fragment.currentSong!!.author_url}\"> ${fragment.currentSong!!.author}</a>"
                val licenceHref = "<a href=\"${fragment.currentSong!!.licence_url}\"> ${fragment.currentSong!!.licence}</a>"

                // Fills the credits template placeholders; the author and licence become HTML
                // links, which Html.fromHtml turns into spans.
                val filledText = fragment.resources.getString(R.string.music_credits_text_sample)
                        .replace("{{CONTENT_NAME}}", "${fragment.currentSong!!.name}")
                        .replace("{{AUTHOR_NAME}}", authorHref)
                        .replace("{{LICENCE_LABEL}}", licenceHref)
                val formattedResponse = Html.fromHtml(filledText)

                fragment.premiumViewModel.ownEvent3.j(CreditsDialogEvent(formattedResponse))
            }
            else -> {
                fragment.viewModel.toggleFavouriteState(fragment.currentSong!!)
            }
        }

    }


}
