package belnofen.internal

interface ContentMatcher {
    suspend fun requestContent(): Any

    suspend fun requestFallback(): Any

    suspend fun loadContent(): Any? = null

    companion object {
        /** Returns the first capture group of the pattern found in the loaded content, or null. */
        suspend fun extractMatch(loader: ContentMatcher): String? {
            // Content that is not a String throws, and null content returns null.
            val content = loader.loadContent() as String? ?: return null
            // The pattern needs at least one capture group, since group 1 is read.
            return SucceededTask.pattern
                .find(content, 0)
                ?.groupValues
                ?.get(1)
        }
    }
}
