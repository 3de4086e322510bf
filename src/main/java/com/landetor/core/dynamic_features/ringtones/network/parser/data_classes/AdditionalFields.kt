/*
 * Holds a ringtone's extra metadata, with Gson filling each property from the JSON key of the same
 * name.
 */
package com.landetor.core.dynamic_features.ringtones.network.parser.data_classes

import com.google.gson.annotations.SerializedName

data class AdditionalFields(
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("ringtone_url")
    val ringtone_url: String,
    @SerializedName("external")
    val external: Boolean
) {

}
