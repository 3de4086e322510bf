/*
 * Feeds observed values into a PlayerViewBS. The valueTypeId, fixed per instance, picks how the
 * untyped value is read: 0 is media metadata, 1 is playback state, 2 is a sound list and any other
 * id is the total duration. Each branch casts the value, so an observer attached to a source of
 * another type throws at the cast. Metadata with a media id starts loadSoundById on an IO
 * coroutine. Every other branch writes to the binding on the calling thread.
 */
package ui.player

import android.media.session.PlaybackState
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import androidx.lifecycle.Observer
import com.landetor.bird_sounds.ui.custom.PlayerViewBS
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PlayerViewObserver(
    private val viewInstance: PlayerViewBS,
    private val valueTypeId: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {

        when(valueTypeId) {

            // A null value or a missing media id falls to the else branch, which shows placeholder
            // text.
            0 -> if(value != null && (value as MediaMetadataCompat).description.mediaId != null) {
                GlobalScope.launch(Dispatchers.IO) {
                    viewInstance.loadSoundById(value.description.mediaId!!)
                }

            } else {
                viewInstance.binding!!.songName.text = "--:--"
                viewInstance.binding!!.songAlbum.text = "--:--"
            }
            1 -> {

                viewInstance.binding!!.playBtn.visibility = View.INVISIBLE
                viewInstance.binding!!.pauseBtn.visibility = View.INVISIBLE
                // All three controls are hidden first, so at most one becomes visible below. Any
                // state not listed leaves all three hidden.
                viewInstance.binding!!.progressBarLoading.visibility = View.INVISIBLE

                if(value != null && (value as PlaybackStateCompat).playbackState != null) {

                    // playbackState is the framework PlaybackState object wrapped by the compat
                    // class, so the framework constants apply.
                    when((value.playbackState as PlaybackState).state){

                        PlaybackState.STATE_STOPPED -> viewInstance.binding!!.playBtn.visibility = View.VISIBLE

                        PlaybackState.STATE_PAUSED -> viewInstance.binding!!.playBtn.visibility = View.VISIBLE

                        PlaybackState.STATE_PLAYING -> viewInstance.binding!!.pauseBtn.visibility = View.VISIBLE

                        PlaybackState.STATE_BUFFERING -> viewInstance.binding!!.progressBarLoading.visibility = View.VISIBLE

                        PlaybackState.STATE_ERROR -> viewInstance.binding!!.playBtn.visibility = View.VISIBLE
                    }

                }

            }
            2 -> viewInstance.setSoundList(value as List<SoundItem>)

            else -> {

                // A null duration is stored as null. The progress bar range is always 1000 steps,
                // whatever the duration.
                viewInstance.songTotalDuration = value as Long?
                viewInstance.binding!!.progressBar.max = 1000
            }


        }

    }

}
