package ad.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * Frame layout with centered imageView inside
 */
public final class CenteredImageFrame extends FrameLayout {
	/**
	 * ImageView within this layout
	 */
	public final ImageView imageView;

	public CenteredImageFrame(Context context) {
		super(context);
		this.imageView = new ImageView(context);
		// WRAP_CONTENT plus CENTER keeps the image at its own size in the middle instead of
		// filling the frame.
		LayoutParams p = new LayoutParams(
			LayoutParams.WRAP_CONTENT,
			LayoutParams.WRAP_CONTENT);
		p.gravity = Gravity.CENTER;
		addView(imageView, p);
	}

	/**
	 * Set bitmap to contained ImageView
	 */
	public void setImageBitmap(@Nullable Bitmap bitmap) {
		imageView.setImageBitmap(bitmap);
	}
}
