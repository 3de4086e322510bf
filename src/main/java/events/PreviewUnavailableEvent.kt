package events

/**
 * The single-ringtone screen refused a preview (only the first preview plays there).
 */
object PreviewUnavailableEvent
