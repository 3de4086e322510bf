/*
 * Presents a Uri as a NativeAd.Image with no drawable and a fixed scale of 1.0.
 */
package ads.nativead2

import android.graphics.drawable.Drawable
import android.net.Uri
import com.google.android.gms.ads.nativead.NativeAd

internal class UriNativeImage(private val uri: Uri) : NativeAd.Image() {
    override fun getDrawable(): Drawable? = null

    override fun getUri(): Uri = uri

    override fun getScale(): Double = 1.0
}
