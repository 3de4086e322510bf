package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import ui.onboarding.StateUpdater
import app.render.EmitDispatcher

/**
 * Collects snapshots of the given state and hands each value to a collector bound to [canClose].
 */
internal class WebViewCollector(
    private val state: MutableState<Boolean>,
    private val canClose: StateFlow<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow first emits the current value and then only changed values. The collection
        // runs until the calling scope is cancelled.
        snapshotFlow(EmitDispatcher(5, state)).collect(StateUpdater(canClose, 13))
    }
}
