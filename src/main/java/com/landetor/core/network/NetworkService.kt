/*
 * Downloads two JSON catalogs over Volley, one of ringtones and one of wallpapers, and turns each
 * into lists of categories, per-language category names and items. These lists then replace what
 * the database holds. Each fetch method queues a StringCacheRequest. On a network error the
 * caller's callback gets false at once; on success the body is parsed on an IO coroutine. Parsing
 * builds every list in memory and abandons the whole batch at the first malformed entry, so
 * nothing is written unless the full response parsed. Storage then runs on the Main dispatcher,
 * deleting all existing rows before inserting the new ones, and reports the outcome through the
 * same callback.
 */
package com.landetor.core.network

import android.content.Context
import android.content.res.Resources
import com.landetor.core.database.livewallpapers.repository.LiveWallpaperRepository
import com.landetor.core.database.ringtones.entity.Category
import com.landetor.core.database.ringtones.entity.CategoryName
import com.landetor.core.database.ringtones.entity.Ringtone
import com.landetor.core.database.ringtones.repository.RingtonesRepository
import com.landetor.core.database.wallpapers.entity.Wallpaper
import com.landetor.core.database.wallpapers.entity.WallpaperCategory
import com.landetor.core.database.wallpapers.entity.WallpaperCategoryName
import com.landetor.core.database.wallpapers.repository.WallpapersRepository
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.utils.Utils
import com.landetor.core.utils.webrequests.StringCacheRequest
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import timber.log.Timber

/**
 * All functions in this class should not have anything to do with UI!!!
 */
@Singleton
class NetworkService @Inject constructor(
    @ApplicationContext val context: Context,
    val ringtonesRepository: RingtonesRepository,
    val wallpapersRepository: WallpapersRepository,
    val liveWallpaperRepository: LiveWallpaperRepository,
    val utils: Utils,
    val decryptionHelper: DecryptionHelper,
    val appEventsHelper: AppEventsHelper
) {

    /**
     * Created in init from the application context; every request this class sends goes through
     * this one queue.
     */
    var requestQueue: RequestQueue
    /**
     * Physical screen width in pixels, read once at construction. It sets the target widths for
     * image URLs: a fifth for category and ringtone images, and half and full width for wallpaper
     * images.
     */
    var screenWidth = Resources.getSystem().displayMetrics.widthPixels

    init {
        // Timber.tag sets a one-shot tag that applies only to the next log call on this thread,
        // which is the width log below.
        Timber.tag(NetworkService::class.simpleName)
        // initialize a volley requestQueue
        requestQueue = Volley.newRequestQueue(context)
        Timber.v("width " + screenWidth)
    }

    /**
     * The callback receives true only after parsed data has been stored. It receives false if the
     * request, the parse or the database step fails, and each of these failures reports from a
     * different thread.
     */
    fun fetchAndStoreRingtonesData(
        dataProcessingFinished: (isDataProcessingFinishedWithSuccess: Boolean) -> Unit
    ) {

        val url = "https://ringtones.cdn.example/ringtones.txt"

        // The success listener hands the body to an IO coroutine, so JSON parsing stays off the
        // main thread, where Volley delivers responses by default.
        val ringtoneObjectRequestVolley = StringCacheRequest(
            Request.Method.GET,
            url,
            { response ->

                CoroutineScope(Dispatchers.IO).launch {
                    parseRingtonesData(response, dataProcessingFinished)
                }

            },
            {
                // A network error reports failure directly; nothing is parsed or stored and the
                // existing database rows stay untouched.
                dataProcessingFinished(false)

            },
        )

        // Adding the request to the queue starts it asynchronously, so this method returns before
        // either listener runs.
        requestQueue.add(ringtoneObjectRequestVolley)
    }

    /**
     * Expects a top-level JSON array of category objects, each holding a contents array of
     * ringtones. Any missing required key makes the org.json getters throw, which the catch below
     * turns into a false callback.
     */
    private suspend fun parseRingtonesData(
        response: String,
        dataProcessingFinished: (isDataProcessingFinishedWithSuccess: Boolean) -> Unit
    ) {
        /**
         * Collected here and published only after the whole parse succeeds
         */
        val listOfExternalRingtonesIDs = arrayListOf<String>()

        // The three lists are filled together and inserted together later; category names hold one
        // row per language per category.
        val listOfCategories = ArrayList<Category>()
        val listOfCategoryNames = ArrayList<CategoryName>()
        val listOfRingtones = ArrayList<Ringtone>()

        try {
            val json = JSONArray(response)

            // Counts ringtones across all categories and is not reset per category, so it gives a
            // global order. For example, categories with 3 and 2 items get indexes 1–3 and 4–5,
            // because the increment comes before use.
            var index = 0
            val ringtoneItemsSize = json.length()
            for (i in 0 until ringtoneItemsSize) {
                //region AAA
                val jsonObject = json.getJSONObject(i)

                val categoryId = jsonObject.getString("internal_id")
                val imageUrl = jsonObject.getString("image_url")


                // The category thumbnail is requested at a fifth of the screen width, for example
                // 216 for a 1080-pixel screen.
                val imageUrlAppropriateResolution =
                    utils.returnAppropriateImageUrlResolution(imageUrl, screenWidth / 5)

                // A missing lock_type_id defaults to 1; a value that is present but not an integer
                // throws and aborts the parse.
                val lockTypeId =
                    if (jsonObject.has("lock_type_id")) jsonObject.getInt("lock_type_id") else 1

                val numberOfItems = jsonObject.getInt("number_of_items")
                val primaryColor = jsonObject.getString("primary_color")
                val order = jsonObject.getInt("order")
                val freshCategory =
                    Category(
                        categoryId, imageUrlAppropriateResolution, lockTypeId,
                        numberOfItems, primaryColor, order
                    )
                listOfCategories.add(freshCategory)
                //endregion


                //region BBB
                var englishCategoryName: CategoryName? = null
                // catname maps language codes to localized names, and each pair becomes one
                // CategoryName row keyed by code and category id.
                val jsonCatName = jsonObject.getJSONObject("catname")
                val countryCodes = jsonCatName.keys()
                while (countryCodes.hasNext()) {
                    val countryCode = countryCodes.next()
                    val categoryName = jsonCatName.getString(countryCode)
                    val freshCatName = CategoryName(
                        countryCode,
                        categoryId,
                        categoryName
                    )
                    // The English name is held back and inserted at index 0 of the whole list, not
                    // just this category's names. With categories A and B each having en and de,
                    // the result is [B-en, A-en, A-de, B-de].
                    if (countryCode == "en") {
                        englishCategoryName = freshCatName
                    } else {
                        listOfCategoryNames.add(freshCatName)
                    }
                }
                if (englishCategoryName != null) {
                    // add at the first index
                    listOfCategoryNames.add(0, englishCategoryName)
                } else {
                    // A single category without an "en" key aborts the whole parse, so none of the
                    // ringtone data is stored.
                    throw Exception("English name not defined in json!!!")
                }
                //endregion


                //region CCC
                val contentsJsonArray = jsonObject.getJSONArray("contents")
                val contentsJsonArraySize = contentsJsonArray.length()
                for (j in 0 until contentsJsonArraySize) {
                    index++

                    val jsonObject = contentsJsonArray.getJSONObject(j)

                    val ringtoneId = jsonObject.getString("internal_id")
                    val ringtoneTitle = jsonObject.getString("name")


                    val additionalFields = jsonObject.getJSONObject("additional_fields")
                    // ringtone_url is read from additional_fields, not from the top level; a
                    // missing additional_fields object throws.
                    val ringtoneUrl = additionalFields.getString("ringtone_url")


                    // The image is optional; without image_url the ringtone is stored with an
                    // empty string.
                    var ringtoneImageUrlAppropriateResolution = ""
                    if (jsonObject.has("image_url")) {
                        val ringtoneImageUrl = jsonObject.getString("image_url")

                        ringtoneImageUrlAppropriateResolution =
                            utils.returnAppropriateImageUrlResolution(
                                ringtoneImageUrl,
                                screenWidth / 5
                            )
                    }

                    val ringtoneLicense = jsonObject.getString("licence")
                    val ringtoneLicenseUrl = jsonObject.getString("licence_url")
                    val ringtoneAuthor = jsonObject.getString("author")
                    val ringtoneAuthorUrl = jsonObject.getString("author_url")
                    // duration arrives in seconds and is converted to milliseconds before
                    // formatting, so 30 becomes 30000.
                    val durationInMillis = additionalFields.getLong("duration") * 1000
                    val durationFormated = utils.formatTime(durationInMillis)

                    val freshRingtone = Ringtone(
                        ringtoneId,
                        categoryId,
                        ringtoneTitle,
                        ringtoneUrl,
                        ringtoneImageUrlAppropriateResolution,
                        ringtoneLicense,
                        ringtoneLicenseUrl,
                        ringtoneAuthor,
                        ringtoneAuthorUrl,
                        durationFormated,
                        index
                    )
                    listOfRingtones.add(freshRingtone)

                    // A ringtone counts as external only when the flag is present and true; a flag
                    // that is present but not a boolean throws and aborts the parse.
                    if (additionalFields.has("external") && additionalFields.getBoolean("external")) {
                        // remember the IDs of all external ringtones
                        listOfExternalRingtonesIDs.add(ringtoneId)
                    }

                }
                //endregion
            }

        } catch (e: Exception) {
            // Catches both JSON errors and the missing-English-name exception; the partly built
            // lists are discarded.
            Timber.e("dataProcessingFinished--> on parsing ${e.message}")
            dataProcessingFinished(false)
            return
        }

        // Runs only after a full successful parse and replaces the helper's list as a whole, so a
        // failed parse leaves the previous list in place.
        appEventsHelper.listOfExternalRingtonesIDs = listOfExternalRingtonesIDs


        // The insert runs inside withContext(Main), so the final callback is invoked on the main
        // thread.
        CoroutineScope(Dispatchers.IO).launch {

            withContext(Dispatchers.Main) {
                // store all data in database

                insertAllRingtonesDataInDatabase(
                    listOfCategories,
                    listOfCategoryNames,
                    listOfRingtones,
                    dataProcessingFinished
                )
            }
        }
    }

    /**
     * Replaces everything: all ringtone data is deleted, then the new lists are inserted in one
     * repository call. An exception from either step is logged and reported as false.
     */
    suspend fun insertAllRingtonesDataInDatabase(
        listOfCategories: ArrayList<Category>,
        listOfCategoryNames: ArrayList<CategoryName>,
        listOfRingtones: ArrayList<Ringtone>,
        dataProcessingFinished: (isDataProcessingFinishedWithSuccess: Boolean) -> Unit
    ) {
        try {
            ringtonesRepository.deleteAllData()
            ringtonesRepository.insertAllData(
                listOfCategories,
                listOfCategoryNames,
                listOfRingtones
            )
        } catch (e: Exception) {
            Timber.i("dataProcessingFinished--> on database %s", e)
            dataProcessingFinished(false)
            return
        }

        // The caller's handler runs inside this try, so an exception thrown by the handler itself
        // leads to a second call with false.
        try {
            dataProcessingFinished(true)
        } catch (e: Exception) {
            Timber.i("dataProcessingFinished--> on database %s", e)
            dataProcessingFinished(false)
        }
    }

    /**
     * Clears all ringtone data; a failure is only logged and not rethrown, and no callback is
     * reported.
     */
    suspend fun deleteAllRingtonesDataInDatabase(
        listOfCategories: ArrayList<Category>,
        listOfCategoryNames: ArrayList<CategoryName>,
        listOfRingtones: ArrayList<Ringtone>
    ) {
        try {
            ringtonesRepository.deleteAllData()
        } catch (e: Exception) {
            Timber.i("dataProcessingFinished--> on database %s", e)
        }
    }


    /**
     * Wallpaper counterpart of the ringtone fetch, with the same callback contract.
     */
    fun fetchAndStoreWallpapersData(
        dataProcessingFinished: (isDataProcessingFinishedWithSuccess: Boolean) -> Unit
    ) {

        val url = "https://wallpapers.cdn.example/wallpapers.txt"

        val stringRequest = StringCacheRequest(
            Request.Method.GET,
            url,
            { response ->

                Timber.i("fetchWallpapersJsonWithVolley finishe with success-->")

                // Parsing moves to an IO coroutine so the thread that delivered the response is
                // released at once.
                CoroutineScope(Dispatchers.IO).launch {
                    parseWallpaperData(response, dataProcessingFinished)
                }

            },
            {
                // Network failure: reported as false without parsing, and stored wallpapers stay
                // as they were.
                Timber.i("fetchWallpapersJsonWithVolley Volley Error-->")
                dataProcessingFinished(false)
            },
        )

        requestQueue.add(stringRequest)
    }

    /**
     * Same structure and abort-on-first-error rule as the ringtone parse. Items here have no
     * additional_fields or duration, no external IDs are collected, and each item gets two image
     * sizes.
     */
    private suspend fun parseWallpaperData(
        response: String,
        dataProcessingFinished: (isDataProcessingFinishedWithSuccess: Boolean) -> Unit
    ) {
        val listOfCategories = ArrayList<WallpaperCategory>()
        val listOfCategoryNames = ArrayList<WallpaperCategoryName>()
        val listOfWallpapers = ArrayList<Wallpaper>()

        try {


            val json = JSONArray(response)

            // Global item counter across categories, incremented before use, so the first
            // wallpaper gets 1.
            var index = 0
            val ringtoneItemsSize = json.length()
            for (i in 0 until ringtoneItemsSize) {
                //region AAA
                val jsonObject = json.getJSONObject(i)

                val categoryId = jsonObject.getString("internal_id")
                val imageUrl = jsonObject.getString("image_url")

                // Category image at a fifth of the screen width, the same as for ringtone
                // categories.
                val imageUrlAppropriateResolution =
                    utils.returnAppropriateImageUrlResolution(imageUrl, screenWidth / 5)

                val lockTypeId =
                    if (jsonObject.has("lock_type_id")) jsonObject.getInt("lock_type_id") else 1

                val numberOfItems = jsonObject.getInt("number_of_items")
                val primaryColor = jsonObject.getString("primary_color")
                val order = jsonObject.getInt("order")
                val freshCategory =
                    WallpaperCategory(
                        categoryId, imageUrlAppropriateResolution, lockTypeId,
                        numberOfItems, primaryColor, order
                    )
                listOfCategories.add(freshCategory)
                //endregion


                //region BBB
                val jsonCatName = jsonObject.getJSONObject("catname")

                var englishCategoryName: WallpaperCategoryName? = null
                val countryCodes = jsonCatName.keys()
                while (countryCodes.hasNext()) {
                    val countryCode = countryCodes.next()
                    val categoryName = jsonCatName.getString(countryCode)
                    val freshCatName = WallpaperCategoryName(
                        countryCode,
                        categoryId,
                        categoryName
                    )
                    if (countryCode == "en") {
                        englishCategoryName = freshCatName
                    } else {
                        listOfCategoryNames.add(freshCatName)
                    }
                }

                // English name goes to the front of the whole name list; a category lacking "en"
                // aborts the whole batch.
                if (englishCategoryName != null) {
                    // add at the first index
                    listOfCategoryNames.add(0, englishCategoryName)
                } else {
                    throw Exception("English name not defined in json!!!")
                }

                //endregion


                //region CCC
                val contentsJsonArray = jsonObject.getJSONArray("contents")
                val contentsJsonArraySize = contentsJsonArray.length()
                for (j in 0 until contentsJsonArraySize) {
                    index++

                    val jsonObject = contentsJsonArray.getJSONObject(j)

                    val ringtoneId = jsonObject.getString("internal_id")
                    val ringtoneTitle = jsonObject.getString("name")

                    var imageUrlAppropriateResolutionSmall = ""
                    var imageUrlAppropriateResolutionLarge = ""
                    // Two sizes come from one source URL: half and full screen width, for example
                    // 540 and 1080 on a 1080-pixel screen. Without image_url both stay empty.
                    if (jsonObject.has("image_url")) {
                        val ringtoneImageUrl = jsonObject.getString("image_url")

                        imageUrlAppropriateResolutionSmall =
                            utils.returnAppropriateImageUrlResolution(
                                ringtoneImageUrl,
                                screenWidth / 2
                            )

                        imageUrlAppropriateResolutionLarge =
                            utils.returnAppropriateImageUrlResolution(
                                ringtoneImageUrl,
                                screenWidth
                            )
                    }

                    val ringtoneLicense = jsonObject.getString("licence")
                    val ringtoneLicenseUrl = jsonObject.getString("licence_url")
                    val ringtoneAuthor = jsonObject.getString("author")
                    val ringtoneAuthorUrl = jsonObject.getString("author_url")

                    val freshRingtone = Wallpaper(
                        ringtoneId,
                        categoryId,
                        ringtoneTitle,
                        imageUrlAppropriateResolutionSmall,
                        imageUrlAppropriateResolutionLarge,
                        ringtoneLicense,
                        ringtoneLicenseUrl,
                        ringtoneAuthor,
                        ringtoneAuthorUrl,
                        index
                    )
                    listOfWallpapers.add(freshRingtone)
                }
                //endregion


            }


        } catch (e: Exception) {
            // A parse failure reports false before any database call, so the stored wallpapers
            // remain.
            Timber.e("Error while parsing wallpapers ${e.message}")
            dataProcessingFinished(false)
            return
        }


        // The storage step runs on the Main dispatcher, and the result callback fires there.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                // store all data in database
                insertAllWallpapersDataInDatabase(
                    listOfCategories,
                    listOfCategoryNames,
                    listOfWallpapers,
                    dataProcessingFinished
                )
            }
        }
    }


    /**
     * Deletes all wallpaper data and then inserts the new lists. An exception from either step is
     * reported as false without logging.
     */
    suspend fun insertAllWallpapersDataInDatabase(
        listOfCategories: ArrayList<WallpaperCategory>,
        listOfCategoryNames: ArrayList<WallpaperCategoryName>,
        listOfWallpapers: ArrayList<Wallpaper>,
        dataProcessingFinished: (isDataProcessingFinishedWithSuccess: Boolean) -> Unit
    ) {
        try {
            wallpapersRepository.deleteAllData()
            wallpapersRepository.insertAllData(
                listOfCategories,
                listOfCategoryNames,
                listOfWallpapers
            )

        } catch (e: Exception) {
            dataProcessingFinished(false)
            return
        }

        // As for ringtones, an exception from the caller's own handler turns into a further call
        // with false.
        try {
            dataProcessingFinished(true)
        } catch (e: Exception) {
            dataProcessingFinished(false)
        }
    }

}
