package app.ringtone

import com.landetor.core.download.DownloadSoundState

/**
 * The download states of a set-as or download request, under the names this package's users give
 * them; they are core's DownloadSoundState.
 */
typealias DownloadStateEvent = DownloadSoundState
typealias DownloadingEvent = DownloadSoundState.DownloadStared
typealias DownloadCompletedEvent = DownloadSoundState.DownloadFinished
typealias DownloadErrorEvent = DownloadSoundState.DownloadFailed
typealias DownloadIdleEvent = DownloadSoundState.DownloadIdleState
