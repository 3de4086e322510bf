package com.landetor.core.firebase.json.dataclasses.landing_page

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Categories keep the order they are given in; nothing here sorts them.
 */
@Keep
data class LandingPageRoot(
            @c_2("type")
    val type:String,
            @c_2("categories")
    val categories:List<LandingPageCategory>

)
