package app.filekey

import android.content.ContentResolver
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.net.Uri
import app.image.request.KeyContext

/** Resource URIs get the night-mode bits appended so themed resources are keyed apart. */
class UriCacheKeyer : KeyFunction {
    override fun key(data: Any, context: KeyContext): String {
        val uri = data as Uri
        return if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // Only the night bits of uiMode are kept, so other uiMode changes never alter a
            // resource key.
            uri.toString() + "-" + (context.context.resources.configuration.uiMode and UI_MODE_NIGHT_MASK)
        } else {
            uri.toString()
        }
    }
}
