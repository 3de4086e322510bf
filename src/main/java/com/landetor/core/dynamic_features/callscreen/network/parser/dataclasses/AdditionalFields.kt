/*
 * Carries seven string values that Gson fills from snake_case JSON keys.
 */
package com.landetor.core.dynamic_features.callscreen.network.parser.dataclasses

import com.google.gson.annotations.SerializedName

/**
 * Three properties add a _url suffix that their JSON keys lack, so accept_icon, decline_icon and
 * frame_icon differ from the Kotlin names.
 */
data class AdditionalFields (
    @SerializedName("video_url") val video_url : String,
    @SerializedName("frame_mask_url") val frame_mask_url : String,
    @SerializedName("accept_icon") val accept_icon_url : String,
    @SerializedName("decline_icon") val decline_icon_url : String,
    @SerializedName("frame_icon") val frame_icon_url : String,
    @SerializedName("frame_preview_url") val frame_preview_url : String,
    @SerializedName("fake_call_name") val fake_call_name : String
)
