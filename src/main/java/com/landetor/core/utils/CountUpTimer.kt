package com.landetor.core.utils

import android.os.CountDownTimer

/**
 * Counts the seconds of a playback of the given length: onTick(second) is called once a second,
 * with 0, 1, 2 ..., and once more when the length has passed.
 */
abstract class CountUpTimer(durationMs: Long) : CountDownTimer(durationMs, 1000) {

    private var second = 0

    abstract fun onTick(second: Int)

    override fun onTick(millisUntilFinished: Long) {
        onTick(second++)
    }

    override fun onFinish() {
        onTick(second)
    }

    // Stops the count and starts it again from 0 on the next start().
    fun resetTimer() {
        cancel()
        second = 0
    }
}
