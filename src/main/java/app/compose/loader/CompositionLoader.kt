/*
 * Loads a composition from a raw resource through ActivityNavigator, with optional directory paths
 * and a file name. It retries as long as onRetry allows, then publishes either the composition or
 * the last error into the shared holder.value object while holding a lock on that object.
 */
package app.compose.loader

import Y.Y_2
import android.content.Context
import app.navigation.ActivityNavigator

class CompositionLoader(
    private val onRetry: suspend (Int, Throwable) -> Boolean,
    private val context: Context,
    private val source: RawRes,
    private val primaryPath: String?,
    private val secondaryPath: String?,
    private val fileName: String,
    private val extension: String,
    private val holder: Y_2<SliderSpecHolder>,
) {
    suspend fun load() {

        // failure is only assigned in the catch block, together with attempt++, so whenever
        // attempt is above zero failure is non-null and the failure!! in the loop condition holds.
        var failure: Throwable? = null
        var attempt = 0

        // Keeps loading until a composition is set; after a failure, onRetry decides whether to try again
        while (!holder.value.endPosition.value && (attempt == 0 || onRetry(attempt, failure!!))) {
            try {
                // Blank or null paths become null; any other path gets a trailing slash, so
                // "anims" becomes "anims/" while "anims/" is kept as is.
                val dirPrimary = primaryPath
                    ?.takeIf { it.isNotBlank() }
                    ?.let { if (it.endsWith("/")) it else "$it/" }

                val dirSecondary = secondaryPath
                    ?.takeIf { it.isNotBlank() }
                    ?.let { if (it.endsWith("/")) it else "$it/" }

                // A non-blank name gets a leading dot unless it already has one: "data" becomes
                // ".data", while ".data" and "" pass through unchanged.
                val normalizedFileName = if (fileName.isBlank() || fileName.startsWith("."))
                    fileName
                else
                    ".$fileName"

                val composition = ActivityNavigator.loadComposition(
                    context = context,
                    resId = source,
                    primaryPath = dirPrimary,
                    secondaryPath = dirSecondary,
                    fileName = normalizedFileName,
                    extension = extension
                )

                val kit = holder.value
                // The startPosition check and both writes run under the lock on kit, so code that
                // locks the same object never sees config set before mutex.onComposition has run.
                synchronized(kit) {
                    if (!kit.startPosition.value) {
                        kit.config.value  = composition
                        kit.mutex.onComposition(composition)
                    }
                }
            } catch (oops: Throwable) {
                failure = oops
                attempt++
            }
        }

        // Reports only when the last recorded exception exists and startPosition is still false,
        // rechecked under the lock before lastSpec and onError are written.
        if (!holder.value.startPosition.value && failure != null) {
            val kit = holder.value
            synchronized(kit) {
                if (!kit.startPosition.value) {
                    kit.lastSpec.value = failure
                    kit.mutex.onError(failure)
                }
            }
        }
    }
}
