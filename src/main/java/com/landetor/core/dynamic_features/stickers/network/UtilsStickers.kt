/*
 * Unpacks a zipped sticker pack from a stream into a per-pack folder under the app's internal
 * files directory. returnStickerPackLocalFolderPath builds that folder path, and
 * unPackStickerPackData uses it as the extraction root. Each file entry is written there after its
 * first path segment is dropped, and a failure returns false instead of throwing.
 */
package com.landetor.core.dynamic_features.stickers.network

import android.content.Context
import android.content.ContextWrapper
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

object UtilsStickers {
    fun getDataDir(context: Context): String = ContextWrapper(context).filesDir.absolutePath

    fun returnStickerPackLocalFolderPath(
        context: Context,
        stickerPackId: String
    ): String {
        // For example, an id of "abc" gives <filesDir>/stickers_asset/abc.
        return getDataDir(context) + File.separator  + "stickers_asset" + File.separator + stickerPackId
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    fun unPackStickerPackData(
        context: Context,
        callScreenID: String,
        zipFileInputStream: InputStream?
    ): Boolean {

        // callScreenID serves as the pack id, so it names the target folder.
        val stickerLocalFolder = returnStickerPackLocalFolderPath(context, callScreenID)
        try {
            ZipInputStream(BufferedInputStream(zipFileInputStream)).use { zis ->
            var ze: ZipEntry?
            val buffer = ByteArray(1024)
            // Keeps going until nextEntry returns null at the end of the archive.
            while (zis.nextEntry.also { ze = it } != null) {
                val fileName: String? = ze?.name
                fileName?.let { _filename ->
                    ze.let {
                        if (it?.isDirectory?.not() == true) {
                            // Drops everything up to and including the first "/", so "pack/a.webp"
                            // becomes "a.webp"; a name without "/" stays whole because indexOf
                            // returns -1.
                            val newFile =
                                stickerLocalFolder + File.separator + _filename.substring(
                                    _filename.indexOf("/") + 1,
                                    _filename.length
                                )

                            // Skip entries whose path would resolve outside the sticker pack folder
                            if (!File(newFile).canonicalPath.startsWith(File(stickerLocalFolder).canonicalPath + File.separator)) {
                                zis.closeEntry()
                                return@let
                            }

                            // Only the pack folder is created here; an existing folder is left as
                            // it is.
                            File(stickerLocalFolder).mkdirs()
                            FileOutputStream(newFile).use { fileOut ->

                            var len: Int
                            // Copies the current entry in 1024-byte chunks until read returns -1
                            // at the entry's end.
                            while (zis.read(buffer).also { len = it } != -1) {
                                fileOut.write(buffer, 0, len)
                            }
                            }
                            zis.closeEntry()
                        }
                    }
                }
            }
            }

        } catch (e: java.lang.Exception) {
            // Any exception while reading or writing gives false; files already extracted stay in
            // place.
            return false
        }
        return true
    }

}
