package app.media.bridge

import Fb.H0
import Fb.Q0_2
import Fb.V0_2
import Mb.a_2
import android.os.Bundle
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.`MediaSessionCompat$QueueItem` as QueueItem
import android.support.v4.media.session.w_2
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections

class MediaSessionQueueNavigator(
    private val service: ForegroundMusicService,
) : a_2 {

    private val mediaSession: w_2 =
        service.mediaSessionCompat
    private val maxQueueSize = 10
    private var activeItemId: Long = -1L
    private val window = V0_2()

    fun getAvailableActions(player: Q0_2): Long {
        val timeline = player.getCurrentTimeline()
        // When this is false all three flags stay false and the method returns 0.
        val mayPlay = !timeline.p() && !player.isPlayingAd()
        val hasMultiple: Boolean
        val canPrev: Boolean
        val canNext: Boolean
        if (mayPlay) {
            val currentWindowIndex = player.O()
            val window = this.window
            timeline.n(currentWindowIndex, window)
            hasMultiple = timeline.o() > 1
            canPrev =
                player.n0(5) || !window.a() || player.n0(6)
            canNext = window.a() && window.j || player.n0(8)
        } else {
            hasMultiple = false
            canPrev = false
            canNext = false
        }
        // Each condition ORs in its own bit independently; for example, hasMultiple and canNext
        // alone give 4096 or 32 = 4128.
        var actions = 0L
        if (hasMultiple) actions = actions or 4096L
        if (canPrev) actions = actions or 16L
        if (canNext) actions = actions or 32L
        return actions
    }

    fun getMediaDescription(player: H0, index: Int): MediaDescriptionCompat {
        // index must be valid for mediaItems, or the lookup throws IndexOutOfBoundsException.
        return (service.getMusicSource().mediaItems[index] as MediaMetadataCompat)
            .getDescription()
    }

    override fun a(
        player: Q0_2,
        command: String,
        commandArgs: Bundle?,
    ) {
    }

    // Publishes a window of up to maxQueueSize items around the current one.
    public final fun publishQueue(player: H0) {
        val timeline = player.getCurrentTimeline()
        // When p() is true, an empty queue is published and activeItemId is reset to -1.
        if (timeline.p()) {
            mediaSession.U(Collections.emptyList())
            activeItemId = -1L
            return
        }
        val list = ArrayDeque<QueueItem>()
        // The cap is the smaller value; for example, if o() returns 4, queueSize is 4 rather than
        // 10.
        val queueSize = minOf(maxQueueSize, timeline.o())
        val currentIndex = player.O()
        var nextIndex = currentIndex
        var previousIndex = currentIndex
        // Queue item ids are the timeline window indexes themselves.
        val currentMediaItemId = currentIndex.toLong()
        list.add(
            QueueItem(
                null,
                getMediaDescription(player, currentIndex),
                currentMediaItemId,
            )
        )
        val shuffleEnabled = player.getShuffleModeEnabled()
        // Each pass adds at most one index from e() and one from k(); it stops once both have
        // returned -1 or the cap is reached.
        while ((nextIndex != -1 || previousIndex != -1) && list.size < queueSize) {
            if (previousIndex != -1) {
                previousIndex = timeline.e(
                    previousIndex,
                    0,
                    shuffleEnabled,
                )
                if (previousIndex != -1) {
                    val mediaItemId = previousIndex.toLong()
                    list.add(
                        QueueItem(
                            null,
                            getMediaDescription(player, previousIndex),
                            mediaItemId,
                        )
                    )
                }
            }
            if (nextIndex != -1 && list.size < queueSize) {
                nextIndex = timeline.k(
                    nextIndex,
                    0,
                    shuffleEnabled,
                )
                if (nextIndex != -1) {
                    val mediaItemId = nextIndex.toLong()
                    list.addFirst(
                        QueueItem(
                            null,
                            getMediaDescription(player, nextIndex),
                            mediaItemId,
                        )
                    )
                }
            }
        }
        mediaSession.U(ArrayList(list))
        // activeItemId is set only after the new queue has been handed to the session.
        activeItemId = currentMediaItemId
    }

}
