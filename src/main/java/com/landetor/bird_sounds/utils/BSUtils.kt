/*
 * The live data objects sit in the companion, so every screen posts to and observes the same
 * instances; the two link builders derive a sound's bio files from its bio prefix and the current
 * locale.
 */
package com.landetor.bird_sounds.utils

import android.content.Context
import com.landetor.bird_sounds.ui.events.SoundUsageEvent
import com.landetor.core.download.DownloadSoundState
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.Utils

/**
 * Events the bird sounds screens share (more options, favourites, set-as progress), and the links
 * of a sound's bio.
 */
class BSUtils {

    companion object {

        val event = SingleLiveData<SoundUsageEvent>()

        val eventUpdateFullScreenPlayerFavState = SingleLiveData<SoundItem>()

        val ringtoneSetFromMoreOptions = SingleLiveData<SoundItem>()

        val ringtoneSetFromFullScreenPlayer = SingleLiveData<Boolean>()

        val setAsEvent = SingleLiveData<DownloadSoundState>()

        /**
         * The locale string goes straight after bio with no separator, so any slash between them
         * has to be part of bio.
         */
        fun returnBioDataWebLink(soundItem: SoundItem, context: Context): String {
            return soundItem.bio + Utils.getCurrentLocale(context) + "/text.txt"
        }

        /**
         * Same path as the bio data link, but ending in url.txt.
         */
        fun returnBioExternalWebLink(soundItem: SoundItem, context: Context): String {
            return soundItem.bio + Utils.getCurrentLocale(context) + "/url.txt"
        }
    }
}
