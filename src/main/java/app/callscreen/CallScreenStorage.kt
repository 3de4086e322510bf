/*
 * Holds static helpers for the call screen, both of which swallow exceptions. The first clears
 * CallActivity.relaunchOnPause and finishes the current CallActivity. The second writes a byte
 * stream into a folder named after a call screen under the app's internal files directory, and
 * CallScreenImageRequest calls it after each download.
 */
package app.callscreen

import android.app.Activity
import android.content.ContextWrapper
import com.landetor.animatedcallscreen.activities.CallActivity
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream

object CallScreenStorage {

    fun finishCallActivity() {
        CallActivity.relaunchOnPause = false
        try {
            // With no current activity the safe call does nothing, and any exception from finish
            // is ignored.
            CallActivity.currentActivity?.finish()
        } catch (e: Exception) {
        }
    }

    fun saveStreamToFile(
        context: Activity,
        callScreenID: String,
        inputStream: ByteArrayInputStream?,
        localFolderFileName: String
    ): Boolean {
        // Keep only letters, digits and spaces for the folder name
        var callScreenID = callScreenID.replace("[^A-Za-z0-9 ]".toRegex(), "")

        val fullLocalPath =
            (ContextWrapper(context).filesDir.absolutePath + File.separator + callScreenID)

        try {
            // The result of mkdirs is ignored, so an existing folder is fine.
            File(fullLocalPath).mkdirs()

            val fileWithLocalPath = fullLocalPath + File.separator + localFolderFileName

            val fileLocal = File(fileWithLocalPath)
            // Opening the stream replaces any existing file of that name, and use closes it even
            // when writing throws.
            FileOutputStream(fileLocal).use { fileOutputStream ->
                val buffer = inputStream!!.readBytes()
                fileOutputStream.write(buffer)

                inputStream.close()
            }
        } catch (e: Exception) {
            // A null stream or any I/O failure ends here and reports false instead of throwing.
            return false
        }
        return true

    }

}
