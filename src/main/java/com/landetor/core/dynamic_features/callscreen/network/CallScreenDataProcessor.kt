/*
 * Downloads call-screen data with Volley, decrypts it, parses it into categories and their
 * contents, and replaces the stored set through the repository. fetchAndStoreData queues the
 * request, then an IO coroutine runs decryption, parseData and storeDataInDatabase in turn, and
 * each outcome is reported once through the dataProcessingFinished callback, with true only after
 * the delete and insert both return. The three working lists are instance state that
 * storeDataInDatabase rebuilds at its start, and setCategoryNames appends to one of them, so it
 * belongs inside that run.
 */
package com.landetor.core.dynamic_features.callscreen.network

import android.content.Context
import android.content.res.Resources
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.landetor.core.R
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreen
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenCategory
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenCategoryName
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository
import com.landetor.core.dynamic_features.callscreen.network.parser.CallScreenParser
import com.landetor.core.dynamic_features.callscreen.network.parser.dataclasses.CallScreenBase
import com.landetor.core.dynamic_features.callscreen.network.parser.dataclasses.CategoryName
import com.landetor.core.utils.Utils
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.landetor.core.utils.language.LanguageUtils
import net.rentarex.CharsetStringRequest

class CallScreenDataProcessor constructor(
    val context: Context,
    val utils: Utils,
    val decryptionHelper: DecryptionHelper,
    val callScreenParser: CallScreenParser,
    val callScreenRepository: CallScreenRepository,
) {

    var requestQueue: RequestQueue
    /**
     * Read once at construction, and a fifth of it is the requested icon width, so a 1080 px wide
     * screen asks for 216 px images.
     */
    var screenWidth = Resources.getSystem().displayMetrics.widthPixels
    private var categoryList = ArrayList<CallScreenCategory>()
    private var categoryNamesList = ArrayList<CallScreenCategoryName>()
    private var callScreenList = ArrayList<CallScreen>()
    var categoryNameInEnglish: String? = null

    private val numOfFakeNumbers = 20

    init {
        requestQueue = Volley.newRequestQueue(context)
    }

    /**
     * Each number has the form 202-555-dddd, for example 202-555-0417. Its four digits are drawn
     * independently from 0 to 9, so the list can hold duplicates.
     */
    private fun generateFakePhoneNumbersList(): List<String> {
        val list = mutableListOf<String>()

        while (list.size < numOfFakeNumbers) {
            val areaCode = "202"
            val exchangeCode = "555"
            val middleDigits = Random.nextInt(0, 10).toString() +
                Random.nextInt(0, 10).toString() +
                Random.nextInt(0, 10).toString() +
                Random.nextInt(0, 10).toString()
            val phoneNumber = "$areaCode-$exchangeCode-$middleDigits"
            list.add(phoneNumber)
        }

        return list
    }

    /**
     * The error listener calls back on Volley's delivery thread, but the other outcomes call back
     * from the IO coroutine, so callers cannot rely on a single thread.
     */
    fun fetchAndStoreData(dataUrl: String, dataProcessingFinished: (Boolean) -> Unit) {
        val listPostRequest = CharsetStringRequest(
            dataUrl,
            { response ->
                CoroutineScope(Dispatchers.IO).launch {
                    val decryptedResponse =
                        decryptionHelper.decrypt(response!!, "YOUR_DECRYPTION_KEY_PLACEHOLDERS")

                    // A null result from decrypt counts as a failure, and nothing is parsed or
                    // stored.
                    if (decryptedResponse != null) {
                        parseData(decryptedResponse, dataProcessingFinished)
                    } else {
                        dataProcessingFinished(false)
                    }
                }
            }, {
                dataProcessingFinished(false)
            })

        requestQueue.add(listPostRequest)
    }

    suspend fun parseData(
        response: String,
        dataProcessingFinished: (Boolean) -> Unit,
    ) {
        val list = callScreenParser.parseData(response)
        // If the parse yields nothing, the method returns before storeDataInDatabase, so the
        // database is not cleared and keeps its earlier rows.
        if (list.isEmpty()) {
            dataProcessingFinished(false)
            return
        }
        val storeIsSuccessful = storeDataInDatabase(list, response)
        if (storeIsSuccessful) {
            dataProcessingFinished(true)
        } else {
            dataProcessingFinished(false)
        }
    }

    @Throws(Exception::class)
    fun setCategoryNames(categoryId: String, categoryName: CategoryName) {
        categoryNameInEnglish = categoryName.en
        if (categoryNameInEnglish == null) {
            throw Exception("English name not defined in json!!!")
        }

        LanguageUtils.languageList.forEach {
            val languageCode = it.shortName

            // English is skipped in the loop because it is added once after the loop ends.
            if (languageCode == "en") {
                return@forEach
            }

            // Field names differ from codes that are not valid identifiers
            var locale = languageCode

            if (locale == "in") {
                locale = "ind"
            }

            if (locale == "zh-rTW") {
                locale = "zh_rTW"
            }

            // first() throws when no field matches, and the catch turns that into null, which
            // picks the English fallback.
            val field = try {
                CategoryName::class.java.declaredFields.filter {
                    it.name == locale
                }.first()
            } catch (e: Exception) {
                null
            }

            // Falls back to the English name when no translation exists
            val categoryNameObj = if (field == null) {
                // The stored entry keeps the original languageCode, not the adjusted locale used
                // for the field lookup.
                CallScreenCategoryName(languageCode, categoryId, categoryNameInEnglish)
            } else {
                field.isAccessible = true
                // If the field holds something other than a String, the cast throws, and
                // storeDataInDatabase then returns false.
                val nameInLocale = field.get(categoryName) as String?
                if (nameInLocale != null) {
                    CallScreenCategoryName(languageCode, categoryId, nameInLocale)
                } else {
                    CallScreenCategoryName(languageCode, categoryId, categoryNameInEnglish)
                }
            }

            categoryNamesList.add(categoryNameObj)
        }
        val categoryNameObiInEng =
            CallScreenCategoryName("en", categoryId, categoryNameInEnglish)
        categoryNamesList.add(0, categoryNameObiInEng)
    }

    suspend fun storeDataInDatabase(list: ArrayList<CallScreenBase>, response: String): Boolean {
        try {
            val avatarNames = context.resources.getStringArray(R.array.call_screen_native_avatar_names)
            val avatarUris = context.resources.getStringArray(R.array.call_screen_native_avatar_uris)
            val fakeDestinations = generateFakePhoneNumbersList()

            // Clearing the lists on each run keeps rows from an earlier call from being inserted
            // again.
            categoryList = ArrayList()
            categoryNamesList.clear()
            categoryNamesList = ArrayList()
            callScreenList = ArrayList()

            // order and id are incremented before use, so both start at 1. id runs on across all
            // categories, and its counting does not restart per category.
            var order = 0
            var id = 0
            // These carry over between categories, so a category without image_url or
            // primary_color reuses the previous category's values. The first category uses "" and
            // opaque white.
            var iconFallbackUrl = ""
            var iconFallbackColor = "#FFFFFFFF"
            var avatarCounter = 0
            list.forEach {
                order++
                setCategoryNames(it.internal_id, it.catname)

                if (it.image_url != null) iconFallbackUrl =
                    utils.returnAppropriateImageUrlResolution(it.image_url, screenWidth / 5)

                if (it.primary_color != null) iconFallbackColor = it.primary_color

                categoryList.add(
                    CallScreenCategory(
                        it.internal_id,
                        iconFallbackUrl,
                        it.lock_type_id,
                        it.number_of_items,
                        iconFallbackColor,
                        order
                    )
                )
                it.contents.forEach { content ->
                    id++
                    if (avatarCounter > avatarNames.size - 1) avatarCounter = 0

                    callScreenList.add(
                        CallScreen(
                            content.internal_id,
                            it.internal_id,
                            content.name,
                            content.image_url,
                            content.additional_fields.video_url,
                            content.additional_fields.frame_mask_url,
                            content.licence,
                            content.licence_url,
                            content.author,
                            content.author_url,
                            id,
                            content.additional_fields.accept_icon_url,
                            content.additional_fields.decline_icon_url,
                            content.additional_fields.frame_icon_url,
                            avatarUris[avatarCounter],
                            avatarNames[avatarCounter++],
                            fakeDestinations[Random.nextInt(0, fakeDestinations.size)],
                        )
                    )
                }
            }

            // Existing rows are deleted only after every row has been built, so an error while
            // building leaves the stored data as it was.
            callScreenRepository.deleteAllData()
            callScreenRepository.insertAllData(
                categoryList, categoryNamesList, callScreenList
            )
            return true
        } catch (e: Exception) {
            return false
        }
    }
}
