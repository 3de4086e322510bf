/*
 * Holds shared ImageRequestCache constants that wrap default values: an empty list,
 * BitmapDefaults.DEFAULT_CONFIG, null, true and false. It also reads the bitmap config of a
 * RequestOptions through ExtrasAccess.
 */
package image.options;

import android.graphics.Bitmap;

import app.imageload.ImageRequestCache;

import imageloader.ExtrasAccess;

import kotlin.collections.CollectionsKt;

import util.BitmapDefaults;

public abstract class ImageRequestDefaults {
    public static final ImageRequestCache emptyTags = new ImageRequestCache(CollectionsKt.emptyList());
    public static final ImageRequestCache bitmapConfigKey = new ImageRequestCache(BitmapDefaults.DEFAULT_CONFIG);
    public static final ImageRequestCache nullValue = new ImageRequestCache((Object) null);
    public static final ImageRequestCache allowHardware = new ImageRequestCache((Object) Boolean.TRUE);
    /**
     * nullSize and nullValue wrap the same null content but are separate instances, so they stay
     * distinct under identity comparison.
     */
    public static final ImageRequestCache nullSize = new ImageRequestCache((Object) null);
    public static final ImageRequestCache allowConversion = new ImageRequestCache((Object) Boolean.TRUE);
    public static final ImageRequestCache allowRecycling = new ImageRequestCache((Object) Boolean.TRUE);
    public static final ImageRequestCache allowInexact = new ImageRequestCache((Object) Boolean.FALSE);

    /**
     * Looks up bitmapConfigKey through ExtrasAccess.get and casts the result, so a stored value of
     * another type throws ClassCastException.
     */
    public static final Bitmap.Config bitmapConfig(RequestOptions requestOptions) {
        return (Bitmap.Config) ExtrasAccess.get(requestOptions, bitmapConfigKey);
    }
}
