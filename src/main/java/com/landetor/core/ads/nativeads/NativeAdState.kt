package com.landetor.core.ads.nativeads

/**
 * This enum stores the different ad states depending on the action that's happening
 */
enum class NativeAdState(val type: Int, val span: Int) {
    /**
     * IN_PROCESS_OF_LOADING and LOADED share span 2, so span alone does not identify a state.
     */
    NOT_LOADED(0, 1),
    IN_PROCESS_OF_LOADING(1, 2),
    LOADED(2, 2),
    OPENED(3, 3);

    companion object {
        /**
         * Overloads the generated valueOf(String); throws NoSuchElementException for an unknown
         * type.
         */
        fun valueOf(type: Int): NativeAdState {
            return NativeAdState.values().first { it.type == type }
        }
    }
}
