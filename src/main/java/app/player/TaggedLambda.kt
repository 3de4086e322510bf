/*
 * Each instance is a zero-argument function whose invoke picks one of thirty branches by caseIndex
 * and casts target and payload to whatever that branch expects, so a tag paired with the wrong
 * objects fails with ClassCastException. Thirteen branches share one pattern: they resolve a
 * ViewModel provider factory from a lazily resolved owner, falling back to the target. The others
 * place a measured placeable, remove views and observers, react to scroll changes, replace or
 * build state, compute a handle position, or walk a packed metadata array. Nothing is kept between
 * calls except what a branch writes back into its target or payload.
 */
package app.player

import android.view.KeyEvent
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import app.dispatch4.SetAsPermissionSheet
import app.dispatch4.UseExternalRingtoneDialog
import app.ratedialog.NotifPrepermissionDialog
import app.ratedialog.RateAppFragment
import app.ratedialog.RewardedInterstitialDialog
import app.ratedialog.SystemThemeDialog
import app.vellara.FullscreenPremiumDialogFragment
import app.vellara.RewardedPremiumDialog
import app.vellara.VellaRaBottomSheet
import app.vellara.VellaRaBottomSheet2
import app.vellara.SetAsBottomSheetFragment
import com.landetor.classes.ui.dialog.DialogNotifRewardedPrePermission
import com.landetor.classes.ui.fragment.FeedbackFragment
import V.y1_2
import V.z1_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** A `() -> R` lambda carrying a [caseIndex] tag and two captured fields, dispatched by a `when`. */
class TaggedLambda(
    val caseIndex: Int,
    val target: Any?,
    val payload: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            (target as Fk.m_2).a(payload)
            Unit
        }
        1 -> {
            // Reading value forces the Lazy; if the result is an s_2 its
            // defaultViewModelProviderFactory is used, else the target's own factory. Cases 1 to
            // 7, 24 to 28 and the else branch differ only in the fallback type.
            val s = (payload as Lazy<*>).value
            ((s as? androidx.lifecycle.s_2)?.defaultViewModelProviderFactory) ?: (target as UseExternalRingtoneDialog).defaultViewModelProviderFactory
        }
        2 -> {
            val s = (payload as Lazy<*>).value
            ((s as? androidx.lifecycle.s_2)?.defaultViewModelProviderFactory) ?: (target as SetAsPermissionSheet).defaultViewModelProviderFactory
        }
        3 -> {
            val s = (payload as Lazy<*>).value
            ((s as? androidx.lifecycle.s_2)?.defaultViewModelProviderFactory) ?: (target as FullscreenPremiumDialogFragment).defaultViewModelProviderFactory
        }
        4 -> {
            val s = (payload as Lazy<*>).value
            ((s as? androidx.lifecycle.s_2)?.defaultViewModelProviderFactory) ?: (target as RewardedPremiumDialog).defaultViewModelProviderFactory
        }
        5 -> {
            val s = (payload as Lazy<*>).value
            ((s as? androidx.lifecycle.s_2)?.defaultViewModelProviderFactory) ?: (target as VellaRaBottomSheet).defaultViewModelProviderFactory
        }
        6 -> {
            val s = (payload as Lazy<*>).value
            ((s as? androidx.lifecycle.s_2)?.defaultViewModelProviderFactory) ?: (target as VellaRaBottomSheet2).defaultViewModelProviderFactory
        }
        7 -> {
            val s = (payload as Lazy<*>).value
            ((s as? androidx.lifecycle.s_2)?.defaultViewModelProviderFactory) ?: (target as SetAsBottomSheetFragment).defaultViewModelProviderFactory
        }
        // A non-null target is returned as it is; only a null target makes the node's U0 result
        // and its n_2 flag decide between null and a value built from node.d.
        8 -> target as r0.c_2? ?: run {
            val node = payload as K0.i0_2
            val modifierNode = node.U0()
            if (!modifierNode.n_2) null else k3.c_2.b(0L, vg.u_2.T(node.d))
        }
        9 -> {
            val measureScope = target as K0.S
            val lookaheadDelegate = measureScope.a().p
            // The placement scope comes from the lookahead delegate when there is one, otherwise
            // from the owner reached through K0.M_2.a.
            val placementScope: I0.T = lookaheadDelegate?.j
                ?: (K0.M_2.a(measureScope.a) as L0.w_2).placementScope
            val result = payload as K0.P_2
            val layerBlock = result.B_3
            // Both branches place the same placeable at the offset combined with placeable.f and
            // the same zIndex; they differ only in passing layerBlock or null to g0.
            if (layerBlock == null) {
                val placeable = measureScope.a()
                val offset = result.C
                val zIndex = result.D
                I0.T.a(placementScope, placeable)
                placeable.g0(f1.h_2.c(offset, placeable.f), zIndex, null)
            } else {
                val placeable = measureScope.a()
                val offset = result.C
                val zIndex = result.D
                I0.T.a(placementScope, placeable)
                placeable.g0(f1.h_2.c(offset, placeable.f), zIndex, layerBlock)
            }
            Unit
        }
        10 -> {
            val node = target as K0.t0_2
            // The callback from b.c() may be absent, in which case nothing runs and payload is
            // never wrapped.
            node.b.c()?.invoke(K0.U_2(payload as K0.V_2))
            Unit
        }
        // payload may be null; string interpolation then prints the word null for the current
        // item.
        11 -> "scroll tick. vel:${((target as B.n).b() as Number).toFloat()}, current item: ${payload as Ki.d_2?}"
        12 -> L0.w_2.c(target as L0.w_2, payload as KeyEvent)
        13 -> run {
            val ownerView = target as L0.w_2
            ownerView.androidViewsHandler.removeViewInLayout(payload as i1.o)
            // The inner remove returns the layout node mapped to this holder, and that node is
            // then used as the key for the reverse map, so both maps drop the pair; an unknown
            // holder yields null for the outer remove.
            ownerView.androidViewsHandler.layoutNodeToHolder.remove(
                ownerView.androidViewsHandler.holderToLayoutNode.remove(payload as i1.o))
            // Zero is the platform's automatic importance, so the detached view no longer keeps a
            // forced accessibility setting.
            payload.setImportantForAccessibility(0)
            Unit
        }
        14 -> run {
            val scrollObservation = target as L0.R0_2
            val horizontalRange = scrollObservation.f
            val verticalRange = scrollObservation.g
            val oldX = scrollObservation.d
            val oldY = scrollObservation.e
            // A delta is the range's current value minus the stored one, and is zero when either
            // is missing; for example, a stored 10f and a current 25f give dx = 15f.
            val dx = if (horizontalRange != null && oldX != null) ((((horizontalRange.a as Function0<*>).invoke()) as Number).toFloat() - oldX) else 0f
            val dy = if (verticalRange != null && oldY != null) ((((verticalRange.a as Function0<*>).invoke()) as Number).toFloat() - oldY) else 0f
            // Bounds, invalidation and the range handoff happen only when something actually
            // moved.
            if (dx != 0f || dy != 0f) {
                val composableId = scrollObservation.b
                val host = payload as L0.J_2
                val virtualViewId = host.v(composableId)
                (host.k().c(host.k) as L0.T0_2?)?.let {
                    try {
                        val nodeInfo = host.l
                        if (nodeInfo != null) {
                            val rect = host.b(it)
                            nodeInfo.a.setBoundsInScreen(rect)
                        }
                    } catch (ignored: IllegalStateException) {
                        // bounds stay as they were
                    }
                }
                host.a.invalidate()
                (host.k().c(virtualViewId) as L0.T0_2?)?.a?.c?.let { layoutNode ->
                    horizontalRange?.let { host.n_2.i(virtualViewId, it) }
                    verticalRange?.let { host.o_2.i(virtualViewId, it) }
                    host.r(layoutNode)
                }
            }
            // The stored values are refreshed even when nothing moved, so the next tick compares
            // against this reading.
            if (horizontalRange != null) {
                scrollObservation.d = (horizontalRange.a as Function0<*>).invoke() as Float?
            }
            if (verticalRange != null) {
                scrollObservation.e = (verticalRange.a as Function0<*>).invoke() as Float?
            }
            Unit
        }
        15 -> {
            (target as L0.a_2).removeOnAttachStateChangeListener(payload as L0.a1_2)
            Unit
        }
        16 -> {
            (target as androidx.lifecycle.y_2).removeObserver(payload as C3.e_2)
            Unit
        }
        17 -> run {
            val w = target as Z0.z_2
            val mutableState = payload as androidx.compose.runtime.MutableState<Z0.z_2>
            // The state is left alone only when T0.J_2.a reports the b fields as matching and the
            // c fields are equal; any other combination stores w.
            if (T0.J_2.a(w.b, (mutableState.value as Z0.z_2).b)) {
                if (w.c != (mutableState.value as Z0.z_2).c) {
                    mutableState.value = w
                }
            } else {
                mutableState.value = w
            }
            Unit
        }
        18 -> run {
            val styledText = target as M.Q0_2?
            if (styledText != null) {
                val result = styledText.d
                // An empty d list reuses the cached c; otherwise a builder seeded with a runs
                // every function in d, in order, against one shared scope, and h() gives the new
                // text.
                val text = if (result.isEmpty()) {
                    styledText.c
                } else {
                    val builder = T0.c_2()
                    builder.b(styledText.a)
                    val scope = M.q0_2(builder)
                    for (i in result.indices) {
                        (result[i] as Function1<M.q0_2, Unit>).invoke(scope)
                    }
                    builder.h()
                }
                styledText.c = text
                // When styledText is null, or the cached or built text is null, payload is
                // returned instead.
                if (text != null) return@run text
            }
            payload as T0.f_2?
        }
        19 -> {
            (target as M.f0_2).u.invoke(Z0.l_2((payload as Z0.m_2).e))
            // TRUE is returned after u is invoked, whatever u does.
            java.lang.Boolean.TRUE
        }
        20 -> {
            val dragOffset = (payload as androidx.compose.runtime.MutableState<f1.j_2>).value.a
            val manager = target as Q.Q_2
            val position = manager.g()
            // two packed NaN coordinates: an unspecified offset
            var center = 9205357640488583168L
            if (position != null) {
                val text = manager.d?.a?.a
                if (text != null && text.b.length != 0) {
                    val handle = manager.p.value as M.T?
                    val handleCase = if (handle == null) -1 else Q.U_2.`$SwitchMap$M$T`[handle.ordinal]
                    if (handleCase != -1) {
                        val offset = when (handleCase) {
                            // Switch cases 1 and 2 read the upper 32 bits of j().b and case 3 the
                            // lower 32; any other mapped value throws gk.o.
                            1, 2 -> (manager.j().b shr 32).toInt()
                            3 -> (manager.j().b and 0xFFFFFFFFL).toInt()
                            else -> throw gk.o(0)
                        }
                        val layoutResult = manager.d?.d()
                        if (layoutResult != null) {
                            val textLayout = manager.d?.a?.a
                            if (textLayout != null) {
                                // The mapped offset is passed to zk.q_2.g together with 0 and the
                                // text length before the line is looked up.
                                val offsetInText = zk.q_2.g(manager.b.i(offset), 0, textLayout.b.length)
                                val x = r0.b_2.d(layoutResult.d(position.a))
                                val layout = layoutResult.a
                                val line = layout.f(offsetInText)
                                val firstBound = layout.g(line)
                                val secondBound = layout.h(line)
                                val clampedX = zk.q_2.f(x, Math.min(firstBound, secondBound), Math.max(firstBound, secondBound))
                                // The center is set when dragOffset equals 0L by f1.j_2.a, or when
                                // x lies within half of dragOffset's upper 32 bits read as an Int;
                                // for example, a value of 40 gives a limit of 20, so x = 130
                                // against clampedX = 100 keeps the center unspecified.
                                if (f1.j_2.a(dragOffset, 0L) || !(Math.abs(x - clampedX) > (dragOffset shr 32).toInt() / 2)) {
                                    val lines = layout.b
                                    val top = lines.d(line)
                                    // The vertical coordinate is the midpoint between d(line) and
                                    // b(line); for example, 100 and 140 give 120.
                                    center = k2.a_2.c(clampedX, (lines.b(line) - top) / 2 + top)
                                }
                            }
                        }
                    }
                }
            }
            r0.b_2(center)
        }
        21 -> run {
            val sheetState = target as y1_2
            // A launch on payload's scope happens only when the c.d predicate accepts
            // PartiallyExpanded; TRUE is returned either way.
            if ((sheetState.c.d as Function1<Any?, Any?>).invoke(z1_2.PartiallyExpanded) as Boolean) {
                Dk.L_2.G(payload as sj.a_2, null, null, V.I0_2(sheetState, null), 3)
            }
            java.lang.Boolean.TRUE
        }
        22 -> run {
            val state = target as W.w_2
            val scope = state.n as W.u_2
            val offset = state.h().c(payload)
            // A NaN offset skips the float-state writes and the n(null) call, but m(payload) still
            // runs afterwards.
            if (!offset.isNaN()) {
                val anchoredState = scope.a
                (anchoredState.l as ParcelableSnapshotMutableFloatState).j(offset)
                (anchoredState.m as ParcelableSnapshotMutableFloatState).j(0f)
                state.n(null)
            }
            state.m(payload)
            Unit
        }
        23 -> run {
            val set = target as androidx.collection.J_2<Any?>
            val elements = set.b
            val metadata = set.a
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    val word = metadata[i]
                    // skip groups without any full slot
                    if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                        // For every group before the last, i - lastIndex is negative, its inverse
                        // is non-negative and the shift gives 0, so limit is 8; at i == lastIndex
                        // the inverse is -1 and the shift gives 1, so limit is 7.
                        val limit = 8 - ((i - lastIndex).inv() ushr 31)
                        var w = word
                        var j = 0
                        while (j < limit) {
                            // A byte below 0x80 selects element (i shl 3) + j; for example, byte 2
                            // of group 1 is element 10, which is then passed to payload's y.
                            if ((w and 0xFFL) < 0x80L) {
                                val elem = elements[(i shl 3) + j]
                                (payload as Y.v_2).y(elem)
                            }
                            w = w shr 8
                            j++
                        }
                        // Only the last group has a limit other than 8, so this ends the scan once
                        // that group is done.
                        if (limit != 8) break
                    }
                    if (i == lastIndex) break
                    i++
                }
            }
            Unit
        }
        24 -> {
            val s = (payload as Lazy<*>).value
            ((s as? androidx.lifecycle.s_2)?.defaultViewModelProviderFactory) ?: (target as DialogNotifRewardedPrePermission).defaultViewModelProviderFactory
        }
        25 -> {
            val s = (payload as Lazy<*>).value
            ((s as? androidx.lifecycle.s_2)?.defaultViewModelProviderFactory) ?: (target as NotifPrepermissionDialog).defaultViewModelProviderFactory
        }
        26 -> {
            val s = (payload as Lazy<*>).value
            ((s as? androidx.lifecycle.s_2)?.defaultViewModelProviderFactory) ?: (target as RewardedInterstitialDialog).defaultViewModelProviderFactory
        }
        27 -> {
            val s = (payload as Lazy<*>).value
            ((s as? androidx.lifecycle.s_2)?.defaultViewModelProviderFactory) ?: (target as SystemThemeDialog).defaultViewModelProviderFactory
        }
        28 -> {
            val s = (payload as Lazy<*>).value
            ((s as? androidx.lifecycle.s_2)?.defaultViewModelProviderFactory) ?: (target as RateAppFragment).defaultViewModelProviderFactory
        }
        else -> {
            // Any caseIndex not matched above, negatives included, reaches this branch and casts
            // target to FeedbackFragment.
            val s = (payload as Lazy<*>).value
            ((s as? androidx.lifecycle.s_2)?.defaultViewModelProviderFactory) ?: (target as FeedbackFragment).defaultViewModelProviderFactory
        }
    }
}
