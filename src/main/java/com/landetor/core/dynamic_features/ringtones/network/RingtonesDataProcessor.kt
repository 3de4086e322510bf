/*
 * Downloads a ringtone feed with Volley, decrypts it, parses it into category records, and stores
 * categories, per-language category names and ringtones in the repository.
 * fetchAndStoreRingtonesData starts the request. Its success listener launches an IO coroutine
 * that decrypts the response, and parseRingtonesData then parses it and passes the list to
 * insertAllRingtonesDataInDatabase, which builds three lists and replaces all stored data.
 * setCategoryNames is called once per category during that build and appends to the shared
 * categoryNamesList. Every path ends in one call to dataProcessingFinished with true or false.
 */
package com.landetor.core.dynamic_features.ringtones.network

import com.landetor.core.events.AppEventsHelper

import com.landetor.core.utils.Utils

import com.landetor.core.utils.language.LanguageUtils

import android.content.Context
import android.content.res.Resources

import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.dynamic_features.ringtones.database.entity.Category
import com.landetor.core.dynamic_features.ringtones.database.entity.CategoryName
import com.landetor.core.dynamic_features.ringtones.database.entity.Ringtone
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.network.parser.RingtonesParser
import com.landetor.core.dynamic_features.ringtones.network.parser.data_classes.Catname
import com.landetor.core.dynamic_features.ringtones.network.parser.data_classes.RingtonesBase

import net.rentarex.CharsetStringRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.ArrayList

class RingtonesDataProcessor(
    val context: Context,
    val ringtonesRepository: RingtonesRepository,
    val utils: Utils,
    val decryptionHelper: DecryptionHelper,
    val appEventsHelper: AppEventsHelper,
    val ringtonesParser: RingtonesParser,
) {
    /**
     * Created once per instance from the context, and every fetch goes through this queue.
     */
    private var requestQueue: RequestQueue = Volley.newRequestQueue(context)
    /**
     * Width of the whole display in pixels, read from the system resources. A fifth of it is the
     * target thumbnail width, so a width of 1080 gives 216.
     */
    var screenWidth = Resources.getSystem().displayMetrics.widthPixels

    private var categoryList = ArrayList<Category>()
    private var categoryNamesList = ArrayList<CategoryName>()
    private var ringtonesList = ArrayList<Ringtone>()
    /**
     * Holds the English name of the category most recently handled by setCategoryNames, so after a
     * full run it is the last category's name.
     */
    var categoryNameInEnglish: String? = null


    /**
     * Returns true only when every category was converted and the repository delete and insert
     * both completed. Any exception, including a missing English name, yields false.
     */
    private suspend fun insertAllRingtonesDataInDatabase(ringtonesOrdered: ArrayList<RingtonesBase>) =
        try {
            // The lists are replaced at the start of each run so entries from an earlier call are
            // not stored again.
            categoryList = ArrayList()
            categoryNamesList = ArrayList()
            ringtonesList = ArrayList()
            val listOfExternalRingtonesIDs = ArrayList<String>()

            // Shared counter for ringtone sorting_order. Because it is pre-incremented, the first
            // ringtone gets 1 and numbering continues across categories: with 3 ringtones in the
            // first category, the second category's first ringtone gets 4.
            var order = 0
            ringtonesOrdered.forEach { ringtones ->
                val id = ringtones.internal_id
                // Appends this category's names in every app language to categoryNamesList before
                // the category itself is added.
                setCategoryNames(id, ringtones.catname)

                // A missing image URL is stored as an empty string rather than null.
                val imageUrl =
                    if (ringtones.image_url == null) "" else utils.returnAppropriateImageUrlResolution(
                        ringtones.image_url!!,
                        screenWidth / 5
                    )

                val category = Category(
                    id = id,
                    image_url = imageUrl,
                    lock_type = ringtones.lock_type_id,
                    number_of_ringtones = ringtones.number_of_items,
                    category_color = ringtones.primary_color,
                    sorting_order = ringtones.order
                )
                categoryList.add(category)

                ringtones.contents.forEach { content ->


                    val contentId = content.internal_id
                    val name = content.name

                    val popularRingtoneThumbUrl =
                        if (content.image_url == null) "" else utils.returnAppropriateImageUrlResolution(
                            content.image_url!!,
                            screenWidth / 5
                        )

                    // IDs flagged external are collected here but published to appEventsHelper
                    // only after a successful store.
                    if (content.additional_fields.external) {
                        listOfExternalRingtonesIDs.add(contentId)
                    }

                    val ringtoneUrl = content.additional_fields.ringtone_url
                    val durationInSec = content.additional_fields.duration
                    // Seconds are converted to milliseconds for formatTime, so 30 becomes 30000.
                    // The Long literal keeps the multiplication in Long.
                    val duration = utils.formatTime(durationInSec * 1000L)
                    val trackLicense = content.licence
                    val trackLicenseUrl = content.licence_url
                    val authorName = content.author
                    val authorUrl = content.author_url

                    // order is an incremental number running across all categories

                    ringtonesList.add(
                        Ringtone(
                            id = contentId,
                            categoryID = id,
                            name = name,
                            ringtone_url = ringtoneUrl,
                            image_url = popularRingtoneThumbUrl,
                            licence = trackLicense,
                            licence_url = trackLicenseUrl,
                            author = authorName,
                            author_url = authorUrl,
                            duration = duration,
                            sorting_order = ++order
                        )
                    )
                }
            }
            // Deletion comes first so the insert replaces the previous feed rather than merging
            // with it.
            ringtonesRepository.deleteAllData()
            ringtonesRepository.insertAllData(categoryList, categoryNamesList, ringtonesList)
            // Published only once the whole feed is stored, so a failed run keeps the last list.
            appEventsHelper.listOfExternalRingtonesIDs = listOfExternalRingtonesIDs
            true
        } catch (e: Exception) {
            false
        }

    /**
     * Runs inside the IO coroutine started by fetchAndStoreRingtonesData, so
     * dataProcessingFinished is called on that background thread.
     */
    private suspend fun parseRingtonesData(
        encryptedResult: String,
        dataProcessingFinished: (Boolean) -> Unit,
    ) {
        // The parser receives the string returned by decrypt.
        val ringtonesOrdered = ringtonesParser.parseData(encryptedResult)
        // An empty parse result reports failure through dataProcessingFinished.
        if (ringtonesOrdered.isEmpty()) {
            dataProcessingFinished(false)
            return
        }
        if (insertAllRingtonesDataInDatabase(ringtonesOrdered)) {
            dataProcessingFinished(true)
        } else {
            dataProcessingFinished(false)
        }
    }

    private fun setCategoryNames(id: String, catName: Catname) {
        // Kept in the field so the fallback entries below reuse it.
        categoryNameInEnglish = catName.en
        if (categoryNameInEnglish == null) {
            // This exception is caught in insertAllRingtonesDataInDatabase, which then returns
            // false before deleteAllData runs.
            throw Exception("English name not defined in json!!!")
        }
        val langList = LanguageUtils.languageList
        langList.forEach { lng ->
            val abbreviation = lng.shortName
            // English is added separately at the end, so it is skipped here to avoid a duplicate.
            if (abbreviation == "en") return@forEach
            // Maps app language codes to the Catname field names that differ from them: "in" looks
            // up field "ind" and "zh-rTW" looks up "zh_rTW". Other codes are used as field names
            // directly.
            val lngAbbr = if (abbreviation == "in") {
                "ind"
            } else if (abbreviation == "zh-rTW") {
                "zh_rTW"
            } else {
                abbreviation
            }
            // Finds the Catname field for the language by reflection. runCatching turns a lookup
            // failure into null, which takes the English fallback below.
            val field = Catname::class.java.declaredFields.runCatching {
                firstOrNull { it.name == lngAbbr }
            }.getOrElse {
                null
            }
            if (field == null) {
                // The stored language is the app abbreviation, not the field name, so the "ind"
                // value is saved under language "in".
                val categoryName = CategoryName(
                    language = abbreviation,
                    catId = id,
                    catName = categoryNameInEnglish
                )
                categoryNamesList.add(categoryName)
            } else {
                // Needed to read the field value through reflection when the field is not public.
                field.isAccessible = true
                // A language field that exists but holds null also falls back to the English name.
                val fieldValue = field.get(catName) as String?
                if (fieldValue != null) {
                    val categoryName = CategoryName(
                        language = abbreviation,
                        catId = id,
                        catName = fieldValue
                    )
                    categoryNamesList.add(categoryName)
                } else {
                    val categoryName = CategoryName(
                        language = abbreviation,
                        catId = id,
                        catName = categoryNameInEnglish
                    )
                    categoryNamesList.add(categoryName)
                }
            }
        }
        val categoryName = CategoryName(
            language = "en",
            catId = id,
            catName = categoryNameInEnglish
        )
        // Index 0 of the whole list, not of this category's entries, so each later category's
        // English name goes ahead of all earlier entries.
        categoryNamesList.add(0, categoryName)
    }

    /**
     * Queues an asynchronous request and returns at once, so the outcome arrives only through
     * dataProcessingFinished.
     */
    fun fetchAndStoreRingtonesData(dataProcessingFinished: (Boolean) -> Unit) {
        val jsonRequest: CharsetStringRequest =
            CharsetStringRequest(
                "https://ringtones.example/ringtones.txt",
                { response ->
                    CoroutineScope(Dispatchers.IO).launch {
                        // Decryption, parsing and database work run on Dispatchers.IO, off the
                        // thread Volley delivers responses on.
                        val encryptedData =
                            decryptionHelper.decrypt(response!!, "DECRYPTION_KEY_PLACEHOLDER_32CHR")
                        if (encryptedData != null) {
                            parseRingtonesData(encryptedData, dataProcessingFinished)
                        } else {
                            // A null result from decrypt reports failure without touching stored
                            // data.
                            dataProcessingFinished(false)
                        }
                    }
                },
                { error: VolleyError ->
                    dataProcessingFinished(false)
                }
            )
        // Adding the request to the queue starts it. A Volley error invokes the second listener,
        // which reports false and leaves stored data as it was.
        requestQueue.add(jsonRequest)
    }
}
