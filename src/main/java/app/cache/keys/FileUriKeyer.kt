/*
 * Keys file and scheme-less URIs as the URI text, a dash, and a value read through the request's
 * file system for the path; returns null when disabled, for other schemes, or for file URIs under
 * android_asset.
 */
package app.cache.keys

import android.content.ContentResolver
import androidx.lifecycle.l0_2
import image.options.RequestOptions
import imageloader.ImageUri
import imageloader.pathSegments

class FileUriKeyer(val enabled: Boolean) : TextFormatter {
    override fun format(model: Any, options: RequestOptions): String? {
        val uri = model as ImageUri
        if (!enabled) {
            return null
        }

        val path = when {
            uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE -> uri.path
            else -> null
        } ?: return null

        // Skip file paths that don't exist as on-disk file paths.
        val firstPathSegment = uri.pathSegments.firstOrNull()
        if (uri.scheme == ContentResolver.SCHEME_FILE && firstPathSegment == "android_asset") {
            return null
        }

        val lastModified = options.fileSystem.g(l0_2.g(path, false)).g
        return uri.toString() + "-" + lastModified
    }
}
