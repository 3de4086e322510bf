/*
 * Sizes an image view to its image's aspect ratio. The source size comes from setImageData's
 * explicit width and height when both are nonzero; otherwise it comes from the last bitmap or
 * drawable recorded by the setter overrides. onMeasure fits that ratio into the measure specs,
 * capped by the values given to setMaxWidth and setMaxHeight. With no size and no source, the view
 * measures 0x0.
 */
package ad.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import nh.ImageData;

/**
 * ImageView with aspect ratio computation
 */
public class AspectImageView extends ImageView {
	/**
	 * Image width from the applied image data
	 */
	public int imageWidth;

	/**
	 * Image height from the applied image data
	 */
	public int imageHeight;

	/**
	 * Maximum measured width
	 */
	public int maxWidth;

	/**
	 * Maximum measured height
	 */
	public int maxHeight;

	/**
	 * Tracked source bitmap
	 */
	public Bitmap bitmap;

	/**
	 * Tracked source drawable
	 */
	public Drawable drawable;

	/**
	 * CENTER_INSIDE with adjustViewBounds scales the image down proportionally and never crops it.
	 */
	public AspectImageView(Context context) {
		super(context);
		setScaleType(ScaleType.CENTER_INSIDE);
		setAdjustViewBounds(true);
	}

	public AspectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
		// The explicit size counts only if both fields are nonzero, so a half-set pair falls back
		// to the bitmap or drawable.
		int bmpWidth = imageWidth != 0 && imageHeight != 0 ? imageWidth : 0;
		int bmpHeight = imageWidth != 0 && imageHeight != 0 ? imageHeight : 0;
		if (bmpWidth == 0 || bmpHeight == 0) {
			if (bitmap != null) {
				bmpWidth = bitmap.getWidth();
				bmpHeight = bitmap.getHeight();
			} else if (drawable != null) {
				bmpWidth = drawable.getIntrinsicWidth();
				bmpHeight = drawable.getIntrinsicHeight();
			} else {
				setMeasuredDimension(0, 0);
				return;
			}
		}
		// A drawable can report a non-positive intrinsic size, so measuring is left to ImageView
		// and no ratio is divided by zero.
		if (bmpWidth <= 0 || bmpHeight <= 0) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		float bmpAspect = (float)bmpWidth / bmpHeight;
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		// Zero or a negative value means no cap.
		if (maxHeight > 0)
			heightSize = Math.min(maxHeight, heightSize);
		if (maxWidth > 0)
			widthSize = Math.min(maxWidth, widthSize);
		// Two exact specs ignore the ratio, though the caps can still shrink either side.
		if (widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY) {
			setMeasuredDimension(widthSize, heightSize);
			return;
		}
		// When both specs are UNSPECIFIED, the image's natural size is kept.
		if (widthSpecMode != MeasureSpec.UNSPECIFIED || heightSpecMode != MeasureSpec.UNSPECIFIED) {
			if (widthSpecMode == MeasureSpec.UNSPECIFIED) {
				// The free width follows the height, e.g. aspect 2.0 with height 100 gives width
				// 200.
				bmpWidth = (int)(heightSize * bmpAspect);
				bmpHeight = heightSize;
			} else if (heightSpecMode == MeasureSpec.UNSPECIFIED) {
				bmpWidth = widthSize;
				bmpHeight = (int)(widthSize / bmpAspect);
			} else {
				float widthRatio = (float)widthSize / bmpWidth;
				float heightRatio = (float)heightSize / bmpHeight;
				// The smaller scale wins, so the image fits both bounds, e.g. a 200x100 image in
				// 300x300 gives ratios 1.5 and 3.0, so the result is 300x150.
				if (Math.min(widthRatio, heightRatio) == widthRatio && bmpAspect > 0) {
					bmpWidth = widthSize;
					bmpHeight = (int)(widthSize / bmpAspect);
				} else {
					bmpWidth = (int)(heightSize * bmpAspect);
					bmpHeight = heightSize;
				}
			}
		}
		setMeasuredDimension(bmpWidth, bmpHeight);
	}

	@Override
	public void setImageBitmap(@Nullable Bitmap bitmap) {
		super.setImageBitmap(bitmap);
		// Stored after the super call, so it stays set even if that call routes through
		// setImageDrawable, which clears it.
		this.bitmap = bitmap;
	}

	@Override
	public void setImageDrawable(@Nullable Drawable drawable) {
		this.drawable = drawable;
		// Clearing the bitmap makes onMeasure fall back to this drawable's intrinsic size.
		this.bitmap = null;
		super.setImageDrawable(drawable);
	}

	@Override
	public void setMaxWidth(int maxPixels) {
		maxWidth = maxPixels;
	}

	@Override
	public void setMaxHeight(int maxPixels) {
		maxHeight = maxPixels;
	}

	/**
	 * Apply image parameters on View
	 */
	public void setImageData(@Nullable ImageData img) {
		if (img == null) {
			imageWidth = imageHeight = 0;
			setImageBitmap(null);
			return;
		}
		imageWidth = img.width;
		imageHeight = img.height;
		setImageBitmap(img.toBitmap());
	}
}
