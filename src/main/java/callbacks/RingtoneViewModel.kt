package callbacks

import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem

/**
 * What a ringtone row asks of the screen's view model: the play state of the previewed ringtone,
 * and the row's clicks (play/stop, open, favourite).
 */
interface RingtoneViewModel {
    fun isMusicPlaying(): Boolean
    fun isPreviewAvailable(): Boolean
    fun getPlayingId(): String
    fun getCategoryName(): String
    fun onRingtonePlayAt(ringtone: RingtoneItem, position: Int)
    fun onRingtoneOptions(ringtone: RingtoneItem)
    fun onRingtoneLoad(ringtone: RingtoneItem)
}
