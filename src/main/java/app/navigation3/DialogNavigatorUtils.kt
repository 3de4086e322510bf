/*
 * Hosts navigation dialogs and a timed progress bar in Compose, plus helpers for views, media
 * browse bundles and two floats packed in a Long. DialogHost shows one Dialog per back-stack entry
 * that is at least started, or every entry in inspection mode, while observeDialogEntries keeps
 * that list in step with ON_START and ON_STOP. A dismiss pops the entry through the navigator.
 * markTransitionComplete is reported when a dialog's content is disposed, or by a LaunchedEffect
 * for transitioning entries that were never composed. The packed-Long helpers share one layout,
 * built by packFloatPair: the first float in the upper 32 bits and the second in the lower.
 */
package app.navigation3

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.R
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider
import app.model.ResultData
import app.state.SharedState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rj.z_2

/**
 * Clips everything drawn inside to shape by turning on clipping in a graphics layer.
 */
fun Modifier.applyColorFilter(shape: Shape): Modifier =
     graphicsLayer(shape = shape, clip = true)

/**
 * With no shape given, the graphics layer clips to its own rectangular bounds.
 */
fun Modifier.clearColorFilter(): Modifier =
     graphicsLayer(clip = true)

fun findNavController(view: View): NavController {
    // Walks from view up through its parents, stopping once a parent is not a View, and returns
    // the first NavController stored under nav_controller_view_tag; if none is found it throws,
    // naming the starting view.
    return generateSequence(view) { it.parent as? View }
        .mapNotNull { it.getTag(R.id.nav_controller_view_tag) as? NavController }
        .firstOrNull()
        ?: throw IllegalStateException("View $view does not have a NavController set")
}

abstract class DialogNavigatorUtils {
    abstract fun applySet(state: SharedState, values: Set<*>?)

    abstract fun countFor(state: SharedState): Int

    abstract fun getIntValue(): Int?

    abstract fun getResultData(): ResultData?

    companion object {
        @JvmStatic
        @Composable
        fun DialogHost(dialogNavigator: DialogNavigator) {
            val saveableStateHolder = rememberSaveableStateHolder()
            // Collected as state, so each change to the navigator's back stack recomposes the
            // host.
            val backStack by dialogNavigator.state.backStack.collectAsState()
            // Holds LocalInspectionMode; when it is true, every entry is shown whatever its
            // lifecycle state, and the observer below adds entries on any event.
            val animationEnabled = LocalInspectionMode.current
            // Rebuilt whenever the back stack changes; outside inspection mode only entries at
            // least STARTED are kept, so a stopped entry is not shown again until ON_START adds it
            // back.
            val entries = remember(backStack) {
                mutableStateListOf<NavBackStackEntry>().apply {
                    addAll(backStack.filter { animationEnabled || it.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) })
                }
            }

            observeDialogEntries(entries, backStack)
            val visibleEntries by dialogNavigator.state.transitionsInProgress.collectAsState()

            // Entries whose dialog content is in composition right now, used below to find
            // transitioning entries that have no composed dialog to report them.
            val idsInComposition = remember { mutableStateListOf<NavBackStackEntry>() }

            entries.forEach { backStackEntry ->
                val dialog = backStackEntry.destination as DialogNavigator.Destination

                // Dismissing pops this entry with saveState false, so its saved state is dropped.
                Dialog(
                    onDismissRequest = { dialogNavigator.popBackStack(backStackEntry, false) },
                    properties = dialog.dialogProperties
                ) {
                    // Keyed on the entry, so when that dialog leaves composition its transition is
                    // marked complete and it is removed from idsInComposition.
                    DisposableEffect(backStackEntry) {
                        idsInComposition.add(backStackEntry)
                        onDispose {
                            dialogNavigator.state.markTransitionComplete(backStackEntry)
                            idsInComposition.remove(backStackEntry)
                        }
                    }
                    // Gives the dialog content the entry's lifecycle, view-model and saved-state
                    // owners, with saveable state kept per entry in saveableStateHolder.
                    backStackEntry.LocalOwnersProvider(saveableStateHolder) {
                        dialog.content(backStackEntry)
                    }
                }
            }

            // Restarts when either list changes; an entry still in transition with no composed
            // content is completed here, because no onDispose would report it.
            LaunchedEffect(visibleEntries, idsInComposition) {
                visibleEntries.forEach { entry ->
                    if (!idsInComposition.contains(entry)) {
                        dialogNavigator.state.markTransitionComplete(entry)
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun LoadingIndicator(_loaderActive: LiveData<Boolean>) {
            // Reads false until the LiveData delivers a value.
            val currentLoaderActive by _loaderActive.observeAsState(false)
            val progress = remember { mutableFloatStateOf(0.0f) }
            val scope = rememberCoroutineScope()
            Row(
                    modifier = Modifier.fillMaxSize(fraction = 1.0f),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
            ) {
                // Keyed on Unit, so the count starts once when the Row enters composition and
                // keeps running whether or not the loader is active; the bar shows whatever value
                // has been reached when it appears.
                LaunchedEffect(Unit) {
                    countUpProgress { newProgress ->
                        progress.floatValue = newProgress
                    }
                }
                if (currentLoaderActive) {
                    LinearProgressIndicator(
                        progress = { progress.floatValue },
                        modifier = Modifier.fillMaxSize(1f)
                    )
                }
            }
        }

        @JvmStatic
        fun packFloatPair(high: Float, low: Float): Long {
            // Example: packFloatPair(1f, 2f) gives 0x3F80000040000000, with 1f's bits 0x3F800000
            // on top and 2f's bits 0x40000000 below; the mask stops a negative low float from
            // sign-extending into the high half.
            val hBits = high.toRawBits().toLong() shl 32
            val lBits = low.toRawBits().toLong() and 0xFFFFFFFFL
            return hBits or lBits
        }

        @JvmStatic
        fun createDefaultDispatcher(): z_2 {
            return z_2(8)
        }

        @JvmStatic
        suspend fun countUpProgress(onProgress: (Float) -> Unit) {
            // Reports 0.01, 0.02 and so on up to 1.0, waiting 100 ms after each, so a full run
            // takes about ten seconds and 1.0 is the last value set.
            for (len in 1..100) {
                onProgress(len / 100f)
                delay(100)
            }
        }

        @JvmStatic
        @Composable
        fun observeDialogEntries(
            entries: SnapshotStateList<NavBackStackEntry>,
            currentEntries: Collection<NavBackStackEntry>,
        ) {
            val animationEnabled = LocalInspectionMode.current
            // One DisposableEffect per entry, keyed on its lifecycle, so the observer is replaced
            // if that lifecycle object changes and removed when the entry leaves the collection.
            currentEntries.forEach { backStackEntry ->
                val lifecycle = backStackEntry.lifecycle
                DisposableEffect(lifecycle) {
                    // Adding an observer to a Lifecycle replays events up to its current state, so
                    // an entry that is already started gets ON_START at once and is added.
                    val observer = LifecycleEventObserver { _, event ->
                        if (animationEnabled && !entries.contains(backStackEntry)) {
                            entries.add(backStackEntry)
                        }
                        // The contains checks keep an entry from appearing twice in entries.
                        if (event == Lifecycle.Event.ON_START && !entries.contains(backStackEntry)) {
                            entries.add(backStackEntry)
                        }
                        if (event == Lifecycle.Event.ON_STOP) {
                            // ON_STOP removes the entry, even right after the inspection-mode
                            // branch above added it.
                            entries.remove(backStackEntry)
                        }
                    }
                    backStackEntry.lifecycle.addObserver(observer)
                    onDispose {
                        backStackEntry.lifecycle.removeObserver(observer)
                    }
                }
            }
        }

        @JvmStatic
        fun isSameBrowsePage(a: Bundle?, b: Bundle?): Boolean {
            // Bundles count as the same page when both EXTRA_PAGE and EXTRA_PAGE_SIZE match, with
            // -1 standing in for a missing key; other extras are ignored. A null bundle matches
            // only one that lacks both keys or holds -1 in both, so null against a bundle with
            // EXTRA_PAGE 0 gives false.
            if (a === b) {
                return true
            }
            if (a == null) {
                // b cannot be null here, because two nulls already returned true at the identity
                // check.
                return !(b!!.getInt(android.media.browse.MediaBrowser.EXTRA_PAGE, -1) != -1 || b.getInt(android.media.browse.MediaBrowser.EXTRA_PAGE_SIZE, -1) != -1)
            }
            if (b == null) {
                return !(a.getInt(android.media.browse.MediaBrowser.EXTRA_PAGE, -1) != -1 || a.getInt(android.media.browse.MediaBrowser.EXTRA_PAGE_SIZE, -1) != -1)
            }
            return a.getInt(android.media.browse.MediaBrowser.EXTRA_PAGE, -1) == b.getInt(android.media.browse.MediaBrowser.EXTRA_PAGE, -1) && a.getInt(android.media.browse.MediaBrowser.EXTRA_PAGE_SIZE, -1) == b.getInt(android.media.browse.MediaBrowser.EXTRA_PAGE_SIZE, -1)
        }

        @JvmStatic
        fun lerpSize(a: Long, b: Long, t: Float): Long {
            // Upper halves are interpolated as width and lower halves as height: a packed as (0,
            // 10), b as (10, 20) and t 0.5 give (5, 15).
            val width = lerp(Float.fromBits((a shr 32).toInt()), Float.fromBits((b shr 32).toInt()), t)
            val height = lerp(Float.fromBits((a and 0xFFFFFFFFL).toInt()), Float.fromBits((b and 0xFFFFFFFFL).toInt()), t)
            return packFloatPair(width, height)
        }

        // True when neither of the two packed floats is infinite or NaN.
        @JvmStatic
        fun hasNaN(a: Long): Boolean {
            // Keeps only each half's exponent bits and flips them, so a half whose exponent is all
            // ones (infinite or NaN) becomes zero.
            val c = (a and 0x7F8000007F800000L) xor 0x7F8000007F800000L
            // Each lane of c is below 0x80000000, so ~c always has that lane's top bit set, and c
            // minus 1 in each lane sets the top bit only when the lane was zero. The final mask
            // keeps just the two top bits, so d is nonzero exactly when some lane is zero. With
            // both halves 1f, each lane is 0x40000000 and the result is true.
            val d = c.inv() and (c - 4294967297L) and -9223372034707292160L
            return d == 0L
        }

        // Compares both halves, ignoring sign bits, against the packed NaN marker.
        @JvmStatic
        fun isNotInfinite(a: Long): Boolean {
            return (a and 0x7FFFFFFF7FFFFFFFL) != 9205357640488583168L
        }

        @JvmStatic
        fun isInfinite(a: Long): Boolean {
            // Returns the negation of isNotInfinite, so for any Long exactly one of the two is
            // true.
            return (a and 0x7FFFFFFF7FFFFFFFL) == 9205357640488583168L
        }
    }
}
