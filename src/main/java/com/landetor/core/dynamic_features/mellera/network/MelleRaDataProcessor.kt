/*
 * Downloads an encrypted JSON catalogue of song categories with Volley, decrypts and parses it,
 * and replaces the local database contents with the result. fetchAndStoreData queues the request,
 * and on success the companion's handleResponse decrypts on an IO coroutine and passes the text to
 * parseData. parseData calls storeDataInDatabase, which calls setCategoryNames once per category.
 * The three lists are instance state rebuilt on each storeDataInDatabase call, so overlapping runs
 * on one instance would share them. The callback gets true only when the new rows were inserted.
 */
package com.landetor.core.dynamic_features.mellera.network

import android.content.Context
import android.content.res.Resources
import com.landetor.core.utils.Utils
import com.landetor.core.utils.language.LanguageUtils
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.dynamic_features.mellera.database.entity.Song
import com.landetor.core.dynamic_features.mellera.database.entity.SongCategory
import com.landetor.core.dynamic_features.mellera.database.entity.SongCategoryName
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository
import com.landetor.core.dynamic_features.mellera.network.parser.MelleRaParser
import com.landetor.core.dynamic_features.callscreen.network.parser.dataclasses.CategoryName
import com.landetor.core.dynamic_features.mellera.network.parser.dataclasses.MelleRaBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.rentarex.CharsetStringRequest
import java.lang.reflect.Field

class MelleRaDataProcessor(
    val context: Context, val utils: Utils,
    val decryptionHelper: DecryptionHelper,
    val melleRaParser: MelleRaParser,
    val melleRaRepository: MelleRaRepository

) {
    var requestQueue: RequestQueue = Volley.newRequestQueue(context)

    /**
     * Display width in physical pixels; a fifth of it is the target width for category images.
     */
    var screenWidth = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Holds the English name of the category most recently passed to setCategoryNames, used as the
     * fallback text for languages without a translation.
     */
    var categoryNameInEnglish: String? = null
    private var categoryList = arrayListOf<SongCategory>()
    private var categoryNamesList = arrayListOf<SongCategoryName>()
    private var songsList = arrayListOf<Song>()


    /**
     * Returns as soon as the request is queued; the outcome arrives later through
     * dataProcessingFinished.
     */
    fun fetchAndStoreData(dataUrl: String, dataProcessingFinished: (Boolean) -> Unit) {
        val stringRequest = CharsetStringRequest(
            dataUrl,
            Response.Listener<String?> { response ->
                handleResponse(this, dataProcessingFinished, response)
            },
            Response.ErrorListener { error ->
                handleError(dataProcessingFinished, error) // handle error
            }
        )
        requestQueue.add(stringRequest)
    }


    suspend fun parseData(jsonString: String, dataProcessingFinished: (Boolean) -> Unit) {

        val melleRaData = melleRaParser.parseData(jsonString)

        // An empty parse result is reported as failure before storeDataInDatabase runs, so the
        // stored catalogue is not deleted.
        if (melleRaData.isEmpty()) {
            dataProcessingFinished.invoke(false)
        } else {
            if (storeDataInDatabase(melleRaData, jsonString))
                dataProcessingFinished.invoke(true)
            else dataProcessingFinished.invoke(false)
        }
    }

    /**
     * Throws when the English name is missing; storeDataInDatabase catches this and returns false.
     */
    fun setCategoryNames(categoryId: String, categoryName: CategoryName) {
        categoryNameInEnglish = categoryName.en
            ?: throw Exception("English name not defined in json!!!")

        // Language codes are turned into CategoryName field names, so "in" looks up field ind and
        // "zh-rTW" looks up zh_rTW; English is skipped here and added separately below.
        LanguageUtils.languageList.forEach { language ->
            // Map the language code to the matching CategoryName field name
            val languageAbbreviate =
                if (language.shortName == "en") return@forEach
                else if (language.shortName == "in") "ind"
                else if (language.shortName == "zh-rTW") "zh_rTW"
                else language.shortName

            // first throws NoSuchElementException when no field has that name, which becomes null
            // and selects the English fallback.
            val languageCategoryNameField: Field? =
                try {
                    (CategoryName::class.java.declaredFields).first {
                        it.name == languageAbbreviate
                    }
                } catch (exception: Exception) {
                    null
                }
            var name: SongCategoryName

            if (languageCategoryNameField == null) {
                name = SongCategoryName(
                    language.shortName, categoryId,
                    categoryNameInEnglish
                )
            } else {
                // Kotlin property backing fields are private, so access must be enabled before
                // reflective get.
                languageCategoryNameField.isAccessible = true
                val currentLanguageName =
                    languageCategoryNameField.get(categoryName) as String?
                if (currentLanguageName != null) {
                    name = SongCategoryName(
                        language.shortName,
                        categoryId,
                        currentLanguageName
                    )
                } else {
                    name = SongCategoryName(
                        language.shortName, categoryId,
                        categoryNameInEnglish
                    )
                }

            }
            categoryNamesList.add(name)
        }
        // Index 0 is the front of the whole list, which grows across categories, so with
        // categories A then B the order becomes B's English name, A's English name, A's other
        // languages, then B's other languages.
        categoryNamesList.add(0,
            SongCategoryName(
                "en", categoryId,
                categoryNameInEnglish
            )
        )
    }


    /**
     * Builds all three lists first, then deletes the old rows and inserts the new ones, returning
     * false if any step throws.
     */
    suspend fun storeDataInDatabase(
        melleRaData: ArrayList<MelleRaBase>, jsonString: String
    ): Boolean {
        try {
            categoryList = arrayListOf()
            categoryNamesList.clear()
            categoryNamesList = arrayListOf()
            songsList = arrayListOf()
            var count = 0
            var resizedCategoryImageUrl = ""
            melleRaData.forEach { item ->
                setCategoryNames(item.internal_id, item.catname)
                item.image_url?.let {
                    // With a 1080-pixel-wide screen the requested width is 1080 / 5 = 216.
                    resizedCategoryImageUrl =
                        utils.returnAppropriateImageUrlResolution(it, screenWidth / 5)
                }

                categoryList.add(
                    SongCategory(
                        item.internal_id,
                        resizedCategoryImageUrl,
                        item.lock_type_id,
                        item.number_of_items,
                        item.primary_color,
                        item.order
                    )
                )
                // count is incremented before use and never reset between categories, so two
                // categories with 2 and 3 songs give the values 1 to 5.
                item.contents.forEach { contents ->
                    count++
                    songsList.add(
                        Song(
                            contents.internal_id,
                            item.internal_id,
                            contents.name,
                            contents.additional_fields.song_url,
                            if (contents.image_url.isNullOrEmpty()) resizedCategoryImageUrl
                            else contents.image_url,
                            contents.licence,
                            contents.licence_url,
                            contents.author,
                            contents.author_url,
                            contents.additional_fields.bio,
                            contents.additional_fields.compositor,
                            count
                        )
                    )
                }
            }

            // Deletion runs only after every list was built, so a failure while building leaves
            // the old data in place.
            melleRaRepository.deleteAllData()
        } catch (exception: Exception) {
            return false
        }
        try {
            // If insertion fails the old rows are already gone, and false is returned.
            melleRaRepository.insertAllData(
                categoryList, categoryNamesList, songsList
            )

        } catch (exception: Exception) {
            return false
        }
        return true
    }

    companion object {
        private fun handleResponse(
            melleRaDataProcessor: MelleRaDataProcessor,
            dataProcessingFinished: (Boolean) -> Unit, response: String?
        ) {
            // A new scope is created per response and is not tied to any lifecycle; on this path
            // dataProcessingFinished is called on an IO worker thread.
            CoroutineScope(Dispatchers.IO).launch {
                val decryptedJsonString =
                    melleRaDataProcessor.decryptionHelper.decrypt(
                        response!!,
                        "YOUR_DECRYPTION_KEY_PLACEHOLDERS"
                    )
                if (decryptedJsonString != null) {
                    melleRaDataProcessor.parseData(decryptedJsonString, dataProcessingFinished)
                } else {
                    dataProcessingFinished.invoke(false)
                }
            }
        }

        // Error listener
        private fun handleError(dataProcessingFinished: (Boolean) -> Unit, error: VolleyError) {
            // Any Volley error is reported only as false; the error details are discarded.
            dataProcessingFinished.invoke(false)
        }
    }
}
