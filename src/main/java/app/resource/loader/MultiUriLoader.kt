/*
 * Turns an image model into a ParsedUri by building a URI string and passing it to
 * Utils.fromString. kind is fixed at construction and decides which type the model is cast to, so
 * a model of another type throws ClassCastException.
 */
package app.resource.loader

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import files.FilePath
import imageloader.ParsedUri
import imageloader.Utils
import image.options.RequestOptions
import java.io.File

/**
 * Maps a model to a [ParsedUri]. [kind] selects the model type:
 * 0 [Uri], 1 [File], 2 [FilePath], 3 resource id, 4 [ParsedUri], anything else a [String].
 */
class MultiUriLoader(
    @JvmField val kind: Int
) {

    fun load(model: Any, options: RequestOptions): Any? {
        return when (kind) {
            0 -> Utils.fromString((model as Uri).toString())
            1 -> Utils.fromString("file://" + (model as File).toString())
            2 -> Utils.fromString("file://" + (model as FilePath).toString())

            3 -> {
                val context = options.context
                val resourceId = model as Int

                try {
                    // An id with no resource entry makes getResourceEntryName throw
                    // Resources.NotFoundException, which yields null instead of a URI.
                    if (context.resources.getResourceEntryName(resourceId) == null) {
                        return null
                    }
                } catch (e: Resources.NotFoundException) {
                    return null
                }

                Utils.fromString("android.resource://" + context.packageName + "/" + resourceId)
            }

            4 -> {
                val uri = model as ParsedUri

                if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE && uri.authority?.isNotBlank() == true && Utils.pathSegments(
                        uri
                    ).size == 2
                ) {
                    val pkg = uri.authority
                    val packageManager = options.context.packageManager
                    val otherResources = packageManager.getResourcesForApplication(pkg!!)
                    val (resourceType, key) = Utils.pathSegments(uri)
                    val resourceId = otherResources.getIdentifier(key, resourceType, pkg)
                    // getIdentifier returns 0 for an unknown name, and check(false) then throws
                    // IllegalStateException naming the URI.
                    if (resourceId == 0) {
                        check(false) { "Invalid android.resource URI: $uri" }
                    }
                    Utils.fromString("android.resource://${pkg}/$resourceId")
                } else {
                    null
                }
            }

            else -> Utils.fromString(model as String)
        }
    }
}
