/*
 * Downloads a payload with Volley, decrypts it on an IO coroutine, parses it into EvvaTorBase
 * items, and flattens them into four row lists: categories, per-language category names, sounds
 * and per-language sound names. The existing database contents are then replaced through the
 * repository. The callback gets true only when parsing yields items and both the delete and the
 * insert finish without an exception. The four lists and the English fallback fields are instance
 * state that is filled by setCategoryNames and setSoundNames, so storeDataInDatabase resets them
 * at the start of every run.
 */
package com.landetor.core.dynamic_features.bird_sounds.network

import android.content.Context
import android.content.res.Resources
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.dynamic_features.bird_sounds.database.entity.Sound
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundCategory
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundCategoryName
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundNameDBEntity
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository
import com.landetor.core.dynamic_features.bird_sounds.network.parser.EvvaTorParser
import com.landetor.core.dynamic_features.bird_sounds.network.parser.data_classes.EvvaTorBase
import com.landetor.core.dynamic_features.bird_sounds.network.parser.data_classes.SoundName
import com.landetor.core.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.landetor.core.utils.language.LanguageUtils
import net.rentarex.CharsetStringRequest
import java.lang.reflect.Field

class EvvaTorDataProcessor(
    val context: Context,
    val utils: Utils,
    val decryptionHelper: DecryptionHelper,
    val evvaTorParser: EvvaTorParser,
    val evvaTorRepository: EvvaTorRepository
) {

    /**
     * A single Volley queue is created with the processor and reused by every fetchAndStoreData
     * call.
     */
    var requestQueue: RequestQueue = Volley.newRequestQueue(context)
    /**
     * This is the width of the whole display from system resources, read once at construction;
     * image URLs ask for a fifth of it.
     */
    var screenWidth = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Each call to setCategoryNames overwrites this with the current category's English name.
     */
    var categoryNameInEnglish: String? = null //Fallback when a translation is missing
    var soundNameInEnglish: String? = null //Fallback when a translation is missing

    private var categoryList = arrayListOf<SoundCategory>()
    private var categoryNamesList = arrayListOf<SoundCategoryName>()
    private var songsList = arrayListOf<Sound>()
    private var songsNamesList = arrayListOf<SoundNameDBEntity>()


    /**
     * The error listener reports false on Volley's delivery thread, but the success path reports
     * from an IO coroutine, so the callback can run on either thread.
     */
    fun fetchAndStoreData(dataUrl: String, dataProcessingFinished: (Boolean) -> Unit) {
        val stringRequest = CharsetStringRequest(
            dataUrl,
            { responseFromServerOrFile ->
                CoroutineScope(Dispatchers.IO).launch {
                    val jsonString =
                        decryptionHelper.decrypt(responseFromServerOrFile!!, "DECRYPTION_KEY_PLACEHOLDER_32CHR")
                    if (jsonString != null) {
                        parseData(jsonString, dataProcessingFinished)
                    } else {
                        // A null result from decrypt counts as failure, and no parsing is
                        // attempted.
                        dataProcessingFinished(false)
                    }

                }
            },
            {
                dataProcessingFinished(false)
            })

        requestQueue.add(stringRequest)
    }

    /**
     * An empty parse result is reported as failure before storeDataInDatabase runs, so an empty
     * payload never clears the stored rows.
     */
    suspend fun parseData(response: String, dataProcessingFinished: (Boolean) -> Unit) {

        val listOfData = evvaTorParser.parseData(response)

        if (listOfData.isEmpty()) {
            dataProcessingFinished(false)
        } else {
            val isStored = storeDataInDatabase(listOfData, response)
            if (isStored) {
                dataProcessingFinished(true)

            } else {
                dataProcessingFinished(false)
            }
        }
    }

    /**
     * Appends one SoundCategoryName per non-English language in LanguageUtils.languageList, and
     * English is added last. A missing English name throws, which storeDataInDatabase turns into a
     * false result.
     */
    fun setCategoryNames(categoryId: String, categoryName: SoundName) {
        categoryNameInEnglish = categoryName.en
        if (categoryNameInEnglish == null) {
            throw Exception("English name not defined in json!!!")
        }

        LanguageUtils.languageList.forEach { entity ->
            val langCode = entity.shortName

            if (langCode == "en")
                return@forEach

            // Registry codes are mapped to the SoundName field names, but rows keep the
            // registry code. For example, "in" reads field `ind` and is stored as "in".
            val matchedCode = when (langCode) {
                "in" -> "ind"
                "zh-rTW" -> "zh_rTW"
                else -> langCode
            }

            // A language with no matching SoundName field yields null and falls back to the
            // English name.
            val field: Field? = try {
                SoundName::class.java.declaredFields.find { it.name == matchedCode }
            } catch (e: Exception) {
                null
            }


            val soundCategoryName: SoundCategoryName = if (field == null) {
                SoundCategoryName(langCode, categoryId, categoryNameInEnglish)

            } else {
                // Kotlin properties are stored in private backing fields, so the field must be
                // made accessible before it can be read reflectively.
                field.isAccessible = true

                // A field that is not a String throws ClassCastException here, which
                // storeDataInDatabase catches and reports as false.
                val value = field.get(categoryName) as String?

                if (value != null) {
                    SoundCategoryName(langCode, categoryId, value)
                } else {
                    SoundCategoryName(langCode, categoryId, categoryNameInEnglish)
                }

            }

            categoryNamesList.add(soundCategoryName)

        }

        //add English category name
        val soundCategoryName = SoundCategoryName("en", categoryId, categoryNameInEnglish)

        // The English row goes to index 0 of the whole list, not of this category's block. For
        // example, with languages en, de and fr and categories A then B, the order becomes en(B),
        // en(A), de(A), fr(A), de(B), fr(B).
        categoryNamesList.add(0, soundCategoryName)
    }

    /**
     * Works the same way as setCategoryNames but builds SoundNameDBEntity rows keyed by soundId,
     * using the same language mapping and English fallback.
     */
    fun setSoundNames(catID: String, soundId: String, sound_url: String, soundName: SoundName) {

        soundNameInEnglish = soundName.en
        if (soundNameInEnglish == null) {
            throw Exception("English name not defined in json!!!")
        }

        LanguageUtils.languageList.forEach { entity ->
            val langCode = entity.shortName

            if (langCode == "en")
                return@forEach

            val matchedCode = when (langCode) {
                "in" -> "ind"
                "zh-rTW" -> "zh_rTW"
                else -> langCode
            }

            val field: Field? = try {
                SoundName::class.java.declaredFields.find { it.name == matchedCode }
            } catch (e: Exception) {
                null
            }

            val soundNameDBEntity: SoundNameDBEntity = if (field == null) {
                SoundNameDBEntity(langCode, soundId, soundNameInEnglish)
            } else {
                field.isAccessible = true

                val value = field.get(soundName) as String?

                if (value != null) {
                    SoundNameDBEntity(langCode, soundId, value)
                } else {
                    SoundNameDBEntity(langCode, soundId, soundNameInEnglish)
                }

            }

            songsNamesList.add(soundNameDBEntity)

        }
        //Save in array list to save in database!!!
        val soundName = SoundNameDBEntity("en", soundId, soundNameInEnglish)

        // As with category names, each sound's English row goes to the front of the whole shared
        // list.
        songsNamesList.add(0, soundName)


    }

    /**
     * Everything is built in memory first, so any exception while building returns false before
     * anything is deleted.
     */
    suspend fun storeDataInDatabase(
        list: ArrayList<EvvaTorBase>,
        response: String
    ): Boolean {

        try {
            categoryList = arrayListOf()
            categoryNamesList.clear()
            categoryNamesList = arrayListOf()
            songsList = arrayListOf()
            songsNamesList.clear()
            songsNamesList = arrayListOf()
            // imageUrl is declared outside the loop, so a category without image_url reuses the
            // previous category's resolved URL. The first category gets "" in that case.
            var imageUrl = ""
            // The counter is never reset between categories, giving each sound a running 1-based
            // position. For example, after a first category with 3 sounds, the next category's
            // first sound gets 4.
            var songCounter = 0


            list.forEach { jsonData ->

                setCategoryNames(jsonData.internal_id, jsonData.catname)

                if (jsonData.image_url != null) {
                    val imageUrlFromJson = jsonData.image_url
                    // On a 1080-pixel-wide display, this asks for an image sized for 216 pixels.
                    imageUrl = utils.returnAppropriateImageUrlResolution(
                        imageUrlFromJson,
                        screenWidth / 5
                    )
                }

                val categoryModel = SoundCategory(
                    jsonData.internal_id,
                    imageUrl,
                    jsonData.lock_type_id,
                    jsonData.number_of_items,
                    jsonData.primary_color,
                    jsonData.order
                )

                categoryList.add(categoryModel)

                jsonData.contents.forEach { sound ->
                    songCounter++
                    val soundImageUrl = utils.returnAppropriateImageUrlResolution(
                        sound.image_url ?: "",
                        screenWidth / 5
                    )

                    //fall back to the category image when the sound has none
                    val soundModel = Sound(
                        sound.internal_id,
                        jsonData.internal_id,
                        sound.additional_fields.song_url,
                        if (!soundImageUrl.isNullOrEmpty()) soundImageUrl else imageUrl,
                        sound.licence,
                        sound.licence_url,
                        sound.author,
                        sound.author_url,
                        sound.additional_fields.bio ?: "",
                        songCounter
                    )

                    songsList.add(soundModel)

                    setSoundNames(
                        jsonData.internal_id,
                        sound.internal_id,
                        sound.additional_fields.song_url,
                        sound.soundName
                    )
                }

            }

            //delete all stored data before inserting the new one
            evvaTorRepository.deleteAllData()

        } catch (ex: Exception) {
            return false
        }

        // An exception during insertion returns false, and the delete above has already run by
        // then.
        try {

            evvaTorRepository.insertAllData(
                categoryList, categoryNamesList, songsList,
                songsNamesList
            )

        } catch (ex: Exception) {
            return false
        }

        return true
    }
}
