/*
 * Packs many small zero-argument actions into one callable class. The kind number picks a branch,
 * and that branch casts target to the type it needs, so a mismatched pair fails with
 * ClassCastException only when invoked. Some branches clear or invalidate state on the target and
 * return Unit or true; others build a value from the target and return it. Kind 28 invokes a
 * nested SwitchLambda, and the secondary constructor always selects kind 12.
 */
package app.render

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.collection.MutableScatterMap
import com.landetor.classes.ui.dialog.DialogNotifRewardedPrePermission
import concurrent.Cancellations
import controls.ActionTrigger
import controls.PanelState
import editor.EditorHost
import geometry.PackedOffset
import geometry.PackedSize
import holder.CapturedValue
import host.HostOwner
import input.ConnectionSource
import input.InputViewHolder
import layout.LayoutItem
import layout.LayoutScope
import lens.SizedSource
import metrics.DensityScale
import metrics.Extent
import metrics.PackedExtent
import modifiers.CachedLayoutNode
import modifiers.CachedNode
import motion.MotionNode
import motion.MotionState
import nodes.NodeUtils
import pager.PagedItem
import runtime.CompositeKey
import runtime.FrameScheduler
import runtime.GroupCollector
import runtime.GroupIndex
import runtime.SchedulerState
import runtime.ValueState
import sequence.ItemCursor
import sequence.ItemSource
import status.IdleStatus
import status.StatusHolder
import storage.ActiveFiles
import toggle.ToggleNode
import toggle.ToggleState
import tree.TreeUtils
import util.Helpers
import java.io.File
import kotlin.text.substringAfterLast

/**
 * A `Function0` whose behaviour is selected by [kind]; every kind acts on the captured [target].
 */
class SwitchLambda(
    val target: Any,
    val kind: Int,
) : () -> Any? {
    /**
     * Kind 12 calls the target as a lambda returning a File, which this parameter type matches.
     */
    constructor(target: () -> Any?) : this(target, 12)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as ReleaseSlot).pending = null
            Unit
        }
        // Returns the target itself, narrowed only by the cast.
        1 -> (target as CapturedValue)
        2 -> {
            (target as StatusHolder).status.value = IdleStatus
            Unit
        }
        3 -> (target as MotionState).snapshot()
        4 -> MotionNode(target as LayoutScope, 0f)
        // Helpers.pack combines both ends of the extent into one packed value.
        5 -> (target as Extent).let { PackedExtent(Helpers.pack(it.start, it.end)) }
        // Gets the input method service through the context of the holder's view, which must be a
        // View.
        6 -> ((target as InputViewHolder).view as View).context
            .getSystemService("input_method") as InputMethodManager
        7 -> BaseInputConnection((target as ConnectionSource).view, false)
        // Returns true only after the cache is dropped and all three invalidation helpers have
        // run; kind 9 does the same for CachedLayoutNode.
        8 -> true.also {
            (target as CachedNode).cache = null
            Helpers.invalidate(target)
            TreeUtils.invalidateTree(target)
            NodeUtils.invalidateNode(target)
        }
        9 -> true.also {
            (target as CachedLayoutNode).cache = null
            Helpers.invalidate(target)
            TreeUtils.invalidateTree(target)
            NodeUtils.invalidateNode(target)
        }
        // The path is removed under ActiveFiles.lock, so the removal cannot interleave with other
        // code that holds that lock.
        10 -> (target as File).let { file ->
            synchronized(ActiveFiles.lock) {
                ActiveFiles.activePaths.remove(file.absolutePath)
            }
            Unit
        }
        11 -> (target as ValueState).value as PackedOffset
        // Calls the target to get the file, then requires the text after the last dot to be
        // preferences_pb. For example, data.preferences_pb passes but data.pb throws
        // IllegalStateException, and a name with no dot gives an empty extension and also throws.
        12 -> (target as () -> File)().let { file ->
            check(file.name.substringAfterLast('.', "") == "preferences_pb") {
                "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
            }
            androidx.lifecycle.l0_2.k(file.absoluteFile)
        }
        // Flips the stored boolean; a non-Boolean value throws on the cast.
        13 -> (target as ToggleState).let { it.checked.value = !(it.checked.value as Boolean) }
        14 -> (target as ToggleNode).let { NodeUtils.invalidateNode(it) }
        15 -> (target as DensityScale).scale(125)
        16 -> (target as ActionTrigger).let {
            // The action runs only while the trigger is unlocked, and a null action is skipped.
            if (!(it.locked.value as Boolean)) {
                val action = it.action
                action?.invoke()
            }
            Unit
        }
        17 -> (target as PanelState)
            .content
        18 -> ItemCursor(target as ItemSource, 0)
        19 -> (target as GroupCollector)
            .let { collector ->
                val map = MutableScatterMap<Any, Any>(collector.entries.size)
                val entries = collector.entries
                var i = 0
                val size = entries.size
                while (i < size) {
                    val entry = entries[i]
                    // Entries that carry data are keyed by their key together with that data
                    val key: Any = if (entry.data != null) CompositeKey(entry.key, entry.data) else entry.key
                    // A key seen more than once collects its entries in a list
                    map.compute(key) { _, previous ->
                        when (previous) {
                            // For example, entries with keys k1, k2, k1 and no data map k1 to a
                            // list of both k1 entries and k2 to its single entry.
                            null -> entry
                            is MutableList<*> -> (previous as MutableList<Any>).also { it.add(entry) }
                            else -> mutableListOf(previous, entry)
                        }
                    }
                    i += 1
                }
                GroupIndex(map)
            }
        20 -> (target as FrameScheduler)
            .let { recomposer ->
                recomposer.lock.let { lock ->
                    synchronized(lock) {
                        // The awaiter is taken inside the lock, before the state check.
                        val awaiter = recomposer.takeAwaiter()
                        // Any state at or below ShuttingDown throws a cancellation that carries
                        // the failure cause instead of resuming.
                        if (recomposer.state.value <= SchedulerState.ShuttingDown) {
                            throw Cancellations.exception(
                                "Recomposer shutdown; frame clock awaiter will never resume",
                                recomposer.failureCause
                            )
                        }
                        // The awaiter leaves the synchronized block and is resumed after the lock
                        // is released; a null awaiter is skipped.
                        awaiter
                    }?.resumeWith(Result.success(Unit))
                }
                Unit
            }
        21 -> (target as LayoutItem)
            .let { if (it is PagedItem) it.selectedIndex.value as Int? else null }
        22 -> ((target as android.support.v4.media.session.w_2).c_4 as View).context
            .getSystemService("input_method") as InputMethodManager
        23 -> BaseInputConnection((target as EditorHost).view, false)
        24 -> {
            (target as androidx.lifecycle.h_2).m = null
            Unit
        }
        25 -> androidx.lifecycle.p0_2.k(target as androidx.lifecycle.E0_2)
        26 -> (target as SizedSource)
            .let { source ->
                var result: Any? = null
                // 0x7FC000007FC00000: both packed halves are NaN
                if ((source.size.value as PackedSize).packedValue != 9205357640488583168L) {
                    val size = source.size
                    // Only a size that is specified and non-empty reaches the mapper; otherwise
                    // the branch returns null.
                    if (!PackedSize.isEmpty((size.value as PackedSize).packedValue)) {
                        val packed = (size.value as PackedSize).packedValue
                        result = source.mapper.resolve(packed)
                    }
                }
                result
            }
        27 -> (target as DialogNotifRewardedPrePermission)
        // Invokes the nested SwitchLambda and casts its result to androidx.lifecycle.E0_2.
        28 -> (target as SwitchLambda)
            .invoke() as androidx.lifecycle.E0_2
        else -> (target as HostOwner)
    }
}
