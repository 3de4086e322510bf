/*
 * Holds the state behind a wallpaper detail screen and carries out what the user does with its
 * image. A search list from WallpapersRepository is published with the selected wallpaper first,
 * and toggling a favorite reruns that search. Using an image runs as a chain:
 * downloadWithPermission checks storage permission, downloadImage queues a Volley request, and
 * BitmapResponseHandler stores the bitmap and calls back into applyImageAction or
 * saveBitmapToMediaStore, with pendingUseImageType deciding the branch. Results reach the UI
 * through the loadingState, events, actions, favoriteState and wallpapers live data. The lateinit
 * dependencies must be assigned before any of it runs.
 */
package favorites.viewmodel

import android.app.Application
import android.app.WallpaperManager
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.inapp.billing.InAppHelper
import app.event.OneShotLiveData
import com.landetor.core.permissions.PermissionsManager
import com.android.volley.RequestQueue
import com.landetor.core.dynamic_features.unlockedsingleitem.repository.UnlockedItemsRepository
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.wallpapers.ui.viewmodels.SingleWallpaperViewModel.Companion.UseImageInvokeType
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.landetor.wallpapers.ui.viewevent.ImageUsageEvent
import net.rentarex.ImageCacheRequest

class WallpaperDetailViewModel : ViewModel() {
    /**
     * These dependencies are assigned from outside after construction. Any method that touches one
     * before then throws UninitializedPropertyAccessException, and only onCleared checks first.
     */
    lateinit var requestQueue: RequestQueue
    lateinit var context: Application
    lateinit var permissionsManager: PermissionsManager
    lateinit var wallpapersRepository: WallpapersRepository
    lateinit var unlockedItemsRepository: UnlockedItemsRepository

    var preferences: InAppHelper? = null

    val favoriteState = OneShotLiveData<Boolean?>()
    val loadingState = OneShotLiveData<ImageUsageEvent.ActivateLoader?>()
    /**
     * events carries errors, intents to launch and gallery-save results, while actions carries
     * only ActivatePermissionsFragment in this class.
     */
    val events = OneShotLiveData<Any?>()
    val actions = OneShotLiveData<Any?>()

    /**
     * Read when the download completes and again inside applyImageAction, so changing it
     * mid-download changes which action runs. downloadImage also copies it into the loader event.
     */
    var pendingUseImageType =
        UseImageInvokeType.None

    /**
     * downloadWithPermission casts this to WallpaperItem, so it must hold one by the time that
     * method is called.
     */
    var selectedItem: Any? = null

    var searchQuery: String = ""
    var selectedWallpaperId: String = ""
    val wallpapers = MutableLiveData<List<WallpaperItem>>()


    var bitmap: Bitmap? = null

    override fun onCleared() {
        // The guard lets a view model whose queue was never assigned be cleared without throwing.
        if (::requestQueue.isInitialized) requestQueue.stop()
        super.onCleared()
    }

    /**
     * Without storage permission nothing downloads. Either the UI is told to open the settings
     * fragment or a permission request with code 2000 is made, and the caller has to invoke this
     * again once permission arrives. A null full_image_url is silently skipped.
     */
    fun downloadWithPermission(activity: FragmentActivity, parentFragment: Fragment?) {
        if (!permissionsManager.isExternalStoragePermissionGranted(activity)) {
            if (permissionsManager.shouldGoToSettingsBeFired(2000, activity)) {
                actions.value = ImageUsageEvent.ActivatePermissionsFragment
            } else {
                permissionsManager.requestPermission(
                    activity,
                    2000,
                    parentFragment
                )
            }
            return
        }
        val image = (selectedItem as WallpaperItem).full_image_url
        image?.let { downloadImage(it) }
    }

    suspend fun getCategoryById(categoryId: String, languageIso2: String) =
        wallpapersRepository.getCategoryById(categoryId, languageIso2)

    suspend fun refreshSearchList(
        searchQuery: String,
        selectedWallpaperId: String
    ) {
        // Stored so toggleFavorite can repeat the same search after a change.
        this.searchQuery = searchQuery
        this.selectedWallpaperId = selectedWallpaperId
        val wallpapers =
            wallpapersRepository.searchWallpapers(searchQuery).toMutableList()
        // The selected wallpaper is moved to the front of the list
        val selectedItem = wallpapers.firstOrNull { it.id == selectedWallpaperId }
        wallpapers.removeAll {
            it.id == selectedWallpaperId
        }
        selectedItem?.let { wallpapers.add(0, it) }
        // LiveData.setValue must run on the main thread, so callers need a main-thread coroutine
        // context.
        this.wallpapers.setValue(wallpapers.toList())
    }

    /**
     * Used as RELATIVE_PATH on Android Q and later and as the public directory name below Q, so
     * both paths land in the same album.
     */
    private val albumDirectory = Environment.DIRECTORY_PICTURES + File.separator + "Free ringtones wallpapers"
    private val mediaStoreUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    suspend fun toggleFavorite(item: WallpaperItem) {
        // A non-null favorite counts as a favorite whatever its value, and favoriteState then
        // carries the new state rather than the old one.
        val wasFavorite = item.favorite != null
        if (wasFavorite) {
            wallpapersRepository.updateFavorite(false, item.id)
            favoriteState.value = false
        } else {
            wallpapersRepository.updateFavorite(true, item.id)
            favoriteState.value = true
        }
        refreshSearchList(searchQuery, selectedWallpaperId)
    }

    suspend fun isCategoryUnlocked(category: String): Boolean {
        return !wallpapersRepository.isCategoryLocked(category)
    }

    /**
     * Writes the bitmap to a private temp folder and exposes it through FileProvider. The folder
     * is emptied first, so only the latest temp image remains. Any failure before the uri exists
     * posts GettingImageErrorEvent.
     */
    fun applyImageAction() {
        // Every failure before assignment returns from the catch, so uri is set for the intent
        // code below.
        var uri: Uri? = null
        try {
            val folder = File(
                context.filesDir.absolutePath + File.separator + "temp_image_folder"
            )
            folder.mkdirs()
            try {
                // A null from folder.list() throws into the outer empty catch, and single failed
                // deletes are skipped, so cleanup never stops the write.
                for (temp in folder.list()) {
                    try {
                        val file = File(folder, temp)
                        file.delete()
                    } catch (e: Exception) { }
                }
            } catch (e: Exception) { }
            val sdf = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.ENGLISH)
            val currentDateAndTime: String = sdf.format(Date()) + ".jpg"
            val file = File(folder, currentDateAndTime)
            val out = FileOutputStream(file)
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
            // getUriForFile throws when no FileProvider with this authority is registered or the
            // file lies outside its configured paths, and that ends in GettingImageErrorEvent.
            val authority = context.packageName + ".fileProvider"
            uri = FileProvider.getUriForFile(context, authority, file)
        } catch (e: Exception) {
            events.setValue(ImageUsageEvent.GettingImageErrorEvent)
            return
        }

        // Falls back from the system wallpaper cropper to any cropper, then to a chooser
        if (pendingUseImageType == UseImageInvokeType.SetAsWallPaper)
            try {
                val intentWallpaper = WallpaperManager.getInstance(context).getCropAndSetWallpaperIntent(uri)
                val resInfoList = context.packageManager.queryIntentActivities(
                    intentWallpaper,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    context.grantUriPermission(
                        packageName,
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                }
                events.setValue(
                    ImageUsageEvent.UseImageIntentEvent(intentWallpaper, 5000)
                )
                return
            } catch (e: Exception) {
                // Second fallback: launchCropper throws when no activity handles its action.
                try {
                    launchCropper(uri!!)
                    return
                } catch (error: Exception) {
                    try {
                        val intent = Intent(Intent.ACTION_ATTACH_DATA)
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        intent.setDataAndType(uri, "image/jpeg")
                        intent.putExtra("mimeType", "image/jpeg")
                        val resInfoList = context.packageManager.queryIntentActivities(
                            intent,
                            PackageManager.MATCH_DEFAULT_ONLY
                        )
                        for (resolveInfo in resInfoList) {
                            val packageName = resolveInfo.activityInfo.packageName
                            context.grantUriPermission(
                                packageName,
                                uri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            )
                        }
                        val chooser = Intent.createChooser(intent, "")
                        events.setValue(
                            ImageUsageEvent.UseImageIntentEvent(chooser, 5000)
                        )
                        return
                    } catch (error: Exception) {
                        // If all three attempts fail, no event is emitted at all.
                        return
                    }
                }
            }
        else try {
            if (pendingUseImageType ==
                UseImageInvokeType.Share
            ) {
                val share = Intent("android.intent.action.SEND")
                share.type = "image/jpg"
                share.putExtra(Intent.EXTRA_STREAM, uri)
                events.setValue(ImageUsageEvent.UseImageIntentEvent(share, 5001))
            }
            return
        } catch (e: Exception) {
            return
        }
    }

    /**
     * Targets the first matching activity by package so that the uri grant and the receiver are
     * the same app. It throws when none matches, which applyImageAction relies on to move to its
     * next fallback.
     */
    fun launchCropper(uri: Uri) {
        val cropIntent = Intent("android.service.wallpaper.CROP_AND_SET_WALLPAPER")
        cropIntent.setDataAndType(uri, "image/*")
        val resInfoList = context.packageManager.queryIntentActivities(
            cropIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        var packageName: String? = null
        // Only the first matching activity is used
        val resolveInfo = resInfoList.firstOrNull()
        if (resolveInfo != null) {
            packageName = resolveInfo.activityInfo.packageName
            context.grantUriPermission(
                packageName,
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        }
        if (packageName != null) {
            cropIntent.setPackage(packageName)
            events.setValue(
                ImageUsageEvent.UseImageIntentEvent(cropIntent, 5000)
            )
            return
        }
        throw Exception("Cropper not found")
    }

    fun downloadImage(imageUrl: String) {
        // The loader is turned on here and turned off only by BitmapResponseHandler once the
        // request finishes.
        loadingState.value =
            ImageUsageEvent.ActivateLoader(
                activate = true,
                usageType = pendingUseImageType
            )
        // Two separate BitmapResponseHandler instances are passed, and each implements both the
        // success and error listener interfaces.
        val request = ImageCacheRequest(
            imageUrl,
            BitmapResponseHandler(this@WallpaperDetailViewModel),
            BitmapResponseHandler(this@WallpaperDetailViewModel)
        )
        requestQueue.add(request)
    }

    /**
     * Returns the saved image uri, or null on any failure. On Q and later a MediaStore row is
     * inserted first and deleted again if writing fails; below Q a file is written straight into
     * the public pictures folder.
     */
    fun saveBitmapToMediaStore(
        bitmap: Bitmap,
        application: Application,
        displayName: String
    ): Uri? {
        var uri: Uri? = null
        val sdkVersion = Build.VERSION.SDK_INT
        try {
            if (sdkVersion >= Build.VERSION_CODES.Q) {
                val values: ContentValues = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    put(MediaStore.Images.Media.RELATIVE_PATH, albumDirectory)
                }

                val insertedUri = application.contentResolver.insert(mediaStoreUri, values)
                if (insertedUri != null) {
                    try {
                        val stream = application.contentResolver.openOutputStream(insertedUri)
                        // If the resolver's stream is not a FileOutputStream, the cast throws and
                        // the inner catch deletes the inserted row.
                        if (compressBitmap(bitmap, stream as FileOutputStream)) {
                            // The update clears IS_PENDING on the row once the bytes are written.
                            values.put(MediaStore.Images.Media.IS_PENDING, false)
                            application.contentResolver.update(insertedUri, values, null, null)
                            uri = insertedUri
                        } else {
                            application.contentResolver.delete(insertedUri, null, null)
                        }
                    } catch (e: Exception) {
                        application.contentResolver.delete(insertedUri, null, null)
                    }
                }
            } else {
                val path =
                    Environment.getExternalStoragePublicDirectory(albumDirectory).absolutePath
                val file = File(path)
                // mkdir creates only the last directory and its result is ignored. A file that
                // cannot be opened throws into the outer catch, and null is returned.
                file.mkdir()
                val image = File(file, displayName)
                val stream = FileOutputStream(image)
                if (compressBitmap(bitmap, stream)) {
                    uri = Uri.fromFile(image)
                }
            }
        } catch (ignored: java.lang.Exception) {
        }
        return uri
    }

    companion object {
        /**
         * JPEG at quality 100. The stream is closed in every case, and true means no exception was
         * thrown.
         */
        fun compressBitmap(bitmap: Bitmap, outStream: FileOutputStream): Boolean {
            return try {
                // The boolean returned by compress is not checked, so only a thrown exception
                // makes this return false.
                bitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    outStream
                )
                outStream.flush()
                outStream.close()
                true
            } catch (e: Exception) {
                false
            } finally {
                // Closing an already closed FileOutputStream does nothing, so this second close
                // only matters when compress or flush threw.
                try {
                    outStream.close()
                } catch (ignored: Exception) {
                }
            }
        }
    }
}
