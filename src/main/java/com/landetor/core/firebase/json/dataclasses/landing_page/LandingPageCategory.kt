/*
 * Holds one landing-page category parsed by Gson. Each property is bound to its JSON key by
 * @SerializedName, not by its Kotlin name.
 */
package com.landetor.core.firebase.json.dataclasses.landing_page

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LandingPageCategory(
            @SerializedName("internal_id")
            val internal_id :String,
            @SerializedName("catname")
            val catname : Catname ,
            @SerializedName("image_url")
            val image_url :String,
            @SerializedName("lock_type_id")
            val lock_type_id :Int,
            @SerializedName("number_of_items")
            val number_of_items :Int,
            @SerializedName("primary_color")
            val primary_color :String,
            @SerializedName("order")
            val order :Int

    )
