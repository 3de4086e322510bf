/*
 * Reads a bundled JSON asset of unit categories, parses it, and flattens each category and its
 * units into four entity lists: categories, category names per language, units, and unit names per
 * language. It then replaces everything in the repository with those lists. fetchAndStoreData is
 * the entry point: it reads the asset on the caller's thread, then parses and stores on an IO
 * coroutine and reports success through the callback. The four lists are instance state rebuilt on
 * each store, so two runs overlapping on one instance would share them.
 */
package com.landetor.core.dynamic_features.unit_converter.network

import android.content.Context
import android.content.res.Resources
import com.landetor.core.utils.Utils
import com.landetor.core.utils.language.LanguageUtils
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.dynamic_features.unit_converter.database.entity.UnitConverterCategory
import com.landetor.core.dynamic_features.unit_converter.database.entity.UnitConverterCategoryName
import com.landetor.core.dynamic_features.unit_converter.database.entity.UnitEntity
import com.landetor.core.dynamic_features.unit_converter.database.entity.UnitNameEntity
import com.landetor.core.dynamic_features.unit_converter.database.repository.UnitConverterRepository
import com.landetor.core.dynamic_features.unit_converter.network.parser.UnitConverterParser
import com.landetor.core.dynamic_features.unit_converter.network.parser.dataclasses.CatName
import com.landetor.core.dynamic_features.unit_converter.network.parser.dataclasses.UnitConverterBase
import java.lang.reflect.Field
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UnitConverterDataProcessor(
    val context: Context,
    val utils: Utils,
    val decryptionHelper: DecryptionHelper,
    val unitConverterParser: UnitConverterParser,
    val unitConverterRepository: UnitConverterRepository) {

    /**
     * These lists are filled by storeDataInDatabase and the two name setters, then written in a
     * single insertAllData call.
     */
    private var categoryList = ArrayList<UnitConverterCategory>()
    private var categoryNamesList = ArrayList<UnitConverterCategoryName>()
    private var unitsList = ArrayList<UnitEntity>()
    private var unitNamesList = ArrayList<UnitNameEntity>()
    /**
     * Holds the English name of the category being processed and serves as the fallback for any
     * language without its own translation.
     */
    var categoryNameInEnglish : String? = null
    var unitNameInEnglish : String? = null
    /**
     * Width of the whole display in pixels; a fifth of it picks the category image resolution.
     */
    var screenWidth = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Returns the whole asset text, or null if opening or reading fails in any way, which
     * fetchAndStoreData reports as failure.
     */
    private fun getJsonStringFromAsset(fileName: String): String? {
        return try {
            val jsonString = context.assets.open(fileName).bufferedReader().use { it.readText() }
            jsonString
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Any exception, including a missing English name thrown by the name setters, makes this
     * return false; if it happens before deleteAllData, the stored rows are left as they were.
     */
    private suspend fun storeDataInDatabase(data : ArrayList<UnitConverterBase>):Boolean {
        try {
            var catindex = 0
            var unitindex = 0
            // Fresh lists are needed so a second run does not append to the entities of the
            // previous one.
            categoryList = ArrayList()
            categoryNamesList.clear()
            categoryNamesList = ArrayList()
            unitsList = ArrayList()
            unitNamesList = ArrayList()
            data.forEach {
                // catindex starts at 1 for the first category, while unitindex starts at 0 and
                // runs across all categories without resetting: two categories with 3 and 2 units
                // give unit indexes 0–2 and 3–4.
                catindex++
                val catId = it.internal_id
                setCategoryNames(catId,it.catname)
                // The literal text "null" means no image and is stored as an empty string;
                // otherwise a 1080 px wide screen asks for a resolution fitting 216 px.
                var imgUrl = if(it.image_url == "null") "" else utils.returnAppropriateImageUrlResolution(it.image_url, screenWidth / 5)
                val noOfUnits = it.number_of_items
                val colorProvided = it.primary_color
                categoryList.add(
                    UnitConverterCategory(
                        catId,
                        imgUrl,
                        noOfUnits,
                        colorProvided,
                        catindex
                    )
                )
                it.contents.forEach{ itemContent ->
                    val unitId = itemContent.internal_id
                    val unitSign = itemContent.unit_sign
                    val resBaseNum = itemContent.primary_unit
                    unitsList.add(
                        UnitEntity(
                            unitId,
                            catId,
                            unitSign,
                            resBaseNum,
                            unitindex
                        )
                    )
                    unitindex++
                    setUnitNames(unitId, catId, itemContent.name)
                }
            }
            // Clearing all rows first means the stored data ends up matching only the current
            // JSON.
            unitConverterRepository.deleteAllData()
            unitConverterRepository.insertAllData(
                categoryList,
                categoryNamesList,
                unitsList,
                unitNamesList
            )
            return true
        }
        catch (ex:Exception){
            return false
        }
    }

    fun fetchAndStoreData(dataProcessingFinished: (Boolean) -> Unit){
        // The asset is read synchronously here, before the coroutine starts.
        val data = getJsonStringFromAsset("unitconverter/unit_conversions.json")
        // A new scope is made per call and its Job is not kept, so the work cannot be cancelled
        // from here, and the callback runs on an IO thread.
        CoroutineScope(Dispatchers.IO).launch {
            if (data != null) {
                parseData(data, dataProcessingFinished)
            }else{
                dataProcessingFinished(false)
            }
        }
    }

    suspend fun parseData(response: String,
                          dataProcessingFinished: (Boolean) -> Unit){
        val parsedData = unitConverterParser.parseUnitConverterData(response)
        // A null or empty parse result counts as failure and leaves the database untouched.
        if(parsedData == null || parsedData.isEmpty()){
            dataProcessingFinished(false)
        } else {
            val isSuccessful = storeDataInDatabase(parsedData)
            if(isSuccessful)
                dataProcessingFinished(true)
            else
                dataProcessingFinished(false)
        }
    }

    @Throws(Exception::class)
    fun setCategoryNames(categoryId: String, categoryName: CatName){
        // A missing English name throws, which storeDataInDatabase turns into a false result.
        categoryNameInEnglish = categoryName.en?:throw Exception("English name not defined in json!!!")
        for(language in LanguageUtils.languageList) {
            var tempLang = language.shortName
            if (tempLang == "en")
                continue
            // Maps language codes to CatName field names, since a hyphen cannot appear in a field
            // name: "in" reads field "ind", and "zh-rTW" reads "zh_rTW".
            tempLang = when (tempLang) {
                "in" -> "ind"
                "zh-rTW" -> "zh_rTW"
                else -> tempLang
            }
            val dataClassFieldForCurrentLanguage: Field? = try {
                // first throws when no field has this name; the catch turns that into null so the
                // English name is used.
                CatName::class.java.declaredFields.first { it.name == tempLang }
            } catch (ex: Exception) {
                null
            }
            val categoryNameObject = if (dataClassFieldForCurrentLanguage == null) {
                // Entities keep the original language code, such as "in", not the mapped field
                // name.
                UnitConverterCategoryName(language.shortName, categoryId, categoryNameInEnglish!!)
            } else {
                dataClassFieldForCurrentLanguage.isAccessible = true
                val getCatNameInCurrLang =
                    dataClassFieldForCurrentLanguage.get(categoryName) as String?
                if (getCatNameInCurrLang != null) {
                    UnitConverterCategoryName(language.shortName, categoryId, getCatNameInCurrLang)
                } else {
                    UnitConverterCategoryName(
                        language.shortName,
                        categoryId,
                        categoryNameInEnglish!!
                    )
                }
            }
            //category name in the current language
            categoryNamesList.add(categoryNameObject)
        }
        val categoryNameObject = UnitConverterCategoryName(
            "en",
            categoryId, categoryNameInEnglish!!
        )
        categoryNamesList.add(0,categoryNameObject)
    }

    @Throws(Exception::class)
    fun setUnitNames(unitId: String, catId: String, unitName: CatName) {
        unitNameInEnglish = unitName.en ?:throw Exception("English name not defined in json for unit!!!")
        for(language in LanguageUtils.languageList) {
            var tempLang = language.shortName
            if (tempLang == "en")
                continue
            tempLang = when (tempLang) {
                "in" -> "ind"
                "zh-rTW" -> "zh_rTW"
                else -> tempLang
            }
            // A language with no matching field, or a field whose value is null, falls back to the
            // unit's English name.
            val dataClassFieldForCurrentLanguage: Field? = try {
                CatName::class.java.declaredFields.first { it.name == tempLang }
            } catch (ex: Exception) {
                null
            }
            val unitNameObject = if (dataClassFieldForCurrentLanguage == null) {
                UnitNameEntity(language.shortName, unitId, unitNameInEnglish!!, catId)
            } else {
                dataClassFieldForCurrentLanguage.isAccessible = true
                val getUnitNameInCurrLang =
                    dataClassFieldForCurrentLanguage.get(unitName) as String?
                if (getUnitNameInCurrLang != null) {
                    UnitNameEntity(language.shortName, unitId, getUnitNameInCurrLang, catId)
                } else {
                    UnitNameEntity(language.shortName, unitId, unitNameInEnglish!!, catId)
                }
            }
            //unit name in the current language
            unitNamesList.add(unitNameObject)
        }
        val unitNameObject = UnitNameEntity(
            "en",
            unitId, unitNameInEnglish!!, catId
        )
        // As with categories, each unit's English entry goes to the front of the whole shared
        // list, so English entries end up in reverse unit order.
        unitNamesList.add(0,unitNameObject)
    }
}
