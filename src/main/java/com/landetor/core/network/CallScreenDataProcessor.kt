/*
 * Downloads a call-screen catalog as JSON with Volley, parses it on an IO coroutine, and replaces
 * the stored call-screen data with what was parsed. fetchAndStoreData queues a cached GET, and its
 * success handler passes the body to parseData. parseData runs the parser and, when the result is
 * non-empty, calls storeDataInDatabase. That method rebuilds three list fields, with
 * setCategoryNames appending to one of them, then clears the repository and inserts all three
 * lists at once. Because the lists are instance state on a singleton, two stores running at the
 * same time would write into the same lists.
 */
package com.landetor.core.network

import android.content.Context
import android.content.res.Resources
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.landetor.core.R
import com.landetor.core.database.callscreen.entity.CallScreen
import com.landetor.core.database.callscreen.entity.CallScreenCategory
import com.landetor.core.database.callscreen.entity.CallScreenCategoryName
import com.landetor.core.database.callscreen.repository.CallScreenRepository
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.network.parser.callscreen.CallScreenParser
import com.landetor.core.network.parser.callscreen.dataclasses.CallScreenBase
import com.landetor.core.network.parser.callscreen.dataclasses.CategoryName
import com.landetor.core.utils.Utils
import com.landetor.core.utils.language.LanguageUtils
import com.landetor.core.utils.webrequests.StringCacheRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.reflect.Field
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One instance is shared app-wide, so the request queue and the three list fields are shared by
 * every caller.
 */
@Singleton
class CallScreenDataProcessor @Inject constructor(
    @ApplicationContext val context: Context,
    val utils: Utils,
    val decryptionHelper: DecryptionHelper,
    val callScreenParser: CallScreenParser,
    val callScreenRepository: CallScreenRepository,
) {


    /**
     * Overwritten for every category that passes through setCategoryNames, so after a store it
     * holds the English name of the last category.
     */
    var categoryNameInEnglish: String? = null
    var requestQueue: RequestQueue = Volley.newRequestQueue(context)
    /**
     * Read once at construction; category images are requested at a fifth of this width.
     */
    var screenWidth = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Reassigned at the start of each storeDataInDatabase run and handed to the repository
     * together in a single insert.
     */
    private var categoryList: ArrayList<CallScreenCategory> = ArrayList()
    private var categoryNamesList: ArrayList<CallScreenCategoryName> = arrayListOf()
    private var callScreenList: ArrayList<CallScreen> = ArrayList()

    private val numOfFakeNumbers = 20


    fun fetchAndStoreData(
        dataUrl: String,
        dataProcessingFinished: (stateOk: Boolean) -> Unit,
    ) {
        // Volley delivers the response on the main thread, so parsing and database work are moved
        // to an IO coroutine; a network error reports false straight away.
        val cacheRequest = StringCacheRequest(
            Request.Method.GET,
            dataUrl,
            { data -> CoroutineScope(Dispatchers.IO).launch {
                parseData(data, dataProcessingFinished)
            } },
            { error ->
                dataProcessingFinished(false)
            }
        )

        requestQueue.add(cacheRequest)
    }

    suspend fun parseData(
        response: String,
        dataProcessingFinished: (stateOk: Boolean) -> Unit,
    ) {
        val parsedData = callScreenParser.parseData(response)

        // An empty parse counts as failure and returns before anything is deleted, so the stored
        // data stays as it was.
        if (parsedData.isEmpty()) {
            dataProcessingFinished(false)
            return
        }

        val stateOk = storeDataInDatabase(parsedData, response)
        dataProcessingFinished(stateOk)
    }

    /**
     * Builds 20 numbers of the form 202-555-DDDD, drawing each digit from 0 to 9. Nothing removes
     * repeats, so the pool can hold the same number twice.
     */
    private fun generateFakePhoneNumbersList(): List<String> {
        val phoneNumberList: MutableList<String> = arrayListOf()

        while (phoneNumberList.size < numOfFakeNumbers) {
            val phoneNumber = "202-555-${Random.nextInt(0,10)}${Random.nextInt(0,10)}${Random.nextInt(0,10)}${Random.nextInt(0,10)}"
            phoneNumberList.add(phoneNumber)
        }

        return phoneNumberList
    }


    suspend fun storeDataInDatabase(parsedData: ArrayList<CallScreenBase>, response: String): Boolean {

        // Any exception while building the lists or deleting old rows makes the result false,
        // including the missing-English-name exception from setCategoryNames.
        return try {
            val namesArray = context.resources.getStringArray(R.array.cs_fake_names_array)
            val imagesArray = context.resources.getStringArray(R.array.cs_fake_names_images)
            // Cycles through the fake names. With 3 names, five screens get indices 0, 1, 2, 0, 1.
            // The image array is read at the same index, so it must be at least as long as the
            // name array.
            var namesIndex = 0

            var fakePhoneNumbers = generateFakePhoneNumbersList()

            categoryList = ArrayList()
            categoryNamesList.clear()
            categoryNamesList = arrayListOf()
            callScreenList = ArrayList()

            // These two values carry over between iterations. A category without image_url or
            // primary_color reuses the previous category's value, and the first such category gets
            // these initial values.
            var categoryImageUrl = ""
            var primColor = "#FFFFFFFF"
            // Incremented before use, so category positions start at 1.
            var categoryPosition = 0
            // Counts call screens across all categories
            var contentsPosition = 0

            parsedData.forEach { categoryData ->

                categoryPosition++

                setCategoryNames(categoryData.internal_id, categoryData.catname)

                if (categoryData.image_url != null) {
                    categoryImageUrl = utils.returnAppropriateImageUrlResolution(categoryData.image_url, screenWidth / 5)
                }

                if (categoryData.primary_color != null) {
                    primColor = categoryData.primary_color
                }

                categoryList.add(
                    CallScreenCategory(categoryData.internal_id,
                        categoryImageUrl,
                        categoryData.lock_type_id,
                        categoryData.number_of_items,
                        primColor,
                        categoryPosition
                    )
                )

                // The screen position keeps counting across categories. Categories with 3 and 2
                // screens give positions 1–3, then 4–5.
                categoryData.contents.forEach { contentsData ->

                    contentsPosition++

                    if (namesIndex > namesArray.size - 1) {
                        namesIndex = 0
                    }

                    // Each screen takes a random number from the pool, so several screens can show
                    // the same number.
                    callScreenList.add(
                        CallScreen(
                            contentsData.internal_id,
                            categoryData.internal_id,
                            contentsData.name,
                            contentsData.image_url,
                            contentsData.additional_fields.video_url,
                            contentsData.additional_fields.frame_mask_url,
                            contentsData.licence,
                            contentsData.licence_url,
                            contentsData.author,
                            contentsData.author_url,
                            contentsPosition,
                            contentsData.additional_fields.accept_icon_url,
                            contentsData.additional_fields.decline_icon_url,
                            contentsData.additional_fields.frame_icon_url,
                            imagesArray[namesIndex],
                            namesArray[namesIndex],
                            fakePhoneNumbers[Random.nextInt(0, fakePhoneNumbers.size)]

                        )
                    )
                    namesIndex++
                }
            }


            // Deletion runs only after every list has been built, so a failure while reading the
            // parsed data leaves the old rows in place.
            callScreenRepository.deleteAllData()

            try {
                callScreenRepository.insertAllData(categoryList, categoryNamesList, callScreenList)
            } catch (e: Exception) {
                return false
            }

            true
        } catch (e: Exception) {
            false
        }
    }


    /**
     * Adds one name row per language in LanguageUtils.languageList for this category. A
     * translation is read by reflection from the CategoryName field named after the language code,
     * and the English name is used when that field is absent or null.
     */
    fun setCategoryNames(categoryId: String, categoryName: CategoryName) {
        categoryNameInEnglish = categoryName.en

        if (categoryNameInEnglish == null)
            // Throwing here aborts the whole store, and storeDataInDatabase turns this into false.
            throw Exception("English name not defined in json!!!")

        LanguageUtils.languageList.forEach {
            var languageShortName = it.shortName

            // English is skipped in the loop because its row is added separately after the loop.
            if (languageShortName == "en")
                return@forEach

            // Two language codes are mapped to the field names used to look them up. The row
            // itself still keeps the unmapped code from it.shortName.
            if (languageShortName == "in")
                languageShortName = "ind"
            else if (languageShortName == "zh-rTW")
                languageShortName = "zh_rTW"

            // The translated name is stored in the CategoryName field named after the language
            var matchingField: Field?
            try {
                // first throws when no field matches, and the catch turns that into null.
                matchingField = CategoryName::class.java.declaredFields.first {
                    it.name == languageShortName
                }

            } catch (e: Exception) {
                matchingField = null
            }


            var csName: CallScreenCategoryName
            if (matchingField == null) {
                csName = CallScreenCategoryName(
                    it.shortName,
                    categoryId,
                    categoryNameInEnglish!!
                )
            } else {
                // Needed so that get can read the field even when it is not public.
                matchingField!!.isAccessible = true
                val matchingFieldValue = matchingField!!.get(categoryName) ?: null

                csName = if (matchingFieldValue != null) {
                    CallScreenCategoryName(
                        it.shortName,
                        categoryId,
                        matchingFieldValue as String
                    )
                } else {
                    CallScreenCategoryName(
                        it.shortName,
                        categoryId,
                        categoryNameInEnglish!!
                    )
                }

            }


            categoryNamesList.add(csName)
        }

        val categoryNameEn = CallScreenCategoryName("en", categoryId, categoryNameInEnglish!!)
        // Inserts at the front of the whole shared list, not of this category's block. For
        // categories A then B, the list starts with B's English row, then A's English row, then
        // A's other rows and B's other rows.
        categoryNamesList.add(0, categoryNameEn)
    }

}
