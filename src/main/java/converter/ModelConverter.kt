/*
 * Converts a model into another form chosen by the constructor's type code. Code 1 turns a Uri
 * into a File, and code 3 turns a resource id into an android.resource Uri. Code 4 rewrites a
 * name-based android.resource Uri into an id-based one, and code 0 wraps a ByteArray in a
 * ByteBuffer. Any other code parses the model as a String Uri. Each model is cast without a check,
 * so a mismatched model throws ClassCastException.
 */
package converter

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import okhttp3.HttpUrl
import app.image.request.KeyContext
import util.DefaultHeaders
import java.io.File
import java.nio.ByteBuffer

class ModelConverter(val type: Int) {

    fun convert(model: Any, keyContext: KeyContext): Any? {
        when (type) {
            1 -> {
                // a Uri with no scheme or the file scheme and an absolute path maps to a File
                val uri = model as Uri
                var file: File? = null
                // Excluded Uris and any Uri with another scheme yield null.
                if (!DefaultHeaders.isExcludedUri(uri)) {
                    val scheme = uri.scheme
                    if (scheme == null || scheme == "file") {
                        val path = uri.path
                        if (path.orEmpty().startsWith('/') && uri.pathSegments.firstOrNull() != null) {
                            val fileUri = if (uri.scheme != null) uri.buildUpon().scheme(null).build() else uri
                            file = File(fileUri.toString())
                        }
                    }
                }
                return file
            }
            2 -> return (model as HttpUrl).h
            3 -> {
                // a numeric resource id becomes an android.resource Uri of this package
                val context = keyContext.context
                val resId = (model as Number).toInt()

                try {
                    if (context.resources.getResourceEntryName(resId) == null) {
                        return null
                    }
                } catch (exception: Resources.NotFoundException) {
                    return null
                }

                return "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$resId".toUri()
            }
            4 -> {
                // resolves an android.resource Uri by type and name to one by numeric id
                model as Uri
                if (model.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) {
                    return null
                }

                return when {
                    model.authority == null || model.authority!!.isBlank() -> null
                    model.pathSegments.size != 2 -> null
                    else -> {
                        val context = keyContext.context
                        val packageName = model.authority.orEmpty()
                        val packageResources =
                            context.packageManager.getResourcesForApplication(packageName)
                        val id = packageResources.getIdentifier(
                            model.pathSegments[1],
                            model.pathSegments[0],
                            packageName,
                        )
                        // getIdentifier returns 0 when nothing matches, and that case throws
                        // instead of returning null.
                        return if (id == 0) {
                            throw IllegalStateException("Invalid android.resource URI: $model")
                        } else {
                            "${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$id".toUri()
                        }
                    }
                }
            }
            0 -> {
                return ByteBuffer.wrap(model as ByteArray)
            }
        }
        return (model as String).toUri()
    }
}
