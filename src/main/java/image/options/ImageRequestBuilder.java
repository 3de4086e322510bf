/*
 * Builds ConsentRetryAction image requests from mutable settings layered over a
 * DefaultRequestOptions set. A builder starts either empty or as a copy of an existing request.
 * Callers then change the public fields and call build(). build() fills every unset value from the
 * defaults and records the explicitly set values in a SuspendTask, so a later copy restores only
 * those. The Context given to a copy decides whether it may keep the old size resolver and scale.
 */
package image.options;

import android.content.Context;

import app.imageload.ActionHandlers;
import app.imageload.ImageRequestCache;

import dispatch.RequestDispatcher;

import imageloader.ExtrasMap;
import imageloader.RequestParameters;

import java.util.Map;

import jobs.Dispatcher;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import app.image.size.DisplaySizeResolver;
import size.ScaleMode;
import size.SizeMode;
import app.image.size.SizeResolver;
import size.TargetSizeResolver;

import util.Functions;

public final class ImageRequestBuilder {
    public final Context context;
    public DefaultRequestOptions defaults;
    public Object model;
    public ImageRequestCache transformations;
    public RequestParameters parameters;
    public final Map extras;
    public final RequestDispatcher dispatcher;
    public final Function1 placeholderFactory;
    public final Function1 errorFactory;
    public final Function1 fallbackFactory;
    public ImageRequestCache tags;
    public SizeResolver size;
    public SizeResolver sizeResolver;
    public ScaleMode scale;

    /**
     * Starts from DefaultRequestOptions.DEFAULT with nothing set; the placeholder, error and
     * fallback factories all share Functions.NONE.
     */
    public ImageRequestBuilder(Context context) {
        this.context = context;
        this.defaults = DefaultRequestOptions.DEFAULT;
        this.model = null;
        this.transformations = null;
        this.parameters = null;
        this.extras = null;
        this.dispatcher = null;
        this.placeholderFactory = Functions.NONE;
        this.errorFactory = this.placeholderFactory;
        this.fallbackFactory = this.errorFactory;
        this.tags = null;
        this.size = null;
        this.sizeResolver = null;
        this.scale = null;
    }

    /**
     * Copies a built request so it can be changed. Non-empty extras and tags go into new mutable
     * holders, and empty ones become null, so build() supplies empty values again. Factories and
     * size come from request.defined, which holds the explicitly set values rather than the
     * resolved ones, so defaults are applied afresh on the next build().
     */
    public ImageRequestBuilder(ConsentRetryAction request, Context context) {
        this.context = context;
        this.defaults = request.defaults;
        this.model = request.model;
        this.transformations = request.transformations;
        this.parameters = request.parameters;
        Map map = request.extras;
        this.extras = map.isEmpty() ? null : MapsKt.toMutableMap(map);
        this.dispatcher = request.dispatcher;
        SuspendTask suspendTask = request.defined;
        this.placeholderFactory = suspendTask.placeholderFactory;
        this.errorFactory = suspendTask.errorFactory;
        this.fallbackFactory = suspendTask.fallbackFactory;
        ExtrasMap extrasMap = request.tags;
        this.tags = extrasMap.entries.isEmpty() ? null : new ImageRequestCache(extrasMap);
        this.size = suspendTask.sizeResolver;
        // The resolved size resolver and scale are kept only for the same Context instance,
        // compared by identity. For any other context they are cleared, so build() falls back to
        // size or to a new DisplaySizeResolver for that context.
        if (request.context == context) {
            this.sizeResolver = request.sizeResolver;
            this.scale = request.scale;
        } else {
            this.sizeResolver = null;
            this.scale = null;
        }
    }

    /**
     * Each setting is taken from the builder when set, otherwise from the defaults; cache
     * policies, the three Dispatcher fields and sizeMode always come from the defaults.
     */
    public final ConsentRetryAction build() {
        Object obj = this.model;
        if (obj == null) {
            // A null model is replaced by ColorUtils.EMPTY.
            obj = ColorUtils.EMPTY;
        }
        ImageRequestCache imageRequestCache = this.transformations;
        RequestParameters requestParameters = this.parameters;
        Map map = this.extras;
        // Kotlin's toMap takes a snapshot, so later edits to the builder's map do not reach the
        // built request; a null map becomes an empty one.
        Map extrasCopy = map != null ? MapsKt.toMap(map) : null;
        if (extrasCopy == null) {
            extrasCopy = MapsKt.emptyMap();
        }
        RequestDispatcher requestDispatcher = this.dispatcher;
        DefaultRequestOptions options = this.defaults;
        RequestDispatcher resolvedDispatcher = requestDispatcher != null ? requestDispatcher : options.dispatcher;
        CachePolicy memoryPolicy = options.memoryPolicy;
        CachePolicy diskPolicy = options.diskPolicy;
        CachePolicy networkPolicy = options.networkPolicy;
        Dispatcher loadDispatcher = options.loadDispatcher;
        Dispatcher fetchDispatcher = options.fetchDispatcher;
        Dispatcher decodeDispatcher = options.decodeDispatcher;
        Function1 placeholder = this.placeholderFactory;
        // A null builder factory falls back to the defaults' factory, but the unresolved value is
        // still what goes into definedValues.
        Function1 resolvedPlaceholder = placeholder != null ? placeholder : options.placeholderFactory;
        Function1 error = this.errorFactory;
        Function1 resolvedError = error != null ? error : options.errorFactory;
        Function1 fallback = this.fallbackFactory;
        Function1 resolvedFallback = fallback != null ? fallback : options.fallbackFactory;
        SizeResolver requestedSize = this.size;
        SizeResolver resolvedSize;
        // Size priority: explicit size first, then a resolver kept from a copied request, then a
        // DisplaySizeResolver on this builder's context.
        if (requestedSize == null) {
            resolvedSize = this.sizeResolver;
            if (resolvedSize == null) {
                resolvedSize = new DisplaySizeResolver(this.context);
            }
        } else {
            resolvedSize = requestedSize;
        }
        ScaleMode scaleMode = this.scale;
        if (scaleMode == null) {
            if (requestedSize instanceof TargetSizeResolver) {
                TargetSizeResolver targetSizeResolver = (TargetSizeResolver) requestedSize;
            }
            // Without an explicit scale the request uses FIT.
            scaleMode = ScaleMode.FIT;
        }
        SizeMode sizeMode = options.sizeMode;
        // Keeps the values that were set on this builder, before defaults are applied
        SuspendTask definedValues = new SuspendTask(placeholder, error, fallback, requestedSize);
        ImageRequestCache tagsCache = this.tags;
        ExtrasMap tagsMap;
        if (tagsCache != null) {
            // Tags pass through ActionHandlers.copyMap into a new ExtrasMap; a null cache yields
            // ExtrasMap.EMPTY.
            tagsMap = new ExtrasMap(ActionHandlers.copyMap((Map) tagsCache.value));
        } else {
            tagsMap = null;
        }
        ExtrasMap resolvedTags = tagsMap == null ? ExtrasMap.EMPTY : tagsMap;
        return new ConsentRetryAction(this.context, obj, imageRequestCache, requestParameters, extrasCopy,
                resolvedDispatcher, loadDispatcher, fetchDispatcher, decodeDispatcher, memoryPolicy, diskPolicy,
                networkPolicy, resolvedPlaceholder, resolvedError, resolvedFallback, resolvedSize, scaleMode, sizeMode,
                resolvedTags, definedValues, options);
    }
}
