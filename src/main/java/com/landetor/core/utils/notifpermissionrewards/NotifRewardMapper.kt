/*
 * Maps a landing page category to a RewardDataObject. It sizes the image URL for a fifth of the
 * screen width, picks the category name for the current locale and passes the constructor's label
 * through.
 */
package com.landetor.core.utils.notifpermissionrewards

import android.content.Context
import android.content.res.Resources

import com.landetor.core.firebase.json.dataclasses.landing_page.Catname
import com.landetor.core.firebase.json.dataclasses.landing_page.LandingPageCategory
import com.landetor.core.mapper.SyncMapper
import com.landetor.core.utils.Utils

import java.lang.reflect.Field

open class NotifRewardMapper(val context: Context, val utils: Utils, val localizedLabel: String): SyncMapper<LandingPageCategory, NotifPredialogUnlocker.RewardDataObject> {
    override fun map(from: LandingPageCategory): NotifPredialogUnlocker.RewardDataObject {
        // Uses the system display metrics in pixels, so a 1080-pixel-wide screen requests images
        // 216 pixels wide.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        return NotifPredialogUnlocker.RewardDataObject(
            fixedImageUrl = utils.returnAppropriateImageUrlResolution(from.image_url, screenWidth/5),
            localizedName = returnLocalizedName(from.catname, this.context),
            categoryID = from.internal_id,
            localizedLabel = this.localizedLabel
        )
    }

    private fun returnLocalizedName(landingPageCategoryName: Catname, context: Context): String {
        // Throws, and so fails the whole mapping, when the category has no English name, because
        // English is the fallback for every locale.
        val en = landingPageCategoryName.en ?: throw Exception("English name not defined in json!!!")
        var shortenedLocale = Utils.getCurrentLocale(context)

        // Rewrites locale codes to match the Catname field names: "in" becomes "ind" and "zh-rTW"
        // becomes "zh_rTW", since a hyphen cannot appear in a field name.
        if(shortenedLocale == "in") {
            shortenedLocale = "ind"
        }

        else
        if(shortenedLocale == "zh-rTW") {
            shortenedLocale = "zh_rTW"
        }

        var property: Field? = null
        try {
            // first throws when no field has that name. The exception is swallowed, so property
            // stays null and the English name is returned.
            property = Catname::class.java.declaredFields.first { it.name == shortenedLocale }
        }

        catch (_ : Exception) {}
        if (property != null) {
            property.isAccessible = true
            // A matching field that holds null also falls through to the English name.
            val localized = property.get(landingPageCategoryName) as String?
            if (localized != null) {
                return localized
            }
        }
        return en
    }

}
