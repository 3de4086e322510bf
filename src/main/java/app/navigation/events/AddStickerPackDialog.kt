package app.navigation.events

import com.landetor.core.communication.viewevents.NavigationUserEvents

/**
 * The primary constructor is private, so callers use the single-argument constructor.
 */
data class AddStickerPackDialog private constructor(
    val cancelable: Boolean,
    val stickerPackName: String,
) : NavigationUserEvents() {
    // The dialog is always created as cancelable.
    constructor(stickerPackName: String) : this(true, stickerPackName)
}
