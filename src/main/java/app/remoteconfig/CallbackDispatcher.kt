/*
 * Routes callbacks from many listener interfaces to one target object, with kind choosing how
 * target is cast and which call receives the value. Each override casts target to the type it
 * needs, so a dispatcher only suits the methods matching the target it was built with; any other
 * pairing fails with ClassCastException. Most methods forward their argument unchanged, while
 * accept, onComplete, onCompleted and the display callback do their own work first.
 */
package app.remoteconfig

import android.location.LocationManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.Display
import android.view.View
import app.ads.RewardedAdController
import app.auth.FacebookAuthHelper
import app.auth.SignInHelper
import app.functions2.SwitchFunction1
import app.signin.SignInResultCallback
import app.tordevan.ui.StringResultHandler
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar
import com.inmobi.media.F1_2
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import org.json.JSONObject
import oe.B0_2
import F1.y0_2

/**
 * Only accept, b, e, onComplete and onSuccess read kind; the other overrides ignore it.
 */
class CallbackDispatcher(
 val target: Any,
 val kind: Int,
) : OnSuccessListener<Any?>,
    OnFailureListener,
    OnCompleteListener<Any?>,
    J2.k_2,
    Lj.b_2,
    Ue.d_2,
    GraphRequest.GraphJSONObjectCallback,
    F1.t_2,
    com.vungle.ads.internal.ui.view.b_2,
    Nb.b_2,
    FunctionWithThrowable<Any?, Any?>,
    vd.b_2,
    N2.f_2 {

 override fun a(x: Float, y: Float) {
  com.vungle.ads.internal.ui.view.n.a(target as com.vungle.ads.internal.ui.view.n, x, y)
 }

 /**
  * An already dismissed ad is finished before rewardEarned is set.
  */
 override fun a(rewardItem: vd.c_2) {
  rewardItem.getAmount()
  rewardItem.getType()
  val ad = target as RewardedAdController
  if (ad.dismissed) {
   ad.finish()
  }

  ad.rewardEarned = true
 }

 override fun accept(value: Any?) {
  when (kind) {
   14 -> {
    val fetchedMessage = value as Yf.n
    val displayHolder = target as Kf.p_2
    val display = displayHolder.c
    // Without an attached display the fetched message is dropped.
    if (display != null) {
     val message = fetchedMessage.a
     val components = displayHolder.a
     display.displayMessage(
      message,
      Df.B_2(
       components.a,
       components.b,
       components.c,
       components.d,
       components.e,
       components.f,
       components.g,
       message,
       fetchedMessage.b,
      ),
     )
    }
   }

   28 -> {
    val snapshot = value as Bg.j_2
    val firebaseInAppMessaging = target as Uf.c_2
    // A HashSet keeps each event name once, and TextUtils.isEmpty skips null or empty names.
    val triggeringEvents: MutableSet<String?> = HashSet()
    for (campaign in snapshot.i()) {
     for (message in (campaign as Ag.d_2).l() as Iterable<Kf.i_2>) {
      if (!TextUtils.isEmpty(
        message.f().g(),
       )
      ) {
       triggeringEvents.add(message.f().g())
      }
     }
    }

    if (triggeringEvents.size > 50) {
     a4.a_2.D("Too many contextual triggers defined - limiting to 50")
    }
    a4.a_2.C("Updating contextual triggers for the following analytics events: $triggeringEvents")
    firebaseInAppMessaging.c.f(triggeringEvents)
   }

   else -> {
    val snapshot = value as Bg.j_2
    val tracker = target as Uf.a0_2
    // Once the device is flagged as a test device, later snapshots are ignored.
    if (tracker.b) {
     return
    }

    // While c is set, snapshots are counted; when d goes from 4 to 5, c is cleared and
    // fresh_install is stored as false, so counting stops.
    if (tracker.c) {
     tracker.d++

     if (tracker.d >= 5) {
      tracker.c = false
      tracker.a.a("fresh_install", false)
     }
    }

    for (campaign in snapshot.i()) {
     // The first campaign whose i() is true flags the device, and break ends the scan.
     if ((campaign as Ag.d_2).i()) {
      // Mark the device as a test device.
      tracker.b = true
      tracker.a.a("test_device", true)
      a4.a_2.D("Setting this device as a test device")
      break
     }
    }
   }
  }
 }

 override fun apply(input: Any?): Any? =
  io.appmetrica.analytics.location.impl.u_2.a(
   target as io.appmetrica.analytics.location.impl.u_2,
   input as LocationManager?,
  )

 override fun b(value: Long): Long {
  // Both kinds scale value by source.f over one million, then clamp to 0..k-1; value 2,000,000
  // with f 100 gives 200, capped at k-1 when k is 200 or less.
  return when (kind) {
   23 -> {
    val source = target as N2.u_2
    Jc.H_2.k(value * source.f / 1000000L, 0L, source.k - 1L)
   }
   else -> {
    val source = target as N2.u_2
    q2.p_2.k(value * source.f / 1000000L, 0L, source.k - 1L)
   }
  }
 }

 override fun c(display: Display?) {
  val releaseHelper = target as Kc.t_2
  if (display != null) {
   // 1E09 over the refresh rate gives nanoseconds per frame, and j keeps 80% of it; at 60 Hz i is
   // 16,666,666 and j is 13,333,332.
   releaseHelper.i = (1E09 / display.refreshRate).toLong()
   releaseHelper.j = releaseHelper.i * 80L / 100L
  } else {
   Jc.b_2.R("VideoFrameReleaseHelper", "Unable to query display refresh rate")
   releaseHelper.i = -9223372036854775807L
   releaseHelper.j = -9223372036854775807L
  }
 }

 override fun d(index: Int, group: n2.J_2, iArr: IntArray): B0_2 {
  val keyValueInputVector = oe.T.r()
  // One J2.f_2 is added per position 0 until group.a, paired with iArr[i], so iArr needs at least
  // group.a entries.
  for (i in 0 until group.a) {
   val keyCode = iArr[i]
   keyValueInputVector.a(
    J2.f_2(index, group, i, target as J2.i_2, keyCode),
   )
  }
  return keyValueInputVector.h()
 }

 override fun e(container: Df.v_2): Any {
  return when (kind) {
   15 -> FirebaseInAppMessagingRegistrar.a(target as FirebaseInAppMessagingRegistrar, container)
   else -> FirebaseInAppMessagingDisplayRegistrar.a(target as FirebaseInAppMessagingDisplayRegistrar, container)
  }
 }

 override fun onComplete(task: Task<Any?>) {
  when (kind) {
   6 -> {
    val hs = target as StringResultHandler
    // The result is read only on a completed task and passed to the handler. Any exception from
    // reading or casting it is swallowed, so the handler is not called then.
    if (task.isComplete) {
     try {
      hs.invoke(task.result as String)
     } catch (ex: Exception) {
     }
    }
   }

   else -> {
    val signInHelper = target as SignInHelper
    // A failed task ends the auth sequence with false, the current isNewUser flag and the
    // exception message, or null when the task holds none.
    if (task.isSuccessful) {
     signInHelper.handleSignInResult(task)
    } else {
     signInHelper._authSequenceFinishedCallBack(
      false,
      signInHelper.isNewUser,
      task.exception?.message,
     )
    }
   }
  }
 }

 override fun onCompleted(
  obj: JSONObject?,
  response: GraphResponse?,
 ) {
  val authHelper = target as FacebookAuthHelper
  try {
   // A null obj makes the !! throw and a missing name, id or email makes getString throw; the
   // catch logs either, so the profile is updated only when all three exist.
   val nameProfile = obj!!.getString("name")
   val id = obj?.getString("id")
   val email = obj?.getString("email")
   val imageURL = "https://graph.facebook.com/$id/picture?type=large"
   val imgUrl: Uri = Uri.parse(imageURL)
   authHelper._updateUserProfile(nameProfile, imgUrl, email)
  } catch (ex: Exception) {
   Log.e(
    "FacebookSDK",
    "-------> Failed to parse Facebook profile",
    ex,
   )
  }
 }

 override fun onFailure(e: Exception) {
  val function = target as SignInResultCallback
  // Every failure reports false with an empty message; the exception is not passed on.
  function.invoke(false, "")
 }

 override fun onSuccess(result: Any?) {
  when (kind) {
   // Kinds 0, 4, 5 share one callback type, 1, 3, 16 another, 8 to 11 a third; 17 casts the result
   // to AppSetIdInfo and all other kinds go to F1_2.a.
   0, 4, 5 -> (target as SuccessCallback).invoke(result)

   1, 3, 16 -> (target as SwitchFunction1).invoke(result)

   8, 9, 10, 11 -> (target as J1.c_2).invoke(result)

   17 -> com.vungle.ads.internal.platform.c_2.a(
    target as com.vungle.ads.internal.platform.c_2,
    result as AppSetIdInfo?,
   )

   else -> F1_2.a(
    target as A7.a_2,
    result,
   )
  }
 }

 override fun t(
  view: View,
  insets: y0_2,
 ): y0_2 {
  return com.vungle.ads.internal.ui.l_2.a(target as com.vungle.ads.internal.ui.l_2, view, insets)
 }
}
