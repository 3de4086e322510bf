/*
 * Receives media session transport and preparation requests and maps them onto a Player held by a
 * MediaSessionConnector. It also listens to player events to keep the session's queue, playback
 * state and metadata current. Each request handler first checks that the connector enables the
 * matching action bit, then acts on session.player or, for media id requests, posts loading to the
 * playback preparer's task queue. onEvents gathers the needed updates across its event checks and
 * publishes them once at the end, using lastWindowIndex and lastTimelineSize to detect changes
 * between calls.
 */
package media.session

import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.session.p_2
import playback.PlaybackParameters
import playback.Player
import playback.PlayerEventListener
import playback.PlayerEvents
import queue.QueueNavigator

class MediaSessionCallback(val session: MediaSessionConnector) :
    p_2(),
    PlayerEventListener {
    /**
     * Holds the window index seen at the end of the previous onEvents call; it is compared with
     * the current index to detect a window change.
     */
    var lastWindowIndex = 0
    /**
     * Holds the timeline window count recorded when flag 0 was last set; it is used only when
     * there is no queue navigator.
     */
    var lastTimelineSize = 0

    /**
     * With no player the command is dropped; otherwise every general receiver and then every
     * custom receiver gets it, in list order.
     */
    override fun m(command: String?, extras: Bundle?, cb: ResultReceiver?) {
        val player: Player? = session.player
        if (player != null) {
            val commandReceivers: List<CommandReceiver> = session.commandReceivers
            for (i in commandReceivers.indices) {
                commandReceivers[i].onCommand(player, command, extras)
            }
            val customCommandReceivers: List<CommandReceiver> = session.customCommandReceivers
            for (i in customCommandReceivers.indices) {
                customCommandReceivers[i].onCommand(player, command, extras)
            }
        }
    }

    override fun C() {
    }

    override fun n(customAction: String?) {
        val player = session.player
        // A request that arrives with no player, or names an action absent from customActionMap,
        // returns without effect.
        if (player != null && session.customActionMap.containsKey(customAction)) {
            // No custom action provider can handle the registered action
            if (session.customActionMap[customAction] == null) {
                throw NullPointerException()
            }
            throw ClassCastException()
        }
    }

    override fun E() {
    }

    override fun F() {
    }

    override fun o() {
        if (MediaSessionConnector.isPlayerActionEnabled(session, 64L)) {
            session.player.seekForward()
        }
    }

    override fun v() {
        if (MediaSessionConnector.isPreparerActionEnabled(session, 16384L)) {
            // Nothing to prepare without a media id
        }
    }

    override fun w(mediaId: String?, extras: Bundle?) {
        if (MediaSessionConnector.isPreparerActionEnabled(session, 32768L)) {
            val playbackPreparer = session.playbackPreparer!!
            // Loading runs later on the preparer's task queue, not inside this callback.
            playbackPreparer.taskQueue.post { playbackPreparer.loadMedia(mediaId) }
        }
    }

    override fun x(query: String?, extras: Bundle?) {
        if (MediaSessionConnector.isPreparerActionEnabled(session, 65536L)) {
            // Search queries are ignored
        }
    }

    override fun y(uri: Uri?, extras: Bundle?) {
        if (MediaSessionConnector.isPreparerActionEnabled(session, 131072L)) {
            // Uris are ignored
        }
    }

    override fun t(query: String?, extras: Bundle?) {
        if (MediaSessionConnector.isPreparerActionEnabled(session, 2048L)) {
            // Search queries are ignored
        }
    }

    override fun s(mediaId: String?, extras: Bundle?) {
        if (MediaSessionConnector.isPreparerActionEnabled(session, 1024L)) {
            val playbackPreparer = session.playbackPreparer!!
            playbackPreparer.taskQueue.post { playbackPreparer.loadMedia(mediaId) }
        }
    }

    override fun u(uri: Uri?, extras: Bundle?) {
        if (MediaSessionConnector.isPreparerActionEnabled(session, 8192L)) {
            // Uris are ignored
        }
    }

    override fun r() {
        if (MediaSessionConnector.isPlayerActionEnabled(session, 4L)) {
            // In state 1 the player is prepared here only when no playback preparer exists. In
            // state 4 it first seeks within the current window. In every case playWhenReady is
            // then set.
            if (session.player.playbackState == 1) {
                if (session.playbackPreparer == null) {
                    session.player.prepare()
                }
            } else if (session.player.playbackState == 4) {
                session.player.seekToInternal(session.player.currentWindowIndex, 10, -9223372036854775807L, false)
            }
            session.player.playWhenReady = true
        }
    }

    override fun q() {
        if (MediaSessionConnector.isPlayerActionEnabled(session, 2L)) {
            session.player.playWhenReady = false
        }
    }

    override fun B(position: Long) {
        if (MediaSessionConnector.isPlayerActionEnabled(session, 256L)) {
            val player = session.player
            // The window stays the current one; only the position changes.
            player.seekToInternal(player.currentWindowIndex, 10, position, false)
        }
    }

    override fun k() {
    }

    override fun G(repeatMode: Int) {
        if (MediaSessionConnector.isPlayerActionEnabled(session, 262144L)) {
            // Incoming modes collapse to three values: 1 stays 1, both 2 and 3 become 2, and
            // anything else, such as 0 or -1, becomes 0.
            session.player.repeatMode = when (repeatMode) {
                1 -> 1
                2, 3 -> 2
                else -> 0
            }
        }
    }

    override fun H(shuffleMode: Int) {
        if (MediaSessionConnector.isPlayerActionEnabled(session, 2097152L)) {
            // Either 1 or 2 turns shuffle on; every other value turns it off.
            session.player.shuffleModeEnabled = shuffleMode == 1 || shuffleMode == 2
        }
    }

    override fun A() {
        if (MediaSessionConnector.isPlayerActionEnabled(session, 8L)) {
            session.player.seekBack()
        }
    }

    override fun I() {
        if (MediaSessionConnector.isQueueNavigatorActionEnabled(session, 32L)) {
            session.player.seekToNext()
        }
    }

    override fun J() {
        if (MediaSessionConnector.isQueueNavigatorActionEnabled(session, 16L)) {
            session.player.seekToPrevious()
        }
    }

    override fun K(queueItemId: Long) {
        if (MediaSessionConnector.isQueueNavigatorActionEnabled(session, 4096L)) {
            val player = session.player
            val currentTimeline = player.currentTimeline
            if (!currentTimeline.isEmpty() && !player.isPlayingAd) {
                // The queue item id is used directly as the window index. For example, id 4 with a
                // three-window timeline fails the range check and nothing happens.
                val windowIndex = queueItemId.toInt()
                if (windowIndex >= 0 && windowIndex < currentTimeline.windowCount) {
                    player.seekToInternal(windowIndex, 10, -9223372036854775807L, false)
                }
            }
        }
    }

    override fun L() {
        if (MediaSessionConnector.isPlayerActionEnabled(session, 1L)) {
            session.player.stop()
            // Items are cleared only after stop, and only when the connector asks for it.
            if (session.clearMediaItemsOnStop) {
                session.player.clearMediaItems()
            }
        }
    }

    override fun l() {
    }

    override fun D(speed: Float) {
        if (MediaSessionConnector.isPlayerActionEnabled(session, 4194304L)) {
            // Zero or negative speeds are ignored; a valid speed keeps the current pitch.
            if (speed > 0) {
                val playbackParameters = session.player.playbackParameters
                session.player.setPlaybackParameters(
                    PlaybackParameters(speed, playbackParameters.pitch)
                )
            }
        }
    }

    override fun p() {
    }

    override fun z() {
    }

    override fun onEvents(player: Player?, event: PlayerEvents?) {
        var updateMetadata = false
        var updatePlaybackState = false
        // When flag 11 comes with a changed window index, the active queue item moves or the whole
        // queue is republished, and metadata is marked. The flag alone still marks playback state.
        if (event!!.flagSet.flags.get(11)) {
            if (lastWindowIndex != player!!.currentWindowIndex) {
                val queueNavigator: QueueNavigator? = session.queueNavigator
                if (queueNavigator != null) {
                    // Republish the queue when no item is active or the timeline outgrew the queue
                    if (queueNavigator.activeQueueItemId != -1L &&
                        player.currentTimeline.windowCount <= queueNavigator.maxQueueSize
                    ) {
                        if (!player.currentTimeline.isEmpty()) {
                            queueNavigator.activeQueueItemId = player.currentWindowIndex.toLong()
                        }
                    } else {
                        queueNavigator.publishQueue(player)
                    }
                }
                updateMetadata = true
            }
            updatePlaybackState = true
        }
        // On flag 0 the queue is always republished when a navigator exists. Without one, playback
        // state is refreshed only if the window count or index differs from the last values seen.
        if (event.flagSet.flags.get(0)) {
            val windowCount: Int = player!!.currentTimeline.windowCount
            val windowIndex = player.currentWindowIndex
            val queueNavigator: QueueNavigator? = session.queueNavigator
            if (queueNavigator != null) {
                queueNavigator.publishQueue(player)
                updatePlaybackState = true
            } else if (lastTimelineSize != windowCount || lastWindowIndex != windowIndex) {
                updatePlaybackState = true
            }
            lastTimelineSize = windowCount
            updateMetadata = true
        }
        // This is updated only after both flag checks, so they compare against the previous call's
        // index.
        lastWindowIndex = player!!.currentWindowIndex
        if (event.containsAny(4, 5, 7, 8, 12)) {
            updatePlaybackState = true
        }
        if (event.containsAny(9)) {
            // The queue is republished before the playback state is updated
            val queueNavigator: QueueNavigator? = session.queueNavigator
            if (queueNavigator != null) {
                val mediaSessionPlayer = session.player
                if (mediaSessionPlayer != null) {
                    queueNavigator.publishQueue(mediaSessionPlayer)
                }
            }
            updatePlaybackState = true
        }
        // Playback state is published before metadata, and each at most once per call, no matter
        // how many checks requested it.
        if (updatePlaybackState) {
            session.updatePlaybackState()
        }
        if (updateMetadata) {
            session.updateMetadata()
        }
    }
}
