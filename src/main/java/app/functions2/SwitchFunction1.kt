/*
 * Collects many unrelated one-argument bodies into one callable class, where the kind chosen at
 * construction decides how invoke treats the captured object and the argument it receives. Most
 * kinds react to a result or state: updating offer buttons and timers, mapping ad load states to
 * ad states, dismissing dialogs, forwarding sign-in results and tokens to callbacks, and recording
 * consent. Kinds 16 and 17 fill a DescriptorBuilder, and SwitchFunction0 kind 2 uses 17 to
 * describe a polymorphic value as a type string plus a contextual value. Each kind casts both
 * capture and argument, so a mismatched pairing throws ClassCastException, and kinds past 28 reach
 * the final delegate.
 */
package app.functions2

import account.AuthManager
import account.TokenCallback
import actions.Action
import ads.AdLoadState
import ads.AdLoaded
import ads.AdLoading
import androidx.lifecycle.T
import com.landetor.classes.ConsentActivity
import com.landetor.common.ui.custom.views.GoProemiumListButton
import com.landetor.common.ui.custom.views.rate.CustomRateStarRow
import com.landetor.core.dynamic_features.wallpapers.ui.mapper.CategoryWPListItemMapper
import com.landetor.core.firebase.authentication.FirebaseAuthHelper
import com.google.firebase.auth.internal.zzaf
import com.inmobi.media.Ek_2
import com.inmobi.media.Ha_2
import com.inmobi.media.He_2
import com.inmobi.media.Kc_2
import com.inmobi.media.N2_2
import com.inmobi.media.Sh_2
import com.inmobi.media.W_2
import com.inmobi.media.Xa_2
import com.inmobi.media.Y5_2
import com.inmobi.media.Z_2
import com.inmobi.media.bf_2
import com.inmobi.media.c6_2
import com.inmobi.media.d6_2
import com.inmobi.media.e2_2
import com.inmobi.media.i6_2
import com.inmobi.media.qe_2
import com.inmobi.media.u4_2
import com.moloco.sdk.internal.publisher.H_2
import descriptors.ContextualKind
import descriptors.DescriptorBuilder
import dialogs.ConsentDialogKt
import events.AuthEvent
import functions.CallableResult
import kotlinx.serialization.descriptors.SerialDescriptor
import org.json.JSONObject
import promotion.PromotionState
import promotion.PromotionTimer
import results.ResultCallback
import rewardedvideo.RewardedVideoHelper
import rewards.AdState
import rewards.RewardOfferDialog
import rewards.RewardResultDialog
import ads.reward.RewardedAdController
import serialization.PolymorphicTypeSerializer
import serialutils.StringDescriptorHolder
import specialoffer.SpecialOfferState
import specialoffer.SpecialOfferTimer

/**
 * One class standing in for several one-argument lambdas; [kind] selects the body that [invoke] runs on [capture].
 */
class SwitchFunction1(
    val capture: Any?,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Kind 0 ignores the argument and runs the captured action, returning its result.
            0 -> return (capture as Action).invoke()
            1 -> {
                val state = arg as SpecialOfferState
                val button = capture as GoProemiumListButton
                // Visibility 8 is View.GONE and 0 is View.VISIBLE; the timer and standard text are
                // hidden first so that only the branch below decides which views show.
                button.binding.specialOfferTimer.setVisibility(8)
                button.binding.apply {
                    goPremiumStandardButtonTxt.setVisibility(8)
                    goPremiumStandardButtonTxt.setVisibility(8)
                    // IN_PROGRESS shows the timer and the premium text and marks the offer active;
                    // any other state shows the standard text, hides the timer and premium text,
                    // and clears the flag.
                    if (state == SpecialOfferState.IN_PROGRESS) {
                        button.specialOfferActive = true
                        specialOfferTimer.setVisibility(0)
                        goPremiumButtonTxt.setVisibility(0)
                    } else {
                        button.specialOfferActive = false
                        goPremiumStandardButtonTxt.setVisibility(0)
                        specialOfferTimer.setVisibility(8)
                        goPremiumStandardButtonTxt.setVisibility(0)
                        goPremiumButtonTxt.setVisibility(8)
                    }
                }
                return Unit
            }
            2 -> {
                // The argument must be a List, which is mapped by mapItems together with the
                // captured mapper.
                return CategoryWPListItemMapper.mapItems(capture as CategoryWPListItemMapper, arg as List<*>)
            }
            3 -> {
                val rating = arg as Int
                (capture as CustomRateStarRow).clickNotifier?.invoke(rating)
                return Unit
            }
            4 -> {
                val state = arg as AdLoadState
                val controller = capture as RewardedAdController
                // Availability is checked before the load state, so an unavailable ad reports
                // NoFill even when the state is AdLoaded; with an available ad, AdLoaded gives
                // Loaded, AdLoading gives Loading and anything else NoFill.
                if (!controller.rewordedVideoManager.isAdAvailable()) {
                    controller.setAdState(AdState.NoFill)
                } else {
                    if (state == AdLoaded.INSTANCE) {
                        controller.setAdState(AdState.Loaded)
                    } else if (state == AdLoading.INSTANCE) {
                        controller.setAdState(AdState.Loading)
                    } else {
                        controller.setAdState(AdState.NoFill)
                    }
                }
                return Unit
            }
            5 -> {
                // The Boolean argument is only checked by the cast; the dialog closes whatever its
                // value.
                arg as Boolean
                (capture as RewardOfferDialog).dismiss()
                return Unit
            }
            6 -> {
                arg as Boolean
                (capture as RewardResultDialog).dismiss()
                return Unit
            }
            7 -> {
                (capture as ResultCallback).invoke(true)
                return Unit
            }
            8 -> {
                val data = (arg as CallableResult).data
                val map = data as? Map<*, *>
                // customToken is read only when the result data is a Map; a missing, non-String or
                // empty token reports false with an empty string, e.g. data {customToken: ""}
                // calls back with (false, "").
                val token: Any? = map?.get("customToken")
                val str: String? = token as? String
                val callback = capture as TokenCallback
                if (str != null && str.length != 0) {
                    callback.invoke(true, str)
                } else {
                    callback.invoke(false, "")
                }
                return Unit
            }
            9 -> {
                val result = arg as CallableResult
                val map = result.data as? Map<*, *>
                // When data is not a Map or lacks a data entry, toString on null gives the text
                // "null", which is still passed on with true.
                val dataStr = map?.get("data").toString()
                result.data is Map<*, *>
                (capture as (Any?, Any?) -> Any?).invoke(true, dataStr)
                return Unit
            }
            // True only when the state is AdLoaded and the manager also reports an ad available.
            10 -> return (arg as AdLoadState) == AdLoaded.INSTANCE &&
                (capture as RewardedVideoHelper).rewardedVideoManager.isAdAvailable()
            11 -> {
                val success = arg as Boolean
                val callback = capture as ResultCallback
                if (success) {
                    // true maps to SUCCESS and false to FAILED.
                    callback.invoke(FirebaseAuthHelper.SignInResult.SUCCESS)
                } else {
                    callback.invoke(FirebaseAuthHelper.SignInResult.FAILED)
                }
                return Unit
            }
            12 -> {
                val manager = capture as AuthManager
                // When manager.auth.f is null nothing changes; otherwise the user is stored, its
                // uid saved and AuthEvent(6) sent, in that order.
                val user = manager.auth.f
                if (user != null) {
                    manager.firebaseUser = user
                    val uid = (user as zzaf).g.f
                    manager.saveUserUid(uid)
                    manager.sendEvent(AuthEvent(6))
                }
                return Unit
            }
            13 -> {
                if (arg as Boolean) {
                    val timer = capture as SpecialOfferTimer
                    // Only a true argument ends the offer: the countdown is cancelled and dropped
                    // before the state moves to ENDED.
                    timer.countDownTimer?.cancel()
                    timer.countDownTimer = null
                    timer.setState(SpecialOfferState.ENDED)
                }
                return Unit
            }
            14 -> {
                (capture as T).m((arg as PromotionState) == PromotionState.IN_PROGRESS)
                return Unit
            }
            15 -> {
                // Same handling as kind 13 for the promotion timer: true cancels and clears the
                // countdown and sets ENDED, false leaves it untouched.
                if (arg as Boolean) {
                    val timer = capture as PromotionTimer
                    timer.countDownTimer?.cancel()
                    timer.countDownTimer = null
                    timer.setState(PromotionState.ENDED)
                }
                return Unit
            }
            16 -> {
                val builder = arg as DescriptorBuilder
                // Kind 16 only clears the builder's annotations.
                builder.annotations = emptyList()
                return Unit
            }
            17 -> {
                val builder = arg as DescriptorBuilder
                H_2.w0(String.Companion)
                // The type element is described as a String and the value element as a contextual
                // descriptor named after the base class, e.g. base class Animal gives
                // kotlinx.serialization.Polymorphic<Animal>.
                DescriptorBuilder.addElement(builder, "type", StringDescriptorHolder.DESCRIPTOR)
                val serializer = capture as PolymorphicTypeSerializer
                DescriptorBuilder.addElement(
                    builder, "value",
                    ConsentDialogKt.buildSimpleDescriptor(
                        "kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>",
                        ContextualKind.INSTANCE,
                        emptyArray<SerialDescriptor>()
                    )
                )
                // The serializer's own annotations replace the builder's once both elements are
                // added.
                builder.annotations = serializer.annotations
                return Unit
            }
            18 -> {
                val result = arg as Boolean?
                if (result != null) {
                    val activity = capture as ConsentActivity
                    activity.isConsentGiven = result
                    if (activity.loadingDialog != null && result) {
                        activity.loadingDialog?.dismiss()
                        activity.continueToApp()
                    }
                }
                return Unit
            }
            // Kinds 19 to 28 and the fallback each cast capture and argument to fixed types and
            // return one static call's result; kind 21 captures an IntArray and kind 22 a Set.
            19 -> return Ek_2.a(capture as Ek_2, arg as N2_2)
            20 -> return Ha_2.a(capture as Ha_2, arg as bf_2)
            21 -> return Kc_2.a(capture as IntArray, arg as N2_2)
            22 -> return Sh_2.a(capture as Set<*>, arg as u4_2)
            23 -> return Xa_2.a(capture as Xa_2, arg as N2_2)
            24 -> return Y5_2.a(capture as Y5_2, arg as JSONObject)
            25 -> return Z_2.a(capture as Z_2, arg as W_2)
            26 -> return c6_2.a(capture as c6_2, arg as String)
            27 -> return d6_2.a(capture as d6_2, arg as JSONObject)
            28 -> return e2_2.a(capture as e2_2, arg as i6_2)
            else -> return qe_2.a(capture as He_2, arg as Short)
        }
    }
}
