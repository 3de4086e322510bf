/*
 * Enumerates ad locations; each SerializedName ties a constant to the JSON string that Gson reads
 * and writes.
 */
package com.landetor.core.firebase.adsetup.dataclasses

import com.google.gson.annotations.SerializedName

enum class CollapsableLocation {
    /**
     * The JSON name starts with a capital letter, unlike its constant, so only the annotation lets
     * them match.
     */
    @SerializedName("NotDefined") notDefined,
    @SerializedName("onLandingPage") onLandingPage,
    @SerializedName("onModuleListItem") onModuleListItem,
    @SerializedName("onListItemScr") onListItemScr,
    @SerializedName("onSingleItem") onSingleItem
}
