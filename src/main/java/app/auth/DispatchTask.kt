/*
 * Packs many unrelated small actions into one no-argument callback. The integer selector, fixed at
 * construction, picks a branch that casts the two captured values to the types it expects. The
 * branch then either performs a side effect and returns Unit or returns a computed value. The
 * branches cover session loading state, InMobi and Moloco calls, view and observer cleanup,
 * serialization descriptors and a URL path. The casts are not checked at construction, so a
 * selector paired with values of the wrong types fails only when invoked, with a
 * ClassCastException.
 */
package app.auth

import L0.z_2
import Vk.A_2
import Vk.f0_2
import Wk.s_2
import Xk.t_2
import Y.Y_2
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.y_2
import app.lambdas.SelectorLambda
import com.landetor.classes.ui.composable.gopro.OfferType
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.C5_2
import com.inmobi.media.Rn
import com.inmobi.media.Sn
import com.inmobi.media.Yo
import com.inmobi.media.Zo
import com.inmobi.media.q_2
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.MolocoInitStatus
import com.moloco.sdk.publisher.MolocoInitializationListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.K0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.u_2
import java.util.Locale
import kotlinx.serialization.descriptors.SerialDescriptor
import rj.G_2

/**
 * Zero-argument callback whose behaviour is chosen by [selector]; [first] and [second] are its captured values.
 */
class DispatchTask(val selector: Int, val first: Any?, val second: Any?) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (selector) {
            // Clears the session's loading flag before running the follow-up, so the follow-up
            // already sees loading as false.
            0 -> {
                (first as SessionManager).loadingFlow.value = false
                (second as Function0<*>).invoke()
                Unit
            }
            // Selectors 1 to 5 only forward both values to the static a of the named class and
            // return whatever it returns.
            1 -> InMobiBanner.a(first as InMobiBanner, second as ByteArray)
            2 -> Sn.a(first as View, second as Rn)
            3 -> Zo.a(first as View, second as Yo)
            4 -> com.inmobi.media.c_2.a(first as com.inmobi.media.c_2, second as C5_2)
            5 -> q_2.a(first as Context, second as com.inmobi.media.k_2)
            // Returns the A_2 held in serializer.c_4 when present. Otherwise it builds one from
            // the string in second and the enum constant count, with one j call per constant;
            // three constants give a size of 3 and three entries.
            6 -> {
                val serializer = first as Rk.a_2
                var descriptor: f0_2? = serializer.c_4 as A_2?
                if (descriptor == null) {
                    val values = serializer.b as Array<Enum<*>>
                    descriptor = A_2(second as String, values.size)
                    for (e in values) {
                        descriptor.j(e.name, false)
                    }
                }
                descriptor
            }
            // Builds the result through m.a_2.t from the string in first, the kind Tk.k_2.f, an
            // empty descriptor array and a SelectorLambda wrapping second with selector 6.
            7 -> {
                val kind = Tk.k_2.f
                val descriptors = arrayOf<SerialDescriptor>()
                val builder = SelectorLambda(second as Rk.a_2, 6)
                m.a_2.t(first as String, kind, descriptors, builder)
            }
            8 -> {
                // Maps every element name, and its alternative names, to the element index
                val map = LinkedHashMap<String, Int>()
                val json = second as Wk.c_2
                val descriptor = first as SerialDescriptor
                // Lowercasing applies only when json.a.m is set and the descriptor's kind is
                // Tk.j_2.c. Both name sources below then use Locale.ROOT, so the keys do not
                // depend on the device locale.
                val lowercase = json.a.m && descriptor.kind == Tk.j_2.c
                t_2.r(json, descriptor)
                val count = descriptor.d()
                for (index in 0 until count) {
                    // Names are added only when exactly one entry of type s_2 is found among
                    // descriptor.f(index). Zero or several such entries give null and skip this
                    // step.
                    val names = descriptor.f(index).filterIsInstance<s_2>().singleOrNull()
                    if (names != null) {
                        for (name in names.names) {
                            var key = name
                            if (lowercase) {
                                key = key.lowercase(Locale.ROOT)
                            }
                            t_2.f(map, descriptor, key, index)
                        }
                    }
                    val elementName: String? = if (lowercase) {
                        descriptor.e(index).lowercase(Locale.ROOT)
                    } else {
                        null
                    }
                    if (elementName != null) {
                        t_2.f(map, descriptor, elementName, index)
                    }
                }
                // A descriptor that adds no keys returns Kotlin's empty map instead of the new
                // LinkedHashMap.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            // Reads the current value of the holder in second and passes it, cast to OfferType, to
            // the function in first.
            9 -> {
                val value = (second as Y_2<*>).value as OfferType
                (first as Function1<OfferType, *>).invoke(value)
                Unit
            }
            10 -> {
                val layout = first as FrameLayout
                val attachedToWindow = layout.isAttachedToWindow
                val handler = second as com.moloco.sdk.internal.b_2
                // When the layout is already attached, the handler runs at once. Otherwise an a_2
                // listener is registered on the layout for a later attach.
                if (attachedToWindow) {
                    com.moloco.sdk.internal.b_2.a(handler, layout)
                } else {
                    layout.addOnAttachStateChangeListener(com.moloco.sdk.internal.a_2(layout, handler, layout))
                }
                Unit
            }
            11 -> {
                (first as MolocoInitializationListener).onMolocoInitializationStatus(second as MolocoInitStatus)
                Unit
            }
            12 -> {
                (first as View).removeOnAttachStateChangeListener(second as z_2)
                Unit
            }
            13 -> {
                (first as y_2).removeObserver(second as C3.e_2)
                Unit
            }
            14 -> {
                val ad = second as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.c_2
                val source = ad.b
                val renderer = ad.d
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader.b_2(
                    first as String, source, renderer
                )
            }
            15 -> {
                (first as Function1<String, *>).invoke(second as String)
                Unit
            }
            // list3 and list4 receive one inner list per group, even an empty one, so they stay
            // aligned by group index. list, list1 and list2 are flat across all groups. A null ad
            // or null groups leave all five lists empty.
            16 -> {
                val list = ArrayList<Any?>()
                val list1 = ArrayList<Any?>()
                val list2 = ArrayList<Any?>()
                val list3 = ArrayList<Any?>()
                val list4 = ArrayList<Any?>()
                val ad = second as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.m_2?
                if (ad != null) {
                    val groups = ad.c_4
                    if (groups != null) {
                        for (group in groups) {
                            val list5 = ArrayList<Any?>()
                            val list6 = ArrayList<Any?>()
                            val list7 = ArrayList<com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.j_2>()
                            for (item in group as List<*>) {
                                val creative = item as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.j_2
                                val value = creative.d
                                // Only creatives whose d is null or blank are processed below; the
                                // rest of the group is skipped.
                                if (value == null || value.isBlank()) {
                                    list7.add(creative)
                                }
                            }
                            for (creative in list7) {
                                val e = creative.e
                                // An l_2 creative feeds its d into list, its click lists into
                                // list1 and list2 when present, and its f into this group's list5.
                                if (e is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.l_2) {
                                    val linear: u_2 = e.a
                                    list.addAll(linear.d)
                                    val clicks = linear.e
                                    if (clicks != null) {
                                        list1.addAll(clicks.b)
                                        list2.addAll(clicks.c)
                                    }
                                    list5.addAll(linear.f)
                                    continue
                                }
                                // Any kept creative that is neither l_2 nor k_2 ends the whole
                                // call with the exception from gk.o(0).
                                if (e !is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.k_2) {
                                    throw gk.o(0)
                                }
                                list6.addAll(e.a)
                            }
                            list3.add(list5)
                            list4.add(list6)
                        }
                    }
                }
                val clicks = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.a_2(null, list1, list2)
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.n(list, clicks, list3, list4)
            }
            17 -> {
                val view = first as View
                // removeOnPreDrawListener throws IllegalStateException on an observer that is no
                // longer alive, so the call is guarded by this check.
                if (view.viewTreeObserver.isAlive) {
                    view.viewTreeObserver.removeOnPreDrawListener(second as K0_2)
                }
                Unit
            }
            // The flag in first is set to true before the callback in second runs, so the callback
            // already sees the skip state as available.
            18 -> {
                MolocoLogger.info("AdWebViewRenderer", "Countdown finished - skip button is now available")
                (first as Y_2<Boolean>).value = true
                (second as Function0<*>).invoke()
                Unit
            }
            else -> {
                // Returns an empty string when first is empty or when no slash is found from the
                // search start.
                var str = ""
                if (!(first as ArrayList<*>).isEmpty()) {
                    val url = second as G_2
                    val pathStart = url.g.indexOf('/', url.i.b.length + 3)
                    if (pathStart != -1) {
                        val str2 = url.g
                        val pathEnd = str2.indexOfAny(charArrayOf('?', '#'), pathStart)
                        str = if (pathEnd == -1) str2.substring(pathStart) else str2.substring(pathStart, pathEnd)
                    }
                }
                str
            }
        }
    }
}
