/*
 * Saves a local sound file as the ringtone through downloadManagerLocalFiles. A test provider is
 * registered under MediaStore's authority, so media inserts and opens land in files in the cache
 * directory. The success test reads the inserted item back and checks the system default ringtone
 * and the two LiveData results. The second test swaps in a provider whose insert returns null and
 * expects DownloadFailed with typeOfSetAs left null. Each test drains the main looper after the
 * save and before asserting.
 */
package com.landetor.core.download

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.media.RingtoneManager
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import com.android.volley.Network
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.android.volley.toolbox.NoCache
import com.landetor.classes.BaseApplication
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The device's media store for the test: each inserted item is a file named by its id. */
open class MediaFiles : ContentProvider() {
    /**
     * Maps a URI to a cache file named by its last segment, so a URI ending in /1 becomes media-1
     * for both insert and openFile.
     */
    private fun file(uri: Uri) = File(context!!.cacheDir, "media-" + uri.lastPathSegment)
    override fun onCreate() = true
    /**
     * Every insert gets id 1 whatever the values, and that is the item URI the success test builds
     * and reads.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = ContentUris.withAppendedId(uri, 1).also { file(it).createNewFile() }
    /**
     * parseMode turns the resolver's mode string, such as "w" or "r", into descriptor flags, so
     * the saver's writes and the test's reads reach the same file.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))
    override fun getType(uri: Uri) = "audio/mpeg"
    override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<out String>?) = 1
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
    override fun delete(uri: Uri, where: String?, args: Array<out String>?) = 0
}

/** A media store that refuses the item, as when storage is unavailable. */
class RefusingMediaFiles : MediaFiles() {
    /**
     * A null row URI is what ContentResolver.insert hands back to the saver, which is the failure
     * path under test.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
}

@RunWith(RobolectricTestRunner::class)
class DownloadManagerLocalFilesTest {
    @Test
    fun setAsRingtoneStoresTheSoundAndPointsTheRingtoneSettingAtIt() {
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        // Registered in each test, so every MediaStore URI that the saver and the test use
        // resolves to this provider.
        Robolectric.setupContentProvider(MediaFiles::class.java, MediaStore.AUTHORITY)
        val sound = File(app.cacheDir, "bell.mp3").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val downloads = EntryPointAccessors.fromApplication(app, DynamicModuleDependencies::class.java).downloadManagerLocalFiles()

        // The queue is not read for a local file (Volley's own networks need org.apache.http, absent here).
        downloads.saveSoundToExternalStorage(RequestQueue(NoCache(), Network { throw VolleyError() }), Uri.fromFile(sound), "bell", SetAsType.RINGTONE)
        shadowOf(Looper.getMainLooper()).idle()

        // The primary external audio collection plus id 1, matching MediaFiles.insert.
        val item = ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), 1)
        // Checks that the saver wrote the item's URI into the default ringtone setting.
        assertEquals(item, RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE))
        // The bytes come back through MediaFiles.openFile from the cache file that the saver
        // wrote.
        assertArrayEquals(byteArrayOf(1, 2, 3), app.contentResolver.openInputStream(item)!!.use { it.readBytes() })
        assertEquals(DownloadSoundState.DownloadFinished, downloads.downloadSoundState.value)
        assertEquals(SetAsType.RINGTONE, downloads.typeOfSetAs.value)
    }

    @Test
    fun setAsRingtoneReportsFailureWhenTheMediaStoreRefusesTheSound() {
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        Robolectric.setupContentProvider(RefusingMediaFiles::class.java, MediaStore.AUTHORITY)
        val sound = File(app.cacheDir, "bell.mp3").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val downloads = EntryPointAccessors.fromApplication(app, DynamicModuleDependencies::class.java).downloadManagerLocalFiles()

        downloads.saveSoundToExternalStorage(RequestQueue(NoCache(), Network { throw VolleyError() }), Uri.fromFile(sound), "bell", SetAsType.RINGTONE)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(DownloadSoundState.DownloadFailed, downloads.downloadSoundState.value)
        assertEquals(null, downloads.typeOfSetAs.value)
    }
}
