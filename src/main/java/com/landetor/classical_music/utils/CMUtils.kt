/*
 * Holds process-wide SingleLiveData channels in a companion object, which lets screens announce
 * unlock requests, song usage, favourite changes and ringtone or set-as results to each other. It
 * also builds the bio file addresses for a song.
 */
package com.landetor.classical_music.utils

import android.content.Context
import com.landetor.classical_music.ui.events.SongUsageEvent
import com.landetor.core.download.DownloadSoundState
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.Utils

class CMUtils {


    companion object {

        val markSingleItemForUnlock = SingleLiveData<SongItem>()
        val markCategoryForUnlock = SingleLiveData<CategoryCMItem>()
        val event = SingleLiveData<SongUsageEvent>()

        val eventUpdateFullScreenPlayerFavState = SingleLiveData<SongItem>()

        val ringtoneSetFromMoreOptions = SingleLiveData<SongItem>()


        val ringtoneSetFromFullScreenPlayer = SingleLiveData<Boolean>()


        val setAsEvent = SingleLiveData<DownloadSoundState>()

        /**
         * Concatenates bio, the current locale and a fixed file name with no separator added, so
         * if bio is "bio/" and the locale is "en" this gives "bio/en/text.txt".
         */
        fun returnBioDataWebLink(songItem: SongItem, context: Context): String {
            return songItem.bio + Utils.getCurrentLocale(context) + "/text.txt"
        }

        /**
         * Uses the same path scheme as the text link, but the last segment is url.txt.
         */
        fun returnBioExternalWebLink(songItem: SongItem, context: Context): String {
            return songItem.bio + Utils.getCurrentLocale(context) + "/url.txt"
        }

    }

}
