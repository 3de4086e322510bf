/*
 * Lookup table from CategoryClickCoroutine ordinals to the branch numbers that MediaPlaybackSetter
 * switches on.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import androidx.lifecycle.y0_2;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.CategoryClickCoroutine;

public abstract class MediaPlaybackSwitchMap {
    /**
     * Sized to the number of constants, so every ordinal indexes it; entries not set below read 0,
     * which MediaPlaybackSetter treats as keeping the current setting.
     */
    public static final int[] $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$templates$renderer$events$handlers$CategoryClickCoroutine;

    // Ordinal 1 maps to branch 1 and ordinal 0 to branch 2; other ordinals stay 0.
    static {
        int[] map = new int[CategoryClickCoroutine.values().length];
        // Each entry is set in its own try, so a NoSuchFieldError while filling one entry still
        // leaves the other one in place.
        try {
            y0_2 companion = CategoryClickCoroutine.Companion;
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            y0_2 companion = CategoryClickCoroutine.Companion;
            map[0] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$templates$renderer$events$handlers$CategoryClickCoroutine = map;
    }
}
