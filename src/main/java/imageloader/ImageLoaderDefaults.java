/*
 * Holds a single ImageLoaderFactory and the ImageRequestCache key under which ImageLoaderFactory
 * stores Unit in request extras.
 */
package imageloader;

import app.imageload.ImageRequestCache;

import kotlin.Unit;

public abstract class ImageLoaderDefaults {

    public static final ImageLoaderFactory factory = new ImageLoaderFactory();
    public static final ImageRequestCache defaultState = new ImageRequestCache(Unit.INSTANCE);

}
