/*
 * Routes many unrelated one-argument callbacks through a single function class: each instance
 * holds a captured value in target and a case number in caseId. invoke casts its input and target
 * to the types that case expects, then calls the matching helper or sets a field. Callers build an
 * instance with the right case and pass it wherever an (Any?) -> Any? is wanted. Branches run only
 * for side effects return Unit, and the rest return whatever their helper returns.
 */
package app.ads.tasks

import Dk.N0_2
import android.graphics.Bitmap
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.datastore.preferences.protobuf.o0_2
import com.landetor.common.ui.universal.landingpage.LandingPageDataProcessor
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowDataItem
import com.landetor.core.dynamic_features.bird_sounds.database.EvvaTorDAO_Impl
import com.landetor.core.dynamic_features.stickers.database.StickersDAO_Impl
import com.landetor.core.dynamic_features.unit_converter.database.UnitConverterCategoryDAO_Impl
import com.inmobi.media.Tf_2
import com.inmobi.media.i6_2
import com.inmobi.media.tf_2
import com.inmobi.media.ub_2
import com.inmobi.media.va
import com.inmobi.media.vb_2
import com.inmobi.media.xi
import com.inmobi.media.z5_2
import com.inmobi.media.z7
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.T0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.B_2
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.SerialDescriptor
import rj.n

/**
 * One function object shared by many small callbacks: [caseId] picks the callback
 * and [target] is the value it captured.
 */
public class ActionDispatcher(
    @JvmField public val target: Any?,
    @JvmField public val caseId: Int,
) : (Any?) -> Any? {

  /**
   * Secondary constructor: source is accepted but not stored, adapter becomes target, and the case
   * is fixed at 26, so invoke later passes a list to F_2.a together with that adapter.
   */
  public constructor(
      source: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.F_2,
      adapter: com.moloco.sdk.common_adapter_internal.a_2,
  ) : this(adapter, 26)

  /**
   * Every branch casts input and target without checks, so a wrong pairing throws
   * ClassCastException on the first call rather than at construction; any caseId outside 0 to 28,
   * negatives included, takes the else branch.
   */
  override fun invoke(input: Any?): Any? = when (caseId) {
      0 -> {
          val error = input as Throwable
          tf_2.a(target as tf_2, error)
      }
      1 -> {
          val inMobiCallbackData = input as com.inmobi.media.W_2
          ub_2.a(target as vb_2, inMobiCallbackData)
      }
      2 -> {
          val request = input as i6_2
          va.a(target as va, request)
      }
      3 -> {
          val show = input as Boolean
          xi.a(target as xi, show)
      }
      4 -> {
          val error = input as Throwable
          z5_2.a(target as z5_2, error)
      }
      5 -> {
          val data = input as xi
          z7.a(target as Tf_2, data)
      }
      6 -> {
          val collector = input as Tk.a_2
          // The list is assigned, not merged, so whatever the collector's b held before is
          // replaced.
          collector.b = (target as Rk.a_2).c_4 as List<Annotation>
          kotlin.Unit
      }
      7 -> {
          // Returns a single line of the form "first: second" for element index i, built from two
          // lookups on the descriptor, so i must be a valid element index for it.
          val i = input as Int
          val descriptor = target as SerialDescriptor
          "${descriptor.e(i)}: ${descriptor.g(i).h()}"
      }
      8 -> {
          val collector = input as Tk.a_2
          val serializer = target as Vk.t0_2
          // Registers exactly three entries, named first, second and third in that order, each
          // with the descriptor of the matching serializer field.
          Tk.a_2.a(collector, "first", serializer.a.descriptor)
          Tk.a_2.a(collector, "second", serializer.b.descriptor)
          Tk.a_2.a(collector, "third", serializer.c_4.descriptor)
          kotlin.Unit
      }
      9 -> {
          val element = input as kotlinx.serialization.json.b_2
          val encoder = target as Xk.w_2
          // The element is stored under the encoder's last entry in a, which must be a String; an
          // empty a makes last() throw NoSuchElementException.
          encoder.O(encoder.a.last() as String, element)
          kotlin.Unit
      }
      10 -> {
          val newState = input as ads.reward.CategoryLockEvent
          val controller = target as ads.reward.RewardedAdController
          // The raw state is published before adState is derived; only the five listed subtypes
          // map to a load state, and any other subtype throws after status has already been
          // updated.
          controller.status.j(newState)
          controller.adState = when (newState) {
              is rewarded.AdLoadedState -> ads.reward.RewardedVideoLoadState.Loaded
              is ads.reward.CategoryUnlockedState -> ads.reward.RewardedVideoLoadState.Reworded
              is rewarded.AdClosedState -> ads.reward.RewardedVideoLoadState.Closed
              is rewarded.AdLoadingState -> ads.reward.RewardedVideoLoadState.Loading
              is rewarded.NoFillState -> ads.reward.RewardedVideoLoadState.NoFill
              else -> throw gk.o(0)
          }
          kotlin.Unit
      }
      11 -> {
          // Stores the database handle on the captured object, so later calls on that object see
          // this handle.
          val db = input as T3.a_2
          (target as androidx.room.H_2).g = db
          kotlin.Unit
      }
      12 -> {
          val config = input as androidx.room.d_2
          ((target as androidx.room.P_2).createOpenHelper(config))
      }
      13 -> {
          // Writes into the shared DoubleRef so the code that created it can read the probability
          // after this callback has run.
          val probability = input as Double
          (target as Ref.DoubleRef).element = probability
          kotlin.Unit
      }
      14 -> {
          // The result is whatever matchesRowType returns for the captured row type and this item.
          val type = input as HorizontalRowDataItem
          LandingPageDataProcessor.matchesRowType(target as HORIZONTAL_ROW_TYPE, type)
      }
      15 -> {
          @Suppress("UNCHECKED_CAST") val completion = input as Continuation<Unit>
          // Cases 15 to 17 pass the continuation through unchanged to a static helper on the
          // captured DAO and return that helper's value as is.
          EvvaTorDAO_Impl.clearAllData(target as EvvaTorDAO_Impl, completion)
      }
      16 -> {
          @Suppress("UNCHECKED_CAST") val completion = input as Continuation<Unit>
          StickersDAO_Impl.runSuspendQuery(target as StickersDAO_Impl, completion)
      }
      17 -> {
          @Suppress("UNCHECKED_CAST") val completion = input as Continuation<Unit>
          UnitConverterCategoryDAO_Impl.deleteAllDataDelegate(target as UnitConverterCategoryDAO_Impl, completion)
      }
      18 -> {
          @Suppress("UNCHECKED_CAST") val completion = input as Continuation<Any?>
          val database = target as com.moloco.sdk.acm.db.h_2
          o0_2.j(database, completion)
      }
      19 -> {
          val button = input as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2
          (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.o).a(button)
          kotlin.Unit
      }
      20 -> {
          val size = input as Long
          val time = (target as com.moloco.sdk.internal.publisher.m0_2).l.a()
          Bk.b_2(time)
      }
      21 -> {
          val headers = input as n
          he.r_2.k(headers, ((target as q4.e_2).d as com.moloco.sdk.internal.services.bidtoken.h_2).b, null)
          kotlin.Unit
      }
      22 -> {
          val scope = input as u0.e_2
          val image = target as s0.C_2
          val bitmap: Bitmap = (image as s0.g_2).a
          // Tiles the bitmap from the top-left corner in steps of its own size; with a 250 by 100
          // area and a 100 by 50 bitmap, x takes 0, 100 and 200 and y takes 0 and 50, so six
          // copies are drawn and the last column extends past the right edge.
          val width = bitmap.width.toFloat()
          val height = bitmap.height.toFloat()
          val areaWidth = r0.e_2.d(scope.g())
          val areaHeight = r0.e_2.b(scope.g())
          // Tile the bitmap over the whole drawing area.
          var x = 0.0f
          while (x < areaWidth) {
              var y = 0.0f
              while (y < areaHeight) {
                  u0.e_2.T(scope, image, k2.a_2.c(x, y), null, 60)
                  y += height
              }
              x += width
          }
          kotlin.Unit
      }
      23 -> {
          val url = input as String
          val renderer = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.c_2
          val controller = renderer.f
          val clickPosition = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.i_2.a
          val clickEvent = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.u_2.ClickThrough
          val eventTask = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.r_2(controller,
              clickEvent, null)
          // The click-through event is launched on controller.c before the URL is handed on, so it
          // is started even when controller.e is null and nothing receives the URL.
          Dk.L_2.G(controller.c, null, null, eventTask, 3)
          val it = controller.e
          if (it != null)
              it.a(url)
          kotlin.Unit
      }
      24 -> {
          val options = input as kj.Q_2
          // Cases 24 and 25 set the same option values and differ only in the numbers passed to
          // Ak.t_2 and E6.b_2 and in the type of the captured object.
          options.f = 10
          options.a(true, Ak.t_2(26))
          options.b(10, true)
          options.c(10)
          options.e = E6.b_2(target as q4.h_2, 5)
          kotlin.Unit
      }
      25 -> {
          val options = input as kj.Q_2
          options.f = 10
          options.a(true, Ak.t_2(27))
          options.b(10, true)
          options.c(10)
          options.e = E6.b_2(target as android.support.v4.media.session.w_2, 6)
          kotlin.Unit
      }
      26 -> {
          val list = input as List<*>
          com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.F_2.a(list, target as
              com.moloco.sdk.common_adapter_internal.a_2)
      }
      27 -> {
          val isUntilFullDurationCompleted = input as Boolean
          val renderer = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h_2
          val timeController = renderer.z
          // True means the full duration has to be waited out; false cancels the running timer and
          // posts a new offset instead.
          if (isUntilFullDurationCompleted) {
              val totalDuration = timeController.b.toUInt()
              if (totalDuration > 0u)
                  // b is read as an unsigned 32-bit value, so b = -1 gives 4294967295 rather than
                  // a negative count, and b = 0 skips the call.
                  timeController.a(timeController.b.toLong() and 0xffffffffL)
          } else {
              // The job in e, when present, is cancelled before the new offset is posted to l.
              MolocoLogger.info("LinearGoNextActionImpl", "Canceling timer")
              (timeController.e as N0_2?)?.cancel(null)
              // When n holds true and o_2 is positive the offset is o_2 minus 10, so o_2 = 30
              // gives 20; otherwise B is used unchanged.
              val skipOffset = if (renderer.n.value as Boolean && renderer.o_2 > 0) renderer.o_2 - 10
                  else renderer.B
              renderer.l.k(null, B_2(skipOffset.toLong()))
          }
          kotlin.Unit
      }
      28 -> {
          // Reports the error only when a show listener is set; with a null adShowListener this
          // branch does nothing.
          val error = input as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d_2
          (target as T0_2).adShowListener?.b(m.a_2.l(error))
          kotlin.Unit
      }
      else -> {
          // Divides the low 32 bits by the high 32 bits, each read as a signed Int, in float
          // arithmetic: a packed value of (2 shl 32) or 6 gives 6 / 2 = 3.0f.
          val packed = (input as f1.j_2).a
          (target as ParcelableSnapshotMutableFloatState)
              .j((packed and 0xffffffffL).toInt().toFloat() / (packed shr 32).toInt())
          kotlin.Unit
      }
  }
}
