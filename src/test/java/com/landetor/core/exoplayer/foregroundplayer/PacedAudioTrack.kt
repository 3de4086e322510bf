// Test stand-in (a Robolectric shadow) for the device's audio output, playing at its sample rate by the test's clock
package com.landetor.core.exoplayer.foregroundplayer

import android.media.AudioTrack
import android.os.SystemClock
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/**
 * Stand-in for a device's audio output: it plays what it was given at its sample rate by the test's clock, where
 * Robolectric's plays everything the moment it is written (a half-second clip would end before a test looks).
 */
@Implements(AudioTrack::class)
class PacedAudioTrack : ShadowAudioTrack() {
    @RealObject private lateinit var track: AudioTrack
    private var playedMs = 0L
    private var playingSince = -1L

    @Implementation
    override fun play() {
        super.play()
        playingSince = SystemClock.uptimeMillis()
    }

    @Implementation
    protected fun native_pause() {
        playedMs = playedMs()
        playingSince = -1L
    }

    @Implementation
    override fun getPlaybackHeadPosition(): Int =
        minOf(super.getPlaybackHeadPosition().toLong(), playedMs() * track.sampleRate / 1000).toInt()

    private fun playedMs() = playedMs + if (playingSince < 0) 0 else SystemClock.uptimeMillis() - playingSince
}
