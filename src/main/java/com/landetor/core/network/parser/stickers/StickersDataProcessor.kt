/*
 * Downloads a JSON array of sticker packs and replaces the stored sticker data with the packs,
 * stickers and localized category names built from it. fetchAndStoreData queues a GET request. A
 * successful response goes to parseData on an IO coroutine, which parses it with StickersParser
 * and then calls storeDataInDatabase. The same response text is read twice: once through the
 * parser for packs and stickers, and once as a raw JSONArray for the names. The callback gets true
 * only after the repository delete and insert both finish without an exception.
 */
package com.landetor.core.network.parser.stickers

import android.content.Context
import android.content.res.Resources
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.landetor.core.database.stickers.entity.Sticker
import com.landetor.core.database.stickers.entity.StickerCategoryName
import com.landetor.core.database.stickers.entity.StickerPack
import com.landetor.core.database.stickers.repository.StickersRepository
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.network.parser.stickers.dataclasses.StickersBase
import com.landetor.core.utils.Utils
import com.landetor.core.utils.webrequests.StringCacheRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray

@Singleton
class StickersDataProcessor @Inject constructor(
    @ApplicationContext val context: Context,
    val utils: Utils,
    val decryptionHelper: DecryptionHelper,
    val stickersParser: StickersParser,
    val stickersRepository: StickersRepository,
) {

    var requestQueue: RequestQueue

    var screenWidth = 0

    init {
        requestQueue = Volley.newRequestQueue(context)
        // The width comes from the system display metrics and is read once, so later display
        // changes do not affect the image size chosen for packs.
        screenWidth = Resources.getSystem().displayMetrics.widthPixels
    }

    fun fetchAndStoreData(dataUrl: String, dataProcessingFinished: (Boolean) -> Unit) {
        val stringRequest = StringCacheRequest(
            Request.Method.GET,
            dataUrl,
            { response ->
                CoroutineScope(Dispatchers.IO).launch {
                    parseData(response, dataProcessingFinished)
                }
            },
            {
                // A request error reports false and leaves the stored data untouched.
                dataProcessingFinished(false)
            })
        requestQueue.add(stringRequest)
    }

    suspend fun parseData(response: String, dataProcessingFinished: (Boolean) -> Unit) {
        val resultList = stickersParser.parseStickersData(response)
        // An empty list means either a valid empty array or a parse failure, because the parser
        // swallows its errors; in both cases the existing data is kept.
        if (resultList.isEmpty()) {
            dataProcessingFinished(false)
        } else {
            val result = storeDataInDatabase(resultList, response)
            dataProcessingFinished(result)
        }
    }

    suspend fun storeDataInDatabase(resultList: ArrayList<StickersBase>, response: String): Boolean {
        return try {
            val stickerPackList = arrayListOf<StickerPack>()
            val stickerCategoryNames = arrayListOf<StickerCategoryName>()
            val stickersList = arrayListOf<Sticker>()
            // The index runs across all packs and is incremented before use, so packs with 3 and 2
            // stickers get ids "1" to "5", and each id matches its numeric position.
            var stickerIndex = 0
            for (resultItem in resultList) {
                for (stickerItem in resultItem.contents) {
                    stickersList.add(
                        Sticker(
                            (++stickerIndex).toString(),
                            resultItem.internal_id,
                            stickerItem.image_url,
                            stickerIndex
                        )
                    )
                }
                stickerPackList.add(
                    StickerPack(
                        resultItem.internal_id,
                        resultItem.package_link,
                        utils.returnAppropriateImageUrlResolution(resultItem.image_url, screenWidth / 5),
                        resultItem.number_of_items,
                        resultItem.lock_type_id,
                        resultItem.order
                    )
                )
            }

            // Each element must have a string internal_id and a catname object; otherwise the JSON
            // exception makes the method return false.
            val jsonArray = JSONArray(response)
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val stickerPackInternalId = jsonObject.getString("internal_id")
                val catname = jsonObject.getJSONObject("catname")
                val keys: Iterator<String> = catname.keys()

                var englishStickerName: StickerCategoryName? = null

                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = catname.getString(key)

                    val stickerCatName = StickerCategoryName(
                        key,
                        stickerPackInternalId,
                        value
                    )

                    if (key == "en") {
                        englishStickerName = stickerCatName
                    } else {
                        stickerCategoryNames.add(stickerCatName)
                    }
                }
                // The English name is required and kept at the front of the list
                if (englishStickerName != null) {
                    // Each insert goes to index 0 of the shared list, so English names come out in
                    // reverse pack order. For packs A then B the list is B-en, A-en, A's other
                    // names, B's other names.
                    stickerCategoryNames.add(0, englishStickerName)
                } else {
                    // This throw comes before the delete, so one pack without "en" cancels the
                    // whole update.
                    throw Exception("English name not defined in json!!!")
                }
            }

            // Stored data is cleared only after every list has been built. An exception here or
            // during the insert is also reported as false.
            stickersRepository.deleteAllData()
            stickersRepository.insertAllData(stickerPackList, stickerCategoryNames, stickersList)
            true
        } catch (e: Exception) {
            false
        }
    }

}
