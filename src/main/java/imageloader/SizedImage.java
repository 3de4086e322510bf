/*
 * Contract for an image that reports its own measurements and renders itself as a Drawable using
 * given Resources.
 */
package imageloader;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public interface SizedImage {

    Drawable toDrawable(Resources resources);

    int getWidth();

    int getHeight();

    boolean isAnimated();

    long getSize();
}
