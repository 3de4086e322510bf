package app.stickers

/** The lock state of the pack the sticker screen shows, as its lock-type observer reads it. */
data class DataState(val categoryLockType: Int)
