/*
 * Builds defaultStyle once, during static initialization, as an l_2 of
 * NativeAdContentLambda.INSTANCE with 1019496058 and false.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import runtime.util.l_2;

public abstract class NativeAdStyleHolder {

    public static final l_2 defaultStyle;

    static {
        NativeAdContentLambda contentLambda = NativeAdContentLambda.INSTANCE;
        defaultStyle = new l_2(1019496058, contentLambda, false);
    }
}
