/*
 * Backs a single-wallpaper screen: it reads wallpapers, favorites, categories and search results
 * from the wallpapers repository, and turns save, share and set-as-wallpaper actions into events
 * that the UI observes. initDependencies must run before any other call, because it fills the
 * lateinit repositories, helpers, context and Volley queue. An image action expects lastInvokeType
 * and currentViewPagerItem to be set first. saveWallpaper or setAsWallpaper then downloads the
 * full image into bitmapForUsage, and lastInvokeType routes it to UseImage (share or crop-and-set
 * through a FileProvider URI) or to SaveImageToGallery (MediaStore or the public pictures folder).
 * Results go back only through the SingleLiveData fields: loader on and off, intents to launch,
 * errors, save outcomes and permission-screen requests.
 */
package com.landetor.wallpapers.ui.viewmodels

import android.app.Activity
import android.app.Application
import android.app.WallpaperManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.dynamic_features.unlockedsingleitem.repository.UnlockedItemsRepository
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.inapp.IapPlacement
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.permissions.PermissionsManager
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.webrequests.BitmapCacheRequest
import com.landetor.wallpapers.ui.viewevent.ImageUsageEvent
import dagger.hilt.EntryPoints
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Has a no-argument constructor; its dependencies come from a Hilt entry point in initDependencies
 * rather than from constructor injection.
 */
class SingleWallpaperViewModel : ViewModel() {
    lateinit var unlockedItemsRepository: UnlockedItemsRepository
    /**
     * Pulls each dependency from the DynamicModuleDependencies entry point of the given
     * Application. Any method that reads one of the lateinit fields before this runs throws
     * UninitializedPropertyAccessException.
     */
    fun initDependencies(applicationRef: Application) {
        val globalDeps = EntryPoints.get(
            applicationRef,
            DynamicModuleDependencies::class.java
        )
        wallpapersRepository = globalDeps.wallpapersRepository()
        inAppHelper = globalDeps.inAppHelper()
        permissionsManager = globalDeps.permissionsManager()
        appEventsHelper = globalDeps.appEventsHelper()
        // Only the application context is kept, so the ViewModel holds no Activity reference.
        context = applicationRef as Context
        unlockedItemsRepository = globalDeps.unlockedItemsRepository()
        // Volley.newRequestQueue starts the queue at once; onCleared stops it.
        requestQueue = Volley.newRequestQueue(context)
    }

    override fun onCleared() {
        // The check covers a ViewModel cleared before initDependencies ran, where reading the
        // lateinit queue would throw.
        if (::requestQueue.isInitialized) requestQueue.stop()
        super.onCleared()
    }

    private lateinit var context: Context
    internal lateinit var wallpapersRepository: WallpapersRepository
    private lateinit var inAppHelper: InAppHelper
    private lateinit var permissionsManager: PermissionsManager
    private lateinit var requestQueue: RequestQueue
    private lateinit var appEventsHelper: AppEventsHelper
    /**
     * Carries the new favorite state after changeFavoritesState writes it: true when the item was
     * added, false when it was removed.
     */
    val favStateChangedByUser: SingleLiveData<Boolean> = SingleLiveData()
    /**
     * Receives ActivateLoader(true, type) before each download and ActivateLoader(false, type)
     * after the response or error.
     */
    val eventForLoader: SingleLiveData<ImageUsageEvent> = SingleLiveData()
    /**
     * Carries intents to launch, image errors, gallery-save outcomes and pager-click signals.
     */
    val eventForImageUse: SingleLiveData<ImageUsageEvent> = SingleLiveData()
    val eventForPermissionFragment: SingleLiveData<ImageUsageEvent> = SingleLiveData()
    /**
     * These two remember the last search so that changeFavoritesState can rerun it and keep the
     * clicked wallpaper first.
     */
    private var lastSearchTerm: String = ""
    private var lastClickedWallaperID: String = ""
    /**
     * Read when a download finishes: SetAsWallPaper and Share go to UseImage, Save goes to
     * SaveImageToGallery, and None or null only store the bitmap.
     */
    var lastInvokeType: UseImageInvokeType? = UseImageInvokeType.None

    /**
     * Typed Any?, but every image action casts it to WallpaperItem, so a null or different value
     * throws at that cast.
     */
    var currentViewPagerItem: Any? = null

    var searchLiveData: MutableLiveData<List<WallpaperItem>> = MutableLiveData()

    /**
     * On API 29 and above this is the MediaStore RELATIVE_PATH; below that it names the public
     * directory that the file is written into.
     */
    var directory = Environment.DIRECTORY_PICTURES + File.separator + "Free ringtones wallpapers"
    var mediaContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    /**
     * Replaced by each successful download and read by UseImage and SaveImageToGallery; a failed
     * download leaves the previous bitmap in place.
     */
    var bitmapForUsage: Bitmap? = null

    var saveImageToGalerryOperation = false

    /**
     * Posts to shared navigation LiveData so that another module shows the no-ads offer; no
     * purchase is handled here.
     */
    fun removeAds() {
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(
            NavigationUserEvents.ActivateGlobalInappOfferFromBottom(
                IapPlacement.NO_ADS
            )
        )
    }

    /**
     * A null categoryId is passed on as an empty string, and the cast only widens the result to a
     * list type that may be null.
     */
    suspend fun getWallpapersByCategoryId(categoryId: String?): LiveData<List<WallpaperItem>?> {
        return wallpapersRepository.getAllWallpapersById(categoryId ?: "") as LiveData<List<WallpaperItem>?>
    }

    suspend fun getFavorites(): LiveData<List<WallpaperItem>>? {
        return wallpapersRepository.getFavorites()
    }

    /**
     * appLocalization is declared nullable, but the !! throws NullPointerException when it is
     * null.
     */
    suspend fun getCategoryByCategoryId(categoryId: String, appLocalization: String?): CategoryWPItem? {
        return wallpapersRepository.getCategoryById(categoryId, appLocalization!!)
    }

    /**
     * Moves the clicked wallpaper to the front. Example: results [A, B, C] with wallpaperId C post
     * [C, A, B]; an id that is not found leaves the order unchanged. If several items share the
     * id, all are removed and only the first is put back. postValue lets this run from any
     * coroutine thread.
     */
    suspend fun refreshSearchList(searchTerm: String, wallpaperId: String) {
        lastSearchTerm = searchTerm
        lastClickedWallaperID = wallpaperId
        val list = wallpapersRepository.searchWallpapers(searchTerm)
        val mutableList = list.toMutableList()
        val selectedWallpaperIndex = mutableList.indexOfFirst { it.id == wallpaperId }
        var localWallpaper: WallpaperItem? = null
        if (selectedWallpaperIndex >= 0) {
            localWallpaper = mutableList[selectedWallpaperIndex]
        }
        // The clicked wallpaper is moved to the top of the results
        mutableList.removeAll { it.id == wallpaperId }
        if (localWallpaper != null) {
            mutableList.add(0, localWallpaper)
        }
        searchLiveData.postValue(mutableList.toList())
    }

    /**
     * Request code 2000 links this method to markSettingsDialogRequired and onPermissionResult.
     * Without storage permission, it either asks for the permissions screen or requests the
     * permission, and it downloads nothing. After a grant, onPermissionResult calls it again when
     * lastInvokeType is Save. A null full_image_url makes the call do nothing, not even show the
     * loader.
     */
    fun saveWallpaper(activity: Activity, fragment: Fragment? = null) {
        saveImageToGalerryOperation = true
        if (!permissionsManager.isExternalStoragePermissionGranted(activity)) {
            if (permissionsManager.shouldGoToSettingsBeFired(2000, activity)) {
                eventForPermissionFragment.postValue(ImageUsageEvent.ActivatePermissionsFragment)
            } else {
                permissionsManager.requestPermission(activity, 2000, fragment)
            }
        } else {
            val currentItem = currentViewPagerItem as WallpaperItem
            currentItem.full_image_url?.let { CacheImageWithVolley(it) }
        }
    }

    /**
     * Skips the permission check, because UseImage writes only into the app's private files
     * directory.
     */
    fun setAsWallpaper() {
        saveImageToGalerryOperation = false
        val currentItem = currentViewPagerItem as WallpaperItem
        currentItem.full_image_url?.let { CacheImageWithVolley(it) }
    }

    /**
     * Only signals the UI, which decides which image action follows.
     */
    fun viewPagerItemClicked() {
        eventForImageUse.postValue(ImageUsageEvent.UseImageFromPagerAdapter)
    }

    /**
     * The nullness of favorite decides the toggle: any non-null value counts as favorite and is
     * cleared, while null sets it. The last search then reruns so that searchLiveData reflects the
     * change.
     */
    fun changeFavoritesState() {
        val currentItem = currentViewPagerItem as WallpaperItem
        viewModelScope.launch {
            if (currentItem.favorite != null) {
                wallpapersRepository.updateFavorite(false, currentItem.id)
                favStateChangedByUser.postValue(false)
            } else {
                wallpapersRepository.updateFavorite(true, currentItem.id)
                favStateChangedByUser.postValue(true)
            }
            refreshSearchList(lastSearchTerm, lastClickedWallaperID)
        }
    }

    /**
     * Shows the loader, then queues a BitmapCacheRequest whose callbacks store the bitmap and
     * dispatch on lastInvokeType, or post an error.
     */
    private fun CacheImageWithVolley(imageUrl: String) {
        eventForLoader.postValue(ImageUsageEvent.ActivateLoader(true, lastInvokeType))
        val bitmapRequest = BitmapCacheRequest(
                imageUrl,
                { bitmap ->
                    bitmapForUsage = bitmap
                    // Handler() binds to the looper of the thread running this callback, so this
                    // zero-delay runnable runs only after the callback returns, that is, after
                    // UseImage or SaveImageToGallery has finished.
                    Handler().postDelayed(Runnable {
                        eventForLoader.postValue(ImageUsageEvent.ActivateLoader(false, lastInvokeType))
                    }, 0)
                    // lastInvokeType is read when the response arrives, not when the request was
                    // queued, so changing it during a download changes the outcome.
                    when (lastInvokeType) {
                        UseImageInvokeType.SetAsWallPaper -> UseImage()
                        UseImageInvokeType.Share -> UseImage()
                        UseImageInvokeType.Save -> SaveImageToGallery()
                        else -> {}
                    }
                },
                { error: VolleyError? ->
                    eventForImageUse.postValue(ImageUsageEvent.GettingImageErrorEvent)
                    // The error path posts GettingImageErrorEvent and hides the loader, and it
                    // leaves bitmapForUsage unchanged.
                    Handler().postDelayed(Runnable {
                        eventForLoader.postValue(ImageUsageEvent.ActivateLoader(false, lastInvokeType))
                    }, 0)
                }
        )
        requestQueue.add(bitmapRequest)
    }

    /**
     * Writes bitmapForUsage as a quality-100 JPEG into a private temp folder, wraps it in a
     * FileProvider content URI and posts the matching intent. Any failure while writing the file
     * or building the URI falls to the outer catch, which posts GettingImageErrorEvent. When
     * bitmapForUsage is null, compress is skipped and an empty file is still produced.
     */
    private fun UseImage() {
        var contentUri: Uri? = null
        try {
            // The folder is emptied before each write so that only the newest image stays; a
            // failure to delete one file is ignored.
            val dir: File? = File(context.filesDir.absolutePath + File.separator + "temp_image_folder")
            dir?.mkdirs()
            try {
                val children = dir?.list()
                if (children != null) {
                    for (child in children) {
                        try {
                            if (dir != null) {
                                File(dir, child).delete()
                            }
                        } catch (ex: java.lang.Exception) {
                        }
                    }
                }
            } catch (ex: java.lang.Exception) {
            }
            // The name has one-second resolution; a clash is harmless because the folder was just
            // emptied.
            val timeStamp = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.ENGLISH).format(
                Date()
            )
            val imageFileName = "$timeStamp.jpg"
            val file = dir?.let { File(it, imageFileName) }
            val stream = FileOutputStream(file)
            bitmapForUsage?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.flush()
            stream.close()
            // The authority has to match a provider declared for this app. Otherwise getUriForFile
            // throws and the outer catch posts the error event.
            contentUri = FileProvider.getUriForFile(
                context,
                "com.bestringtonesapps.bestringtonesfree.fileProvider",
                file!!
            )
            // Set-as-wallpaper tries three routes in order: the system crop-and-set intent, an
            // explicit crop-and-set intent for the first matching package, and an
            // ACTION_ATTACH_DATA chooser. An exception at any stage moves on to the next route.
            if (lastInvokeType == UseImageInvokeType.SetAsWallPaper) {
                // Try the system cropper first, then the default cropper, then an ATTACH_DATA chooser
                try {
                    val intent =
                        WallpaperManager.getInstance(context).getCropAndSetWallpaperIntent(contentUri)
                    val resInfoList: List<ResolveInfo> =
                        context.packageManager.queryIntentActivities(
                            intent,
                            PackageManager.MATCH_DEFAULT_ONLY
                        )
                    for (resolveInfo in resInfoList) {
                        val packageName = resolveInfo.activityInfo.packageName
                        // Each resolving package gets read and write access, since it could not
                        // otherwise open the FileProvider URI.
                        context.grantUriPermission(
                            packageName,
                            contentUri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )
                    }
                    eventForImageUse.postValue(
                        ImageUsageEvent.UseImageIntentEvent(
                            intent,
                            ACTIVITY_SET_WALLPAPER
                        )
                    )
                    return
                } catch (ex: java.lang.Exception) {
                    try {
                        failWithDefaultCropperIntentFix(contentUri)
                        return
                    } catch (ex: Exception) {
                        val nougatCropIntent: Intent
                        try {
                            nougatCropIntent = Intent(Intent.ACTION_ATTACH_DATA)
                            nougatCropIntent.addCategory(Intent.CATEGORY_DEFAULT)
                            nougatCropIntent.setDataAndType(contentUri, "image/jpeg")
                            nougatCropIntent.putExtra("mimeType", "image/jpeg")
                            val nougatResInfoList: List<ResolveInfo> =
                                context.packageManager.queryIntentActivities(
                                    nougatCropIntent,
                                    PackageManager.MATCH_DEFAULT_ONLY
                                )
                            for (resolveInfo in nougatResInfoList) {
                                val packageName = resolveInfo.activityInfo.packageName
                                context.grantUriPermission(
                                    packageName,
                                    contentUri,
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                )
                            }
                            // If this last route also throws, nothing is posted to
                            // eventForImageUse and the method returns without an error event.
                            val chooserIntent = Intent.createChooser(nougatCropIntent, "")
                            eventForImageUse.postValue(
                                ImageUsageEvent.UseImageIntentEvent(
                                    chooserIntent,
                                    ACTIVITY_SET_WALLPAPER
                                )
                            )
                            return
                        } catch (ex: java.lang.Exception) {
                        }
                    }
                }
            } else if (lastInvokeType == UseImageInvokeType.Share) {
                eventForImageUse.postValue(
                    ImageUsageEvent.UseImageIntentEvent(
                        Intent().apply {
                            action = Intent.ACTION_SEND
                            type = "image/jpg"
                            putExtra(
                                Intent.EXTRA_STREAM,
                                contentUri
                            )
                        },
                        ACTIVITY_SHARE_WALLPAPER
                    )
                )
            }
        } catch (ex: java.lang.Exception) {
            eventForImageUse.postValue(ImageUsageEvent.GettingImageErrorEvent)
        }
    }

    /**
     * Sends the crop-and-set action to the first package that resolves it, and break keeps only
     * that one. When no package resolves it, the thrown "Cropper not found" tells UseImage to fall
     * back to ATTACH_DATA. The one-element array only serves as a mutable holder.
     */
    @Throws(Exception::class)
    private fun failWithDefaultCropperIntentFix(standardUriScheme: Uri) {
        val intent = Intent("android.service.wallpaper.CROP_AND_SET_WALLPAPER")
        intent.setDataAndType(standardUriScheme, "image/*")
        val cropperPackageName = arrayOf<String?>(null)
        val resInfoList =
            context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            cropperPackageName[0] = resolveInfo.activityInfo.packageName
            context.grantUriPermission(
                cropperPackageName[0],
                standardUriScheme,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
            break
        }
        if (cropperPackageName[0] == null) throw Exception("Cropper not found")
        intent.setPackage(cropperPackageName[0])
        eventForImageUse.postValue(
            ImageUsageEvent.UseImageIntentEvent(
                intent,
                ACTIVITY_SET_WALLPAPER
            )
        )
    }

    /**
     * Returns false on any exception. The stream is flushed only when compress gets through
     * without throwing, and is closed in every case.
     */
    fun WriteBitmapToStream(bitmap: Bitmap, outStream: FileOutputStream): Boolean {
        val resText = try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
            outStream.flush()
            outStream.close()
            true
        } catch (e: java.lang.Exception) {
            try {
                outStream.close()
            } catch (ignored: java.lang.Exception) {
            }
            false
        }
        return resText
    }

    /**
     * Returns the saved image's Uri, or null on any failure. On API 29 and above it inserts a
     * MediaStore row under directory and writes through the resolver; below that it writes
     * straight into the public directory and returns a file Uri.
     */
    private fun saveImageToStorage(
        bitmap: Bitmap,
        context: Context,
        fileOutputName: String
    ): Uri? {
        var resUri: Uri? = null
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                val contentValues = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, fileOutputName)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    put(MediaStore.Images.Media.RELATIVE_PATH, directory)
                }
                val contentResolver = context.contentResolver
                var uri: Uri? = null
                try {
                    uri =
                        contentResolver.insert(mediaContentUri, contentValues)
                    if (uri != null) {
                        var stream: FileOutputStream? = null
                        try {
                            // If the resolver returns a stream that is not a FileOutputStream,
                            // this cast throws and the catch below deletes the new row.
                            stream = contentResolver.openOutputStream(uri) as FileOutputStream?
                            if (WriteBitmapToStream(bitmap, stream!!)) {
                                // The same values are written back onto the row together with
                                // IS_PENDING set to false.
                                contentValues.put(MediaStore.Images.Media.IS_PENDING, false)
                                contentResolver.update(uri, contentValues, null, null)
                                resUri = uri
                            } else {
                                // A failed write removes the inserted row, so no empty entry is
                                // left in MediaStore.
                                contentResolver.delete(uri, null, null)
                            }
                        } catch (e: java.lang.Exception) {
                            contentResolver.delete(uri, null, null)
                            resUri = null
                        }
                    }
                } catch (e: java.lang.Exception) {

                }
            } else {
                // This local directory shadows the property, so this.directory refers to the class
                // field.
                val directory: String =
                    Environment.getExternalStoragePublicDirectory(
                        this.directory
                    ).absolutePath
                val fileDirectory = File(directory)
                fileDirectory?.let {
                    // mkdir creates only the last path segment; when it cannot, FileOutputStream
                    // throws and the outer catch returns null.
                    it.mkdir()
                    val fileOutputFull = File(it, fileOutputName);
                    if (WriteBitmapToStream(
                            bitmap,
                            FileOutputStream(fileOutputFull)
                        )
                    ) {
                        resUri = Uri.fromFile(fileOutputFull)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            resUri = null
        }
        return resUri
    }

    /**
     * A null bitmapForUsage throws at the !! and is reported as a failed save. On success, the
     * true notification is posted through a zero-delay handler and the file is broadcast for media
     * scanning.
     */
    private fun SaveImageToGallery() {
        try {
            val timeStamp = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.ENGLISH).format(
                    Date()
            )
            val imageFileName = "$timeStamp.jpg"
            val contentUri =
                saveImageToStorage(bitmapForUsage!!, context, imageFileName)
            if (contentUri != null) {
                Handler().postDelayed({
                    eventForImageUse.postValue(ImageUsageEvent.GallerySaveNotificationEvent(true))
                }, 0)
                galleryAddPic(contentUri)
            } else {
                eventForImageUse.postValue(ImageUsageEvent.GallerySaveNotificationEvent(false))
            }
        } catch (ex: java.lang.Exception) {
            eventForImageUse.postValue(ImageUsageEvent.GallerySaveNotificationEvent(false))
        }
    }

    /**
     * Broadcasts the saved Uri so that media scanners can index the new file.
     */
    private fun galleryAddPic(contentUri: Uri) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        mediaScanIntent.data = contentUri
        context.sendBroadcast(mediaScanIntent)
    }

    fun markSettingsDialogRequired(requestCode: Int) = permissionsManager.markSettingsDialogRequired(requestCode)

    /**
     * Only Save retries after a permission result, because set-as-wallpaper and share do not need
     * storage permission. If permission is still denied, nothing happens.
     */
    fun onPermissionResult(activity: Activity, fragment: Fragment?) {
        when (lastInvokeType) {
            UseImageInvokeType.Save -> {
                if (permissionsManager.isExternalStoragePermissionGranted(activity))
                    saveWallpaper(activity, fragment)
            }
            else -> {}
        }
    }

    /**
     * Returns true when the repository reports the category as not locked.
     */
    suspend fun IscategoryLocked(categoryId: String): Boolean {
        return !wallpapersRepository.isCategoryLocked(categoryId)
    }

    fun isUserPremium() = inAppHelper.isUserPremium

    fun getCategoryLockType(categoryId: String): LiveData<Int?> {
        return wallpapersRepository.getCategoryLockType(categoryId)
    }

    /**
     * Fire-and-forget write in viewModelScope; it is cancelled if the ViewModel is cleared first.
     */
    fun updateCategoryLockState(categoryId: String, lockState: Boolean) {
        viewModelScope.launch {
            wallpapersRepository.updateCategoryLockState(categoryId, lockState)
        }
    }

    suspend fun isSingleItemUnlocked(itemId: String) = unlockedItemsRepository.wasItemUnlockedBefore(itemId)

    /**
     * Like updateCategoryLockState, this insert is launched in viewModelScope and the call returns
     * before it completes.
     */
    fun markSingleItemAsUnlocked(itemId: String) {
        viewModelScope.launch {
            unlockedItemsRepository.insertUnlockedItem(itemId)
        }
    }

    companion object {
        /**
         * These request codes travel in UseImageIntentEvent so the UI can tell which launched
         * activity a result belongs to.
         */
        val ACTIVITY_SET_WALLPAPER = 5000
        val ACTIVITY_SHARE_WALLPAPER = 5001

        /**
         * None is the starting value; only SetAsWallPaper, Share and Save lead to work after a
         * download.
         */
        enum class UseImageInvokeType{
            SetAsWallPaper,
            Save,
            Share,
            None
        }
    }

}
