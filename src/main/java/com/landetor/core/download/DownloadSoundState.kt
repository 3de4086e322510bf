/*
 * Models a sound download's four states as singleton objects, with one predicate per state so
 * observers can test the current value without a when.
 */
package com.landetor.core.download

sealed class DownloadSoundState {
    fun isDownloadStarted(): Boolean {
        return this is DownloadStared
    }

    fun isDownloadFinished(): Boolean {
        return this is DownloadFinished
    }

    fun isDownloadFailed(): Boolean {
        return this is DownloadFailed
    }

    fun isDownloadNotInitialized(): Boolean {
        return this is DownloadIdleState
    }


    /**
     * Despite its name, this is the started state that isDownloadStarted checks.
     */
    object DownloadStared : DownloadSoundState()
    object DownloadFinished : DownloadSoundState()
    object DownloadFailed : DownloadSoundState()
    object DownloadIdleState : DownloadSoundState()
}
