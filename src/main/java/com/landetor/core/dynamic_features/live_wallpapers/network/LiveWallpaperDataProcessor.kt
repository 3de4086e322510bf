/*
 * Downloads an encrypted live wallpaper catalogue with Volley, decrypts and parses it, and
 * replaces the stored data with it. fetchAndStoreData queues the request. The response is
 * decrypted in an IO coroutine and passed to parseData, then to storeDataInDatabase. That method
 * flattens the parsed categories into category, per-language name and wallpaper rows held in
 * instance lists, then deletes and re-inserts everything through the repository. The callback gets
 * false on a network error, a null decryption result, an empty parse or a storage failure, and
 * true only after insertion succeeded.
 */
package com.landetor.core.dynamic_features.live_wallpapers.network

import com.landetor.core.utils.Utils
import com.landetor.core.utils.language.LanguageUtils
import android.content.Context
import android.content.res.Resources
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.Volley
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaper
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperCategory
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperCategoryName
import com.landetor.core.dynamic_features.live_wallpapers.database.repository.LiveWallpaperRepository
import com.landetor.core.dynamic_features.live_wallpapers.network.parser.LiveWallpaperParser
import com.landetor.core.dynamic_features.callscreen.network.parser.dataclasses.CategoryName
import com.landetor.core.dynamic_features.live_wallpapers.network.parser.dataclasses.LiveWallpapersBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.rentarex.CharsetStringRequest
import java.lang.reflect.Field

class LiveWallpaperDataProcessor (
    val context: Context,
    val utils: Utils,
    val decryptionHelper: DecryptionHelper,
    val liveWallpaperParser: LiveWallpaperParser,
    val liveWallpaperRepository: LiveWallpaperRepository
) {
    /**
     * One Volley queue per processor instance; fetchAndStoreData adds its request here.
     */
    var requestQueue: RequestQueue = Volley.newRequestQueue(context)
    /**
     * Overwritten by setCategoryNames for each category, so after a run it holds the English name
     * of the last category processed.
     */
    var categoryNameInEnglish: String? = null
    /**
     * Physical screen width in pixels from the system display metrics, read once at construction;
     * it sets the category image resolution.
     */
    var screenWidth = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Rows built by storeDataInDatabase before they are written; each run starts with them empty.
     */
    private var categoryList: ArrayList<LiveWallpaperCategory> = ArrayList()
    private var categoryNamesList: ArrayList<LiveWallpaperCategoryName> = ArrayList()
    private var wallpaperList: ArrayList<LiveWallpaper> = ArrayList()


    /**
     * Only queues the request and returns; the callback fires later, from an IO coroutine on
     * success or from the Volley error listener on failure.
     */
    fun fetchAndStoreData(dataProcessingFinished: (Boolean) -> Unit) {

        val stringRequest = CharsetStringRequest(
            "https://content.example/data.txt",
            Response.Listener { liveWallpapersString ->
                CoroutineScope(Dispatchers.IO).launch {
                    // Decryption and every later step run inside the IO coroutine, off the thread
                    // that delivered the response.
                    val decryptedLiveWallpapersString = decryptionHelper.decrypt(
                        liveWallpapersString!!,
                        "DECRYPTION_KEY_PLACEHOLDER_32CHR"
                    )
                    decryptedLiveWallpapersString?.let { data ->
                        parseData(data, dataProcessingFinished)
                    } ?: dataProcessingFinished(false)
                }
            },
            Response.ErrorListener {
                dataProcessingFinished(false)
            })
        requestQueue.add(stringRequest)
    }

    suspend fun parseData(response: String, dataProcessingFinished: (Boolean) -> Unit) {
        var contents = ArrayList<LiveWallpapersBase>()
        contents = liveWallpaperParser.parseLiveWallpapersData(response)
        // An empty parse result counts as failure, so the rows already stored are never deleted.
        if (contents.isEmpty())
            dataProcessingFinished(false)
        else {
            if (storeDataInDatabase(contents)) {
                dataProcessingFinished(true)
            } else {
                dataProcessingFinished(false)
            }
        }
    }

    /**
     * Adds one LiveWallpaperCategoryName per language in LanguageUtils.languageList for
     * categoryId, then inserts the English row at index 0 of the whole list. The list accumulates
     * across categories, so after categories A then B it starts en(B), en(A). Throws when the
     * English name is null, and storeDataInDatabase turns that into false.
     */
    @Throws(Exception::class)
    fun setCategoryNames(
        categoryId: String, categoryName: CategoryName
    ) {
        categoryNameInEnglish = categoryName.en

        if (categoryNameInEnglish != null) {
            for (language in LanguageUtils.languageList) {
                // English is skipped here and added once after the loop.
                if(language.shortName=="en") continue

                var translation: LiveWallpaperCategoryName

                // Some language codes differ from the field names in CategoryName
                val lang = when (language.shortName) {
                    "in" -> "ind"
                    "zh-rTW" -> "zh_rTW"
                    else -> language.shortName
                }

                // Looks up the mapped code as a declared field name of CategoryName. first throws
                // when nothing matches, which becomes null; for example, language "in" looks for
                // the field "ind".
                val name: Field? = try {
                    CategoryName::class.java.declaredFields.first {
                        it.name == lang
                    }
                }catch (e:Exception){
                    null
                }

                // With no matching field, or with a null value below, the English text is stored
                // instead. The row is always keyed by the language's own short code, not the field
                // name.
                if(name==null) {
                    translation = LiveWallpaperCategoryName(
                        language.shortName, categoryId, categoryNameInEnglish
                    )
                }else{
                    // Lets the field be read reflectively even when it is not public.
                    name.isAccessible = true
                    val translatedCatName = name.get(categoryName) as String?
                    translation = LiveWallpaperCategoryName(
                        language.shortName, categoryId, translatedCatName ?: categoryNameInEnglish
                    )
                }

                categoryNamesList.add(translation)
            }
        }else{
            throw Exception("English name not defined in json!!!")
        }

        val tempEn = LiveWallpaperCategoryName(
            "en", categoryId, categoryNameInEnglish
        )

        categoryNamesList.add(0,tempEn)
    }

    /**
     * Builds every row first and deletes stored data only afterwards, so an exception while
     * building leaves the database as it was. Returns false on any exception while building,
     * deleting or inserting.
     */
    suspend fun storeDataInDatabase(list: ArrayList<LiveWallpapersBase>): Boolean {
        try {
            categoryList = ArrayList()
            categoryNamesList.clear()
            categoryNamesList = ArrayList()
            wallpaperList = ArrayList()
            // pos numbers categories from 1 in input order. wallPos numbers wallpapers from 1
            // across all categories without resetting, so categories with 3 and 2 items give
            // wallpapers 1 to 5.
            var pos = 0
            var wallPos = 0
            for (data in list) {
                val categoryId = data.internal_id

                setCategoryNames(categoryId, data.catname)

                // The literal text "null" means no image and becomes an empty URL. Otherwise the
                // URL is picked for a fifth of the screen width, for example 216 px on a 1080 px
                // screen.
                val catImageUrl = if (data.image_url == "null") "" else utils.returnAppropriateImageUrlResolution(data.image_url, screenWidth / 5)

                val liveWallpaperCategory = LiveWallpaperCategory(
                    categoryId, catImageUrl, data.lock_type_id, data.number_of_items, data.primary_color, ++pos
                )
                categoryList.add(liveWallpaperCategory)

                for (wallpaper in data.contents) {
                    val livewallpaper = LiveWallpaper(
                        wallpaper.internal_id, categoryId, wallpaper.name, wallpaper.image_url, wallpaper.additional_fields.video_url, wallpaper.licence, wallpaper.licence_url, wallpaper.author, wallpaper.author_url, ++wallPos
                    )
                    wallpaperList.add(livewallpaper)
                }
            }
            // Existing data is cleared only after every row was built without error.
            liveWallpaperRepository.deleteAllData()
        }catch (e: Exception){
            return false
        }
        try{
            // Writes categories, names and wallpapers in one repository call, after the delete
            // above.
            liveWallpaperRepository.insertAllData(categoryList, categoryNamesList, wallpaperList)
        } catch (e: Exception) {
            return false
        }
        try{
            // Swaps the names list for an empty one once insertion succeeded; the other two lists
            // keep their rows until the next run.
            categoryNamesList = ArrayList()
        } catch (e: Exception) {
            return false
        }

        return true
    }
}
