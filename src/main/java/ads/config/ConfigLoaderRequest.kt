/*
 * Holds the fields of a config loader request, each bound by Gson's SerializedName to the JSON key
 * it is read from or written to.
 */
package ads.config

import com.google.gson.annotations.SerializedName

/**
 * adUnitId and versionCode are the only nullable fields; the other five must always be given.
 */
internal data class ConfigLoaderRequest(
    @SerializedName("app_id")
    val appId: String,
    @SerializedName("ad_unit_id")
    val adUnitId: String?,
    @SerializedName("is_init")
    val isCalledFromInit: Boolean,
    @SerializedName("pn")
    val packageName: String,
    @SerializedName("version")
    val versionCode: Int?,
    @SerializedName("js")
    val afmaVersion: String,
    @SerializedName("experiment_ids")
    val experimentIds: String,
)
