/*
 * Stores call screen and sticker pack assets under the app's private files directory. Folder paths
 * are built from filesDir plus a filtered call screen id or a sticker pack id, and the unpack and
 * store methods write into those folders, creating them when needed. Zip archives are extracted
 * flat, by each entry's base name, while single assets are written whole from a stream.
 * CallScreenRequestType chooses, for each asset kind, which CallScreenItem URL to fetch and which
 * local file name to save it under.
 */
package com.landetor.core.utils

import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import com.landetor.core.ui.model.callscreen.CallScreenItem
import com.landetor.core.utils.webrequests.ConstantsCallScreen
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

class UtilsCallScreen{
    companion object{

        /**
         * Characters other than ASCII letters, digits and spaces are dropped, so "ab-12/x" becomes
         * "ab12x" and the path is filesDir/ab12x.
         */
        fun returnCallScreenLocalFolderPath(context: Context, callScreenID: String): String{
            // strip everything except alphanumeric and spaces
            val csIDRegex = "[^A-Za-z0-9 ]".toRegex()
            val call_screen_id_updated = csIDRegex.replace(callScreenID, "")

            return getDataDir(context) + File.separator + call_screen_id_updated
        }

        /**
         * The path is filesDir/stickers_asset/<stickerPackId>, with the id used exactly as passed.
         */
        fun returnStickerPackLocalFolderPath(context: Context, stickerPackId: String): String{
            return getDataDir(context) + File.separator + "stickers_asset" + File.separator + stickerPackId
        }

        fun getDataDir(context: Context): String {
            // filesDir is the app's private internal storage directory.
            return ContextWrapper(context).filesDir.absolutePath
        }

        /**
         * Returns true once every entry is written, or false on any exception; files written
         * before a failure stay on disk. Closing the ZipInputStream also closes the caller's
         * stream.
         */
        fun unPackCallScreenData(context: Context, callScreenID: String, zipFileInputStream: InputStream): Boolean {
            val outputFolderName = returnCallScreenLocalFolderPath(context, callScreenID)

            try {
                var bufferIS = BufferedInputStream(zipFileInputStream)
                ZipInputStream(bufferIS).use { zipIS ->
                var ze: ZipEntry
                val buffer = ByteArray(1024)
                var count: Int
                while (true) {
                    // nextEntry returns null after the last entry, which ends the loop.
                    ze = zipIS.nextEntry ?: break
                    val fileName = ze.name

                    if (ze.isDirectory) continue


                    // Only the text after the last "/" is kept, so "img/a/b.png" is written as
                    // <folder>/b.png, and entries that share a base name overwrite each other.
                    val outputFilePath =
                        outputFolderName + File.separator + fileName.substring(
                            fileName.lastIndexOf(
                                "/"
                            ) + 1, fileName.length)

                    //create output directory if it doesn't exist
                    var dir = File(outputFolderName)
                    // mkdirs runs for every entry and has no effect once the folder exists.
                    dir.mkdirs()

                    FileOutputStream(outputFilePath).use { fout ->

                    while (true) {
                        // read returns -1 at the end of the current entry, not at the end of the
                        // archive.
                        count = zipIS.read(buffer)
                        if (count == -1) break
                        fout.write(buffer, 0, count)
                    }

                    }
                    // Closing the entry moves the stream past any unread bytes before nextEntry is
                    // called.
                    zipIS.closeEntry()
                }

                }

            } catch (e: Exception) {
                return false
            }

            return true
        }

        /**
         * Works like unPackCallScreenData but extracts into the sticker pack folder; callScreenID
         * is used as the sticker pack id, and progress is logged under the "st_data" tag.
         */
        fun unPackStickerPackData(context: Context, callScreenID: String, zipFileInputStream: InputStream): Boolean {
            val outputFolderName = returnStickerPackLocalFolderPath(context, callScreenID)

            try {
                Log.i("st_data", "unPackCallScreenData pass 1")
                var bufferIS = BufferedInputStream(zipFileInputStream)
                ZipInputStream(bufferIS).use { zipIS ->
                var ze: ZipEntry
                val buffer = ByteArray(1024)
                var count: Int
                while (true) {
                    ze = zipIS.nextEntry ?: break
                    val fileName = ze.name
                    Log.i("st_data", "unPackCallScreenData filename --->" + fileName)

                    if (ze.isDirectory) continue


                    val outputFilePath =
                        outputFolderName + File.separator + fileName.substring(
                            fileName.lastIndexOf(
                                "/"
                            ) + 1, fileName.length
                        )

                    Log.i("st_data", "outputFilePath ---> " + outputFilePath)

                    //create output directory if it doesn't exist
                    var dir = File(outputFolderName)
                    dir.mkdirs()

                    FileOutputStream(outputFilePath).use { fout ->

                    while (true) {
                        count = zipIS.read(buffer)
                        if (count == -1) break
                        fout.write(buffer, 0, count)
                    }

                    }
                    zipIS.closeEntry()
                }

                }

            } catch (e: Exception) {
                Log.i("st_data", "unPackCallScreenData catch (e: Exception) --->"+e)
                return false
            }

            Log.i("st_data", "unPackCallScreenData success")

            return true
        }

        fun storeFileToLocalFolder(context: Context, callScreenID: String, imageInputStream: InputStream?, localFolderFileName: String): Boolean{
            // The target folder is the filtered call screen folder; the file inside it is named
            // localFolderFileName and replaces any existing file with that name.
            val localFolderFilePath = returnCallScreenLocalFolderPath(context, callScreenID)

            try {
                Log.i("cs_data", "storeFileToLocalFolder pass 1")

                // Make sure the path directory exists
                File(localFolderFilePath).mkdirs()

                val filePath = localFolderFilePath + File.separator + localFolderFileName

                // Write the file to the given path
                // readBytes holds the whole stream in memory. A null stream throws before the file
                // is opened, so the method returns false.
                val bytes = imageInputStream!!.use { it.readBytes() }
                // The whole byte array is written in one call, and the stream is closed by use
                // even if the write fails.
                FileOutputStream(File(filePath)).use { outputStream ->
                outputStream.write(bytes)
                }


            } catch (e: Exception) {
                Log.i("cs_data", "storeFileToLocalFolder catch (e: Exception) --->"+e)
                return  false
            }

            Log.i("cs_data", "storeFileToLocalFolder success")
            return true
        }

        /**
         * Because this is declared in the companion, callers need the companion in scope, for
         * example inside the class or within with(UtilsCallScreen). It closes this stream after
         * copying, and errors are thrown rather than returned as false.
         */
        fun InputStream.toFile(path: String) {
            use { input ->
                File(path).outputStream().use { output ->
                    input.copyTo(output)
                }
            }
        }

        /**
         * Each request type reads one URL field of the item; VIDEO uses the maximum quality URL.
         */
        fun returnRequestUrl(callScreenRequestType: CallScreenRequestType, callScreenItem: CallScreenItem): String{
            when(callScreenRequestType){
                CallScreenRequestType.ACCEPT_ICON -> return callScreenItem.accept_icon_url
                CallScreenRequestType.DECLINE_ICON -> return callScreenItem.decline_icon_url
                CallScreenRequestType.FRAME_ICON -> return callScreenItem.frame_icon_url
                CallScreenRequestType.MASK_ICON -> return callScreenItem.frame_mask_url
                CallScreenRequestType.VIDEO -> return callScreenItem.video_url_max_quality
                else -> return ""
            }
        }

        /**
         * The when covers all five constants, so it needs no else branch; adding a constant
         * requires a new branch here.
         */
        fun returnLocalFolderNameForFile(callScreenRequestType: CallScreenRequestType): String {
            when (callScreenRequestType) {
                CallScreenRequestType.ACCEPT_ICON -> return ConstantsCallScreen.acceptCallIconName
                CallScreenRequestType.DECLINE_ICON -> return ConstantsCallScreen.declineCallIconName
                CallScreenRequestType.FRAME_ICON -> return ConstantsCallScreen.frameIconName
                CallScreenRequestType.MASK_ICON -> return ConstantsCallScreen.frameMaskIconName
                CallScreenRequestType.VIDEO -> return ConstantsCallScreen.backgroundVideoName
            }
        }
    }

    /**
     * type runs from 0 to 4 in declaration order, and span is always type plus one.
     */
    enum class CallScreenRequestType(val type: Int, val span: Int){
        ACCEPT_ICON(0, 1),
        DECLINE_ICON(1, 2),
        FRAME_ICON(2, 3),
        MASK_ICON(3, 4),
        VIDEO(4, 5);

        companion object {
            /**
             * Looks up a constant by its type number, for example valueOf(2) gives FRAME_ICON;
             * first throws NoSuchElementException for any number outside 0 to 4. The Int parameter
             * keeps this separate from the generated valueOf(String).
             */
            fun valueOf(type: Int): CallScreenRequestType = CallScreenRequestType.values().first{it.type == type}
        }
    }

}
