/*
 * Exposes the same defaultStyle instance as NativeAdStyleHolder under a second class name.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import runtime.util.l_2;

public abstract class NativeAdStyles {

    public static final l_2 defaultStyle = NativeAdStyleHolder.defaultStyle;
}
