/*
 * Handles the result of a raw-byte download for RingtoneSetter, with kind choosing the path: kind
 * 1 stores the bytes as an audio file and makes it a default sound or a contact ringtone, and any
 * other kind writes the bytes to an mp4 in app storage. On API below 29 the bytes go to external
 * storage and a media scan follows; from 29 on they are inserted through MediaStore. Every path
 * reports through ringtoneSetter.statusLiveData, posting DownloadErrorEvent on failure or
 * DownloadCompletedEvent on success, and kind 1 also posts the target to completedLiveData. The
 * handler reads soundName, setAsTarget and context from the setter, so these must be set before
 * the request runs.
 */
package app.ringtone

import com.landetor.core.download.SetAsType

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.media.RingtoneManager
import android.os.Build
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import com.android.volley.Response
import com.android.volley.VolleyError
import java.io.ByteArrayInputStream
import java.io.File

/**
 * One instance can serve as either listener; kind is read only in onResponse.
 */
class RingtoneResponseHandler(
    private val ringtoneSetter: RingtoneSetter,
    private val kind: Int,
) : Response.ErrorListener, Response.Listener<Any> {
    /**
     * Any Volley error, whatever the kind, posts only an error event, and completedLiveData is not
     * posted.
     */
    override fun onErrorResponse(error: VolleyError?) {
        ringtoneSetter.statusLiveData.postValue(DownloadErrorEvent)
    }

    override fun onResponse(response: Any?) {
        when (kind) {
            1 -> {
                val data = response!!
                val inputStream = try {
                    // The cast sits inside the try, so a response that is not a ByteArray posts an
                    // error instead of throwing.
                    ByteArrayInputStream(data as ByteArray)
                } catch (e: Exception) {
                    ringtoneSetter.statusLiveData.postValue(DownloadErrorEvent)
                    return
                }
                val context = ringtoneSetter.context
                try {
                    // Write the inputStream to a new file
                    if (Build.VERSION.SDK_INT < 29) {
                        // saveToExternalFile copies the whole stream into a file named after
                        // soundName.
                        val file =
                            ringtoneSetter.saveToExternalFile(
                                data,
                                inputStream
                            )
                        MediaScannerConnection.scanFile(
                            context,
                            arrayOf(file.absolutePath),
                            null,
                            ScanCompletedListener(ringtoneSetter, file, 0)
                        )
                    } else {
                        val contentValues = ContentValues()
                        val resolver = context.contentResolver
                        contentValues.apply {
                            put(
                                MediaStore.MediaColumns.DISPLAY_NAME,
                                ringtoneSetter.soundName + System.currentTimeMillis()
                            )
                            put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg")
                            // DOWNLOAD is flagged as a ringtone too, and a null target gets no
                            // type flag.
                            when (ringtoneSetter.setAsTarget) {
                                SetAsType.RINGTONE -> put(MediaStore.Audio.Media.IS_RINGTONE, true)
                                SetAsType.ALARM -> put(MediaStore.Audio.Media.IS_ALARM, true)
                                SetAsType.NOTIFICATION -> put(
                                    MediaStore.Audio.Media.IS_NOTIFICATION,
                                    true
                                )
                                SetAsType.DOWNLOAD -> put(
                                    MediaStore.Audio.Media.IS_RINGTONE,
                                    true
                                )
                                else -> {
                                }
                            }

                            // IS_PENDING 1 keeps the row hidden from other apps until the bytes
                            // are written; the update below clears it after the write.
                            put(MediaStore.MediaColumns.IS_PENDING, 1)
                        }

                        val collection =
                            MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                        // If insert returns null, nothing is written and the error event is posted.
                        val newSoundUri = resolver.insert(collection, contentValues) ?: run {
                            ringtoneSetter.statusLiveData.postValue(DownloadErrorEvent)
                            return
                        }

                        newSoundUri.let { uri ->
                            resolver.openFileDescriptor(uri, "w").use { descriptor ->
                                ParcelFileDescriptor.AutoCloseOutputStream(descriptor)
                                    .write(inputStream.readBytes())
                            }

                            // The values are cleared first so the update changes only IS_PENDING
                            // and does not resend the name and flags.
                            contentValues.clear()
                            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                            resolver.update(uri, contentValues, null, null)

                            // CONTACT relies on contactUri and rawContactId, which
                            // downloadAndSetAs sets.
                            if (ringtoneSetter.setAsTarget == SetAsType.CONTACT) {
                                ringtoneSetter.setContactRingtone(uri)
                            } else {
                                RingtoneManager.setActualDefaultRingtoneUri(
                                    context,
                                    when (ringtoneSetter.setAsTarget) {
                                        SetAsType.ALARM -> RingtoneManager.TYPE_ALARM
                                        SetAsType.NOTIFICATION -> RingtoneManager.TYPE_NOTIFICATION
                                        else -> RingtoneManager.TYPE_RINGTONE
                                    },
                                    uri
                                )

                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while writing, updating or setting the sound posts an error and
                    // skips both completion events.
                    ringtoneSetter.statusLiveData.postValue(DownloadErrorEvent)
                    return
                }
                // Completion events are posted only after the file is stored and assigned.
                ringtoneSetter.statusLiveData.postValue(DownloadCompletedEvent)
                ringtoneSetter.completedLiveData.postValue(ringtoneSetter.setAsTarget)
            }
            else -> {
                val data = response!!
                val context = ringtoneSetter.context
                try {
                    // The temp_video_folder directory is created under filesDir, while
                    // openFileOutput writes filesDir/<soundName>.mp4 directly and replaces any
                    // earlier file with that name.
                    val filesFolderDir =
                        context.filesDir.absolutePath + File.separator + "temp_video_folder"
                    val tempPath = File(filesFolderDir)
                    tempPath.mkdirs()
                    context.openFileOutput("${ringtoneSetter.soundName}.mp4", Context.MODE_PRIVATE)
                        .use {
                            it.write(data as ByteArray)
                        }
                } catch (e: Exception) {
                    ringtoneSetter.statusLiveData.postValue(DownloadErrorEvent)
                    return
                }
                // This branch posts only the status event and never posts to completedLiveData.
                ringtoneSetter.statusLiveData.postValue(DownloadCompletedEvent)
            }
        }
    }

}
