/*
 * Holds the top-level landing-page JSON: a type string plus its categories, each of which Gson
 * parses into LandingPageCategory.
 */
package com.landetor.core.firebase.json.dataclasses.landing_page

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LandingPageRoot(
            @SerializedName("type")
    val type:String,
            @SerializedName("categories")
    val categories:List<LandingPageCategory>

)
