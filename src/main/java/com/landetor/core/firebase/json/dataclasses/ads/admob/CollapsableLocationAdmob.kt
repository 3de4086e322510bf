/*
 * Lists ad locations that Gson matches by the string in each SerializedName.
 */
package com.landetor.core.firebase.json.dataclasses.ads.admob

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class CollapsableLocationAdmob {
    /**
     * The JSON string NotDefined differs in case from the constant name, so Gson needs this
     * annotation to match it.
     */
    @SerializedName("NotDefined")
    notDefined,
    @SerializedName("onLandingPage")
    onLandingPage,
    @SerializedName("onModuleListItem")
    onModuleListItem,
    @SerializedName("onListItemScr")
    onListItemScr,
    @SerializedName("onSingleItem")
    onSingleItem,

}
