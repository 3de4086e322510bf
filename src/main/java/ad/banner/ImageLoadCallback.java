/*
 * A completion callback for one image in a batch load. On success it stores the bitmap either in
 * the shared ImageData cache keyed by URL or on the image itself. It then fills in missing
 * dimensions and reports any mismatch with the declared dimensions. On error it records code 4001
 * with the URL. Both paths decrement a shared counter, and the completion listener is called with
 * true when the counter reaches zero.
 */
package ad.banner;

import android.graphics.Bitmap;
import android.util.Log;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class ImageLoadCallback implements AppEventsHelper {
    public final BitmapLoader errorSource;
    public final nh.ImageData image;
    public final LoadCompletionListener onComplete;
    public final AtomicInteger pendingCount;
    public final ResultTracker tracker;
    public final String url;

    @Override
    public final void onError() {
        ResultTracker tracker = this.tracker;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("imageUrl=");
        stringBuilder.append(this.url);
        tracker.errors.record(0, 4001, stringBuilder.toString());
        // The listener receives true even when this image failed, because only the count reaching
        // zero is checked.
        if (this.pendingCount.decrementAndGet() == 0) {
            this.onComplete.onLoaded(true);
        }
    }

    public ImageLoadCallback(BitmapLoader bitmapLoader, nh.ImageData imageData, String str, ResultTracker resultTracker, AtomicInteger atomicInteger, LoadCompletionListener loadCompletionListener) {
        this.errorSource = bitmapLoader;
        this.image = imageData;
        this.url = str;
        this.tracker = resultTracker;
        this.pendingCount = atomicInteger;
        this.onComplete = loadCompletionListener;
    }

    @Override
    public final void onSuccess(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        if (this.image.useCache) {
            // A null result removes any cached entry for the URL instead of storing null.
            if (bitmap == null) {
                nh.ImageData.cache.remove(this.image.url);
            } else {
                nh.ImageData.cache.put(this.image.url, bitmap);
            }
        } else {
            this.image.bitmap = bitmap;
        }
        // Without a bitmap the declared size is reused, so no mismatch can be reported.
        int width = bitmap != null ? bitmap.getWidth() : this.image.width;
        int height = bitmap != null ? bitmap.getHeight() : this.image.height;
        // A declared size with a zero dimension is replaced by the loaded one. For example, 0 x
        // 250 becomes the bitmap's 300 x 250, so only fully declared sizes are compared.
        if (this.image.height == 0 || this.image.width == 0) {
            this.image.height = height;
            this.image.width = width;
        }
        if (!(this.image.width == width && this.image.height == height)) {
            String format = String.format(Locale.getDefault(), "JSON image params (%d x %d) differ than loaded bitmap params (%d x %d)", new Object[]{Integer.valueOf(this.image.width), Integer.valueOf(this.image.height), Integer.valueOf(width), Integer.valueOf(height)});
            if (Logger2.debug) {
                Log.w("[myTarget]", Logger2.format(null, format));
            }
            BitmapLoader bitmapLoader = this.errorSource;
            String str = this.url;
            Ui.ErrorReport report = Ui.ErrorReport.create("Bad value");
            report.message = format;
            // Negative slot ids are reported as 0.
            report.slotId = Math.max(bitmapLoader.slotId, 0);
            report.url = str;
            String str2 = bitmapLoader.bannerId;
            if (str2 == null) {
                str2 = null;
            }
            report.bannerId = str2;
            report.send();
        }
        if (this.pendingCount.decrementAndGet() == 0) {
            this.onComplete.onLoaded(true);
        }
    }
}
