/*
 * Runs one of fifteen numbered behaviours, or a fallback for any other mode, when called with two
 * arguments, using state as the receiver. Each branch casts state, o1 and o2 to the types it
 * expects, so state and mode must be paired at construction or the cast throws ClassCastException.
 * Most branches return Unit. Mode 1 returns an Int count and modes 3 and 4 return whatever their
 * delegate returns. Calls share nothing but the fixed state, so each call stands alone.
 */
package app.dispatch4

import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.util.Log
import app.listeners.SwitchedCompleteListener
import com.landetor.core.download.SetAsType
import app.tasks.FirebaseSignInListener
import auth.signin.FacebookSignInHelper
import com.facebook.AccessToken
import com.google.android.gms.ads.AdError
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.inmobi.media.d6_2
import com.inmobi.media.hb_2
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.InterstitialAd
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.NativeAd
import com.moloco.sdk.publisher.RewardedInterstitialAd
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/**
 * Each instance is fixed to a single branch by mode, and state is captured once and reused on
 * every invoke.
 */
class SwitchedFunction2(
    val state: Any?,
    val mode: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val c1 = state
        return when (mode) {
            0 -> {
                // s is cast but unused; only the bundle drives this branch.
                val s = o1 as String
                val bundle = o2 as Bundle
                bundle.getString("autoSetAction")?.let { actionStr ->
                    val action = SetAsType.valueOf(actionStr)
                    val path = (c1 as SuspendTask).arguments?.getString("ringtone_file_address").toString()
                    val name = c1.arguments?.getString("ringtone_file_name").toString()
                    val uri = Uri.fromFile(File(path))
                    when (action) {
                        SetAsType.RINGTONE     -> c1.viewModel.setAsRingtone(uri, name)
                        SetAsType.CONTACT      -> c1.viewModel.pickContact(uri, name, c1)
                        SetAsType.ALARM        -> c1.viewModel.setAsAlarm(uri, name)
                        SetAsType.NOTIFICATION -> c1.viewModel.setAsNotification(uri, name)
                        // RENAME takes no action here; only the other five types reach the view
                        // model.
                        SetAsType.RENAME       -> null
                        SetAsType.SAVE         -> c1.viewModel.saveToMediaStore(uri, name)
                    }
                }
                Unit
            }
            // Acts as a fold step over context elements: count is the running total and
            // Int.MIN_VALUE marks a mismatch. For example, count 2 with a non-Job element
            // identical to the one stored in u under its key gives 3.
            1 -> {
                val count = o1 as Int
                val element = o2 as CoroutineContext.Element
                val safeCollector = c1 as Hk.y_2
                val key = element.key
                val expectedElement = safeCollector.u[key]
                if (key === Job) {
                    // The emitting job has to descend from the collector's job through scope coroutines only
                    val expectedJob = expectedElement as Job?
                    val actualJob = element as Job
                    // Climbs the parent chain only while each job is an Ik.s_2 that is not yet
                    // expectedJob, so the loop stops at the first other job or at the root.
                    var actual: Job? = actualJob
                    while (actual != null) {
                        if (actual === expectedJob || actual !is Ik.s_2) {
                            break
                        }
                        actual = actual.parent
                    }

                    // If the climb ended anywhere other than expectedJob, including at null when
                    // expectedJob is set, error throws IllegalStateException.
                    if (actual !== expectedJob) {
                        error(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\t" +
                                    "Child of $actual, expected child of $expectedJob.\n\t\t" +
                                    "FlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\t" +
                                    "To mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A Job adds to the count only when u holds a Job for that key; a null
                    // expectedJob leaves the count unchanged.
                    if (expectedJob != null) {
                        count + 1
                    } else {
                        count
                    }
                } else if (element !== expectedElement) {
                    Int.MIN_VALUE
                } else {
                    count + 1
                }
            }
            2 -> {
                val currentToken = o1 as AccessToken?
                val type = o2 as String?
                val signInObject = c1 as FacebookSignInHelper
                // With a token, an already signed-in Firebase user gets the Facebook credential
                // linked to it. With no user, a fresh sign-in is done. Both report through a
                // completion listener.
                if (currentToken != null) {
                    Log.d("FacebookSDK", "linkCurrentUserWithFacebookTokenCredentials invoked")
                    val credential = FacebookAuthProvider.getCredential(currentToken.token)
                    val currentUser = FirebaseAuth.getInstance().currentUser
                    if (currentUser != null) {
                        Log.d("FacebookSDK", "linkWithCredential invoked")
                        currentUser.linkWithCredential(credential)
                            .addOnCompleteListener(FirebaseSignInListener(signInObject, currentToken, 7, credential))
                    } else {
                        Log.d("FacebookSDK", "signInUserWithFacebookCredentials invoked")
                        FirebaseAuth.getInstance().signInWithCredential(credential)
                            .addOnCompleteListener(SwitchedCompleteListener(17, signInObject, currentToken))
                    }
                } else {
                    // A null token ends the sequence at once with failure, passing on the current
                    // accountLinked flag and the type string.
                    signInObject._authSequenceFinishedCallBack(false, signInObject.accountLinked, type)
                }
                Unit
            }
            // Modes 3 and 4 pass their arguments unchanged to a static a and return its result.
            3 -> d6_2.a(c1 as d6_2, o1 as String?, o2 as Map<String, String>?)
            4 -> hb_2.a(c1 as hb_2, o1 as String?, o2 as Map<String, String>?)
            5 -> {
                // Modes 5 and 6 log the same retry message under different tags and ignore o2.
                val scope = o1 as kj.Y_2
                MolocoLogger.info("ChunkedMediaDownloader", "Retry attempt #${scope.b} for ${scope.a.a}")
                Unit
            }
            6 -> {
                val scope = o1 as kj.Y_2
                MolocoLogger.info("LegacyMediaDownloader", "Retry attempt #${scope.b} for ${scope.a.a}")
                Unit
            }
            // Wraps the file and o2 in one f_2 value and hands it to the receiver's a.
            7 -> {
                (c1 as Fk.v_2).a(
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.f_2(
                        o1 as File,
                        o2 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.g_2,
                    )
                )
                Unit
            }

            8 -> {
                val offset = o1 as r0.b_2
                val packed = offset.a
                // Pixels to dp
                val x = r0.b_2.d(packed).toInt() / Resources.getSystem().displayMetrics.density
                val y = r0.b_2.e(packed).toInt() / Resources.getSystem().displayMetrics.density
                val position = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g_2(x, y)
                (c1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.i_2).j = position
                Unit
            }

            9  -> {
                val button = o1 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2
                val buttonType = o2 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.c_2

                val linearButtons = (c1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h_2).y
                // The button is passed to j.a, then its type is removed from j's a collection.
                linearButtons.j.a(button)
                linearButtons.j.a.remove(buttonType)
                Unit
            }
            10 -> {
                val k = o1 as String
                val vs = o2 as List<String>
                // Content-Length and Content-Type are not passed on
                if (k == "Content-Length") {
                } else if (k == "Content-Type") {
                } else if (k in hj.l_2.a) {
                    // Keys listed in hj.l_2.a are forwarded once per value, keeping repeated
                    // headers separate.
                    for (v in vs) (c1 as com.moloco.sdk.internal.i_2).invoke(k, v)
                } else {
                    // Cookie values are joined with "; ", all other values with ","
                    val delimiter = if (k == "Cookie") "; " else ","
                    (c1 as com.moloco.sdk.internal.i_2).invoke(k, vs.joinToString(delimiter))
                }
                Unit
            }
            11 -> {
                // Modes 11 and 13 check the create error before the ad object, so an error fails
                // the load even when an ad was also returned.
                val interstitialAd = o1 as InterstitialAd?
                val e = o2 as MolocoAdError.AdCreateError?
                if (e != null) {
                    val adError = AdError(e.errorCode, e.description, "com.moloco.sdk")
                    (c1 as ib.c_2).b.onFailure(adError)
                } else if (interstitialAd == null) {
                    // With no error and no ad, failure is reported with code 103 under the
                    // mediation domain.
                    val adError =
                        AdError(
                            103,
                            "Moloco ad object returned was null.",
                            "com.google.ads.mediation.moloco",
                        )
                    (c1 as ib.c_2).b.onFailure(adError)
                } else {
                    val loader = c1 as ib.c_2
                    loader.f = interstitialAd
                    // The ad is stored on the loader before loading, and the loader itself is
                    // passed as the load listener.
                    loader.f!!.load(loader.d, loader)
                }
                Unit
            }
            12 -> {
                val nativeAd = o1 as NativeAd?
                val e = o2 as MolocoAdError.AdCreateError?
                if (nativeAd == null) {
                    val loader = c1 as ib.i_2
                    val adError =
                        e?.let {
                            AdError(it.errorCode, it.description, "com.moloco.sdk")
                        } ?: AdError(103, "Moloco ad object returned was null.", "com.google.ads.mediation.moloco")
                    loader.p.onFailure(adError)
                } else {
                    val loader = c1 as ib.i_2
                    loader.q = nativeAd
                    loader.q!!.load(loader.n, loader)
                }
                Unit
            }
            13 -> {
                val interstitialAd = o1 as RewardedInterstitialAd?
                val e = o2 as MolocoAdError.AdCreateError?
                if (e != null) {
                    val adError = AdError(e.errorCode, e.description, "com.moloco.sdk")
                    (c1 as ib.j_2).b.onFailure(adError)
                } else if (interstitialAd == null) {
                    val adError =
                        AdError(
                            103,
                            "Moloco ad object returned was null.",
                            "com.google.ads.mediation.moloco",
                        )
                    (c1 as ib.j_2).b.onFailure(adError)
                } else {
                    val loader = c1 as ib.j_2
                    loader.f = interstitialAd
                    loader.f!!.load(loader.d, loader)
                }
                Unit
            }
            14 -> {
                val key = o1 as String
                val values = o2 as List<String>
                (c1 as rj.B_2).i.H(values, key)
                Unit
            }
            else -> {
                val name = o1 as String
                val values = o2 as List<String>
                (c1 as B.O0_2).H(values, name)
                Unit
            }
        }
    }
}
