package com.landetor.common.ui.universal.landingpage.mapper

import android.content.Context
import android.content.res.Resources
import app.common.AppUtils
import app.common.ContentManager
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowDataItem
import com.landetor.core.firebase.json.dataclasses.landing_page.Catname
import com.landetor.core.firebase.json.dataclasses.landing_page.LandingPageRoot

class HorizontalRowItemMapper(
    val context: Context,
    val utils: ContentManager
) : SuspendMapper<LandingPageRoot, HorizontalRowDataItem> {

    override suspend fun map(from: LandingPageRoot): HorizontalRowDataItem {
        val displayWidth =
            Resources.getSystem().displayMetrics.widthPixels

        val type = from.type

        // Any unknown type string falls back to the ringtones row, so a new JSON type shows as
        // ringtones instead of failing.
        val rowType: HORIZONTAL_ROW_TYPE = when (type) {
            "classical_music" -> HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC
            "wallpapers" -> HORIZONTAL_ROW_TYPE.WALLPAPERS
            "animated_callscreen" -> HORIZONTAL_ROW_TYPE.CALL_SCREENS
            "ringtones" -> HORIZONTAL_ROW_TYPE.RINGTONES
            "sleep_music" -> HORIZONTAL_ROW_TYPE.SLEEP_MUSIC
            "live_wallpapers" -> HORIZONTAL_ROW_TYPE.LIVE_WALLPAPERS
            else -> HORIZONTAL_ROW_TYPE.RINGTONES
        }

        // Only sleep music rows pass true as the svgs flag to getResizedImageUrl.
        val svgs: Boolean = rowType == HORIZONTAL_ROW_TYPE.SLEEP_MUSIC

        return HorizontalRowDataItem(rowType, from.categories.map {

            HorizontalRowCategoryDataItem(
                internal_id = it.internal_id,
                imageUrl = utils.getResizedImageUrl(displayWidth / 5, it.image_url, svgs),
                order = it.order,
                nameLocalized = returnLocalizedName(it.catname, context),
                rowType
            )
        })
    }

    private fun returnLocalizedName(
        landingPageCategoryName: Catname,
        context: Context
    ): String {

        // A missing English name throws, which aborts this row and the whole list built by
        // HorizontalRowListMapper.
        val engName =
            landingPageCategoryName.en ?: throw Exception("English name not defined in json!!!")
        val langCode = ContentManager.shownCount

        val lang1 = AppUtils.getAppLanguage(context)

        // App language codes are mapped to Catname field names. "in" becomes "ind", and "zh-rTW"
        // becomes "zh_rTW" because a field name cannot contain a hyphen.
        val lang = if (lang1 == "in") "ind" else if (lang1 == "zh-rTW") "zh_rTW" else lang1

        // Catname holds one field per language, named after the language code
        val field = try {
            // first throws when no field matches, and the catch turns that into null so the
            // English name is used.
            Catname::class.java.declaredFields.first {
                it.name == lang
            }
        } catch (e: Exception) {
            null
        }

        field?.let {
            it.isAccessible = true

            // A language field that exists but holds null also falls back to English.
            var nameL = field.get(landingPageCategoryName) as String?

            if (nameL == null)
                nameL = engName

            return nameL
        }

        return engName
    }
}
