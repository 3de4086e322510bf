/*
 * Holds three live-data channels in a companion object, shared by every caller in the process,
 * carrying navigation events, set-as download state and a more-options flag.
 */
package com.landetor.ringtones.ui.utils

import com.landetor.core.download.DownloadSoundState
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.ringtones.ui.viewevent.SingleRingtoneViewEvent

class RTUtils {

    companion object{
        val navigateEvent = SingleLiveData<SingleRingtoneViewEvent>()
        val setAsEvent = SingleLiveData<DownloadSoundState>()
        val ringtoneSetFromMoreOptions = SingleLiveData<Boolean>()
    }

}
