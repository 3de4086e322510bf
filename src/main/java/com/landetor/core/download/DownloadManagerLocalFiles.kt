/*
 * Reads a sound from a content URI into memory, stores it in shared storage, and for set-as calls
 * makes it the default ringtone, alarm or notification sound, or a contact's ringtone. Before Q it
 * writes a file under the external storage directory and applies it from a media scan callback.
 * From Q on it inserts a pending MediaStore item, writes it, clears the pending flag and applies
 * it at once. The four private fields hold the latest call's settings and are read by the helpers,
 * so they must be set before a save starts. Results reach observers through downloadSoundState and
 * typeOfSetAs.
 */
package com.landetor.core.download

import android.content.ContentResolver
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
import com.landetor.core.ui.livedata.SingleLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DownloadManagerLocalFiles @Inject constructor(@ApplicationContext val context: Context) {

    /**
     * Settings of the most recent call, shared by every helper; a second call overwrites them even
     * if an earlier save is still in progress.
     */
    private var setAsType: SetAsType? = null
    private var contactId: String? = null
    private var contactData: Uri? = null
    private var fileName: String? = null

    /**
     * Only postValue is used on it, so it can be updated from any thread; this class posts only
     * DownloadFinished and DownloadFailed.
     */
    val downloadSoundState = MutableLiveData<DownloadSoundState>()
    /**
     * Posted only after a successful save: the call's type from saveSoundToExternalStorage, or
     * DOWNLOAD from saveSound.
     */
    val typeOfSetAs = SingleLiveData<SetAsType>()

    /**
     * Copies the stream into <external storage>/<package name>/Ringtone/<fileName>.ogg, so
     * fileName "bell" gives bell.ogg and a null fileName gives null.ogg. IOException propagates to
     * the caller, which turns it into false.
     */
    @Throws(IOException::class)
    private fun saveFileToExternalStorageForVersionLowerThanQ(
        requestResponce: ByteArray,
        inputStream: InputStream
    ): File {
        val directory = Environment.getExternalStorageDirectory()
        val path = directory.absolutePath + "/" + context.packageName + DIR_TYPE_RINGTONE

        val pathFile = File(path)
        // The result of mkdirs is not checked; a directory that cannot be created shows up as an
        // exception from FileOutputStream.
        pathFile.mkdirs()
        val file = File(pathFile, "$fileName.ogg")

        // Opening the file truncates any earlier file of the same name, so saving the same name
        // twice replaces its content.
        val outputStream: OutputStream = FileOutputStream(file)
        try {
            val buffer = ByteArray(1024 * 1024)

            // Reads up to 1 MiB per pass until -1, so a 2.5 MiB sound is written as chunks of 1
            // MiB, 1 MiB and 0.5 MiB.
            var len = inputStream.read(buffer)
            while (len != -1) {
                outputStream.write(buffer, 0, len)
                len = inputStream.read(buffer)
            }

            outputStream.flush()
        } finally {
            // Closing happens even when a write throws, and the exception still propagates.
            outputStream.close()
        }

        return file
    }


    /**
     * Stores the parameters in the shared fields before anything else, because
     * processDownloadedAudioFile and the helpers read the fields, not the parameters. For CONTACT,
     * contactData must be non-null. If readSound returns null, nothing more happens here.
     */
    fun saveSoundToExternalStorage(
        reqQueue: RequestQueue,
        uri: Uri,
        soundName: String,
        typeSetAs: SetAsType,
        contactId: String? = null,
        contactData: Uri? = null,
       ) {
        this.contactId = contactId
        this.contactData = contactData
        this.setAsType = typeSetAs
        fileName = soundName

        val response = readSound(uri)
            response?.let {
                val saved = processDownloadedAudioFile(response)
                if (!saved) {
                    downloadSoundState.postValue(DownloadSoundState.DownloadFailed)
                } else {
                    downloadSoundState.postValue(DownloadSoundState.DownloadFinished)
                    typeOfSetAs.postValue(setAsType)
                }
            }
    }


    /**
     * Returns true once the bytes are stored and, from Q on, applied. Any exception in either
     * branch is swallowed and gives false.
     */
    private fun processDownloadedAudioFile(requestResponce: ByteArray): Boolean {
        try {
            val inputStream: InputStream = ByteArrayInputStream(requestResponce)

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

                val file = saveFileToExternalStorageForVersionLowerThanQ(requestResponce, inputStream)


                // The scan runs asynchronously, so this method returns true before any ringtone is
                // set. Exceptions inside the callback do not change that result. The callback takes
                // back this call's values, which a later call may have replaced meanwhile.
                val type = setAsType
                val id = contactId
                val data = contactData
                val name = fileName
                // The callback's uri may be null, and then nothing is applied and no further state
                // is posted.
                MediaScannerConnection.scanFile(
                    context, arrayOf(file.absolutePath), null
                ) { path, uri ->
                    setAsType = type
                    contactId = id
                    contactData = data
                    fileName = name
                    try {
                        if (uri != null) {
                            when (setAsType) {
                                SetAsType.CONTACT -> {
                                    setAsContactRingtone(uri)
                                }
                                // The alarm path uses the file rather than the scanned uri, and
                                // registers its own MediaStore row for it.
                                SetAsType.ALARM -> {
                                    setAsAlarmForLowerVersionThanQ(file)
                                }
                                else -> {
                                    // RINGTONE, NOTIFICATION, NONE and DOWNLOAD end here, with the
                                    // ringtone type taken from returnTypeOfSetAs.
                                    RingtoneManager.setActualDefaultRingtoneUri(
                                        context,
                                        returnTypeOfSetAs(),
                                        uri
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // The caller has usually already posted DownloadFinished by now, so
                        // observers may see Finished followed by Failed.
                        downloadSoundState.postValue(DownloadSoundState.DownloadFailed)
                    }
                }
            } else {
                val values = ContentValues().apply {
                    // Appending the current time in milliseconds keeps repeated saves distinct:
                    // "bell" at 123456 ms becomes "bell123456".
                    put(
                        MediaStore.MediaColumns.DISPLAY_NAME,
                        "$fileName${System.currentTimeMillis()}"
                    )
                    put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg")
                    // CONTACT is flagged as a ringtone; NONE and DOWNLOAD set no flag.
                    when (setAsType) {
                        SetAsType.RINGTONE -> put(MediaStore.Audio.Media.IS_RINGTONE, true)
                        SetAsType.ALARM -> put(MediaStore.Audio.Media.IS_ALARM, true)
                        SetAsType.NOTIFICATION -> put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
                        SetAsType.CONTACT -> put(MediaStore.Audio.Media.IS_RINGTONE, true)
                        else -> {
                        }
                    }
                    // While IS_PENDING is 1, other apps do not see the item; it is cleared only
                    // after the write succeeds.
                    put(MediaStore.Audio.Media.IS_PENDING, 1)
                }
                val resolver: ContentResolver = context.contentResolver
                val collection = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                val itemUri: Uri? = resolver.insert(collection, values)
                if (itemUri == null) {
                    // A failed insert returns false before anything is written.
                    return false
                }

                resolver.openFileDescriptor(itemUri, "w").use { pfd ->
                    ParcelFileDescriptor.AutoCloseOutputStream(pfd).write(inputStream.readBytes())
                }

                // Clearing first makes the update change only IS_PENDING.
                values.clear()
                values.put(MediaStore.Audio.Media.IS_PENDING, 0)
                resolver.update(itemUri, values, null, null)
                // Applied right away on this path, so an exception here returns false even though
                // the item is already stored.
                if (setAsType == SetAsType.CONTACT) {
                    setAsContactRingtone(itemUri)
                } else {
                    RingtoneManager.setActualDefaultRingtoneUri(
                        context,
                        returnTypeOfSetAs(),
                        itemUri
                    )
                }

            }
            return true
        } catch (e: Exception) {
        }

        return false

    }


    /**
     * Looks up the contact at contactData and writes the item's URI as its custom ringtone. A null
     * contactData throws at the !! operator, which callers turn into false or DownloadFailed. If
     * the query finds no row, nothing changes and no error is raised.
     */
    private fun setAsContactRingtone(itemUri: Uri) {
        val projection = arrayOf(
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.HAS_PHONE_NUMBER,
        )
        val cursor = context.contentResolver.query(contactData!!, projection, null, null, null)

        if (cursor != null) cursor.use {

            if (cursor.moveToFirst()) {
                val name =
                    cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME))
                val idContact =
                    cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))

                // Builds the target from the _ID read by the cursor, so _ID "42" gives the
                // contacts content URI ending in /42; contactId is only written as RAW_CONTACT_ID
                // in the values.
                val contactLookupUri = Uri.withAppendedPath(
                    ContactsContract.Contacts.CONTENT_URI, idContact
                )

                val ringtone = ContentValues()
                ringtone.put(ContactsContract.Contacts.Data.RAW_CONTACT_ID, contactId)
                ringtone.put(
                    ContactsContract.Contacts.CUSTOM_RINGTONE, itemUri.toString()
                )
                context.contentResolver.update(contactLookupUri, ringtone, null, null)
                cursor.close()
            }

        }

    }

    /**
     * Registers the file as an alarm-only audio row and makes that row the default alarm. Reached
     * only from the pre-Q scan callback.
     */
    private fun setAsAlarmForLowerVersionThanQ(sFile: File) {
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DATA, sFile.absolutePath)
        values.put(MediaStore.MediaColumns.TITLE, fileName)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*")
        values.put(MediaStore.MediaColumns.ARTIST, "")
        values.put(MediaStore.Audio.Media.IS_RINGTONE, false)
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false)
        values.put(MediaStore.Audio.Media.IS_ALARM, true)
        values.put(MediaStore.Audio.Media.IS_MUSIC, false)


        // getContentUriForPath picks the audio collection based on where the path lies.
        var uri: Uri? =
            sFile.absolutePath?.let {
                MediaStore.Audio.Media.getContentUriForPath(
                    it
                )
            }
        // Removes rows that already point at this path before inserting, so the same file is not
        // listed twice; the version check always holds, given the only caller.
        if (Build.VERSION.SDK_INT < 29 && uri != null) {
            context.contentResolver.delete(
                uri,
                MediaStore.MediaColumns.DATA + "=\"" + sFile.absolutePath + "\"", null
            )
        }
        // When the collection URI is null or the insert fails, newUri is null and that null is
        // passed on as the alarm.
        val newUri: Uri? = uri?.let { context.contentResolver.insert(it, values) }

        RingtoneManager.setActualDefaultRingtoneUri(
            context,
            RingtoneManager.TYPE_ALARM,
            newUri
        )

    }

    /**
     * RINGTONE, CONTACT, NONE, DOWNLOAD and a null setAsType all map to TYPE_RINGTONE.
     */
    fun returnTypeOfSetAs(): Int {
        return when (setAsType) {
            SetAsType.ALARM -> RingtoneManager.TYPE_ALARM
            SetAsType.NOTIFICATION -> RingtoneManager.TYPE_NOTIFICATION
            else -> RingtoneManager.TYPE_RINGTONE
        }
    }

    /**
     * The content at uri, or null when the resolver gives no stream. When reading throws,
     * DownloadFailed is posted and null is returned.
     */
    private fun readSound(uri: Uri): ByteArray? = try {
        context.contentResolver.openInputStream(uri).use { it?.readBytes() }
    } catch (e: Exception) {
        downloadSoundState.postValue(DownloadSoundState.DownloadFailed)
        null
    }

    /**
     * Only stores the sound and applies nothing. It sets fileName alone; the other fields keep
     * their previous values, which storedFileToDirectory does not read.
     */
    fun saveSound(reqQueue: RequestQueue, soundName: String, uri: Uri) {
        fileName = soundName
        val response = readSound(uri)
        response?.let {
            val saved = storedFileToDirectory(response)
            if (!saved) {
                downloadSoundState.postValue(DownloadSoundState.DownloadFailed)
            } else {
                downloadSoundState.postValue(DownloadSoundState.DownloadFinished)
                typeOfSetAs.postValue(SetAsType.DOWNLOAD)
            }
        }
    }


    /**
     * Uses the same storage steps as processDownloadedAudioFile, without type flags or applying.
     * Before Q, no media scan is started here. A failed insert or any exception gives false.
     */
    private fun storedFileToDirectory(requestResponce: ByteArray): Boolean {
        try {
            val inputStream: InputStream = ByteArrayInputStream(requestResponce)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

                saveFileToExternalStorageForVersionLowerThanQ(requestResponce, inputStream)

            } else {
                val values = ContentValues().apply {
                    put(
                        MediaStore.MediaColumns.DISPLAY_NAME,
                        "$fileName${System.currentTimeMillis()}"
                    )
                    put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg")
                    put(MediaStore.Audio.Media.IS_PENDING, 1)
                }
                val resolver: ContentResolver = context.contentResolver
                val collection = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                val itemUri: Uri? = resolver.insert(collection, values)
                if (itemUri == null) {
                    return false
                } else {
                    resolver.openFileDescriptor(itemUri, "w").use { pfd ->
                        ParcelFileDescriptor.AutoCloseOutputStream(pfd).write(inputStream.readBytes())
                    }
                    values.clear()
                    values.put(MediaStore.Audio.Media.IS_PENDING, 0)
                    resolver.update(itemUri, values, null, null)
                }

            }
            return true

        } catch (e: Exception) {

        }

        return false
    }


    companion object {
        /**
         * Appended straight after the package name, so it needs its leading slash.
         */
        private const val DIR_TYPE_RINGTONE = "/Ringtone"
    }

}
