/*
 * Builds an ImageLoader for a Context with default settings. It stores Unit under
 * ImageLoaderDefaults.defaultState in the builder's extras and turns those extras into an
 * ExtrasMap. It then copies the builder's RequestDefaults into a new instance that carries these
 * extras. Finally it wraps those defaults, two LazyValue instances and five empty component lists
 * in an ActivityHost, which the returned ImageLoader receives.
 */
package imageloader;

import android.content.Context;

import app.imageload.ActionHandlers;
import app.imageload.ImageRequestCache;
import common.ProviderLambda;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import lazy.LazyFactory;

import request.RequestDefaults;

public final class ImageLoaderFactory {

    public final ImageLoaderApi createImageLoader(Context context) {

        ColorUtils builder = new ColorUtils(context);

        // Store the value under the default key, or drop the key when there is no value
        var value = Unit.INSTANCE;
        var key = ImageLoaderDefaults.defaultState;
        // extrasBuilder.value must be a Map, or the cast throws ClassCastException.
        var extrasBuilder = (ImageRequestCache) builder.extras;
        var entries = (Map<ImageRequestCache, Object>) extrasBuilder.value;
        if (value != null) {
            entries.put(key, value);
        } else {
            entries.remove(key);
        }

        extrasBuilder.getClass();
        Object emptyExtras = ExtrasMap.EMPTY;

        // The map is read after the put, so the new ExtrasMap includes the defaultState entry.
        var map = ActionHandlers.toMap((Map<ImageRequestCache, Object>) extrasBuilder.value);
        var extras = new ExtrasMap(map);

        var defaults = (RequestDefaults) builder.defaults;

        var fileSystem = defaults.fileSystem;
        var defaultInstance = RequestDefaults.DEFAULT;
        var fallbackFactory = defaults.fallbackFactory;
        var sizeResolver = defaults.sizeResolver;
        var interceptorDispatcher = defaults.interceptorDispatcher;
        var fetcherDispatcher = defaults.fetcherDispatcher;
        var decoderDispatcher = defaults.decoderDispatcher;
        var memoryCachePolicy = defaults.memoryCachePolicy;
        var diskCachePolicy = defaults.diskCachePolicy;
        var networkCachePolicy = defaults.networkCachePolicy;
        var placeholderFactory = defaults.placeholderFactory;
        var errorFactory = defaults.errorFactory;
        // Only extras is new here; fallbackFactory and sizeResolver are passed after errorFactory,
        // not in the order they are read above.
        var requestDefaults = new RequestDefaults(fileSystem, interceptorDispatcher, fetcherDispatcher, decoderDispatcher,
                memoryCachePolicy, diskCachePolicy, networkCachePolicy, placeholderFactory, errorFactory, fallbackFactory,
                sizeResolver, extras);

        var builderLazy = LazyFactory.create(new ProviderLambda(builder, 2));
        var defaultLazy = LazyFactory.create(CategoryClickCoroutine.DEFAULT_INITIALIZER);
        var mapperList = CollectionsKt.emptyList();
        var keyerList = CollectionsKt.emptyList();
        var fetcherList = CollectionsKt.emptyList();
        var transformationList = CollectionsKt.emptyList();
        var interceptorList = CollectionsKt.emptyList();
        // All five lists are empty, so the loader starts with no mappers, keyers, fetchers,
        // transformations or interceptors.
        var components = new ComponentLists(mapperList, keyerList, fetcherList, transformationList, interceptorList);

        var appContext = (Context) builder.context;
        var options = new ActivityHost(appContext, requestDefaults, builderLazy, defaultLazy, components);
        return new ImageLoader(options);
    }

}
