package com.landetor.core.firebase.json.dataclasses.landing_page

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Nothing in this class sorts categories by order, keeps order values unique, or checks the format
 * of primary_color.
 */
@Keep
data class LandingPageCategory(
            @c_2("internal_id")
            val internal_id :String,
            @c_2("catname")
            val catname : Catname ,
            @c_2("image_url")
            val image_url :String,
            @c_2("lock_type_id")
            val lock_type_id :Int,
            @c_2("number_of_items")
            val number_of_items :Int,
            @c_2("primary_color")
            val primary_color :String,
            @c_2("order")
            val order :Int

    )
