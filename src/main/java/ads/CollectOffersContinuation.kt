package ads

/** Collects the AI entry config flow; this never returns. */
internal suspend fun AdsManager.collectAiEntryConfig() {
    // Each emitted value is dropped; this call exists only to keep collecting.
    _aiEntryConfig.collect { }
}
