/*
 * Builds one horizontal row from a landing page json entry. The type string chooses the row type.
 * Each category becomes a row item with a possibly resized image URL and a name in the current
 * language, looked up on Catname by reflection with English as the fallback.
 */
package com.landetor.common.ui.universal.landingpage.mapper

import com.landetor.core.mapper.Mapper
import android.content.Context
import android.content.res.Resources
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowDataItem
import com.landetor.core.firebase.json.dataclasses.landing_page.Catname
import com.landetor.core.firebase.json.dataclasses.landing_page.LandingPageRoot
import com.landetor.core.utils.Utils

class HorizontalRowItemMapper(
    val context: Context,
    val utils: Utils
) : Mapper<LandingPageRoot, HorizontalRowDataItem> {

    override suspend fun map(from: LandingPageRoot): HorizontalRowDataItem {
        // This is the width of the whole system display in pixels, not of the app window. For
        // example, 1080 gives 216 as the width passed to returnAppropriateImageUrlResolution.
        val displayWidth =
            Resources.getSystem().displayMetrics.widthPixels

        val type = from.type

        // Any unknown or misspelt type string quietly becomes a ringtones row.
        val rowType: HORIZONTAL_ROW_TYPE = when (type) {
            "classical_music" -> HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC
            "wallpapers" -> HORIZONTAL_ROW_TYPE.WALLPAPERS
            "animated_callscreen" -> HORIZONTAL_ROW_TYPE.CALL_SCREENS
            "ringtones" -> HORIZONTAL_ROW_TYPE.RINGTONES
            "sleep_music" -> HORIZONTAL_ROW_TYPE.SLEEP_MUSIC
            "live_wallpapers" -> HORIZONTAL_ROW_TYPE.LIVE_WALLPAPERS
            else -> HORIZONTAL_ROW_TYPE.RINGTONES
        }

        // Sleep music rows carry svg images, whose URLs are kept as they are; the others are
        // resized to a fifth of the display width.
        val svgs: Boolean = rowType == HORIZONTAL_ROW_TYPE.SLEEP_MUSIC

        return HorizontalRowDataItem(rowType, from.categories.map {

            HorizontalRowCategoryDataItem(
                it.internal_id,
                if (svgs) it.image_url else utils.returnAppropriateImageUrlResolution(it.image_url, displayWidth / 5),
                it.order,
                returnLocalizedName(it.catname, context),
                rowType
            )
        })
    }

    private fun returnLocalizedName(
        landingPageCategoryName: Catname,
        context: Context
    ): String {

        // The exception is thrown whenever en is null, even if the current language has its own
        // name, so one such category fails the whole row.
        val engName =
            landingPageCategoryName.en ?: throw Exception("English name not defined in json!!!")
        val currentLocale = Utils.getCurrentLocale(context)

        // Locale strings that differ from Catname field names are renamed first: "in" looks up the
        // field "ind" and "zh-rTW" looks up "zh_rTW".
        val lang = if (currentLocale == "in") "ind" else if (currentLocale == "zh-rTW") "zh_rTW" else currentLocale

        // Catname holds one field per language, named after the language code
        val field = try {
            // first throws when no field matches, and the catch turns that into null. A locale
            // with no Catname field therefore returns the English name.
            Catname::class.java.declaredFields.first {
                it.name == lang
            }
        } catch (e: Exception) {
            null
        }

        field?.let {
            it.isAccessible = true

            // A matching field whose value is null also falls back to English.
            var nameL = field.get(landingPageCategoryName) as String?

            if (nameL == null)
                nameL = engName

            return nameL
        }

        return engName
    }
}
