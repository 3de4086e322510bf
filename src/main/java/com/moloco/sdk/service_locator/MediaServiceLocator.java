/*
 * Holds mediaPlayer and mediaCache, set during static initialization from ServiceFactory 26 and 27
 * through gk.m_2.b; getMediaPlayer casts mediaPlayer's getValue() result to ActivityHost.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.ActivityHost;

import gk.m_2;

public abstract class MediaServiceLocator {

    public static final gk.l_2 mediaPlayer;
    public static final gk.l_2 mediaCache;

    static {
        int i = 26;
        mediaPlayer = m_2.b(new com.moloco.sdk.internal.services.encryption.ServiceFactory(i));
        int i2 = 27;
        mediaCache = m_2.b(new com.moloco.sdk.internal.services.encryption.ServiceFactory(i2));
    }

    public static ActivityHost getMediaPlayer() {
        return (ActivityHost) mediaPlayer.getValue();
    }
}
