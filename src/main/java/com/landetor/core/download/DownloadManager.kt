/*
 * Downloads audio or video bytes through a Volley request queue and writes them to device storage.
 * Audio can also be applied as the ringtone, alarm or notification sound, or as one contact's
 * ringtone. Each public entry point stores per-call fields, posts DownloadStared, and queues a
 * RingtoneCacheRequest. Its response listener sets those fields again and passes the bytes to a
 * processing method that picks a path by API level. Below Q it writes a file under external
 * storage and runs a media scan; from Q on it does a pending MediaStore insert. Outcomes reach
 * observers through downloadSoundState and, for audio, typeOfSetAs.
 */
package com.landetor.core.download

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
import android.util.Log
import com.android.volley.RequestQueue
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.webrequests.RingtoneCacheRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hilt provides a single instance here, so every caller shares the mutable fields and both
 * LiveData streams below.
 */
@Singleton
class DownloadManager @Inject constructor(
    @ApplicationContext
    val context: Context,
) {
    /**
     * Per-request state. Each save call sets these fields, and its response callback sets them
     * again before processing, so processing reads the values of its own call.
     */
    private var contactId: String? = null
    private var setAsType: SetAsType? = null
    /**
     * Content URI of the chosen contact, queried by setAsContactRingtone; a CONTACT request needs
     * it to be non-null.
     */
    private var contactData: Uri? = null
    private var fileName: String? = null
    fun getDownloadSoundState() = downloadSoundState
    /**
     * Emits DownloadStared when a request is queued, then DownloadFinished or DownloadFailed;
     * postValue lets the Volley and media-scan callbacks post from whichever thread they run on.
     */
    private val downloadSoundState = SingleLiveData<DownloadSoundState>()
    fun getTypeOfSetAs()= typeOfSetAs
    /**
     * Receives a value only after processing succeeds: the applied SetAsType for audio requests,
     * or DOWNLOAD for saveSound.
     */
    private val typeOfSetAs = SingleLiveData<SetAsType>()


    /**
     * Downloads a sound and applies it according to typeSetAs. contactId and contactData are only
     * read for SetAsType.CONTACT.
     */
    fun saveSoundToExternalStorage(reqQueue: RequestQueue, url: String, soundName: String, typeSetAs: SetAsType, contactId: String? = null, contactData: Uri? = null) {
        this.contactId = contactId
        this.contactData = contactData
        setAsType = typeSetAs
        fileName = soundName
        // The first lambda gets the response body and the second handles request errors; the body
        // is cast to ByteArray during processing, and a failed cast ends up as DownloadFailed.
        val ringtoneCacheRequest = RingtoneCacheRequest(url,
            { requestResponse ->
                this.contactId = contactId
                this.contactData = contactData
                setAsType = typeSetAs
                fileName = soundName
                if (processDownloadedAudioFile(requestResponse)) {
                    downloadSoundState.postValue(DownloadSoundState.DownloadFinished)
                    // Below Q the sound is applied later, in the media-scan callback, so
                    // DownloadFinished and this value can be posted before that apply runs, and
                    // before any DownloadFailed it posts.
                    typeOfSetAs.postValue(setAsType)
                }
                else {
                    downloadSoundState.postValue(DownloadSoundState.DownloadFailed)
                }
            },
            {
                downloadSoundState.postValue(DownloadSoundState.DownloadFailed)
            }
        )
        downloadSoundState.postValue(DownloadSoundState.DownloadStared)
        reqQueue.add(ringtoneCacheRequest)
    }

    /**
     * Returns true once the bytes are stored and, from Q on, applied; any exception is logged and
     * turns into false.
     */
    private fun processDownloadedAudioFile(requestResponse: Any): Boolean {
        try {
            val inputStream = (requestResponse as ByteArray).inputStream()
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val sFile = saveFileToExternalStorageForVersionLowerThanQ(requestResponse, inputStream)
                // The scan callback runs asynchronously after this method has already returned
                // true. Failures while applying the sound inside it post DownloadFailed to
                // downloadSoundState.
                MediaScannerConnection.scanFile(
                    context, arrayOf(sFile.absolutePath), null
                ) { _: String?, uri: Uri? ->
                    uri?.let {
                        try {
                            if (setAsType == SetAsType.CONTACT)
                                setAsContactRingtone(it)
                            else if (setAsType == SetAsType.ALARM)
                                // Below Q an alarm gets its own MediaStore row built from the file
                                // path; the scanned uri is used only for the other types.
                                setAsAlarmForLowerVersionThanQ(sFile)
                            else
                                RingtoneManager.setActualDefaultRingtoneUri(
                                    context, returnTypeOfSetAs(), uri
                                )

                        } catch (e: Exception) {
                            downloadSoundState.postValue(DownloadSoundState.DownloadFailed)
                        }
                    }
                }
            } else {
                // A timestamp is appended so repeated downloads get distinct rows, e.g. "bell" at
                // millis 123456 becomes "bell123456"; the display name carries no extension, only
                // the MIME type.
                val newNameForCreatedSound = "$fileName${System.currentTimeMillis()}"
                val values = ContentValues()
                values.put(MediaStore.Audio.Media.DISPLAY_NAME, newNameForCreatedSound)
                values.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg")
                // Flags the row with the audio category it is applied as; CONTACT counts as a
                // ringtone, and any other type sets no flag.
                when (setAsType) {
                    SetAsType.RINGTONE, SetAsType.CONTACT -> {
                        values.put(MediaStore.Audio.Media.IS_RINGTONE, true)
                    }
                    SetAsType.ALARM -> {
                        values.put(MediaStore.Audio.Media.IS_ALARM, true)
                    }
                    SetAsType.NOTIFICATION -> {
                        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
                    }
                    else -> {
                    }
                }
                // While IS_PENDING is 1 the row is hidden from other apps; it is cleared only
                // after the bytes are written.
                values.put(MediaStore.Audio.Media.IS_PENDING, 1)
                val contentResolver = context.contentResolver
                val collection = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                // A failed insert returns false before anything is written or applied.
                val itemUri = contentResolver.insert(collection, values) ?: return false
                itemUri.let { iUri ->
                    contentResolver.openFileDescriptor(iUri, "w").use { pdf ->
                        ParcelFileDescriptor.AutoCloseOutputStream(pdf)
                            .write(inputStream.readBytes())
                    }
                    values.clear()
                    values.put(MediaStore.Audio.Media.IS_PENDING, 0)
                    contentResolver.update(iUri, values, null, null)
                    // From Q on, an alarm also goes through setActualDefaultRingtoneUri, with
                    // TYPE_ALARM chosen by returnTypeOfSetAs.
                    if (setAsType == SetAsType.CONTACT)
                        setAsContactRingtone(itemUri)
                    else
                        RingtoneManager.setActualDefaultRingtoneUri(context, returnTypeOfSetAs(), itemUri)
                }
            }
            return true
        } catch (e: Exception) {
            Log.v("more_opt_tag", "exception ${e.message}")
            return false
        }
    }

    /**
     * Reads the first row of contactData, builds a Contacts URI from its _ID, and writes itemUri
     * as that contact's CUSTOM_RINGTONE. A null contactData throws here, and the caller's catch
     * reports the failure.
     */
    private fun setAsContactRingtone(itemUri: Uri) {
        val projection = arrayOf(
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.HAS_PHONE_NUMBER
        )
        val cursor = context.contentResolver.query(contactData!!, projection, null, null, null)
        try {
        if(cursor != null && cursor.moveToFirst()) {
            cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME))
            val id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
            val rawContactUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, id)
            val addRingtoneValues = ContentValues()
            addRingtoneValues.put(ContactsContract.Data.RAW_CONTACT_ID, contactId)
            addRingtoneValues.put(ContactsContract.Contacts.CUSTOM_RINGTONE, itemUri.toString())
                context.contentResolver.update(rawContactUri, addRingtoneValues, null, null)
            cursor.close()
        }
        } finally {
            cursor?.close()
        }
    }

    /**
     * Registers the file below Q as an alarm-only MediaStore entry titled with fileName, then
     * makes the inserted URI the default alarm.
     */
    private fun setAsAlarmForLowerVersionThanQ(sFile: File) {
        val cValues = ContentValues()
        cValues.put(MediaStore.MediaColumns.DATA, sFile.absolutePath)
        cValues.put(MediaStore.MediaColumns.TITLE, fileName)
        cValues.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*")
        cValues.put(MediaStore.Audio.Media.ARTIST, "")
        cValues.put(MediaStore.Audio.Media.IS_RINGTONE, false)
        cValues.put(MediaStore.Audio.Media.IS_NOTIFICATION, false)
        cValues.put(MediaStore.Audio.Media.IS_ALARM, true)
        cValues.put(MediaStore.Audio.Media.IS_MUSIC, false)
        val uri = MediaStore.Audio.Media.getContentUriForPath(sFile.absolutePath)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && uri != null) {
            // Deletes any earlier row for the same path first, so re-saving the same name does not
            // leave two entries for one file.
            context.contentResolver.delete(uri, MediaStore.MediaColumns.DATA + "=\"" + sFile.absolutePath + "\"", null)
        }
        val newUri = uri?.let { context.contentResolver.insert(it, cValues) }
        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM, newUri)
    }

    /**
     * Writes the bytes to <external storage>/<packageName>/Ringtone/<fileName>.ogg and returns
     * that file. For package a.b and name bell that is <external>/a.b/Ringtone/bell.ogg.
     */
    private fun saveFileToExternalStorageForVersionLowerThanQ(requestResponse: Any, inputStream: InputStream): File {
        val path = Environment.getExternalStorageDirectory()
        val storageDir = File(path.absolutePath + File.separator + context.packageName + DIR_TYPE_RINGTONE)
        storageDir.mkdirs()
        // No timestamp is added on this path, so saving the same name again overwrites the earlier
        // file.
        val sFile = File(storageDir, "$fileName.ogg")
        val out = FileOutputStream(sFile)
        val chunkSize = (1024 * 1024)
        val chunk = ByteArray(chunkSize)
        var len: Int

        try {
            // read returns -1 at end of stream; each pass copies up to 1 MiB, writing only the len
            // bytes actually read.
            while (inputStream.read(chunk).also { len = it } != -1) {
                out.write(chunk, 0, len)
            }
            out.flush()
        } finally {
            out.close()
        }
        return sFile
    }

    /**
     * Maps setAsType to a RingtoneManager type; CONTACT, DOWNLOAD and null all fall back to
     * TYPE_RINGTONE.
     */
    fun returnTypeOfSetAs(): Int{
        return when (setAsType) {
            SetAsType.RINGTONE -> {
                RingtoneManager.TYPE_RINGTONE
            }
            SetAsType.ALARM -> {
                RingtoneManager.TYPE_ALARM
            }
            SetAsType.NOTIFICATION -> {
                RingtoneManager.TYPE_NOTIFICATION
            }
            else -> {
                RingtoneManager.TYPE_RINGTONE
            }
        }
    }

    /**
     * Downloads a sound and stores it without applying it; success is reported with
     * SetAsType.DOWNLOAD.
     */
    fun saveSound(reqQueue: RequestQueue, soundName: String, url: String) {
        fileName = soundName
        val ringtoneCacheRequest = RingtoneCacheRequest(url,
            { requestResponse ->
                fileName = soundName
                if (storedFileToDirectory(requestResponse)){
                    downloadSoundState.postValue(DownloadSoundState.DownloadFinished)
                    typeOfSetAs.postValue(SetAsType.DOWNLOAD)
                }
                else{
                    downloadSoundState.postValue(DownloadSoundState.DownloadFailed)
                }
            },
            {
                downloadSoundState.postValue(DownloadSoundState.DownloadFailed)
            }
        )
        downloadSoundState.postValue(DownloadSoundState.DownloadStared)
        reqQueue.add(ringtoneCacheRequest)
    }

    /**
     * Uses the same storage paths as processDownloadedAudioFile but sets no category flag and
     * applies nothing. Exceptions return false without logging.
     */
    private fun storedFileToDirectory(requestResponse: Any): Boolean {
        try {
            val inputStream = (requestResponse as ByteArray).inputStream()
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                saveFileToExternalStorageForVersionLowerThanQ(requestResponse, inputStream)
            } else {
                val newNameForCreatedSound = "$fileName${System.currentTimeMillis()}"
                val values = ContentValues()
                values.put(MediaStore.Audio.Media.DISPLAY_NAME, newNameForCreatedSound)
                values.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg")
                values.put(MediaStore.Audio.Media.IS_PENDING, 1)
                val contentResolver = context.contentResolver
                val collection = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                val itemUri = contentResolver.insert(collection, values) ?: return false
                itemUri.let { iUri ->
                    contentResolver.openFileDescriptor(iUri, "w").use { pdf ->
                        ParcelFileDescriptor.AutoCloseOutputStream(pdf)
                            .write(inputStream.readBytes())
                    }
                    values.clear()
                    values.put(MediaStore.Audio.Media.IS_PENDING, 0)
                    contentResolver.update(iUri, values, null, null)
                }
            }
            return true
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Downloads a video into app-private storage; it reports only through downloadSoundState,
     * never typeOfSetAs.
     */
    fun saveVideoToInternalStorage(reqQueue: RequestQueue, url: String, videoName: String) {
        fileName = videoName
        val ringtoneCacheRequest = RingtoneCacheRequest(url,
            { requestResponse ->
                fileName = videoName
                if (processDownloadedVideoFile(requestResponse))
                    downloadSoundState.postValue(DownloadSoundState.DownloadFinished)
                else
                    downloadSoundState.postValue(DownloadSoundState.DownloadFailed)
            },
            {
                downloadSoundState.postValue(DownloadSoundState.DownloadFailed)
            }
        )
        downloadSoundState.postValue(DownloadSoundState.DownloadStared)
        reqQueue.add(ringtoneCacheRequest)
    }

    /**
     * openFileOutput with MODE_PRIVATE writes <fileName>.mp4 into the app's files directory and
     * replaces any existing file with that name.
     */
    private fun processDownloadedVideoFile(requestResponse: Any): Boolean {
        try {
            val folderPath = context.filesDir.absolutePath + File.separator + "temp_video_folder"
            File(folderPath).mkdirs()
            val fos = context.openFileOutput("$fileName.mp4",
                Context.MODE_PRIVATE)
            fos.use { it.write(requestResponse as ByteArray) }
            return true
        } catch (e: Exception) {
            return false
        }
    }

    companion object{
        /**
         * Appended right after the package name; its leading slash supplies the path separator.
         */
        private const val DIR_TYPE_RINGTONE = "/Ringtone"
    }
}
