/*
 * Packs several unrelated one-argument callbacks into one function class. The constructor's kind
 * picks the branch in invoke, and first and second carry what that branch captured, cast back at
 * call time. Kind 0 builds and starts a localized Lottie view, 1 attaches a player listener, 2
 * scales a PlayerView, 3 chains two callbacks, 4 to 6 fill offer timer text, and any other kind
 * assembles request headers. A wrong pairing of kind and captured values surfaces only as a failed
 * cast inside invoke.
 */
package app.composeui

import android.content.Context
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import app.jobs.LottieAnimationMode
import app.animation.LottieKeyPath
import app.jobs.LottieTextDelegate
import app.http.HeaderDefaults
import app.http.HeaderList
import app.http.HeaderListBuilder
import app.http.RequestContent
import app.player.DisposeAction
import app.player.PlayerHandle
import app.runtime.MutableValue
import app.util.Utils
import com.airbnb.lottie.LottieAnimationView
import com.landetor.classes.R
import com.landetor.classes.ui.customview.GoProOfferRaw
import com.landetor.classes.ui.customview.GoProOneTimeOfferTimer
import com.landetor.classes.ui.customview.GoProOneTimeOfferTimerOnStart
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Several one-argument lambdas in one class; [kind] selects the body and
 * [first]/[second] hold the captured values.
 */
class DispatchingFunction1(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Any? {

    /**
     * UNCHECKED_CAST is suppressed because first and second are cast to function and MutableValue
     * types whose type arguments cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 needs p1 to be a Context. It builds the view, wires the listener and
                // texts, starts playback and returns the view itself.
                val context = p1 as Context
                val lottieAnimationView = LottieAnimationView(context)
                lottieAnimationView.setAnimation(R.raw.main)
                // The listener receives first as the end callback and second as the visibility
                // flag. A start then clears the flag, and the end runs the callback.
                val animatorListener = AnimatorStateListener(
                    first as () -> Unit,
                    second as MutableValue<Boolean>
                )
                val drawable = lottieAnimationView.f
                drawable.animator.addListener(animatorListener)
                // A repeat count of 0 plays the animation once, so the end event, and with it the
                // end callback, comes after a single pass.
                lottieAnimationView.setRepeatCount(0)
                val lottieTextDelegate = LottieTextDelegate(lottieAnimationView)
                lottieAnimationView.setTextDelegate(lottieTextDelegate)
                // In each setText call, the first argument is a literal label and the second is
                // its localized string from the Context.
                lottieTextDelegate.setText("Customize your phone endlessly", context.getString(R.string.caller_id_ringtones_explanation))
                lottieTextDelegate.setText("Ringtones", context.getString(R.string.main_dialog_title_rington))
                lottieTextDelegate.setText("Wallpapers", context.getString(R.string.main_dialog_title_wallpaper))
                lottieTextDelegate.setText(
                    "Animated Call Screens",
                    context.getString(R.string.main_dialog_title_flash_screens)
                )
                lottieTextDelegate.setText("and more", context.getString(R.string.main_dialog_title_and_more))
                lottieTextDelegate.setText("Set as ringtone", context.getString(R.string.reminder_set_as_ringtone))
                lottieTextDelegate.setText(
                    "Set as contact ringtone",
                    context.getString(R.string.download_set_as_contact_rington)
                )
                lottieTextDelegate.setText(
                    "Set as notification sound",
                    context.getString(R.string.download_set_as_notification_sounds)
                )
                lottieTextDelegate.setText("Set as alarm", context.getString(R.string.download_dialog_set_as_alarm))
                lottieTextDelegate.setText("Call from", context.getString(R.string.change_number_call_from))
                // Seven key paths, from layer and fill paths to single names, are each paired with
                // a ConsentRetryAction on the same view, with indices 0 to 6.
                lottieAnimationView.c(LottieKeyPath("active_icon_bg", "active_icon_bg", "Fill 1"), ConsentRetryAction(lottieAnimationView, 0))
                lottieAnimationView.c(LottieKeyPath("icon_next", "icon_next", "Fill 1"), ConsentRetryAction(lottieAnimationView, 1))
                lottieAnimationView.c(LottieKeyPath("set_as_bg", "set_as_bg", "Fill 1"), ConsentRetryAction(lottieAnimationView, 2))
                lottieAnimationView.c(LottieKeyPath("set_as_icon", "set_as_icon", "Fill 1"), ConsentRetryAction(lottieAnimationView, 3))
                lottieAnimationView.c(LottieKeyPath("Customize your phone endlessly"), ConsentRetryAction(lottieAnimationView, 4))
                lottieAnimationView.c(LottieKeyPath("module_name"), ConsentRetryAction(lottieAnimationView, 5))
                lottieAnimationView.c(LottieKeyPath("set_as_text"), ConsentRetryAction(lottieAnimationView, 6))
                lottieAnimationView.l.add(LottieAnimationMode.PLAY_OPTION)
                // The listener is added before play, so its onAnimationStart sees this start and
                // clears the flag.
                drawable.play()
                return lottieAnimationView
            }
            1 -> {
                // Kind 1 ignores p1. It adds a ProgressStateUpdater for the float state to the
                // player handle and returns a DisposeAction built from code 12, that handle and
                // that listener.
                val parcelableSnapshotMutableFloatState = second as ParcelableSnapshotMutableFloatState
                val listener = ProgressStateUpdater(parcelableSnapshotMutableFloatState)
                val playerApiV = first as PlayerHandle
                playerApiV.addListener(listener)
                return DisposeAction(12, playerApiV, listener)
            }
            2 -> {
                val firstScale = first as ParcelableSnapshotMutableFloatState
                val secondScale = second as ParcelableSnapshotMutableFloatState
                // Kind 2 sets the horizontal scale to the product of the two states' i() values;
                // for example, 1.5 and 0.8 give 1.2. Any exception is swallowed and the old scale
                // stays.
                val playerView = p1 as PlayerView
                try {
                    playerView.setScaleX(firstScale.i() * secondScale.i())
                } catch (ignored: Exception) {
                }
                return Unit
            }
            // Kind 3 runs two callbacks on the same argument. First is optional and skipped when
            // null; second must be non-null and runs after it.
            3 -> {
                (first as Function1<Any?, Any?>?)?.invoke(p1)
                (second as Function1<Any?, Any?>).invoke(p1)
                return Unit
            }
            4 -> {
                // Kinds 4 to 6 follow one pattern. A non-null p1 replaces every {TIMER} in the
                // localized offer text, so "05:00" lands where the placeholder was, and the result
                // is set on the view held in first. A null p1 leaves the text as it was.
                val integer = p1 as String?
                if (integer != null) {
                    val goProOfferRaw = first as GoProOfferRaw
                    goProOfferRaw.binding.specialOfferTimer.setText(
                        Utils.getString(second as Context, R.string.main_special_offer_timer, "getString(...)").replace("{TIMER}", integer, false)
                    )
                } else {
                    GoProOfferRaw.DEFAULT_INDEX
                }
                return Unit
            }
            // Same as kind 4, but the view is a GoProOneTimeOfferTimer.
            5 -> {
                val string = p1 as String?
                if (string != null) {
                    val goProOneTimeOfferTimer = first as GoProOneTimeOfferTimer
                    goProOneTimeOfferTimer.binding.specialOfferTimer.setText(
                        Utils.getString(second as Context, R.string.main_special_offer_timer, "getString(...)").replace("{TIMER}", string, false)
                    )
                } else {
                    GoProOneTimeOfferTimer.DEFAULT_VALUE
                }
                return Unit
            }
            // Same again, for a GoProOneTimeOfferTimerOnStart view.
            6 -> {
                val string = p1 as String?
                if (string != null) {
                    val goProOneTimeOfferTimer = first as GoProOneTimeOfferTimerOnStart
                    goProOneTimeOfferTimer.binding.specialOfferTimer.setText(
                        Utils.getString(second as Context, R.string.main_special_offer_timer, "getString(...)").replace("{TIMER}", string, false)
                    )
                } else {
                    GoProOneTimeOfferTimerOnStart.DEFAULT_VALUE
                }
                return Unit
            }
            else -> {
                // Any other kind treats p1 as a header builder. It appends the captured list,
                // prepares the captured request content, and then appends the common defaults, so
                // the defaults come after the captured headers.
                val builder = p1 as HeaderListBuilder
                builder.appendAll(first as HeaderList)
                (second as RequestContent).prepare()
                builder.appendAll(HeaderDefaults.common)
                return Unit
            }
        }
    }
}
