/*
 * fetchAndStoreData queues a request, and both its success and its failure end in
 * dataProcessingFinished. A response is handled on Dispatchers.IO: it is decrypted, parsed, and,
 * if anything parsed, stored by storeDataInDatabase, whose result becomes the callback's value.
 * storeDataInDatabase resets the three list fields, fills them through setCategoryNames and the
 * song loop, and only then replaces the database contents. categoryNameInEnglish and the lists are
 * state shared between these calls, so setCategoryNames must run inside a storeDataInDatabase
 * pass.
 */
package com.landetor.core.dynamic_features.sleepmusic.network

import android.content.Context
import android.content.res.Resources
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepSong
import com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepSongCategory
import com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepSongCategoryName
import com.landetor.core.dynamic_features.sleepmusic.database.repository.SleepMusicRepository
import com.landetor.core.dynamic_features.sleepmusic.network.parser.SleepMusicParser
import com.landetor.core.dynamic_features.sleepmusic.network.parser.dataclasses.CategoryName
import com.landetor.core.dynamic_features.sleepmusic.network.parser.dataclasses.SleepMusicBase
import com.landetor.core.utils.Utils
import com.landetor.core.utils.language.LanguageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.rentarex.CharsetStringRequest
import java.lang.reflect.Field

/**
 * Fetches the encrypted sleep music catalogue, decrypts and parses it, and replaces the stored
 * categories, names and songs; the same flow as MelleRaDataProcessor.
 */
class SleepMusicDataProcessor(
    val context: Context,
    val utils: Utils,
    val decryptionHelper: DecryptionHelper,
    val sleepMusicParser: SleepMusicParser,
    val sleepMusicRepository: SleepMusicRepository
) {
    /**
     * One request queue per processor, created when the processor is built.
     */
    var requestQueue: RequestQueue = Volley.newRequestQueue(context)

    /**
     * The width of the whole device display in pixels; category images are requested at a fifth of
     * it.
     */
    var screenWidth = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Set by setCategoryNames for each category, so after a run it holds the last category's
     * English name.
     */
    var categoryNameInEnglish: String? = null
    private var categoryList = arrayListOf<SleepSongCategory>()
    private var categoryNamesList = arrayListOf<SleepSongCategoryName>()
    private var songsList = arrayListOf<SleepSong>()

    fun fetchAndStoreData(dataUrl: String, dataProcessingFinished: (Boolean) -> Unit) {
        val stringRequest = CharsetStringRequest(
            dataUrl,
            Response.Listener<String?> { response -> onDataResponse(this, dataProcessingFinished, response) },
            Response.ErrorListener { error -> onRequestError(dataProcessingFinished, error) }
        )
        requestQueue.add(stringRequest)
    }

    suspend fun parseData(jsonString: String, dataProcessingFinished: (Boolean) -> Unit) {
        val sleepMusicData = sleepMusicParser.parseData(jsonString)
        // Nothing parsed means false, and the stored data is left untouched.
        if (sleepMusicData.isEmpty()) {
            dataProcessingFinished.invoke(false)
        } else {
            dataProcessingFinished.invoke(storeDataInDatabase(sleepMusicData))
        }
    }

    /**
     * One row per registry language; a language without a name in the payload gets the English
     * name, and the English row goes to the front of the list.
     */
    fun setCategoryNames(categoryId: String, categoryName: CategoryName) {
        // A missing English name throws; storeDataInDatabase catches it and returns false before
        // anything is deleted.
        categoryNameInEnglish = categoryName.en ?: throw Exception("English name not defined in json!!!")

        // English is skipped here and added at the front afterwards, so each category gets exactly
        // one English row.
        LanguageUtils.languageList.forEach { language ->
            if (language.shortName == "en") return@forEach
            // Short names that cannot be Java field names are mapped to the CategoryName fields:
            // "in" becomes ind and "zh-rTW" becomes zh_rTW.
            val fieldName = when (language.shortName) {
                "in" -> "ind"
                "zh-rTW" -> "zh_rTW"
                else -> language.shortName
            }
            // A language with no matching field gets a null field and so falls back to the English
            // name.
            val field: Field? = CategoryName::class.java.declaredFields.firstOrNull { it.name == fieldName }
            val localizedName = field?.let {
                // isAccessible lets get read the field even when it is private.
                it.isAccessible = true
                it.get(categoryName) as String?
            }
            categoryNamesList.add(SleepSongCategoryName(language.shortName, categoryId, localizedName ?: categoryNameInEnglish))
        }
        // Index 0 of the list for the whole run: after categories A then B the list reads B-en,
        // A-en, A's other languages, B's other languages.
        categoryNamesList.add(0, SleepSongCategoryName("en", categoryId, categoryNameInEnglish))
    }

    suspend fun storeDataInDatabase(sleepMusicData: ArrayList<SleepMusicBase>): Boolean {
        try {
            // Fresh lists on each run, so rows from an earlier run are not inserted again.
            categoryList = arrayListOf()
            categoryNamesList = arrayListOf()
            songsList = arrayListOf()
            // count is shared by all categories, so sorting_order is one running position: 3 songs
            // in the first category and 2 in the second get 1 to 5.
            var count = 0
            sleepMusicData.forEach { item ->
                setCategoryNames(item.internal_id, item.catname)
                // Example: with a 1080 pixel wide screen the image url is chosen for 216 pixels.
                val categoryImageUrl = utils.returnAppropriateImageUrlResolution(item.image_url, screenWidth / 5)
                categoryList.add(
                    SleepSongCategory(
                        item.internal_id,
                        categoryImageUrl,
                        item.lock_type_id,
                        item.number_of_items,
                        item.primary_color,
                        item.order
                    )
                )
                // Each song is counted before it is built, so numbering starts at 1.
                item.contents.forEach { contents ->
                    count++
                    songsList.add(
                        SleepSong(
                            id = contents.internal_id,
                            categoryID = item.internal_id,
                            name = contents.name,
                            song_url = contents.additional_fields.ringtone_url,
                            image_url = if (contents.image_url.isNullOrEmpty()) categoryImageUrl else contents.image_url,
                            licence = contents.licence,
                            licence_url = contents.licence_url,
                            author = contents.author,
                            author_url = contents.author_url,
                            duration = utils.formatTime(contents.additional_fields.duration * 1000L),
                            sorting_order = count
                        )
                    )
                }
            }
            // Old data is deleted only after the whole payload has been converted.
            sleepMusicRepository.deleteAllData()
            // Inserted after the delete; an exception in either step is caught and turns into
            // false.
            sleepMusicRepository.insertAllData(categoryList, categoryNamesList, songsList)
        } catch (exception: Exception) {
            return false
        }
        return true
    }

    companion object {
        /**
         * Decryption, parsing and storing run on the IO dispatcher, so the callback is called from
         * a background thread.
         */
        @JvmStatic
        fun onDataResponse(
            sleepMusicDataProcessor: SleepMusicDataProcessor,
            dataProcessingFinished: (Boolean) -> Unit,
            response: String?
        ) {
            // Each response gets its own coroutine on the IO dispatcher, so the callback runs
            // there.
            CoroutineScope(Dispatchers.IO).launch {
                // A null response skips decryption and reports false.
                val decryptedJsonString = response?.let {
                    sleepMusicDataProcessor.decryptionHelper.decrypt(it, "YOUR_DECRYPTION_KEY_PLACEHOLDERS")
                }
                if (decryptedJsonString != null) {
                    sleepMusicDataProcessor.parseData(decryptedJsonString, dataProcessingFinished)
                } else {
                    dataProcessingFinished.invoke(false)
                }
            }
        }

        @JvmStatic
        fun onRequestError(dataProcessingFinished: (Boolean) -> Unit, error: VolleyError?) {
            // The error is not inspected; any failed request reports false.
            dataProcessingFinished.invoke(false)
        }
    }
}
