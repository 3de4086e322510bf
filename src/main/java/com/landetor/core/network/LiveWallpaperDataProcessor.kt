/*
 * Downloads a live wallpaper listing, parses it on an IO coroutine, and replaces the local
 * wallpaper database with categories, localized category names and wallpapers built from it.
 * fetchAndStoreData queues the request, its success listener passes the body to parseData, and
 * parseData hands the parsed entries to storeDataInDatabase, which calls setCategoryNames once per
 * category. The three private lists are instance state shared by storeDataInDatabase and
 * setCategoryNames, and are reset at the start of each store run. The caller learns the outcome
 * only through the dataProcessingFinished callback.
 */
package com.landetor.core.network

import android.content.Context
import android.content.res.Resources
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import com.landetor.core.database.livewallpapers.entity.LiveWallpaper
import com.landetor.core.database.livewallpapers.entity.LiveWallpaperCategory
import com.landetor.core.database.livewallpapers.entity.LiveWallpaperCategoryName
import com.landetor.core.database.livewallpapers.repository.LiveWallpaperRepository
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.network.parser.livewallpaper.LiveWallpaperParser
import com.landetor.core.network.parser.livewallpaper.dataclasses.CategoryName
import com.landetor.core.network.parser.livewallpaper.dataclasses.LiveWallpapersBase
import com.landetor.core.utils.Utils
import com.landetor.core.utils.language.LanguageUtils
import com.landetor.core.utils.webrequests.StringCacheRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.reflect.Field
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Singleton
class LiveWallpaperDataProcessor @Inject constructor(
    @ApplicationContext val context: Context,
    val utils: Utils,
    val decryptionHelper: DecryptionHelper,
    val liveWallpaperParser: LiveWallpaperParser,
    val liveWallpaperRepository: LiveWallpaperRepository
) {
    /**
     * Created once when the singleton is constructed, so every fetch shares this queue.
     */
    var requestQueue: RequestQueue = Volley.newRequestQueue(context)

    /**
     * Full physical screen width in pixels; storeDataInDatabase divides it by 5 for thumbnails, so
     * a width of 1080 asks for 216-pixel images.
     */
    var screenWidth = Resources.getSystem().displayMetrics.widthPixels

    private var categoryList = ArrayList<LiveWallpaperCategory>()
    private var categoryNamesList = ArrayList<LiveWallpaperCategoryName>()
    private var wallpaperList = ArrayList<LiveWallpaper>()

    /**
     * Overwritten for each category, so after a run it holds the English name of the last category
     * processed.
     */
    var categoryNameInEnglish: String? = null

    /**
     * Reports false from Volley's error listener, and reports the parse or store result later from
     * an IO-dispatcher coroutine, so callers must not assume which thread runs the callback.
     */
    fun fetchAndStoreData(dataProcessingFinished: (Boolean) -> Unit) {
        val request = StringCacheRequest(Request.Method.GET,
            "https://content.cdn.example/livewallpapers.txt", Response.Listener { response ->
                CoroutineScope(Dispatchers.IO).launch {
                    parseData(response, dataProcessingFinished)
                }
            }, Response.ErrorListener { error: VolleyError ->
                dataProcessingFinished(false)
            })
        requestQueue.add(request)
    }

    suspend fun parseData(response: String, dataProcessingFinished: (Boolean) -> Unit) {
        var liveWallpapersBase = ArrayList<LiveWallpapersBase>()
        liveWallpapersBase = liveWallpaperParser.parseLiveWallpapersData(response)
        // An empty parse result is reported as failure before the database is touched, so the
        // existing rows stay in place.
        if (liveWallpapersBase.isEmpty()){
            dataProcessingFinished(false)
            return
        }
        if (storeDataInDatabase(liveWallpapersBase)){
            dataProcessingFinished(true)
        }else{
            dataProcessingFinished(false)
        }
    }

    /**
     * Returns false if any step throws, whether building the lists, deleting or inserting.
     */
    suspend fun storeDataInDatabase(liveWallpapersBase: ArrayList<LiveWallpapersBase>) : Boolean {
        try {
            categoryList = ArrayList()
            categoryNamesList.clear()
            categoryNamesList = ArrayList()
            wallpaperList = ArrayList()

            // Ids count up from 1 in iteration order; wallpaper ids run across all categories, so
            // categories holding 3 and 2 items get category ids 1 and 2 and wallpaper ids 1 to 5.
            var idCategory = 0
            var idWallpaper = 0
            liveWallpapersBase.forEach { wallpapers ->
                val categoryId = wallpapers.internal_id
                // Can throw when a category has no English name; that aborts the run before
                // deleteAllData, leaving the old data intact.
                setCategoryNames(categoryId, wallpapers.catname)
                // The literal text "null" from the feed becomes an empty thumbnail URL rather than
                // a resized one.
                val thumbnailUrl = if (wallpapers.image_url == "null"){
                    ""
                }else{
                    utils.returnAppropriateImageUrlResolution(wallpapers.image_url, screenWidth/5)
                }
                val lockTypeId = wallpapers.lock_type_id
                val numberOfMonetizedItems = wallpapers.number_of_items
                val primaryColor = wallpapers.primary_color
                idCategory += 1
                categoryList.add(LiveWallpaperCategory(internal_id = categoryId, thumbnailUrl = thumbnailUrl, lockTypeId = lockTypeId, numberOfMonetizedItems = numberOfMonetizedItems, primaryColor = primaryColor, id = idCategory))

                wallpapers.contents.forEach { eachWallpaper ->
                    val contentInternalId = eachWallpaper.internal_id
                    val name = eachWallpaper.name
                    val imageUrl = eachWallpaper.image_url
                    val videoUrl = eachWallpaper.additional_fields.video_url
                    val licence = eachWallpaper.licence
                    val licenceUrl = eachWallpaper.licence_url
                    val author = eachWallpaper.author
                    val authorUrl = eachWallpaper.author_url
                    idWallpaper += 1
                    wallpaperList.add(LiveWallpaper(internal_id = contentInternalId, categoryInternalId = categoryId,  name = name, image_url = imageUrl, video_url = videoUrl, licence = licence, licence_url = licenceUrl, author = author, author_url = authorUrl, id = idWallpaper))
                }

            }
            // Old rows are deleted only after every list has been built, but if the insert below
            // then fails, the tables are left empty.
            liveWallpaperRepository.deleteAllData()
        }catch (e: Exception){
            return false
        }

        try {
            liveWallpaperRepository.insertAllData(categoryList, categoryNamesList, wallpaperList)
        }catch (e: Exception){
            return false
        }
        // Only drops the name list after a successful insert; this step just yields true.
        return try {
            categoryNamesList = ArrayList()
            true
        }catch (e: Exception){
            false
        }
    }

    /**
     * Appends one name per app language for this category to categoryNamesList, then puts the
     * English name at index 0 of the whole list. For categories A then B, the list ends up as
     * en-B, en-A, then A's other languages, then B's.
     */
    @Throws(Exception::class)
    fun setCategoryNames(
        categoryId: String,
        catname: CategoryName
    ) {
        categoryNameInEnglish = catname.en
        val englishName = categoryNameInEnglish ?: throw Exception("English name not defined in json!!!")
        LanguageUtils.languageList.forEach eachLanguage@{ language ->
            val shortName = language.shortName

            // English is skipped here because it is inserted separately after the loop.
            if(shortName == "en"){
                return@eachLanguage
            }

            // Turns the language code into the field name CategoryName uses for that language.
            val transformedLangCode = when(shortName){
                "in" -> "ind" // due to variable name
                "zh-rTW" -> "zh_rTW" // remove -
                else -> shortName
            }
            // Translated names are looked up by field name on CategoryName
            val field: Field? = try {
                // first throws when no field matches; the catch turns that into null, which
                // selects the English fallback.
                CategoryName::class.java.declaredFields.first { name -> name.name == transformedLangCode }
            } catch (e: Exception) {
                null
            }
            val categoryName = if (field == null) {
                LiveWallpaperCategoryName(
                    name = shortName,
                    category_internal_id = categoryId,
                    value = englishName)
            } else {
                // Required to read the field by reflection when it is not publicly accessible.
                field.isAccessible = true
                val translatedName = field[catname] as String?
                if (translatedName != null) {
                    LiveWallpaperCategoryName(
                        name = shortName,
                        category_internal_id = categoryId,
                        value = translatedName)
                } else {
                    LiveWallpaperCategoryName(
                        name = shortName,
                        category_internal_id = categoryId,
                        value = englishName)
                }
            }
            categoryNamesList.add(categoryName)
        }
        categoryNamesList.add(0, LiveWallpaperCategoryName(
            name = "en",
            category_internal_id = categoryId,
            value = englishName)
        )
    }

}
