/*
 * Fixed file names for each downloaded call screen asset inside its call screen folder.
 */
package com.landetor.animatedcallscreen.utils

object ConstantsCallScreen {
    const val acceptCallIconName = "call_accept.png"
    const val declineCallIconName = "call_decline.png"
    const val frameMaskIconName = "mask_avatar.png"
    const val frameIconName = "frame_avatar.png"
    const val backgroundVideoName = "background_video.mp4"
}
