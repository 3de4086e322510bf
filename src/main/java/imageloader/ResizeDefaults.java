/*
 * Keeps two static ImageRequestCache instances, one wrapping the integer 4 and one wrapping
 * PrecisionMode.RESPECT_PERFORMANCE.
 */
package imageloader;

import app.imageload.ImageRequestCache;

import model.PrecisionMode;

public abstract class ResizeDefaults {

    public static final ImageRequestCache defaultThreads = new ImageRequestCache(4);
    public static final ImageRequestCache defaultPrecision = new ImageRequestCache(PrecisionMode.RESPECT_PERFORMANCE);


}
