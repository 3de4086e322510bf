/*
 * Holds process-wide static state: one shared OneShotLiveData created at class load and a mutable
 * StickerPack reference, null until assigned.
 */
package app.stickers2;

import com.landetor.core.dynamic_features.stickers.ui.intent.StickerPack;

import app.event.OneShotLiveData;

public abstract class StickerHolder {

    public static final OneShotLiveData instance = new OneShotLiveData();
    public static StickerPack stickerPack;

}
