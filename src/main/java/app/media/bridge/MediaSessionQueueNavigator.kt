/*
 * Feeds a media session from an ExoPlayer timeline. It reports which queue navigation actions
 * apply, describes each item by looking it up in the service's music source songs, and publishes a
 * queue window around the current item. publishQueue grows that window outward, alternating one
 * previous and one next index. It follows the timeline's order with repeat off and the player's
 * shuffle flag, so a shuffled order is reflected in the published queue.
 */
package app.media.bridge

import android.os.Bundle
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.MediaSessionCompat.QueueItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections

class MediaSessionQueueNavigator(
    private val service: ForegroundMusicService,
) : TimelineQueueNavigator(service.mediaSessionCompat) {

    /**
     * This is the same session object handed to the superclass constructor, so queues set here
     * land on the session the navigator was built for.
     */
    private val mediaSession: MediaSessionCompat =
        service.mediaSessionCompat
    private val maxQueueSize = 10
    /**
     * Starts at -1, becomes the current window index after a successful publishQueue and returns
     * to -1 after an empty timeline.
     */
    private var activeItemId: Long = -1L
    /**
     * One Window instance is refilled by getWindow on every call rather than allocated each time.
     */
    private val window = Timeline.Window()

    override fun getSupportedQueueNavigatorActions(player: Player): Long {
        val timeline = player.currentTimeline
        // With an empty timeline or an ad playing, all three flags are false and the method
        // returns 0.
        val mayPlay = !timeline.isEmpty && !player.isPlayingAd
        val hasMultiple: Boolean
        val canPrev: Boolean
        val canNext: Boolean
        if (mayPlay) {
            val currentWindowIndex = player.currentMediaItemIndex
            val window = this.window
            timeline.getWindow(currentWindowIndex, window)
            hasMultiple = timeline.windowCount > 1
            canPrev =
                player.isCommandAvailable(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM) || !window.isLive || player.isCommandAvailable(Player.COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM)
            canNext = window.isLive && window.isDynamic || player.isCommandAvailable(Player.COMMAND_SEEK_TO_NEXT_MEDIA_ITEM)
        } else {
            hasMultiple = false
            canPrev = false
            canNext = false
        }
        // Example: a two-window timeline on a non-live item sets hasMultiple and canPrev, giving
        // 4096 or 16 = 4112, and 4144 when the seek-to-next command is also available.
        var actions = 0L
        if (hasMultiple) actions = actions or 4096L
        if (canPrev) actions = actions or 16L
        if (canNext) actions = actions or 32L
        return actions
    }

    override fun getMediaDescription(player: Player, index: Int): MediaDescriptionCompat {
        // index must be valid for the source's songs, or the lookup throws IndexOutOfBoundsException.
        return (service.musicSource.songs[index] as MediaMetadataCompat)
            .getDescription()
    }

    fun a(
        player: Player,
        command: String,
        commandArgs: Bundle?,
    ) {
    }

    // Publishes a window of up to maxQueueSize items around the current one.
    public final fun publishQueue(player: Player) {
        val timeline = player.currentTimeline
        // When the timeline is empty, an empty queue is published and activeItemId is reset to -1.
        if (timeline.isEmpty) {
            mediaSession.setQueue(Collections.emptyList())
            activeItemId = -1L
            return
        }
        val list = ArrayDeque<QueueItem>()
        // The cap is the smaller value; for example, with 4 windows queueSize is 4 rather than
        // 10.
        val queueSize = minOf(maxQueueSize, timeline.windowCount)
        val currentIndex = player.currentMediaItemIndex
        var nextIndex = currentIndex
        var previousIndex = currentIndex
        // Queue item ids are window indices, so an item's id equals its position in the timeline.
        val currentMediaItemId = currentIndex.toLong()
        list.add(
            QueueItem(
                getMediaDescription(player, currentIndex),
                currentMediaItemId,
            )
        )
        val shuffleEnabled = player.shuffleModeEnabled
        // Each pass adds at most one previous and one next index; it stops once both have
        // returned -1 or the cap is reached.
        while ((nextIndex != -1 || previousIndex != -1) && list.size < queueSize) {
            if (previousIndex != -1) {
                previousIndex = timeline.getPreviousWindowIndex(
                    previousIndex,
                    Player.REPEAT_MODE_OFF,
                    shuffleEnabled,
                )
                if (previousIndex != -1) {
                    val mediaItemId = previousIndex.toLong()
                    // Adding to the front keeps earlier windows ahead of the current one, so the
                    // deque stays in timeline order.
                    list.addFirst(
                        QueueItem(
                            getMediaDescription(player, previousIndex),
                            mediaItemId,
                        )
                    )
                }
            }
            // The cap is checked again because the previous step may have just filled it. Example:
            // current index 2 of 20 windows without shuffle adds 2, then 1 and 3, then 0 and 4;
            // previous then returns -1 and next adds 5 to 9, stopping at 10 items.
            if (nextIndex != -1 && list.size < queueSize) {
                nextIndex = timeline.getNextWindowIndex(
                    nextIndex,
                    Player.REPEAT_MODE_OFF,
                    shuffleEnabled,
                )
                if (nextIndex != -1) {
                    val mediaItemId = nextIndex.toLong()
                    list.add(
                        QueueItem(
                            getMediaDescription(player, nextIndex),
                            mediaItemId,
                        )
                    )
                }
            }
        }
        // The deque is copied into an ArrayList because setQueue takes a List.
        mediaSession.setQueue(ArrayList(list))
        activeItemId = currentMediaItemId
    }

}
