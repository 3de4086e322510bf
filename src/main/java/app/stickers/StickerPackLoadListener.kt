/*
 * Turns a finished pack download into an in-memory StickerPack. On the Volley response it reads
 * content.json from the pack's folder, parses it with Gson into BaseStickers, and builds one
 * Sticker per entry before storing the pack in StickerHolder. Outcomes reach the view model's
 * stickerClicks through postValue, which is allowed off the main thread. The Boolean response
 * itself is never read.
 */
package app.stickers

import app.stickers2.StickerHolder
import com.landetor.stickers.ui.viewevents.StickerPackUsageEvent
import com.android.volley.Response
import com.landetor.core.dynamic_features.stickers.network.dataclasses.BaseStickers
import com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem
import com.landetor.core.dynamic_features.stickers.ui.intent.Sticker
import com.landetor.core.dynamic_features.stickers.ui.intent.StickerPack
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileReader

class StickerPackLoadListener(
    private val viewModel: StickerItemsViewModel,
    private val packItem: StickerPackItem
) : Response.Listener<Boolean> {

    override fun onResponse(response: Boolean) {

        // For pack id abc this is <filesDir>/stickers_asset/abc, and the file opened below is
        // abc/content.json inside it.
        val filePath =
            viewModel.application.filesDir.toString() + File.separator + "stickers_asset" + File.separator + packItem.id


        val stringBuilder = StringBuilder()
        // A missing file reports the same error as unreadable content, leaving StickerHolder as it
        // was, and the reader is closed only when reading finishes without error.
        val fileReader = try {
            FileReader(File(filePath, "content.json"))
        } catch (e: FileNotFoundException) {
            viewModel.stickerClicks.postValue(StickerPackUsageEvent.DownloadAndParsingPackError(false))
            return
        }
        val bufferedReader = BufferedReader(fileReader)
        var line: String? = bufferedReader.readLine()
        while (line != null) {
            // readLine drops line endings, so each line gets a newline back before the text is
            // handed to Gson.
            stringBuilder.append(line).append("\n")
            line = bufferedReader.readLine()
        }
        bufferedReader.close()
        val contents = stringBuilder.toString()

        val baseStickers =
            ArrayList<com.landetor.core.dynamic_features.stickers.network.dataclasses.Sticker>()


        try {
            val baseStickersResponse = Gson().fromJson(
                contents,
                BaseStickers::class.java
            )
            // Empty content makes Gson return null, and a null stickers list makes addAll throw;
            // both land in the catch below. The finished event is posted only after the stickers
            // were copied.
            baseStickers.addAll(baseStickersResponse.stickers)
            viewModel.stickerClicks.postValue(StickerPackUsageEvent.DownloadAndParsingPackFinished(true))
        } catch (e: Exception) {
            // Unreadable content leaves the pack without stickers and reports the error
            viewModel.stickerClicks.postValue(StickerPackUsageEvent.DownloadAndParsingPackError(false))
        }


        val stickerList = ArrayList<Sticker>()

        // A single two-entry list is shared as the emoji list of every sticker built below.
        val emojisList = ArrayList<String>()
        emojisList.add("")
        emojisList.add("")

        // Stickers keep the order of the parsed array, and each one also carries the pack's
        // number_of_stickers.
        for (i in baseStickers) {
            stickerList.add(
                Sticker(
                    i.image_file,
                    emojisList,
                    packItem.number_of_stickers
                )
            )
        }

        // Only the id, name, sticker list and number_of_stickers come from the pack item; every
        // other argument is a fixed literal.
        val sp = StickerPack(
            packItem.id, packItem.name,
            "samplepublisher", "tray_image.png",
            "stickers@publisher.example",
            "publisher.example",
            "publisher.example",
            "publisher.example",
            "imageDataVersion",
            false,
            false,
            "https://itunes.apple.com/us/app/keynote/id361285480?mt=8",
            stickerList,
            packItem.number_of_stickers,
            "http://play.google.com/store/apps/details?id=com.example.stickerapp",
            false
        )

        // Overwrites any previously held pack, also after a parse failure, in which case the
        // stored pack has no stickers.
        StickerHolder.stickerPack = sp

    }
}
