/*
 * Builds a per-call-screen folder under the app's internal files directory and writes downloaded
 * asset bytes into it. Each CallScreenRequestType maps to one URL on the CallScreenItem and to one
 * fixed file name. The download and storage paths for a type therefore match. The request class
 * calls returnRequestUrl when it is built, then the other two mappers and storeFileToLocalFolder
 * when it parses.
 */
package com.landetor.animatedcallscreen.utils

import android.content.Context
import android.content.ContextWrapper
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object UtilsCallScreen {

    fun returnCallScreenLocalFolderPath(context: Context, callScreenID: String): String {
        // Keeps only ASCII letters, digits and spaces, so "ab/c-1" becomes "abc1" and the id adds
        // no path separators.
        val callScreenIDValidated = callScreenID.replace(("[^A-Za-z0-9 ]").toRegex(), "")
        return getDataDir(context) + File.separator + callScreenIDValidated
    }

    private fun getDataDir(context: Context): String {
        return ContextWrapper(context).filesDir.absolutePath
    }

    fun storeFileToLocalFolder(
        context: Context,
        callScreenID: String,
        imageInputStream: InputStream?,
        localFolderFileName: String
    ): Boolean {
        val localCallScreenFolderPath = returnCallScreenLocalFolderPath(context, callScreenID)

        return try {
            // The result of mkdirs is ignored, so a folder that is still missing shows up as an
            // exception from FileOutputStream, and the method returns false.
            File(localCallScreenFolderPath).mkdirs()
            val filePath = localCallScreenFolderPath + File.separator + localFolderFileName
            val imageFile = File(filePath)
            val outputStream = FileOutputStream(imageFile)
            outputStream.use { it.write(imageInputStream!!.readBytes()) }
            imageInputStream!!.close()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Copies the receiver stream into the file at path, overwriting it, and closes both streams.
     */
    fun InputStream.toFile(path: String) {
        use { input ->
            File(path).outputStream().use { output ->
                input.copyTo(output)
            }
        }
    }

    /**
     * Each type selects the matching URL field; the same type passed to
     * returnLocalFolderNameForFile names the stored file.
     */
    fun returnRequestUrl(callScreenRequestType: CallScreenRequestType, callScreenItem: CallScreenItem) =
        when(callScreenRequestType) {
            CallScreenRequestType.ACCEPT_ICON -> callScreenItem.accept_icon_url
            CallScreenRequestType.DECLINE_ICON -> callScreenItem.decline_icon_url
            CallScreenRequestType.FRAME_ICON -> callScreenItem.frame_icon_url
            CallScreenRequestType.MASK_ICON -> callScreenItem.frame_mask_url
            CallScreenRequestType.VIDEO -> callScreenItem.video_url_max_quality
            else -> ""
        }

    fun returnLocalFolderNameForFile(callScreenRequestType: CallScreenRequestType) =
        when(callScreenRequestType) {
            CallScreenRequestType.ACCEPT_ICON -> ConstantsCallScreen.acceptCallIconName
            CallScreenRequestType.DECLINE_ICON -> ConstantsCallScreen.declineCallIconName
            CallScreenRequestType.FRAME_ICON -> ConstantsCallScreen.frameIconName
            CallScreenRequestType.MASK_ICON -> ConstantsCallScreen.frameMaskIconName
            CallScreenRequestType.VIDEO -> ConstantsCallScreen.backgroundVideoName
        }

    enum class CallScreenRequestType(val type: Int, val span: Int) {
        ACCEPT_ICON(0,1),
        DECLINE_ICON(1,2),
        FRAME_ICON(2,3),
        MASK_ICON(3,4),
        VIDEO(4,5);

        companion object {
            /**
             * Returns the constant with a matching type; an unknown number such as 7 makes first
             * throw NoSuchElementException.
             */
            fun valueOf(type: Int) = values().first { value -> value.type == type }
        }
    }
}
