package app.cache.keys

import android.content.res.Configuration
import image.options.RequestOptions
import imageloader.ImageUri

// kind 0 keys resource URIs by the current night-mode bits; any other kind keys by the URI text.
class ResourceUriKeyer(val kind: Int) : TextFormatter {
    override fun format(model: Any, options: RequestOptions): String? {
        if (kind == 0) {
            val uri = model as ImageUri
            return if (uri.scheme == "android.resource") {
                "$uri:${options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
            } else {
                null
            }
        }
        // Any other kind keys every ImageUri by its text, without checking the scheme.
        return (model as ImageUri).value
    }
}
