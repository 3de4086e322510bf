/*
 * Turns a landing page category into a RewardDataObject. The image URL is resized to a fifth of
 * the screen width, and the name is taken in the app language through reflection over Catname's
 * fields, falling back to English.
 */
package app.rewards

import android.content.res.Resources
import app.common.AppUtils
import app.common.ContentManager
import com.landetor.core.firebase.json.dataclasses.landing_page.Catname
import com.landetor.core.firebase.json.dataclasses.landing_page.LandingPageCategory
import m.i_2

class RewardDataMapper(
    private val context: i_2,
    private val utils: ContentManager,
    private val localizedLabel: String
) {

    fun toRewardDataObject(from: LandingPageCategory): RewardDataObject {
        val f = from as LandingPageCategory

        // For example, a 1080 px wide screen requests a 216 px image.
        val screenWidthPx = Resources.getSystem().displayMetrics.widthPixels
        return RewardDataObject(
            fixedImageUrl = utils.getResizedImageUrl(
                screenWidthPx / 5,
                f.image_url,
                centerCrop = false
            ),
            localizedName = getLocalName(f),
            categoryID = f.internal_id,
            localizedLabel = localizedLabel,
        )
    }

    fun getLocalName(it: LandingPageCategory): String {
        // An English name is required, and a missing one throws.
        var value = it.catname.en
            ?: throw Exception("English name not defined in json!!!")
        // Turns the language code into the field name looked up below: "in" becomes "ind" and
        // "zh-rTW" becomes "zh_rTW". Other codes are used unchanged.
        val ln = AppUtils.getAppLanguage(context).let { l ->
            if (l == "in") "ind"
            else if (l == "zh-rTW") "zh_rTW"
            else l
        }
        val prop = try {
            Catname::class.java.declaredFields.find { dd -> dd.name == ln }
        } catch (ss: Exception) {
            null
        }
        if (prop != null) {
            prop.isAccessible = true
            // The English name is kept when no field matches or the field holds null.
            value = prop.get(it.catname) as String? ?: value
        }
        return value
    }

}
