package com.dalravik.caltenor

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** What the module's home shows while the user enters the AI module. */
enum class AiEntryComposableState {
    COMPOSABLE_START_NATIVE_AD_SEQUENCE,
    COMPOSABLE_PRESENT_GO_PRO,
    COMPOSABLE_CALTENOR_PRESENTED
}

/** Where the native ad shown on entry stands. */
enum class AiEntryNativeState {
    NATIVE_LOADING_IN_PROGRESS,
    NATIVE_CLOSED
}

enum class AiEntryEvent {
    GO_PRO_CLOSED
}

/**
 * Steps through the entry into the AI module: the native ad sequence first, then the go pro
 * screen for users who are not premium, then the module itself.
 */
class AiEntryNavHelper(private val isPremium: () -> Boolean) {

    private val mutableComposableState = MutableStateFlow(AiEntryComposableState.COMPOSABLE_START_NATIVE_AD_SEQUENCE)
    val composableState: StateFlow<AiEntryComposableState> = mutableComposableState

    fun setNativeState(nativeState: AiEntryNativeState) {
        if (nativeState == AiEntryNativeState.NATIVE_CLOSED) {
            mutableComposableState.value =
                if (isPremium()) AiEntryComposableState.COMPOSABLE_CALTENOR_PRESENTED
                else AiEntryComposableState.COMPOSABLE_PRESENT_GO_PRO
        }
    }

    fun handle(event: AiEntryEvent) {
        when (event) {
            AiEntryEvent.GO_PRO_CLOSED -> mutableComposableState.value = AiEntryComposableState.COMPOSABLE_CALTENOR_PRESENTED
        }
    }
}
