/*
 * Keeps one cached state flow per Context that tracks the global animator duration scale, and
 * reads a tree owner stored as a view tag. On the first request for a context, a settings observer
 * whose handler posts to the main looper feeds signals into a new channel. A producer is handed
 * the resolver, the setting URI, that observer and that channel, and its flow is turned into a
 * state flow seeded with the current scale. Later requests for the same context get the same
 * cached flow.
 */
package app.render;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import java.util.LinkedHashMap;

public abstract class AnimatorScales {
    private static final String ANIMATOR_DURATION_SCALE = "animator_duration_scale";
    /**
     * Keyed by Context; in asSharedFlow, every read and write of this map happens under the map's
     * own lock.
     */
    public static final LinkedHashMap cache = new LinkedHashMap();

    public static final runtime.TreeOwner viewTagOf(View view) {
        // Returns null when no tag is set or when the tag has another type.
        Object tag = view.getTag(R.id.compose_view_tree_owner_tag);
        if (tag instanceof runtime.TreeOwner) {
            return (runtime.TreeOwner) tag;
        }
        return null;
    }

    // One flow per context, started with the current global animator duration scale.
    public static final coroutines2.Flow asSharedFlow(final Context context) {
        coroutines2.Flow flow;
        LinkedHashMap linkedHashMap = cache;
        synchronized (linkedHashMap) {
            Object cached = linkedHashMap.get(context);
            if (cached == null) {
                ContentResolver contentResolver = context.getContentResolver();
                final Uri uriFor = Settings.Global.getUriFor(ANIMATOR_DURATION_SCALE);
                channels.EventChannel channel = util.BackupOfferCard.newChannel(-1, 6, null);
                // An async handler lets change callbacks skip synchronous barriers on the main
                // thread.
                Handler handler = Handler.createAsync(Looper.getMainLooper());
                final SettingsObserver settingsObserver = new SettingsObserver(channel, handler);
                final ScreenComposables producer = new ScreenComposables(contentResolver, uriFor, settingsObserver, channel, context, null);
                // The seed value is read directly from Settings.Global and defaults to 1.0 when
                // the setting is absent, so collectors see a value before any change arrives.
                cached = coroutines2.FlowKt.stateIn(new coroutines2.LambdaFlow(producer), app.bridge.CoroutineLauncher.scope(), coroutines2.StartPolicy.get(), Settings.Global.getFloat(context.getContentResolver(), ANIMATOR_DURATION_SCALE, 1.0f));
                linkedHashMap.put(context, cached);
            }
            flow = (coroutines2.Flow) cached;
        }
        return flow;
    }
}
