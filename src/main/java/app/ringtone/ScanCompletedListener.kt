package app.ringtone

import android.media.MediaScannerConnection
import android.media.RingtoneManager
import android.net.Uri
import com.landetor.core.download.SetAsType
import java.io.File

/**
 * Applies a sound saved to external storage before API 29 once the media scanner has indexed it,
 * the way the API 29+ path of RingtoneResponseHandler applies the MediaStore row: a contact's
 * ringtone, the alarm, or the notification or phone ringtone.
 */
class ScanCompletedListener(
    private val ringtoneSetter: RingtoneSetter,
    private val file: File,
    private val kind: Int,
) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        if (uri == null) return
        when (ringtoneSetter.setAsTarget) {
            SetAsType.CONTACT -> ringtoneSetter.setContactRingtone(uri)
            SetAsType.ALARM -> ringtoneSetter.addFileAsAlarm(file)
            SetAsType.NOTIFICATION ->
                RingtoneManager.setActualDefaultRingtoneUri(ringtoneSetter.context, RingtoneManager.TYPE_NOTIFICATION, uri)
            else -> RingtoneManager.setActualDefaultRingtoneUri(ringtoneSetter.context, RingtoneManager.TYPE_RINGTONE, uri)
        }
    }
}
