/*
 * Extends the base native ad view with an image panel placed first in the container. The
 * constructor builds one ImageAdView with a palette background clipped to its outline; bindAd
 * binds the common views, reattaches the image at index 0, shows the ad's bitmap centre-cropped
 * and posts a follow-up task. The two click-area setters extend the base ones so the image also
 * reacts to clicks when the flags allow it.
 */
package ad.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class NativeImageAdView extends BaseNativeAdView {
    /**
     * Created once and reattached on each bindAd call.
     */
    public final ImageAdView imageView;

    public NativeImageAdView(Context context, NativeViewOptions viewOptions) {
        super(context, viewOptions);
        Context context2 = getContext();
        ImageAdView imageAdView = new ImageAdView(context2);
        imageAdView.setBackground(createBackground(new Palette(context2)));
        imageAdView.setClipToOutline(true);
        imageView = imageAdView;
    }

    @Override
    public final int getViewType(View view) {
        // The image view reports view type 8; every other view is typed by the base class.
        return view == this.imageView ? 8 : super.getViewType(view);
    }

    @Override
    public final void bindAd(NativeAdModel nativeAd) {
        // Detaching first lets the later addView succeed, since adding a view that still has a
        // parent throws IllegalStateException.
        this.container.removeView(this.imageView);
        Utils.bindViews(nativeAd, this);
        images.ImageData imageBitmap = nativeAd.banner.image;
        // Index 0 puts the image before the container's other children.
        this.container.addView(this.imageView, 0);
        if (imageBitmap == null) {
            return;
        }
        this.imageView.getImageView().setImageBitmap(imageBitmap.getBitmap());
        this.imageView.getImageView().setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Posting defers the task until the container's queued work, such as layout, has run; the
        // constant 4 is passed as is.
        this.container.post(new SdkDispatchTask(4, this, imageBitmap));
    }

    @Override
    public void setClickAreaActual(@NonNull FlagSet clickArea) {
        super.setClickAreaActual(clickArea);
        View imageAdView = this.imageView;
        // Only the actual mode sets the touch listener; the legacy setter below sets clicks alone.
        imageAdView.setOnTouchListener(this.touchListener);
        // The image takes clicks when either flag is set; with neither, any earlier click listener
        // is cleared.
        if (clickArea.bit13) {
            imageAdView.setOnClickListener(this);
        } else {
            imageAdView.setOnClickListener(clickArea.bit4 ? this : null);
        }
    }

    @Override
    public void setClickAreaLegacy(@NonNull FlagSet legacyClickArea) {
        super.setClickAreaLegacy(legacyClickArea);
        View imageAdView = this.imageView;
        if (legacyClickArea.bit13) {
            imageAdView.setOnClickListener(this);
        } else {
            imageAdView.setOnClickListener(legacyClickArea.bit4 ? this : null);
        }
    }
}
