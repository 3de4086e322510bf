/*
 * Collects image request settings, either fresh for a Context with DefaultRequestDefaults or taken
 * from an existing ImageRequest2, and turns them into a new ImageRequest2 in build(). Fields left
 * at null or 0 mean unset, and build() resolves each one against the RequestDefaults, the source
 * request's fallbacks, or the Context itself. The lifecycle is found by walking ContextWrapper
 * bases to a LifecycleOwner, with the shared SettingsScreen lifecycle as the last resort. The raw
 * values also travel into the built request as a RequestOptions, which the copying constructor
 * reads back, so a copy keeps unset fields unset.
 */
package app.image.request;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.common.api.internal.H_2;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import okhttp3.Headers;

import coroutines.Dispatcher;

import app.versions.MultiTypeHolder;

import maps.MapCopies;

import modes.PrecisionMode;

import screensize.AbstractDimension;
import screensize.ContextSizeResolver;
import screensize.Resolvable;

import defaultvalues.DefaultHeaders;
import defaultvalues.DefaultRequestDefaults;

public final class ImageRequestBuilder {
    public final Context context;
    /**
     * Supplies build() with bitmap config, precision mode, cache policies and dispatchers, plus
     * the scale and hardware values used when this builder leaves them unset.
     */
    public RequestDefaults defaults;
    public Object data;
    public H_2 target;
    /**
     * 0 means unset; build() then takes RequestDefaults.scale.
     */
    public int scale;
    public final List transformations;
    public final Headers.Builder headers;
    public final Map parameters;
    public final boolean allowHardware;
    /**
     * null defers to RequestDefaults.allowHardware in build().
     */
    public Boolean hardwareOverride;
    public final boolean allowConversion;
    public final MultiTypeHolder tags;
    public Resolvable sizeResolver;
    /**
     * 0 means unset; build() then tries fallbackPrecision, then 2.
     */
    public int precision;
    public Lifecycle lifecycle;
    /**
     * fallbackSizeResolver and fallbackPrecision come only from a source request built on the same
     * Context, and are used when sizeResolver or precision is unset.
     */
    public Resolvable fallbackSizeResolver;
    public int fallbackPrecision;

    public ImageRequestBuilder(Context context) {
        this.context = context;
        this.defaults = DefaultRequestDefaults.INSTANCE;
        this.data = null;
        this.target = null;
        this.scale = 0;
        this.transformations = CollectionsKt.emptyList();
        this.headers = null;
        this.parameters = null;
        this.allowHardware = true;
        this.hardwareOverride = null;
        this.allowConversion = true;
        this.tags = null;
        this.sizeResolver = null;
        this.precision = 0;
        this.lifecycle = null;
        this.fallbackSizeResolver = null;
        this.fallbackPrecision = 0;
    }

    /**
     * Turns a built request back into builder form; its RequestOptions give the values that were
     * set directly, not the resolved ones.
     */
    public ImageRequestBuilder(ImageRequest2 request, Context context) {
        this.context = context;
        this.defaults = request.defaults;
        this.data = request.data;
        this.target = request.target;
        RequestOptions options = request.options;
        this.scale = options.scale;
        this.transformations = request.transformations;
        this.headers = request.headers.newBuilder();
        this.parameters = MapsKt.toMutableMap(request.parameters.map);
        this.allowHardware = request.allowHardware;
        this.hardwareOverride = options.hardwareOverride;
        this.allowConversion = request.allowConversion;
        RequestTags requestTags = request.tags;
        // Calling getClass() throws NullPointerException here if the source request has no tags.
        requestTags.getClass();
        this.tags = new MultiTypeHolder(requestTags);
        this.sizeResolver = options.sizeResolver;
        this.precision = options.precision;
        // Lifecycle and resolved size settings belong to the Context they came from, so with a
        // different Context they are cleared and build() resolves them again from the new one.
        if (request.context == context) {
            this.lifecycle = request.lifecycle;
            this.fallbackSizeResolver = request.fallbackSizeResolver;
            this.fallbackPrecision = request.precision;
        } else {
            this.lifecycle = null;
            this.fallbackSizeResolver = null;
            this.fallbackPrecision = 0;
        }

    }

    public final ImageRequest2 build() {
        Object requestData = this.data;
        // Null data becomes the NullRequestData singleton, so the built request never holds null
        // data.
        if (requestData == null) {
            requestData = NullRequestData.INSTANCE;
        }

        H_2 requestTarget = this.target;
        RequestDefaults requestDefaults = this.defaults;
        Bitmap.Config config = requestDefaults.config;
        int resolvedScale = this.scale;
        // For example scale 0 with a default scale of 2 gives 2; any nonzero value set here wins.
        if (resolvedScale == 0) {
            resolvedScale = requestDefaults.scale;
        }

        PrecisionMode precisionMode = requestDefaults.precision;
        Headers.Builder headersBuilder = this.headers;
        Headers requestHeaders;
        if (headersBuilder != null) {
            requestHeaders = headersBuilder.build();
        } else {
            requestHeaders = null;
        }

        // No headers builder yields DefaultHeaders.EMPTY rather than null.
        if (requestHeaders == null) {
            requestHeaders = DefaultHeaders.EMPTY;
        } else {
            Bitmap.Config[] configs = DefaultHeaders.BITMAP_CONFIGS;
        }

        Map parameterMap = this.parameters;
        Utils requestParameters;
        if (parameterMap != null) {
            requestParameters = new Utils(MapCopies.unmodifiableMapCopy(parameterMap));
        } else {
            requestParameters = null;
        }

        // Likewise, no parameter map yields Utils.EMPTY.
        if (requestParameters == null) {
            requestParameters = Utils.EMPTY;
        }

        Boolean override = this.hardwareOverride;
        boolean resolvedHardware;
        // An explicit override wins and null falls back to the defaults; the builder's own
        // allowHardware is passed alongside, not merged into this value.
        if (override != null) {
            resolvedHardware = override;
        } else {
            resolvedHardware = requestDefaults.allowHardware;
        }

        boolean defaultConversion = requestDefaults.allowConversion;
        int memoryCachePolicy = requestDefaults.memoryCachePolicy;
        int diskCachePolicy = requestDefaults.diskCachePolicy;
        int networkCachePolicy = requestDefaults.networkCachePolicy;
        Dispatcher interceptorDispatcher = requestDefaults.interceptorDispatcher;
        Dispatcher fetcherDispatcher = requestDefaults.fetcherDispatcher;
        Dispatcher decoderDispatcher = requestDefaults.decoderDispatcher;
        Dispatcher transformationDispatcher = requestDefaults.transformationDispatcher;
        Lifecycle resolvedLifecycle = this.lifecycle;
        if (resolvedLifecycle == null) {
            // Walk the context wrappers until a lifecycle owner is found.
            Context current = this.context;

            // Each pass unwraps one ContextWrapper; the loop stops at the first LifecycleOwner or
            // at a context that is neither, and a null lifecycle from either case becomes
            // SettingsScreen.lifecycle. E.g. a wrapper around a LifecycleOwner activity yields
            // that activity's lifecycle, while an application context yields the shared one.
            while(true) {
                if (current instanceof LifecycleOwner) {
                    resolvedLifecycle = ((LifecycleOwner) current).getLifecycle();
                } else {
                    if (current instanceof ContextWrapper) {
                        current = ((ContextWrapper) current).getBaseContext();
                        continue;
                    }

                    resolvedLifecycle = null;
                }

                if (resolvedLifecycle == null) {
                    resolvedLifecycle = SettingsScreen.lifecycle;
                }
                break;
            }
        }

        Resolvable ownSizeResolver = this.sizeResolver;
        Resolvable resolvedSizeResolver;
        // Order of preference: own resolver, then the fallback from the source request, then a new
        // ContextSizeResolver over this builder's context.
        if (ownSizeResolver == null) {
            Resolvable fallback = this.fallbackSizeResolver;
            if (fallback == null) {
                fallback = new ContextSizeResolver(this.context);
            }

            resolvedSizeResolver = fallback;
        } else {
            resolvedSizeResolver = ownSizeResolver;
        }

        // Precision 0 means unset at both levels: precision 0 with fallbackPrecision 1 gives 1,
        // and with fallbackPrecision 0 gives 2.
        int resolvedPrecision = this.precision;
        if (resolvedPrecision == 0) {
            resolvedPrecision = this.fallbackPrecision;
            if (resolvedPrecision == 0) {
                if (ownSizeResolver instanceof AbstractDimension) {
                    AbstractDimension dimension = (AbstractDimension) ownSizeResolver;
                }
                resolvedPrecision = 2;
            }
        }

        MultiTypeHolder tagsHolder = this.tags;
        RequestTags requestTags;
        // Tags are turned into a map through MapCopies.unmodifiableMapCopy; no tags gives
        // RequestTags.DEFAULT.
        if (tagsHolder != null) {
            requestTags = new RequestTags(MapCopies.unmodifiableMapCopy((Map) tagsHolder.payload));
        } else {
            requestTags = null;
        }

        if (requestTags == null) {
            requestTags = RequestTags.DEFAULT;
        }

        // Resolved values fill the request, while RequestOptions keeps the raw sizeResolver,
        // precision, scale and hardwareOverride so the copying constructor can restore exactly
        // what was set.
        return new ImageRequest2(
                this.context, requestData, requestTarget, config, resolvedScale, this.transformations, precisionMode, requestHeaders,
                requestParameters, this.allowHardware, resolvedHardware, defaultConversion, this.allowConversion, memoryCachePolicy, diskCachePolicy,
                networkCachePolicy, interceptorDispatcher, fetcherDispatcher, decoderDispatcher, transformationDispatcher, resolvedLifecycle, resolvedSizeResolver, resolvedPrecision, requestTags,
                new RequestOptions(
                        this.sizeResolver, this.precision, this.scale, this.hardwareOverride
                ),
                this.defaults
        );
    }
}
