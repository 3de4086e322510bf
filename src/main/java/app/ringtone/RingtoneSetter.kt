/*
 * Starts sound downloads through Volley and applies the result to device settings. Both download
 * methods store the name and target on the instance, post DownloadingEvent and queue a
 * RawDataRequest whose listeners are RingtoneResponseHandler objects. Those handlers call back
 * into saveToExternalFile or setContactRingtone and post the final status. The fields are shared
 * per instance, so a second download started before the first finishes overwrites the soundName
 * and setAsTarget that the first handler will read.
 */
package app.ringtone

import com.landetor.core.download.SetAsType

import android.content.ContentValues
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.ContactsContract
import android.provider.MediaStore
import com.landetor.core.utils.Utils
import app.event.OneShotLiveData
import com.android.volley.RequestQueue
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import net.rentarex.RawDataRequest

class RingtoneSetter constructor(val context: Context, utils: Utils) {

    /**
     * The handlers read this to name the saved files.
     */
    var soundName: String? = null
    /**
     * Each download posts DownloadingEvent, then either DownloadCompletedEvent or
     * DownloadErrorEvent.
     */
    val statusLiveData: OneShotLiveData<DownloadStateEvent> = OneShotLiveData()
    /**
     * Receives setAsTarget only after a successful kind 1 save.
     */
    val completedLiveData: OneShotLiveData<SetAsType?> = OneShotLiveData()
    var setAsTarget: SetAsType? = null
    /**
     * Only setContactRingtone reads these two fields.
     */
    private var rawContactId: String? = null
    private var contactUri: Uri? = null

    /**
     * The downloaded bytes are saved as filesDir/<soundName>.mp4 first; requestFinished receives
     * filesDir and cacheDir, not the downloaded bytes.
     */
    fun downloadSound(
        reqQueue: RequestQueue,
        soundName: String,
        url: String,
        requestFinished: (File, File) -> Unit
    ) {
        this.soundName = soundName
        val stringRequest = RawDataRequest(
            url,
            {
                // Kind 0 takes the mp4 branch, and the callback runs after it even when that
                // branch posted an error.
                RingtoneResponseHandler(this, 0).onResponse(it)
                requestFinished.invoke(context.filesDir, context.cacheDir)
            },
            RingtoneResponseHandler(
                this,
                0
            )
        )
        // The event is posted before the request is queued, so observers see the downloading state
        // first.
        statusLiveData.postValue(DownloadingEvent)
        reqQueue.add(stringRequest)
    }

    fun downloadAndSetAs(
        reqQueue: RequestQueue,
        url: String,
        soundName: String,
        typeSetAs: SetAsType,
        rawContactId: String? = null,
        contactUri: Uri? = null
    ) {
        // All fields are set before the request is queued because the handler reads them when the
        // response arrives.
        this.rawContactId = rawContactId
        this.contactUri = contactUri
        setAsTarget = typeSetAs
        this.soundName = soundName
        // Kind 1 runs the save-and-set branch; the error listener's kind is never read.
        val rawRequest = RawDataRequest(
            url,
            RingtoneResponseHandler(this, 1),
            RingtoneResponseHandler(this, 2)
        )
        statusLiveData.postValue(DownloadingEvent)
        reqQueue.add(rawRequest)
    }

    /**
     * The cast throws ClassCastException unless response is a ByteArray; the kind 1 handler passes
     * the same bytes that back inputStream.
     */
    fun saveToExternalFile(response: Any?, inputStream: ByteArrayInputStream): File {
        response as ByteArray
        val dir = Environment.getExternalStorageDirectory()
        // Files land in <external storage>/<package name>/Ringtone/<soundName>.ogg; mkdirs creates
        // missing folders, and an existing file is overwritten.
        val soundDir = File(
            "${dir.absolutePath}/${context.packageName}/Ringtone"
        )
        soundDir.mkdirs()
        val outFile = File(soundDir, "${this.soundName}.ogg")
        val output = FileOutputStream(outFile)
        try {
            // The loop copies in 1 MiB chunks until read returns -1, and the stream closes in
            // finally even if a write throws.
            val buffer =
                ByteArray(1048576) // Adjust if you want

            var read: Int
            while (inputStream.read(buffer).also { read = it } != -1) {
                output.write(buffer, 0, read)
            }
            output.flush()
        } finally {
            output.close()
        }

        return outFile
    }

    fun addFileAsAlarm(outFile: File) {
        // The row is flagged as an alarm only, with the file path stored in DATA.
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DATA, outFile.absolutePath)
            put(MediaStore.MediaColumns.TITLE, soundName)
            put(MediaStore.MediaColumns.MIME_TYPE, "audio/*")
            put(MediaStore.Audio.Media.ARTIST, "")
            put(MediaStore.Audio.Media.IS_RINGTONE, false)
            put(MediaStore.Audio.Media.IS_NOTIFICATION, false)
            put(MediaStore.Audio.Media.IS_ALARM, true)
            put(MediaStore.Audio.Media.IS_MUSIC, false)
        }

        val uri = MediaStore.Audio.Media.getContentUriForPath(outFile.absolutePath)
        // Below API 29, rows that already point at this path are deleted first, so the insert does
        // not add a duplicate.
        if (Build.VERSION.SDK_INT < 29) {
            uri?.let {
                context.contentResolver.delete(
                    it,
                    MediaStore.MediaColumns.DATA + "=?",
                    arrayOf(outFile.absolutePath)
                )
            }
        }

        // If no content URI was found, newUri is null, and that null is passed as the default
        // alarm.
        val newUri = uri?.let { context.contentResolver.insert(it, values) }
        RingtoneManager.setActualDefaultRingtoneUri(
            context,
            RingtoneManager.TYPE_ALARM,
            newUri
        )
    }

    fun setContactRingtone(newSoundUri: Uri) {
        val projection = arrayOf(
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.HAS_PHONE_NUMBER
        )

        // contactUri must be set, or the !! throws.
        val cursor = context.contentResolver.query(
            contactUri!!,
            projection,
            null,
            null,
            null
        )

        // Only the first row is used; a null or empty cursor leaves the contact unchanged.
        if (cursor != null && cursor.moveToFirst()) {
            cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME))
            val id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
            // The row's _ID builds the contact URI that receives the ringtone string and
            // rawContactId.
            val contentUri: Uri =
                Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, id)
            val values = ContentValues()
            values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
            values.put(ContactsContract.CommonDataKinds.Phone.CUSTOM_RINGTONE, newSoundUri.toString())
            context.contentResolver.update(contentUri, values, null, null)
        }
        // The cursor is closed on every path where one came back.
        cursor?.close()
    }
}
