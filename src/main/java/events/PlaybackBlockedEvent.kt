package events

/**
 * A list's preview was stopped instead of played (the list isn't set up for playback yet).
 */
object PlaybackBlockedEvent
