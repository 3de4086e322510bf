package ai.offer

/** Where the AI special offer stands: not started, counting down, or over. */
enum class OfferState {
    NOT_STARTED,
    IN_PROGRESS,
    ENDED
}
