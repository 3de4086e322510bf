/*
 * Holds one value, computed on first access to lazyValue and then reused.
 */
package com.moloco.sdk.acm.http;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class HttpLazyHolder {
    public static final Lazy lazyValue = LazyKt.lazy(new com.landetor.core.dynamic_features.caltenor.ServiceProvider(10));
}
