/*
 * Shared static state: a cache, a base URL and a client built lazily on first access.
 */
package com.moloco.sdk.acm.http;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class HttpClientHolder {
    public static ej.c_2 cache;
    public static String baseUrl;
    public static final Lazy lazyClient = LazyKt.lazy(new com.landetor.core.dynamic_features.caltenor.ServiceProvider(9));
}
