/*
 * Downloads an encrypted sticker feed with Volley, decrypts it on an IO coroutine, parses it into
 * StickersBase objects, then builds sticker, pack and category-name rows and replaces the database
 * contents. Control runs fetchAndStoreData, then parseData, then storeDataInDatabase. The callback
 * gets true only when every step succeeds. A network error, failed decryption, empty parse, JSON
 * error or database exception reports false.
 */
package com.landetor.core.dynamic_features.stickers.network

import android.content.Context
import android.content.res.Resources
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.dynamic_features.stickers.database.entity.Sticker
import com.landetor.core.dynamic_features.stickers.database.entity.StickerCategoryName
import com.landetor.core.dynamic_features.stickers.database.entity.StickerPack
import com.landetor.core.dynamic_features.stickers.database.repository.StickersRepository
import com.landetor.core.dynamic_features.stickers.network.dataclasses.StickersBase
import com.landetor.core.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import net.rentarex.CharsetStringRequest

class StickersDataProcessor(
    val context: Context,
    val utils: Utils,
    val decryptionHelper: DecryptionHelper,
    val stickersParser: StickersParser,
    val stickersRepository: StickersRepository
) {

    var requestQueue: RequestQueue = Volley.newRequestQueue(context)
    /**
     * Read once at construction and used to choose pack image resolution at one fifth of the
     * width, e.g. 1080 px gives 216.
     */
    var screenWidth = Resources.getSystem().displayMetrics.widthPixels

    // Fetch data from the URL, decrypt, parse, and store in database
    fun fetchAndStoreData(dataUrl: String, dataProcessingFinished: (Boolean) -> Unit) {
        // The success path calls the callback from an IO coroutine, while the error listener calls
        // it on Volley's delivery thread.
        val request = CharsetStringRequest(dataUrl, { response ->
            CoroutineScope(Dispatchers.IO).launch {
                val decryptedResponse = decryptionHelper.decrypt(response!!, "YOUR_STICKERS_DECRYPTION_KEY_32B")
                if (decryptedResponse != null) {
                    parseData(decryptedResponse, dataProcessingFinished)
                } else dataProcessingFinished(false)
            }
        }, { error ->
            dataProcessingFinished(false)
        })
        requestQueue.add(request)
    }

    // Parse the decrypted response and store data
    suspend fun parseData(response: String, dataProcessingFinished: (Boolean) -> Unit) {
        // The parser returns an empty list on malformed JSON, so a parse failure and an empty
        // array both end here with false.
        val stickersJson = stickersParser.parseStickersData(response)

        if (stickersJson.isEmpty()) {
            dataProcessingFinished(false)
            return
        }

        // The raw decrypted string is passed on as well, because category names are read from it
        // separately.
        val result = storeDataInDatabase(stickersJson, response)
        if (result) dataProcessingFinished(true) else dataProcessingFinished(false)
    }

    suspend fun storeDataInDatabase(
        stickersJson: ArrayList<StickersBase>,
        response: String
    ): Boolean {
        // The counter runs across all packs, so ids are unique and start at 1. Packs with 3 and 2
        // stickers get ids 1–3 and 4–5. The same value fills both the string id and the numeric
        // field.
        var stickerId = 0
        val stickerPackList = arrayListOf<StickerPack>()
        val stickersList = arrayListOf<Sticker>()
        val stickersCategoryNameList = arrayListOf<StickerCategoryName>()
        try {
            for (item in stickersJson) {
                for (sticker in item.contents) {
                    stickerId ++
                    stickersList.add(Sticker(stickerId.toString(), item.internal_id, sticker.image_url, stickerId))
                }
                // The pack image URL is resolved for screenWidth / 5.
                stickerPackList.add(StickerPack(
                    item.internal_id,
                    item.package_link,
                    utils.returnAppropriateImageUrlResolution(item.image_url, screenWidth / 5),
                    item.number_of_items,
                    item.lock_type_id,
                    item.order
                ))
            }

            // The same decrypted JSON is parsed again with org.json to read each category's
            // "catname" object, which is not taken from StickersBase here.
            val objects = JSONArray(response)
            for (i in 0..<objects.length()) {
                val categoryJsonObject: JSONObject = objects.getJSONObject(i)
                val categoryInternalId = categoryJsonObject.getString("internal_id")
                val categoryNamesJson = categoryJsonObject.getJSONObject("catname")

                val keys = categoryNamesJson.keys()

                // The English name is held back and then inserted at index 0 of the whole list,
                // while other languages are appended. For categories A{en,de} then B{en,fr}, the
                // list becomes [B-en, A-en, A-de, B-fr]. A category without "en" throws, which
                // returns false before anything is deleted.
                var englishCatName: StickerCategoryName? =  null
                while (keys.hasNext()) {
                    val key = keys.next()
                    val categoryName = categoryNamesJson.getString(key)
                    val stickerCategoryName = StickerCategoryName(key, categoryInternalId, categoryName)
                    if (key == "en") englishCatName = stickerCategoryName
                    else stickersCategoryNameList.add(stickerCategoryName)
                }
                englishCatName?.let {
                    stickersCategoryNameList.add(0, it)
                }
                    ?: throw Exception("English name not defined in json!!!")
            }

            // Delete old data from database
            stickersRepository.deleteAllData()
        } catch (e: Exception) {
            return false
        }
        // Old rows are deleted only after every list has been built. An insert failure here still
        // returns false after the old rows were already removed.
        try {
            // Insert the new data into the database
            stickersRepository.insertAllData(stickerPackList, stickersCategoryNameList, stickersList)
        } catch (e: Exception) {
            return false
        }
        return true
    }
}
