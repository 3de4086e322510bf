/*
 * Downloads an encrypted wallpaper catalogue as text, decrypts it off the main thread, parses it
 * into category records and replaces the stored wallpaper data with rows built from them. Control
 * runs from fetchAndStoreData through the Volley success listener into an IO coroutine, then to
 * parseData, storeDataInDatabase and, for each category, setCategoryNames. The three row lists are
 * instance state that storeDataInDatabase resets and then fills, and setCategoryNames appends to
 * one of them, so it only makes sense during that pass. The caller's callback gets true only when
 * the final insert succeeds, and false on a network error, failed decryption, empty parse or any
 * exception.
 */
package com.landetor.core.dynamic_features.wallpapers.network

import android.content.Context
import android.content.res.Resources
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.dynamic_features.wallpapers.database.entity.Wallpaper
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategory
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategoryName
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.network.parser.WallpapersParser
import com.landetor.core.dynamic_features.ringtones.network.parser.data_classes.Catname
import com.landetor.core.dynamic_features.wallpapers.network.parser.data_classes.Contents
import com.landetor.core.dynamic_features.wallpapers.network.parser.data_classes.WallpapersBase
import com.landetor.core.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.landetor.core.utils.language.LanguageUtils
import net.rentarex.CharsetStringRequest
import java.lang.reflect.Field

class WallpapersDataProcessor(
    val context: Context,
    val utils: Utils,
    val decryptionHelper: DecryptionHelper,
    val wallpapersParser: WallpapersParser,
    val wallpapersRepository: WallpapersRepository
) {
    private var requestQueue: RequestQueue= Volley.newRequestQueue(context)

    /**
     * This is the full system display width in pixels, and it sets the requested image sizes: for
     * 1080 that is 216 for category images, and 540 and 1080 for wallpapers.
     */
    var screenWidth = Resources.getSystem().displayMetrics.widthPixels

    /**
     * These rows are collected during one storeDataInDatabase pass and handed to the repository
     * together.
     */
    private var categoryList = ArrayList<WallpaperCategory>()
    private var categoryNamesList = ArrayList<WallpaperCategoryName>()
    private var wallpaperList = ArrayList<Wallpaper>()


    /**
     * It holds the English name of the category processed last, and languages without their own
     * translation fall back to it.
     */
    var categoryNameInEnglish: String? = null

    fun fetchAndStoreData(dataProcessingFinished: (Boolean) -> Unit) {
        val stringRequest =  CharsetStringRequest(
            "https://cdn.example/wallpapers.txt",
            {
                // Volley calls this listener on the main thread, so decryption, parsing and
                // database work move to IO, and the callback is then invoked from an IO thread.
                CoroutineScope(Dispatchers.IO).launch {
                    decryptionHelper.decrypt(
                        it!!,
                        ENCRYPTION_KEY
                    )?.let { decryptedData ->
                        parseData(decryptedData,dataProcessingFinished)
                    } ?: run {
                        // A null result from decrypt counts as failure.
                        dataProcessingFinished.invoke(false)
                    }

                }

            },
            {
                // The error listener reports failure without any retry.
                dataProcessingFinished.invoke(false)
            }
        )

        // Adding the request starts it asynchronously, so this method returns at once and the
        // outcome arrives only through the callback.
        requestQueue.add(stringRequest)
    }

    suspend fun parseData(
        response: String
        , dataProcessingFinished: (Boolean) -> Unit
    ) {

        val allData = ArrayList<WallpapersBase>()
        allData.apply {
            val parsedData = wallpapersParser.parseData(response).also {
                // A null or empty parse result reports false and leaves the block through
                // return@apply, so the database is not touched.
                if (it.isNullOrEmpty()) {
                    dataProcessingFinished.invoke(false)
                    return@apply
                }
            }


            val result = storeDataInDatabase(parsedData)
            if (result) {
                dataProcessingFinished.invoke(true)
            } else {
                dataProcessingFinished.invoke(false)
            }
        }
    }

    @Throws(Exception::class)
    fun setCategoryNames(
        categoryId: String,
        categoryName: Catname
    ) {
        // The thrown exception is caught in storeDataInDatabase, which then returns false.
        categoryNameInEnglish = categoryName.en ?: throw Exception("English name not defined in json!!!")

        // Every language except "en" gets one name row, and the English row is added after the
        // loop.
        LanguageUtils.languageList.forEach { lang ->
            val name  = lang.shortName
            if(name != "en") {
                // Two short names are mapped to differently spelled Catname field names before the
                // reflective lookup.
                val alternativeName = when(name) {
                    "in" -> "ind"
                    "zh-rTW" -> "zh_rTW"
                    else -> name
                }

                var field: Field? = try {
                    Catname::class.java.declaredFields.find {
                        it.name == alternativeName
                    }
                } catch (e: Exception) {
                    null
                }

                // A missing field or a null value stores the English name under that language, so
                // "de" without a translation gets the English text.
                val wallpaperCategoryName = if(field == null) {
                    WallpaperCategoryName(name,categoryId,categoryNameInEnglish)
                } else {
                    // The field is made accessible because the backing fields of Kotlin properties
                    // are private.
                    field.isAccessible = true
                    val categoryValue = field.get(categoryName) as String?

                    if (categoryValue != null) {
                        WallpaperCategoryName(name,categoryId,categoryValue)
                    } else {
                        WallpaperCategoryName(name,categoryId,categoryNameInEnglish)
                    }
                }
                categoryNamesList.add(wallpaperCategoryName)
            }
        }

        // put english name at the first position:
        val wallpaperCategoryName = WallpaperCategoryName("en",categoryId,categoryNameInEnglish)
        // Index 0 is the front of the whole shared list, so each later category's English row goes
        // ahead of the earlier categories' rows.
        categoryNamesList.add(0,wallpaperCategoryName)
    }

    suspend fun storeDataInDatabase(list: ArrayList<WallpapersBase>): Boolean {
        try {
            // flush the data structures before default initialization
            categoryList = ArrayList()
            categoryNamesList.clear()
            categoryNamesList = ArrayList()
            wallpaperList = ArrayList()

            // The counter runs across all categories, so the first wallpaper of the second
            // category comes right after the last one of the first.
            var index = 0
            list.forEach { wallpapersBase ->
                val wallpaperCategoryId = wallpapersBase.internal_id
                setCategoryNames(wallpaperCategoryId,wallpapersBase.catname)

                val wallpaperCategory = WallpaperCategory(
                    wallpaperCategoryId,
                    utils.returnAppropriateImageUrlResolution(wallpapersBase.image_url, screenWidth / 5),
                    wallpapersBase.lock_type_id,
                    wallpapersBase.number_of_items,
                    wallpapersBase.primary_color,
                    wallpapersBase.order
                )
                categoryList.add(wallpaperCategory)

                wallpapersBase.contents.forEach { content ->
                    with(content){
                        val wallpaper = Wallpaper(
                            internal_id,
                            wallpaperCategoryId,
                            name,
                            utils.returnAppropriateImageUrlResolution(image_url, screenWidth / 2),
                            utils.returnAppropriateImageUrlResolution(image_url, screenWidth),
                            licence,
                            licence_url,
                            author,
                            author_url,
                            ++index
                        )
                        wallpaperList.add(wallpaper)


                    }

                }
            }
            // Old data is deleted only after every row has been built without an exception, and
            // any earlier failure returns false before this step.
            wallpapersRepository.deleteAllData()
        } catch (e: Exception) {
            return false
        }
        return try {
            wallpapersRepository.insertAllData(
                categoryList, categoryNamesList, wallpaperList
            )
            // After a successful insert the name list is replaced with an empty one.
            categoryNamesList = ArrayList()
            true
        } catch (e: Exception) {
            false
        }
    }

}

/**
 * This key is passed to decryptionHelper.decrypt for the downloaded text.
 */
const val ENCRYPTION_KEY = "YOUR_DECRYPTION_KEY_PLACEHOLDERS"
