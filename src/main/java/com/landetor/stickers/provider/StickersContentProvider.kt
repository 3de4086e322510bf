/*
 * Serves one sticker pack, taken from StickerHolder.stickerPack, to other apps: a metadata row,
 * one row per sticker file with its emojis, and read-only descriptors for images stored under the
 * app's files directory. onCreate registers fixed URI patterns on a UriMatcher held in the
 * companion, plus one exact asset path per sticker of the pack current at that moment. Every
 * metadata query registers the asset paths again for whichever pack is current then, so a pack
 * loaded later becomes openable after its metadata is queried. Each match and registration runs
 * while holding the matcher's lock. Insert, update and delete are rejected.
 */
package com.landetor.stickers.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.UriMatcher
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import app.stickers2.StickerHolder
import java.io.File
import java.io.IOException
import java.util.Objects

class StickersContentProvider : ContentProvider() {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var providerContext: Context

    override fun onCreate(): Boolean {
        val entryPoint = EntryPoints.get(context!!, DynamicModuleDependencies::class.java)
        entryPoint.stickersRepository()
        providerContext = context!!
        val packageName = Objects.requireNonNull(context).packageName
        // check throws IllegalStateException, so the provider fails at creation when the package
        // name is not a prefix of AUTHORITY.
        check(AUTHORITY.startsWith(packageName)) {"your authority ($AUTHORITY) for the content provider should start with your package name: ${context!!.packageName}"}
        // The bare metadata path maps to ALL, metadata/<one segment> to SINGLE and stickers/<one
        // segment> to FILE, because "*" matches a single path segment of any text.
        uriMatcher.addURI(AUTHORITY, METADATA, MATCH_CODE_ALL)
        uriMatcher.addURI(AUTHORITY, "$METADATA/*", MATCH_CODE_SINGLE)
        uriMatcher.addURI(AUTHORITY, "$STICKERS/*", MATCH_CODE_FILE)
        // With no pack loaded yet, only the three fixed patterns exist and asset URIs match
        // nothing until a metadata query adds them.
        val stickerPack = StickerHolder.stickerPack ?: return true

        // Add tray image URI
        uriMatcher.addURI(AUTHORITY, "$MEDIA_FOLDER/${stickerPack.identifier}/$TRAY_IMAGE", MATCH_CODE_TRAY_IC_ASSET)

        // Each sticker gets an exact path: pack "p1" with sticker "a.webp" registers
        // stickers_asset/p1/a.webp under code 4.
        for (sticker in stickerPack.stickers) {
            uriMatcher.addURI(AUTHORITY, "$MEDIA_FOLDER/${stickerPack.identifier}/${sticker.imageFileName}", MATCH_CODE_FILE_ASSET)
        }
        
        return true
    }

    override fun query(uri: Uri, strings: Array<String>?, s: String?, strings1: Array<String>?, s1: String?): Cursor? {
        // ContentProvider calls arrive on binder threads, and query also adds patterns to this
        // shared matcher, so matching is done under the same lock.
        val code = synchronized(uriMatcher) { uriMatcher.match(uri) }
        // The list URI and the single-pack URI both return the same single row for the current
        // pack; the path segment is not used to pick it.
        if (code == MATCH_CODE_SINGLE || code == MATCH_CODE_ALL) {
            val identifier = uri.lastPathSegment
            val stickerPack = StickerHolder.stickerPack

            // Re-add URIs for assets
            if (stickerPack != null) synchronized(uriMatcher) {
                uriMatcher.addURI(AUTHORITY, "$MEDIA_FOLDER/${stickerPack.identifier}/$TRAY_IMAGE", MATCH_CODE_TRAY_IC_ASSET)
                for (sticker in stickerPack.stickers) {
                    uriMatcher.addURI(AUTHORITY, "$MEDIA_FOLDER/${stickerPack.identifier}/${sticker.imageFileName}", MATCH_CODE_FILE_ASSET)
                }
            }

            // Metadata cursor
            val cursor = MatrixCursor(arrayOf(
                STICKER_PACK_IDENTIFIER_IN_QUERY,
                STICKER_PACK_NAME_IN_QUERY,
                STICKER_PACK_PUBLISHER_IN_QUERY,
                STICKER_PACK_URI_PNG_IN_QUERY,
                STICKER_PACK_ANDROID_STORE_LINK_IN_QUERY,
                STICKER_PACK_IOS_STORE_LINK_IN_QUERY,
                STICKER_PACK_PUBLISHER_EMAIL,
                STICKER_PACK_PUBLISHER_WEBSITE,
                STICKER_PACK_PRIVACY_POLICY_WEBSITE,
                STICKER_PACK_LICENSE_AGREEMENT_WEBSITE,
                STICKER_PACK_IMAGE_VERSION,
                STICKER_PACK_AVOID_CACHE,
                STICKER_PACK_ANIMATED
            ))
            // With no pack, the result has the columns but no rows.
            if (stickerPack == null) return cursor
            val builder = cursor.newRow()
            builder.add(stickerPack.identifier)
            builder.add(stickerPack.name)
            builder.add(stickerPack.publisher)
            // The icon column holds only the file name; the image itself is served at
            // stickers_asset/<identifier>/tray_image.png through openAssetFile.
            builder.add(TRAY_IMAGE)
            builder.add(stickerPack.androidPlayStoreLink)
            builder.add(stickerPack.iosAppStoreLink) 
            builder.add(stickerPack.publisherEmail)
            builder.add(stickerPack.publisherWebsite)
            builder.add(stickerPack.privacyPolicyWebsite)
            builder.add(stickerPack.licenseAgreementWebsite)
            builder.add(stickerPack.imageDataVersion)
            // Cursors have no boolean type, so flags are sent as 1 or 0.
            builder.add(if (stickerPack.avoidCache) 1 else 0)
            builder.add(if (stickerPack.animatedStickerPack) 1 else 0)
            // Observers registered on this URI are told when ContentResolver.notifyChange is
            // called for it.
            cursor.setNotificationUri(Objects.requireNonNull(context).contentResolver, uri)
            return cursor
        } else if (code == MATCH_CODE_FILE) {
            val identifier = uri.lastPathSegment
            val stickerPack = StickerHolder.stickerPack

            // Stickers cursor
            val stickerCursor = MatrixCursor(arrayOf(
                STICKER_PACK_FILE_IN_QUERY,
                STICKER_PACK_EMOJIS_IN_QUERY
            ))
            // One row per sticker, with its emojis joined by commas, so ["smile", "party"] becomes
            // "smile,party".
            if (stickerPack != null) for (sticker in stickerPack.stickers) {
                val emojis = TextUtils.join(",", sticker.emojis)
                stickerCursor.addRow(arrayOf<Any?>(sticker.imageFileName, emojis))
            }
            stickerCursor.setNotificationUri(Objects.requireNonNull(context).contentResolver, uri)
            return stickerCursor
        } else {
            // Any URI outside the registered patterns, including the asset paths, is rejected by
            // query.
            throw IllegalArgumentException("Unknown URI: $uri")
        }
    }

    override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor? {
        val matchCode = synchronized(uriMatcher) { uriMatcher.match(uri) }
        if (matchCode == MATCH_CODE_FILE_ASSET || matchCode == MATCH_CODE_TRAY_IC_ASSET) {
            val am = Objects.requireNonNull(context).assets
            val pathSegments = uri.pathSegments
            if (pathSegments.size != 3) {
                throw IllegalArgumentException("path segments should be 3, uri is: $uri")
            }

            val fileName = pathSegments[pathSegments.size - 1]
            val identifier = pathSegments[pathSegments.size - 2]
            if (TextUtils.isEmpty(identifier)) {
                throw IllegalArgumentException("identifier is empty, uri: $uri")
            }
            if (TextUtils.isEmpty(fileName)) {
                throw IllegalArgumentException("file name is empty, uri: $uri")
            }
            val stickerPack = StickerHolder.stickerPack
            // Only the tray image or a file name listed in the current pack is opened; everything
            // else ends at return null.
            if (stickerPack != null) {
                if(fileName == TRAY_IMAGE) {
                    return openStickerFile(fileName, identifier)
                } else {
                    for (sticker in stickerPack.stickers) {
                        if (fileName == sticker.imageFileName) {
                            return openStickerFile(fileName, identifier)
                        }
                    }
                }
            }
        }
        // Null covers non-asset match codes, a missing pack and an unknown file name.
        return null
    }

    /**
     * Opens filesDir/stickers_asset/<identifier>/<fileName> read-only; a length of -1 is
     * AssetFileDescriptor.UNKNOWN_LENGTH, so the whole file from offset 0 is exposed.
     */
    fun openStickerFile(fileName: String, identifier: String): AssetFileDescriptor? {
        try {
            val file = if (fileName.endsWith(".png")) {
                File("${context!!.filesDir}/$MEDIA_FOLDER/$identifier/", fileName)
            } else {
                File("${context!!.filesDir}/$MEDIA_FOLDER/$identifier/", fileName)
            }
            file.exists()
            val pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            return AssetFileDescriptor(pfd, 0, -1)
        } catch (e: IOException) {
            return null
        }
    }

    override fun getType(uri: Uri): String? {
        val code = synchronized(uriMatcher) { uriMatcher.match(uri) }
        return when (code) {
            // Cursor URIs use the dir or item MIME convention, while asset URIs report the image
            // format: WebP for stickers and PNG for the tray icon.
            MATCH_CODE_ALL -> "vnd.android.cursor.dir/vnd.$AUTHORITY.$METADATA"
            MATCH_CODE_SINGLE -> "vnd.android.cursor.item/vnd.$AUTHORITY.$METADATA"
            MATCH_CODE_FILE -> "vnd.android.cursor.dir/vnd.$AUTHORITY.$STICKERS"
            MATCH_CODE_FILE_ASSET -> "image/webp"
            MATCH_CODE_TRAY_IC_ASSET -> "image/png"
            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }
    }

    /**
     * The provider is read-only, so insert, update and delete all throw
     * UnsupportedOperationException.
     */
    override fun insert(uri: Uri, contentValues: ContentValues?): Uri? {
        throw UnsupportedOperationException("Not supported")
    }

    override fun update(uri: Uri, contentValues: ContentValues?, s: String?, strings: Array<String>?): Int {
        throw UnsupportedOperationException("Not supported")
    }

    override fun delete(uri: Uri, s: String?, strings: Array<String>?): Int {
        throw UnsupportedOperationException("Not supported")
    }

    companion object {
        /**
         * Static, so patterns added by onCreate and by query build up for the whole process
         * lifetime and are never removed.
         */
        val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)

        const val AUTHORITY = "com.bestringtonesapps.bestringtonesfree.stickercontentprovider"
        private const val METADATA = "metadata"
        private const val STICKERS = "stickers"
        private const val MEDIA_FOLDER = "stickers_asset"
        private const val TRAY_IMAGE = "tray_image.png"

        /**
         * Each URI pattern gets a distinct code, and query, openAssetFile and getType each branch
         * on these codes.
         */
        private const val MATCH_CODE_ALL = 1
        private const val MATCH_CODE_SINGLE = 2
        private const val MATCH_CODE_FILE = 3
        private const val MATCH_CODE_FILE_ASSET = 4
        private const val MATCH_CODE_TRAY_IC_ASSET = 5

        /**
         * These column names are what client apps read from the cursors, so renaming any of them
         * breaks those readers.
         */
        private const val STICKER_PACK_IDENTIFIER_IN_QUERY = "sticker_pack_identifier"
        private const val STICKER_PACK_NAME_IN_QUERY = "sticker_pack_name"
        private const val STICKER_PACK_PUBLISHER_IN_QUERY = "sticker_pack_publisher"
        private const val STICKER_PACK_URI_PNG_IN_QUERY = "sticker_pack_icon"
        private const val STICKER_PACK_ANDROID_STORE_LINK_IN_QUERY = "android_play_store_link"
        private const val STICKER_PACK_IOS_STORE_LINK_IN_QUERY = "ios_app_download_link"
        private const val STICKER_PACK_PUBLISHER_EMAIL = "sticker_pack_publisher_email"
        private const val STICKER_PACK_PUBLISHER_WEBSITE = "sticker_pack_publisher_website"
        private const val STICKER_PACK_PRIVACY_POLICY_WEBSITE = "sticker_pack_privacy_policy_website"
        private const val STICKER_PACK_LICENSE_AGREEMENT_WEBSITE = "sticker_pack_license_agreement_website"
        private const val STICKER_PACK_IMAGE_VERSION = "image_data_version"
        private const val STICKER_PACK_AVOID_CACHE = "whatsapp_will_not_cache_stickers"
        private const val STICKER_PACK_ANIMATED = "animated_sticker_pack"
        private const val STICKER_PACK_FILE_IN_QUERY = "sticker_file_name"
        private const val STICKER_PACK_EMOJIS_IN_QUERY = "sticker_emoji"

        private val BASE_CONTENT_URI: Uri? = Uri.Builder()
            .scheme("content")
            .authority(AUTHORITY)
            .appendPath(METADATA)
            .build()
    }
}
