/*
 * Picasso target that acts once a bitmap loads. It stores the bitmap in the ArtworkHolder, keyed
 * by a value read from the request's primary controller. It then posts the bitmap as message 1,
 * with the callback's notification tag, to the NotificationController's main handler. Failures and
 * placeholders are ignored.
 */
package app.media.bridge

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import artwork.BitmapCallback
import com.google.crypto.tink.internal.P_2
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import mediasession.ArtworkHolder
import mediasession.NowPlayingAdapter
import notifications.NotificationController

class PicassoBitmapTarget(val holder: ArtworkHolder, val request: NowPlayingAdapter, val messenger: BitmapCallback): Target {
    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) { }
    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
        // primary must be a P_2, or the cast throws ClassCastException before anything is stored.
        val kt = request.primary
        (kt as P_2).D().c().also { kc ->
            holder.artworkKey = kc.g
            holder.artwork = bitmap
        }
        if (bitmap != null) {
            (messenger.manager as NotificationController).mainHandler
                .obtainMessage(1, messenger.notificationTag, -1, bitmap).sendToTarget()
        }
    }
    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
}
