/*
 * Models player status as a sealed set of singleton objects, and each is* flag is a type check, so
 * at most one flag is true for any state.
 */
package com.landetor.core.exoplayer

sealed class ExoPlayerState {
    val isIdle: Boolean
        get() = this is Idle
    val isBuffering: Boolean
        get() = this is Buffering
    val isReady: Boolean
        get() = this is Ready
    val isEnded: Boolean
        get() = this is Ended
    val isError: Boolean
        get() = this is Error
    val isPlaying: Boolean
        get() = this is Playing
    val isStop: Boolean
        get() = this is Stop

    object Idle : ExoPlayerState()
    object Buffering : ExoPlayerState()
    object Ready : ExoPlayerState()
    object Playing : ExoPlayerState()
    object Stop : ExoPlayerState()
    object Ended : ExoPlayerState()
    object Error : ExoPlayerState()
    /**
     * Has no is* flag, so every flag reads false for it.
     */
    object FirstFrameRendered : ExoPlayerState()
}
