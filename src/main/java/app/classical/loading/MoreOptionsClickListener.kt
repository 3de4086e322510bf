/*
 * Handles taps on one song's more-options sheet, choosing the action from the integer actionType
 * given at construction: toggle favorite, set as ringtone, alarm, notification or contact sound,
 * or show credits. Every set-as branch first records analytics and bumps the set-as counter. It
 * then either hands off to observeSetAsEvents when no ads are shown, or runs its own flow in a
 * coroutine on the fragment's lifecycleScope. The ringtone, notification and alarm flows check
 * accessibility or free status, then the system permission. A missing permission switches to the
 * main thread to show a configurable settings dialog; otherwise the view model's setter runs. The
 * contact flow delegates these decisions to setAsToContactCoroutine, and credits build an HTML
 * string that is posted to the fullscreen player view model.
 */
package app.classical.loading

import analytics2.AnalyticsEvent
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.KeyValuePair
import android.text.Html
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.fullscreenplayer.FullscreenPlayerFragment
import app.navigation.events.CreditsDialogEvent
import com.landetor.core.download.SetAsType
import com.landetor.classical_music.R
import com.landetor.classical_music.ui.fragment.FragmentType
import com.landetor.classical_music.ui.fragment.MoreOptionsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each instance is bound to one MoreOptionsFragment and one action code, and every branch reads
 * its helpers, view models and arguments from that fragment on each click.
 */
class MoreOptionsClickListener(val fragment: MoreOptionsFragment, val actionType: Int) : View.OnClickListener {

    /**
     * Arguments come from fragment.getArgs() at click time, and any action code other than 0 to 4
     * falls through to the credits branch.
     */
    override fun onClick(v: View) {
        when (actionType) {
            // Set as ringtone
            1 -> {
                // These analytics steps run before any gating, so the event and counter are
                // recorded even when the accessibility, free or permission checks later stop the
                // set-as.
                fragment.appEventsHelper.checkSongId(fragment.getArgs().song.id)
                fragment.logSetAsEvent("ringtone", false)

                // The counter is incremented first, then getContentSetAsCount is read separately
                // for the AppsFlyer event and for the user property, which receives it as a
                // string.
                fragment.utils.incrementContentSetAs()
                fragment.appEventsHelper.sendAnalytics(
                    listOf(AnalyticsProvider.AppsFlyer),
                    false,
                    "engage_content_sets",
                    KeyValuePair("count", fragment.utils.getContentSetAsCount())
                )
                fragment.appEventsHelper.setUserProperty(
                    AnalyticsEvent.EngageContentSets,
                    fragment.utils.getContentSetAsCount().toString()
                )

                // Set before the ads check, so it is recorded on both paths; the notification and
                // alarm branches set theirs only inside the coroutine after the gates, and the
                // contact branch never sets it.
                FullscreenPlayerFragment.lastSetAsInvokeType = SetAsType.RINGTONE
                // Without ads, the whole set-as is left to observeSetAsEvents and this handler
                // does nothing more; the coroutine below runs only when ads are shown.
                if (!fragment.shouldShowAds) {
                    fragment.observeSetAsEvents()
                } else {
                    // Runs on the IO dispatcher, so the dialog work further down has to hop back
                    // to the Main dispatcher.
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        // Two gates: with no set-as pending and unlock-single enabled, an
                        // accessible item ends the coroutine here; otherwise a free item is
                        // completed and dismissed. For example, isSetAsPending true with isFree
                        // false skips both returns and goes on to the permission check.
                        if (!fragment.isSetAsPending && fragment.remoteConfigHelper.isUnlockSingleEnabled()) {
                            if (fragment.isItemAccessible(
                                    fragment.getArgs().category,
                                    fragment.getArgs().song
                                )
                            ) return@launch
                        } else {
                            if (fragment.getArgs().isFree) {
                                fragment.completeAndDismiss()
                                return@launch
                            }
                        }

                        // This one value drives the permission check, both dialog variants and the
                        // opened-from choice below.
                        val ringtonePermission = SetAsType.RINGTONE

                        // The permission is checked against the activity from the IO thread, and
                        // when it is missing the ringtone is not set in this pass.
                        if (!fragment.viewModel.hasPermissionFor(fragment.requireActivity(), ringtonePermission)) {
                            // Dialogs are UI work, so this nested coroutine runs on Main while the
                            // outer IO coroutine returns right away without waiting for it.
                            fragment.lifecycleScope.launch(Dispatchers.Main) {
                                // The remote popup setting picks the dialog. Only a value equal to
                                // SetAsPopupType.BUILT_IN.toString() gets the variant with local
                                // storage and three callbacks; any other value gets the plain
                                // dialog.
                                MoreOptionsViewModel.delegate.getConfigValue(
                                    Constants.SET_AS_MUSIC_POPUP,
                                    Constants.SETTINGS,
                                    Constants.SET_AS_MUSIC_POPUP_VALUES
                                ).let { setAsPopupType ->
                                    if (setAsPopupType == SetAsPopupType.BUILT_IN.toString()) {
                                        MyDialog(fragment.requireActivity()).showSettingsOrCancelDialog(ringtonePermission,
                                            fragment.localStorage,
                                            {
                                                // The first callback asks the delegate to request
                                                // the permission, the second completes and
                                                // dismisses, and the third records where the cutter
                                                // was opened from.
                                                MoreOptionsViewModel.delegate.requestPermissionFor(ringtonePermission)
                                            },
                                            { fragment.completeAndDismiss() },
                                            {
                                                if (ringtonePermission == SetAsType.RINGTONE) {
                                                    CutterPreferenceUtils.setOpenedFrom(
                                                        fragment.requireContext(),
                                                        Constants.MORE_OPTIONS_OPENED_FROM_RINGTONE
                                                    )
                                                } else {
                                                    CutterPreferenceUtils.setOpenedFrom(
                                                        fragment.requireContext(),
                                                        Constants.MORE_OPTIONS_OPENED_FROM_NOTIFICATION
                                                    )
                                                }
                                            })
                                    } else MyDialog(fragment.requireActivity()).showSettingsOrCancelDialog(
                                        ringtonePermission
                                    ) {
                                        // In the plain variant, the only callback completes and
                                        // dismisses the sheet.
                                        fragment.completeAndDismiss()
                                    }
                                }
                            }
                            // Ends the IO coroutine so setRingtone is skipped; what happens next
                            // depends only on the dialog callbacks.
                            return@launch
                        }

                        // Reached only when the permission is already held and neither gate
                        // returned; the song's URL and name are passed.
                        fragment.viewModel.setRingtone(fragment.getArgs().song.song_url, fragment.getArgs().song.name)
                    }
                }
            }

            // Set as notification sound
            3    -> {
                // Same analytics sequence as the ringtone branch, tagged "notification".
                fragment.appEventsHelper.checkSongId(fragment.getArgs().song.id)
                fragment.logSetAsEvent("notification", false)

                fragment.utils.incrementContentSetAs()
                fragment.appEventsHelper.sendAnalytics(
                    listOf(AnalyticsProvider.AppsFlyer),
                    false,
                    "engage_content_sets",
                    KeyValuePair("count", fragment.utils.getContentSetAsCount())
                )
                fragment.appEventsHelper.setUserProperty(
                    AnalyticsEvent.EngageContentSets,
                    fragment.utils.getContentSetAsCount().toString()
                )
                // Same split as the ringtone branch: without ads, observeSetAsEvents takes over
                // and nothing else runs here.
                if (!fragment.shouldShowAds) {
                    fragment.observeSetAsEvents()
                } else {
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        // Same accessibility and free gates as the ringtone branch; a return here
                        // happens before lastSetAsInvokeType is written.
                        if (!fragment.isSetAsPending && fragment.remoteConfigHelper.isUnlockSingleEnabled()) {
                            if (fragment.isItemAccessible(
                                    fragment.getArgs().category,
                                    fragment.getArgs().song
                                )
                            ) return@launch
                        } else {
                            if (fragment.getArgs().isFree) {
                                fragment.completeAndDismiss()
                                return@launch
                            }
                        }

                        // Reached only after both gates, so an item stopped earlier leaves this
                        // shared static field holding whatever an earlier set-as stored.
                        FullscreenPlayerFragment.lastSetAsInvokeType = SetAsType.NOTIFICATION
                        val notificationPermission = SetAsType.NOTIFICATION

                        // A missing permission shows the configurable dialog on Main and abandons
                        // this pass, so setNotification runs only when the permission is already
                        // held.
                        if (!fragment.viewModel.hasPermissionFor(fragment.requireActivity(), notificationPermission)) {
                            fragment.lifecycleScope.launch(Dispatchers.Main) {
                                MoreOptionsViewModel.delegate.getConfigValue(
                                    Constants.SET_AS_MUSIC_POPUP,
                                    Constants.SETTINGS,
                                    Constants.SET_AS_MUSIC_POPUP_VALUES
                                ).let { setAsPopupType ->
                                    if (setAsPopupType == SetAsPopupType.BUILT_IN.toString()) {
                                        // BUILT_IN variant: request the notification permission,
                                        // complete and dismiss on cancel, and record the
                                        // opened-from value.
                                        MyDialog(fragment.requireActivity()).showSettingsOrCancelDialog(notificationPermission,
                                            fragment.localStorage,
                                            {
                                                MoreOptionsViewModel.delegate.requestPermissionFor(notificationPermission)
                                            },
                                            { fragment.completeAndDismiss() },
                                            {
                                                if (notificationPermission == SetAsType.RINGTONE) {
                                                    CutterPreferenceUtils.setOpenedFrom(
                                                        fragment.requireContext(),
                                                        Constants.MORE_OPTIONS_OPENED_FROM_RINGTONE
                                                    )
                                                } else {
                                                    CutterPreferenceUtils.setOpenedFrom(
                                                        fragment.requireContext(),
                                                        Constants.MORE_OPTIONS_OPENED_FROM_NOTIFICATION
                                                    )
                                                }
                                            })
                                    } else MyDialog(fragment.requireActivity()).showSettingsOrCancelDialog(
                                        notificationPermission
                                    ) {
                                        // The plain dialog's single callback only completes and
                                        // dismisses.
                                        fragment.completeAndDismiss()
                                    }
                                }
                            }
                            // Stops the IO coroutine before setNotification, leaving the outcome
                            // to the dialog.
                            return@launch
                        }

                        // Sets the notification sound from the song URL and name once permission
                        // is confirmed.
                        fragment.viewModel.setNotification(fragment.getArgs().song.song_url, fragment.getArgs().song.name)
                    }
                }
            }

            // Set as contact ringtone
            4         -> {
                fragment.appEventsHelper.checkSongId(fragment.getArgs().song.id)
                // Same analytics sequence, tagged "contact".
                fragment.logSetAsEvent("contact", false)

                fragment.utils.incrementContentSetAs()
                fragment.appEventsHelper.sendAnalytics(
                    listOf(AnalyticsProvider.AppsFlyer),
                    false,
                    "engage_content_sets",
                    KeyValuePair("count", fragment.utils.getContentSetAsCount())
                )
                fragment.appEventsHelper.setUserProperty(
                    AnalyticsEvent.EngageContentSets,
                    fragment.utils.getContentSetAsCount().toString()
                )
                // Without ads, observeSetAsEvents handles the contact set-as and this branch stops
                // here.
                if (!fragment.shouldShowAds) {
                    fragment.observeSetAsEvents()
                } else {
                    // This path has no pending, accessibility or free check and no
                    // lastSetAsInvokeType update; setAsToContactCoroutine receives the activity,
                    // song and type and decides which of the two callbacks runs.
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        val contactPermission = SetAsType.CONTACT
                        fragment.viewModel.setAsToContactCoroutine(fragment.requireActivity(),
                            fragment.getArgs().song,
                            contactPermission,
                            {
                                // Direct callback: sets the song as a contact ringtone through the
                                // delegate, using its URL and name.
                                MoreOptionsViewModel.delegate.setToContact(fragment.requireContext(),
                                    fragment.getArgs().song.song_url,
                                    fragment.getArgs().song.name)
                                // The explicit Unit makes the lambda return Unit whatever
                                // setToContact returns.
                                Unit
                            },
                            { activity ->
                                askToGrantPermission(activity, contactPermission) {
                                    // This runs inside askToGrantPermission's callback, so in this
                                    // path the contact ringtone is set only from that callback,
                                    // with the same arguments as the direct path.
                                    if (contactPermission.name == SetAsType.CONTACT.name) {
                                        MoreOptionsViewModel.delegate.setToContact(fragment.requireContext(),
                                            fragment.getArgs().song.song_url,
                                            fragment.getArgs().song.name)
                                    }
                                }
                            })
                    }
                }
            }

            // Set as alarm sound
            2           -> {
                fragment.appEventsHelper.checkSongId(fragment.getArgs().song.id)
                // Same analytics sequence, tagged "alarm".
                fragment.logSetAsEvent("alarm", false)

                fragment.utils.incrementContentSetAs()
                fragment.appEventsHelper.sendAnalytics(
                    listOf(AnalyticsProvider.AppsFlyer),
                    false,
                    "engage_content_sets",
                    KeyValuePair("count", fragment.utils.getContentSetAsCount())
                )
                fragment.appEventsHelper.setUserProperty(
                    AnalyticsEvent.EngageContentSets,
                    fragment.utils.getContentSetAsCount().toString()
                )
                // Without ads, observeSetAsEvents takes over, as in the other set-as branches.
                if (!fragment.shouldShowAds) {
                    fragment.observeSetAsEvents()
                } else {
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        // Same gates as ringtone and notification: an accessible item, or a free
                        // item on the else path, ends the coroutine before the invoke type is
                        // written.
                        if (!fragment.isSetAsPending && fragment.remoteConfigHelper.isUnlockSingleEnabled()) {
                            if (fragment.isItemAccessible(
                                    fragment.getArgs().category,
                                    fragment.getArgs().song
                                )
                            ) return@launch
                        } else {
                            if (fragment.getArgs().isFree) {
                                fragment.completeAndDismiss()
                                return@launch
                            }
                        }

                        // Recorded only after both gates pass, just before the permission check.
                        FullscreenPlayerFragment.lastSetAsInvokeType = SetAsType.ALARM
                        val alarmPermission = SetAsType.ALARM

                        // Checked on the IO thread; when the permission is missing, setAlarm is
                        // not reached in this pass.
                        if (!fragment.viewModel.hasPermissionFor(fragment.requireActivity(), alarmPermission)) {
                            // Switches to Main for the dialog, and the outer coroutine returns
                            // without waiting.
                            fragment.lifecycleScope.launch(Dispatchers.Main) {
                                MoreOptionsViewModel.delegate.getConfigValue(
                                    Constants.SET_AS_MUSIC_POPUP,
                                    Constants.SETTINGS,
                                    Constants.SET_AS_MUSIC_POPUP_VALUES
                                ).let { setAsPopupType ->
                                    if (setAsPopupType == SetAsPopupType.BUILT_IN.toString()) {
                                        // BUILT_IN variant: request the alarm permission, complete
                                        // and dismiss on cancel, and record the opened-from value.
                                        MyDialog(fragment.requireActivity()).showSettingsOrCancelDialog(alarmPermission,
                                            fragment.localStorage,
                                            {
                                                MoreOptionsViewModel.delegate.requestPermissionFor(alarmPermission)
                                            },
                                            { fragment.completeAndDismiss() },
                                            {
                                                if (alarmPermission == SetAsType.RINGTONE) {
                                                    CutterPreferenceUtils.setOpenedFrom(
                                                        fragment.requireContext(),
                                                        Constants.MORE_OPTIONS_OPENED_FROM_RINGTONE
                                                    )
                                                } else {
                                                    CutterPreferenceUtils.setOpenedFrom(
                                                        fragment.requireContext(),
                                                        Constants.MORE_OPTIONS_OPENED_FROM_NOTIFICATION
                                                    )
                                                }
                                            })
                                    } else MyDialog(fragment.requireActivity()).showSettingsOrCancelDialog(
                                        alarmPermission
                                    ) {
                                        // The plain dialog's single callback only completes and
                                        // dismisses.
                                        fragment.completeAndDismiss()
                                    }
                                }
                            }
                            // Leaves the IO coroutine so setAlarm is skipped until the permission
                            // exists.
                            return@launch
                        }

                        // Sets the alarm sound from the song URL and name once the permission is
                        // held and neither gate returned.
                        fragment.viewModel.setAlarm(fragment.getArgs().song.song_url, fragment.getArgs().song.name)
                    }
                }
            }

            // Toggle favorite
            0        -> {
                // Both are read into locals before launching, so the coroutine uses these captured
                // values.
                val viewModel = fragment.viewModel
                val song = fragment.getArgs().song
                // Launched in the view model's scope rather than the fragment's and not awaited,
                // so the dismiss below can run before toggleFavorite finishes.
                viewModel.viewModelScope.launch {
                    viewModel.toggleFavorite(song)
                }
                // Only when opened from the favorites list is the sheet closed after a toggle;
                // from other screens it stays open.
                if (fragment.getArgs().fragmentType == FragmentType.FAVORITES_LIST) {
                    fragment.dismiss()
                }
            }

            // Show credits for the song
            else                              -> {
                // Fills three placeholders in the description resource. The plain song name
                // replaces {{CONTENT_NAME}}, while author and licence become anchors: author
                // "Bach" with author_url "u" turns {{AUTHOR_NAME}} into <a href="u"> Bach</a>,
                // with a space before the text. fromHtml turns the result into a Spanned with
                // links, which is wrapped in a CreditsDialogEvent and assigned to ownEvent3 on the
                // fullscreen player view model.
                Html.fromHtml(
                    fragment.resources.getString(R.string.content_details_description).replace(
                        "{{CONTENT_NAME}}",
                        fragment.getArgs().song.name
                    ).replace(
                        "{{AUTHOR_NAME}}",
                        "<a href=\"${fragment.getArgs().song.author_url}\"> ${fragment.getArgs().song.author}</a>"
                    ).replace(
                        "{{LICENCE_LABEL}}",
                        "<a href=\"${fragment.getArgs().song.licence_url}\"> ${fragment.getArgs().song.licence}</a>"
                    )
                ).let { spanned ->
                    fragment.mFullscreenPlayerViewModel.ownEvent3.value = CreditsDialogEvent(spanned)
                }
            }
        }
    }
}
