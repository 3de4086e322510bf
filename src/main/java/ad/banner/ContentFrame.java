/*
 * An image view that, when a non-negative fixed height is set, works out its measured width from
 * the image's aspect ratio at that height instead of running normal measurement. The constructor
 * sets a default fixed height from a helper given 20 and the context. setFixedHeight can change
 * it, and a negative value makes onMeasure fall back to the superclass measurement.
 */
package ad.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public final class ContentFrame extends AspectImageView {
    public int fixedHeight;

    public ContentFrame(Context context) {
        super(context, null, 0);
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        setAdjustViewBounds(true);
        this.fixedHeight = -1;
        this.fixedHeight = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.l_2.d(20, context);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // While a fixed height is active, the size already set by setImageBitmap or
        // setImageDrawable is kept by reporting the current measured size again.
        if (this.fixedHeight >= 0) {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
        } else {
            super.onMeasure(i, i2);
        }
    }

    public void setFixedHeight(int i) {
        this.fixedHeight = i;
    }

    @Override
    public void setImageBitmap(@Nullable Bitmap bitmap) {
        int i;
        if (this.fixedHeight >= 0) {
            // Content height is the fixed height minus the vertical padding, clamped to 0. With no
            // fixed height, i stays -1, which skips the resize below.
            i = this.fixedHeight - (getPaddingTop() + getPaddingBottom());
            if (i < 0) {
                i = 0;
            }
        } else {
            i = -1;
        }
        if (i >= 0) {
            int width;
            int height = bitmap != null ? bitmap.getHeight() : 0;
            if (bitmap != null) {
                width = bitmap.getWidth();
            } else {
                width = 0;
            }
            // Width is the horizontal padding plus the content height times the width/height
            // ratio. For example, a 200x100 bitmap with content height 40 gives 80 plus padding. A
            // null or zero-height bitmap gives ratio 0, so only the padding remains.
            setMeasuredDimension(getPaddingRight() + (((int) ((height > 0 ? ((float) width) / ((float) height) : 0.0f) * ((float) i))) + getPaddingLeft()), this.fixedHeight);
        }
        super.setImageBitmap(bitmap);
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        int i;
        if (this.fixedHeight >= 0) {
            i = this.fixedHeight - (getPaddingTop() + getPaddingBottom());
            if (i < 0) {
                i = 0;
            }
        } else {
            i = -1;
        }
        if (i >= 0) {
            int intrinsicHeight = drawable != null ? drawable.getIntrinsicHeight() : 0;
            int intrinsicWidth = drawable != null ? drawable.getIntrinsicWidth() : 0;
            // This uses the same sizing as setImageBitmap but takes the drawable's intrinsic size.
            // A null drawable or a non-positive intrinsic height gives ratio 0.
            setMeasuredDimension(getPaddingRight() + (((int) ((intrinsicHeight > 0 ? ((float) intrinsicWidth) / ((float) intrinsicHeight) : 0.0f) * ((float) i))) + getPaddingLeft()), this.fixedHeight);
        }
        super.setImageDrawable(drawable);
    }
}
