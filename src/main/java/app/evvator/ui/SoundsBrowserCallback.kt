/*
 * Turns the media items delivered for a subscribed parent into SoundItem objects and passes the
 * whole list to EvvaTorViewModelCompanion.factory in one call.
 */
package app.evvator.ui

import android.support.v4.media.MediaBrowserCompat
import app.evvator.ui2.EvvaTorViewModelCompanion
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem

internal class SoundsBrowserCallback : MediaBrowserCompat.SubscriptionCallback() {

    override fun onChildrenLoaded(parentId: String, children: MutableList<MediaBrowserCompat.MediaItem>) {
        val soundList = children.map {
            // Every child must have a mediaId, or the !! throws and no list is passed on.
            val soundTitle = it.description.mediaId!!
            val subtitle = it.description.title
            val soundAudio = it.description.subtitle
            val soundPhoto = it.description.mediaUri
            val soundDescription = it.description.iconUri

            // The nullable description fields go through string templates, so a missing title,
            // subtitle or URI becomes the text "null" rather than an empty string.
            SoundItem(
                soundTitle, "", "${subtitle}", "${soundAudio}",
                "${soundPhoto}", "${soundDescription}", "", "", "", "", 1, false
            )
        }
        EvvaTorViewModelCompanion.factory.j(soundList)
    }
}
