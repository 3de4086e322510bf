package com.landetor.core.dynamic_features.callscreen.network.parser.dataclasses

import wg.c_2

/**
 * The accept, decline and frame icon keys lack the _url suffix their property names carry.
 */
data class AdditionalFields (
    @c_2("video_url") val video_url : String,
    @c_2("frame_mask_url") val frame_mask_url : String,
    @c_2("accept_icon") val accept_icon_url : String,
    @c_2("decline_icon") val decline_icon_url : String,
    @c_2("frame_icon") val frame_icon_url : String,
    @c_2("frame_preview_url") val frame_preview_url : String,
    @c_2("fake_call_name") val fake_call_name : String
)
