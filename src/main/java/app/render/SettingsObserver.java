/*
 * Turns content changes into channel signals: each onChange offers Unit whatever the URI or
 * self-change flag, and the constructor's handler decides which thread gets the callback.
 */
package app.render;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;

public final class SettingsObserver extends ContentObserver {
    public final channels.EventChannel channel;

    public SettingsObserver(channels.EventChannel channel, Handler handler) {
        super(handler);
        this.channel = channel;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        this.channel.offer(Unit.INSTANCE);
    }
}
