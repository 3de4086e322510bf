/*
 * Copies an audio item from a content URI into device storage and makes it the default ringtone,
 * notification or alarm sound, or one contact's custom ringtone. applySetAs is the entry point. It
 * stores the request in the shared fields, reads the whole source into memory, then takes the
 * file-plus-media-scan path below Android Q or the MediaStore insert path from Q on. The pre-Q
 * path finishes in the scan callback, which calls setDefaultRingtoneFile and setContactRingtone.
 * Those two read the fields rather than parameters, so the fields must hold the current request
 * before they run.
 */
package app.ringtone

import com.landetor.core.download.SetAsType

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.ContactsContract
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import com.android.volley.RequestQueue
import app.event.OneShotLiveData
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class RingtoneSetter2 (val context: Context) {
    /**
     * Receives SetAsErrorEvent or SetAsSuccessEvent through postValue, so observers get them on
     * the main thread and may see only the last of several quick posts.
     */
    val state = MutableLiveData<Any>()
    /**
     * Read by setContactRingtone and written into the contact update; null unless applySetAs was
     * given one.
     */
    var rawContactId : String? = null
    /**
     * Must be non-null whenever setContactRingtone runs, since its query dereferences it with !!.
     */
    var contactUri : Uri? = null
    var setAsType : SetAsType? = null
    /**
     * Used as the .ogg file name before Q, as the row title and as the display-name base; it stays
     * empty until applySetAs runs.
     */
    var soundName : String = ""
    /**
     * Gets the request's type after a success, posted alongside SetAsSuccessEvent on state.
     */
    val resultEmitter = OneShotLiveData<SetAsType?>()

    /**
     * Used before Q only. It writes the stream to <external storage>/<package
     * name>/Ringtone/<soundName>.ogg, truncating any file of that name, and returns that file. The
     * copy runs in 1 MiB (1 shl 20 = 1,048,576 byte) chunks, and the output is closed in finally
     * even if a write throws.
     */
    fun writeRingtoneFile(data: Any?, stream: ByteArrayInputStream): File {
        val file = File(
            Environment.getExternalStorageDirectory().absolutePath + "/" + context.packageName + "/Ringtone"
        )

        // mkdirs returns false both when the folder exists and when it can't be made. In the
        // second case the failure surfaces as an exception from FileOutputStream instead.
        file.mkdirs()
        val myFile = File(file, "$soundName.ogg")
        val fout: OutputStream? = FileOutputStream(myFile)
        try {

        var bytesRead = 0
        val buffer = ByteArray(1 shl 20)

        // read returns -1 only at end of stream. Each pass writes just the bytesRead bytes filled
        // this time, so a short last chunk adds no stale buffer bytes.
        while (stream.read(buffer).also { bytesRead = it } != -1) fout?.write(
            buffer, 0, bytesRead
        )
        fout?.flush()
        } finally {
        fout?.close()
        }
        return myFile

    }

    /**
     * Each failure caught here posts SetAsErrorEvent and returns, and a success posts
     * SetAsSuccessEvent and then the type. If openInputStream returns null, no event is posted at
     * all.
     */
    fun applySetAs(
        reqQueue: RequestQueue,
        uri: Uri,
        soundName: String,
        typeSetAs: SetAsType,
        rawContactId: String? = null,
        contactUri: Uri? = null
    ) {
        // These must be set before any work starts. A second call made before the scan callback
        // fires replaces them, so the callback sets them again from its own call.
        this.rawContactId = rawContactId
        this.contactUri = contactUri
        this.setAsType = typeSetAs
        this.soundName = soundName
        val context = this.context

        // Retrieve audio file as byte array
        val stream = try {
            context.contentResolver.openInputStream(uri)
        } catch (e: Exception) {
            state.postValue(SetAsErrorEvent)
            return
        }
        // The whole source is read into memory and closed before any target is written.
        val data1: ByteArray? = try {
            stream?.readBytes()
        } catch (e: Exception) {
            state.postValue(SetAsErrorEvent)
            return
        } finally {
            stream?.close()
        }
        val inputStream = data1
        if (inputStream != null) {
            try {
                val inputStream = ByteArrayInputStream(inputStream)
                // Below Android Q the bytes go to a file path that a media scan registers. From Q
                // on, a MediaStore row is inserted and written through its descriptor.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    val ringFile = writeRingtoneFile(data1, inputStream)
                    // scanFile is asynchronous: it returns at once, and the success event below is
                    // posted before the callback sets any default. Exceptions thrown in the
                    // callback are outside this try and post no error event.
                    MediaScannerConnection.scanFile(
                        context, arrayOf(ringFile.absolutePath), null
                    ) { _, uri ->
                        synchronized(this) {
                            this.rawContactId = rawContactId
                            this.contactUri = contactUri
                            this.setAsType = typeSetAs
                            this.soundName = soundName
                            setDefaultRingtoneFile(ringFile)
                            // uri is the scanned item's content URI, or null if the scan failed.
                            // In that case a CONTACT request sets nothing on the contact.
                            if (typeSetAs == SetAsType.CONTACT && uri != null) {
                                setContactRingtone(uri)
                            }
                        }
                    }
                } else {
                    val audioContentValues = ContentValues().apply {
                        // Appending currentTimeMillis keeps display names apart when the same
                        // soundName is set twice; for example "bell" becomes "bell" followed by
                        // the millisecond count.
                        put(MediaStore.Audio.Media.DISPLAY_NAME, soundName + System.currentTimeMillis())
                        put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg")
                        // Only one category flag is set. CONTACT uses the ringtone flag, and any
                        // other SetAsType gets none.
                        when(typeSetAs) {
                            SetAsType.RINGTONE -> put(MediaStore.Audio.Media.IS_RINGTONE, true)
                            SetAsType.NOTIFICATION -> put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
                            SetAsType.ALARM -> put(MediaStore.Audio.Media.IS_ALARM, true)
                            SetAsType.CONTACT -> put(MediaStore.Audio.Media.IS_RINGTONE, true)
                            else ->{}
                        }
                        // IS_PENDING = 1 keeps the row hidden from other apps until the bytes are
                        // written and the flag is reset to 0 below.
                        put(MediaStore.Audio.Media.IS_PENDING, 1)

                    }
                    val resolver = context.contentResolver
                    val audioUri = resolver.insert(MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),audioContentValues)
                    // If insert returns null, no default is changed and the error event is posted.
                    if (audioUri != null) {
                        resolver.openFileDescriptor(audioUri,"w").use{
                            // inputStream is still unread on this path, so readBytes returns the
                            // whole file, and use closes the descriptor afterwards.
                            ParcelFileDescriptor.AutoCloseOutputStream(it).write(inputStream.readBytes())
                        }
                        // The values are cleared so the update touches only IS_PENDING and leaves
                        // the name and flags as they were inserted.
                        audioContentValues.clear()
                        audioContentValues.put(MediaStore.Audio.Media.IS_PENDING,0)
                        resolver.update(audioUri,audioContentValues,null,null)
                        // setContactRingtone throws if contactUri is null, and the catch below
                        // turns that into the error event.
                        if (typeSetAs == SetAsType.CONTACT) {
                            setContactRingtone(audioUri)
                        } else {
                            // Any type other than RINGTONE, ALARM, NOTIFICATION or CONTACT falls
                            // to the ringtone default.
                            RingtoneManager.setActualDefaultRingtoneUri(
                                context,
                                when (typeSetAs) {
                                    SetAsType.RINGTONE -> RingtoneManager.TYPE_RINGTONE
                                    SetAsType.ALARM -> RingtoneManager.TYPE_ALARM
                                    SetAsType.NOTIFICATION -> RingtoneManager.TYPE_NOTIFICATION
                                    else -> RingtoneManager.TYPE_RINGTONE
                                },audioUri
                            )
                        }
                    } else {
                        state.postValue(SetAsErrorEvent)
                        return
                    }
                }
            } catch (e: Exception) {
                state.postValue(SetAsErrorEvent)
                return
            }

            state.postValue(SetAsSuccessEvent)
            resultEmitter.postValue(setAsType)
        }
    }




    /**
     * Flags the row as an alarm only and makes it the default sound for setAsType, except for a contact.
     */
    @Suppress("DEPRECATION")
    fun setDefaultRingtoneFile(file: File) {
        // Reads the setAsType and soundName fields, so they must hold this request before the
        // call; the scan callback sets them first.
        val content = ContentValues()
        content.put(MediaStore.MediaColumns.TITLE, soundName)
        content.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*")
        content.put(MediaStore.Audio.Media.ARTIST, "")
        content.put(MediaStore.Audio.Media.IS_RINGTONE, false)
        content.put(MediaStore.Audio.Media.IS_NOTIFICATION, false)
        content.put(MediaStore.Audio.Media.IS_ALARM, true)
        content.put(MediaStore.Audio.Media.IS_MUSIC, false)
        // DATA ties the row to the file path, and the delete below matches on that path.
        content.put(MediaStore.MediaColumns.DATA, file.absolutePath)
        // getContentUriForPath returns the internal or external audio table URI, depending on the
        // path.
        val uri =
            MediaStore.Audio.Media.getContentUriForPath(
                file
                    .absolutePath
            )
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (uri != null) {
                // Deleting rows with the same path first means setting the same file again
                // replaces its row rather than adding another.
                context.contentResolver.delete(
                    uri, MediaStore.MediaColumns.DATA + "=?", arrayOf(file.absolutePath)
                )
            }
        }


        // newUri stays null if the table URI or the insert is null, and it is then passed to
        // setActualDefaultRingtoneUri as is.
        val newUri = if (uri != null) {
            context.contentResolver.insert(
                uri, content
            )
        } else null
        if (setAsType != SetAsType.CONTACT) {
            RingtoneManager.setActualDefaultRingtoneUri(
                context, when (setAsType) {
                    SetAsType.RINGTONE -> RingtoneManager.TYPE_RINGTONE
                    SetAsType.NOTIFICATION -> RingtoneManager.TYPE_NOTIFICATION
                    else -> RingtoneManager.TYPE_ALARM
                }, newUri
            )
        }
    }

    /**
     * Looks up the contact at contactUri and takes the _ID from the first row. It then writes
     * newUri as that contact's CUSTOM_RINGTONE, together with rawContactId. A null cursor or an
     * empty result changes nothing.
     */
    @Suppress("DEPRECATION")
    fun setContactRingtone(newUri: Uri) {

        val projection = arrayOf(
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.HAS_PHONE_NUMBER
        )
        context.contentResolver.query(contactUri!!, projection, null, null, null)?.apply {
            try {
            if (moveToFirst()) {
                getString(getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME))
                // The update goes to the contact row built from this _ID; for example, _ID 42
                // gives the Contacts content URI with /42 appended.
                val contactId = getString(getColumnIndexOrThrow(ContactsContract.Contacts._ID))
                val uriAddress: Uri = Uri.withAppendedPath(
                    ContactsContract.Contacts.CONTENT_URI, contactId
                )

                val contentValues = ContentValues()
                contentValues.put(
                    ContactsContract.Data.RAW_CONTACT_ID, rawContactId
                )
                contentValues.put(
                    ContactsContract.Contacts.CUSTOM_RINGTONE, newUri.toString()
                )
                context.contentResolver.update(
                    uriAddress, contentValues, null, null
                )
            }
            } finally {
                // Closes the cursor whether or not the lookup or update throws.
                close()
            }
        }
    }

}
