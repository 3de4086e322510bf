/*
 * Saves downloaded audio to device storage and makes it the default ringtone, alarm or
 * notification sound, or a single contact's ringtone. The public writers drain a ktor
 * ByteReadChannel and pick a path. Below Android Q, bytes go to the external storage root. From Q
 * on, they go to a pending MediaStore row. The app-data writer instead stores the bytes in
 * filesDir and copies them into MediaStore. Every path ends in setAs or its inline twin, which
 * calls RingtoneManager. The CONTACT path stores the URI in currentFileUriForContacts and opens a
 * contact picker, and setAsContactRingtone must then be called with the picked contact.
 */
package com.landetor.core.dynamic_features.caltenor

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.ContactsContract
import android.provider.MediaStore

import com.landetor.core.ui.MainActivityHolder as ActivityHolder

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readRemaining

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlinx.io.readByteArray

import com.landetor.core.download.SetAsType

/**
 * The context is used for file locations, the content resolver and RingtoneManager, and the holder
 * gives the activity that launches the contact picker.
 */
internal class FileUtilsTordeVan(
    val context: Context,
    val mainActivityHolder: ActivityHolder
) {
    /**
     * Returns the text after the extension dot, or "" when there is none or the name is null. For
     * example, "song.mp3" gives "mp3" and "dir.v2/track" gives "".
     */
    private fun getExtension(fileName: String?): String {
        if (fileName == null) {
            return ""
        }
        val index = indexOfExtension(fileName)
        return if (index == -1) "" else fileName.substring(index + 1)
    }

    /**
     * A dot counts only if it comes after the last path separator. In "a.b/c" the dot is at 1 and
     * the slash at 3, so the result is -1.
     */
    private fun indexOfExtension(fileName: String?): Int {
        if (fileName == null) {
            return -1
        }
        val extensionPos = fileName.lastIndexOf('.')
        val lastSeparator = indexOfLastSeparator(fileName)
        return if (lastSeparator > extensionPos) -1 else extensionPos
    }

    /**
     * Takes the later of the '/' and '\\' positions, so mixed separators work, and gives -1 when
     * neither occurs.
     */
    private fun indexOfLastSeparator(fileName: String?): Int {
        if (fileName == null) {
            return -1
        }
        val lastUnixPos = fileName.lastIndexOf('/')
        val lastWindowsPos = fileName.lastIndexOf('\\')
        return Math.max(lastUnixPos, lastWindowsPos)
    }

    /**
     * Writes the whole byte array to fileName in the external storage root, then applies
     * setAsType. The callback gets the absolute path on both success and setAs failure, but gets
     * "" when storage is not mounted or writing throws.
     */
    private fun saveToLegacyExternalStorage(
        setAsType: SetAsType,
        byteArray: ByteArray,
        fileName: String,
        isSuccess: (Boolean, String) -> Unit
    ) {
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val rootPath = Environment.getExternalStorageDirectory().absolutePath
            val file = File(rootPath, fileName)
            try {
                // setAs runs inside the use block, so the default sound is set before the stream
                // is closed.
                FileOutputStream(file).use { outputStream ->
                    outputStream.write(byteArray)
                    val fileUri = Uri.parse(file.absolutePath)
                    setAs(
                        fileName,
                        setAsType,
                        fileUri
                    ) { result ->
                        if (result) {
                            isSuccess.invoke(true, file.absolutePath)
                        } else {
                            isSuccess.invoke(false, file.absolutePath)
                        }
                    }
                }
            } catch (e: Exception) {
                isSuccess.invoke(false, "")
            }
        } else {
            isSuccess.invoke(false, "")
        }
    }

    /**
     * Inserts a MediaStore audio row flagged for the chosen sound type, writes the bytes through a
     * file descriptor, and then clears the pending flag before setting the default.
     */
    private fun saveToScopedStorage(
        setAsType: SetAsType,
        context: Context,
        byteArray: ByteArray,
        fileName: String,
        isSuccess: (Boolean, String) -> Unit
    ) {
        val extension = getExtension(fileName)
        val contentValues = ContentValues().apply {
            put(MediaStore.Audio.Media.DISPLAY_NAME, fileName)
            try {
                // The MIME type comes straight from the extension: "tone.ogg" gives "audio/ogg",
                // and a name with no dot gives "audio/".
                put(MediaStore.Audio.Media.MIME_TYPE, "audio/$extension")
            } catch (e: Exception) {
                put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg")
            }

            // CONTACT is flagged as a ringtone, because a contact's custom ringtone is picked from
            // ringtone media. Other types set no flag.
            when (setAsType) {
                SetAsType.RINGTONE, SetAsType.CONTACT -> {
                    put(MediaStore.Audio.Media.IS_RINGTONE, true)
                }

                SetAsType.ALARM -> {
                    put(MediaStore.Audio.Media.IS_ALARM, true)
                }

                SetAsType.NOTIFICATION -> {
                    put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
                }

                else -> {}
            }
            // With IS_PENDING at 1, other apps cannot see the item while its bytes are still being
            // written.
            put(MediaStore.Audio.Media.IS_PENDING, 1)
        }

        val resolver = context.contentResolver
        // Inserts on the primary external volume, and insert returns null when the row cannot be
        // created.
        val uri =
            resolver.insert(MediaStore.Audio.Media.getContentUri("external_primary"), contentValues)

        if (uri != null) {
            resolver.openFileDescriptor(uri, "w").use {
                ParcelFileDescriptor.AutoCloseOutputStream(it).write(byteArray)
            }
            // Clearing first makes the update change only IS_PENDING and not re-send the name and
            // flags.
            contentValues.clear()
            contentValues.put(MediaStore.Audio.Media.IS_PENDING, 0)
            resolver.update(uri, contentValues, null, null)
            setAs(
                fileName,
                setAsType,
                uri
            ) { result ->
                if (result) {
                    // On success this reports the URI's last path segment, which is the row id,
                    // rather than a file path.
                    isSuccess.invoke(true, uri.lastPathSegment!!)
                } else {
                    isSuccess.invoke(false, "")
                }
            }
        } else {
            isSuccess.invoke(false, "")
        }
    }

    /**
     * Sets the given URI as the system default for the type and reports the outcome. For CONTACT
     * it reports true at once, since the real change happens later in setAsContactRingtone after
     * the user picks a contact.
     */
    private fun setAs(
        fileName: String,
        setAs: SetAsType,
        path: Uri,
        onSetSuccess: (Boolean) -> Unit = {}
    ) {
        when (setAs) {
            SetAsType.RINGTONE -> {
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(
                        context,
                        RingtoneManager.TYPE_RINGTONE,
                        path
                    )
                    onSetSuccess.invoke(true)
                } catch (e: Exception) {
                    onSetSuccess.invoke(false)
                }
            }

            SetAsType.CONTACT -> {
                currentFileUriForContacts = path
                startActivityForResultForContacts()
                onSetSuccess.invoke(true)
            }

            SetAsType.ALARM -> {
                // Below Q, an alarm-flagged row is also registered through the legacy helper, and
                // then the default is set with the original URI.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    val filePath = path.path.toString()
                    setAsAlarmForLowerVersionThanQ(filePath, fileName)
                }
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(
                        context,
                        RingtoneManager.TYPE_ALARM,
                        path
                    )
                    onSetSuccess.invoke(true)
                } catch (e: Exception) {
                    onSetSuccess.invoke(false)
                }
            }

            SetAsType.NOTIFICATION -> {
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(
                        context,
                        RingtoneManager.TYPE_NOTIFICATION,
                        path
                    )
                    onSetSuccess.invoke(true)
                } catch (e: Exception) {
                    onSetSuccess.invoke(false)
                }
            }

            else -> {}
        }
    }

    /**
     * Replaces any MediaStore row whose DATA equals the path with a new row flagged only as an
     * alarm, then makes the new row the default alarm. If no content URI is found for the path,
     * the default is set with a null URI.
     */
    private fun setAsAlarmForLowerVersionThanQ(sFilePath: String, fileName: String) {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.TITLE, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "audio/*")
            put(MediaStore.Audio.Media.ARTIST, "")
            put(MediaStore.Audio.Media.IS_RINGTONE, false)
            put(MediaStore.Audio.Media.IS_NOTIFICATION, false)
            put(MediaStore.Audio.Media.IS_ALARM, true)
            put(MediaStore.Audio.Media.IS_MUSIC, false)
        }

        val uri = MediaStore.Audio.Media.getContentUriForPath(sFilePath)

        // The earlier row is deleted before the insert, so the same path is not registered twice.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            uri?.let {
                context.contentResolver.delete(
                    it,
                    MediaStore.MediaColumns.DATA + "=\"" + sFilePath + "\"",
                    null
                )
            }
        }

        val newUri = uri?.let { context.contentResolver.insert(it, values) }

        RingtoneManager.setActualDefaultRingtoneUri(
            context,
            RingtoneManager.TYPE_ALARM,
            newUri
        )
    }

    /**
     * Copies a file from app storage into a new MediaStore audio row with a fixed MIME type, and
     * then applies the same per-type defaults as setAs. It reports false when the insert returns
     * null or any step throws.
     */
    private fun setAsFromAppData(
        file: File,
        setAs: SetAsType,
        onSetSuccess: (Boolean) -> Unit = {}
    ) {
        getExtension(file.name)

        val values = ContentValues().apply {
            put(MediaStore.Audio.Media.DISPLAY_NAME, file.name)
            try {
                put(MediaStore.Audio.Media.MIME_TYPE, "audio/mp3")
            } catch (e: Exception) {
                put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg")
            }

            when (setAs) {
                SetAsType.RINGTONE, SetAsType.CONTACT -> {
                    put(MediaStore.Audio.Media.IS_RINGTONE, true)
                }

                SetAsType.ALARM -> {
                    put(MediaStore.Audio.Media.IS_ALARM, true)
                }

                SetAsType.NOTIFICATION -> {
                    put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
                }

                else -> {}
            }
        }

        val uri = context.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)

        if (uri != null) {
            try {
                // If openOutputStream returns null, nothing is copied but the type-specific step
                // still runs.
                context.contentResolver.openOutputStream(uri)?.use { outputStream ->
                    FileInputStream(file).use { inputStream ->
                        inputStream.copyTo(
                            outputStream,
                            DEFAULT_BUFFER_SIZE
                        )
                    }
                }

                when (setAs) {
                    SetAsType.RINGTONE -> {
                        try {
                            RingtoneManager.setActualDefaultRingtoneUri(
                                context,
                                RingtoneManager.TYPE_RINGTONE,
                                uri
                            )
                            onSetSuccess.invoke(true)
                        } catch (e: Exception) {
                            onSetSuccess.invoke(false)
                        }
                    }

                    // This stores the MediaStore URI for the contact picker flow and reports true
                    // before any contact has been chosen.
                    SetAsType.CONTACT -> {
                        currentFileUriForContacts = uri
                        startActivityForResultForContacts()
                        onSetSuccess.invoke(true)
                    }

                    SetAsType.ALARM -> {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            // uri.path is the content URI's path, not a file-system path, and it
                            // is handed to the legacy alarm helper as is.
                            val filePath = uri.path!!
                            setAsAlarmForLowerVersionThanQ(filePath, file.name)
                        }
                        try {
                            RingtoneManager.setActualDefaultRingtoneUri(
                                context,
                                RingtoneManager.TYPE_ALARM,
                                uri
                            )
                            onSetSuccess.invoke(true)
                        } catch (e: Exception) {
                            onSetSuccess.invoke(false)
                        }
                    }

                    SetAsType.NOTIFICATION -> {
                        try {
                            RingtoneManager.setActualDefaultRingtoneUri(
                                context,
                                RingtoneManager.TYPE_NOTIFICATION,
                                uri
                            )
                            onSetSuccess.invoke(true)
                        } catch (e: Exception) {
                            onSetSuccess.invoke(false)
                        }
                    }

                    else -> {}
                }
            } catch (e: Exception) {
                // Failures in the copy or in any branch that does not catch its own exceptions end
                // up here as a false result.
                onSetSuccess.invoke(false)
            }
        } else {
            onSetSuccess.invoke(false)
        }
    }


    /**
     * This holds shared state between the CONTACT branches and setAsContactRingtone. It must be
     * set before the picker launches and is read when the picked contact comes back.
     */
    private var currentFileUriForContacts: Uri? = null
    /**
     * Applies the stored audio URI as the CUSTOM_RINGTONE of the contact in contactData.
     * contactData must be non-null because of the !! operator. The contact URI is built from the
     * row's _ID, and contactId goes in as RAW_CONTACT_ID. If the query returns nothing, nothing is
     * updated. The cursor is always closed.
     */
    fun setAsContactRingtone(contactId: String?, contactData: Uri?) {
        val projection = arrayOf(
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.HAS_PHONE_NUMBER
        )
        val cursor = context.contentResolver.query(contactData!!, projection, null, null, null)
        try {
        if (cursor != null && cursor.moveToFirst()) {
            cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME))
            val lookupKey =
                cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
            // Here lookupKey holds the _ID value, so the URI has the form
            // Contacts.CONTENT_URI/<id>.
            val uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, lookupKey)
            val values = ContentValues()
            values.put(ContactsContract.Data.RAW_CONTACT_ID, contactId)
            values.put(
                ContactsContract.PhoneLookup.CUSTOM_RINGTONE,
                currentFileUriForContacts.toString()
            )
            context.contentResolver.update(uri, values, null, null)
        }
        } finally {
            cursor?.close()
        }
    }

    /**
     * Opens the system contact picker through the main activity with CHOOSE_RINGTONE_CONTACT as
     * the request code. Any exception is swallowed, so callers still report success.
     */
    private fun startActivityForResultForContacts() {
        try {
            val intent = Intent()
            intent.setAction(Intent.ACTION_PICK)
            intent.setData(ContactsContract.Contacts.CONTENT_URI)
            mainActivityHolder.mainActivity.startActivityForResult(
                intent,
                CHOOSE_RINGTONE_CONTACT
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Drains the channel into filesDir/fileName and then hands the file to setAsFromAppData. The
     * callback always receives the file's absolute path, with the flag showing whether setting the
     * sound worked.
     */
    suspend fun writeFileToApData(
        setAsType: SetAsType,
        channel: ByteReadChannel,
        fileName: String,
        isSuccess: (Boolean, String) -> Unit
    ) {
        getExtension(fileName)

        channel.apply {
            val file = File(context.filesDir, fileName)

            // The loop keeps reading packets until the channel is closed for reading, and each
            // packet is read until it is exhausted.
            while (!isClosedForRead) {
                val packet = readRemaining()
                while (!packet.exhausted()) {
                    // Blocking file I/O is moved to Dispatchers.IO so the calling coroutine's
                    // thread is not blocked.
                    withContext(Dispatchers.IO) {
                        FileOutputStream(file).use { outputStream ->
                            outputStream.write(packet.readByteArray())
                        }
                    }
                }
            }
            setAsFromAppData(
                file,
                setAsType
            ) { result ->
                if (result) {
                    isSuccess.invoke(true, file.absolutePath)
                } else {
                    isSuccess.invoke(false, file.absolutePath)
                }
            }
        }
    }

    /**
     * Chooses the storage path by SDK level: the legacy external root below Q and scoped
     * MediaStore from Q on. Each byte array read from a packet is passed to one save call, so
     * isSuccess runs once per such chunk.
     */
    suspend fun writeFileToExternalStorage(
        setAsType: SetAsType,
        channel: ByteReadChannel,
        fileName: String,
        isSuccess: (Boolean, String) -> Unit
    ) {
        channel.apply {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                while (!isClosedForRead) {
                    val packet = readRemaining()
                    while (!packet.exhausted()) {
                        val byteArray = packet.readByteArray()
                        saveToLegacyExternalStorage(setAsType, byteArray, fileName, isSuccess)
                    }
                }
            } else {
                while (!isClosedForRead) {
                    val packet = readRemaining()
                    while (!packet.exhausted()) {
                        val byteArray = packet.readByteArray()
                        saveToScopedStorage(setAsType, context, byteArray, fileName, isSuccess)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * This request code goes to startActivityForResult, so the activity's result can be
         * matched to the contact-ringtone picker.
         */
        const val CHOOSE_RINGTONE_CONTACT = 3000
    }
}
