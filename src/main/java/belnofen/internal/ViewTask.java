/*
 * Captures a SignalCollector, four view arguments and a selector in final fields, and on each call
 * passes the same context, text, view and activity to the collector method the selector picks.
 * Because every field is final, the arguments are fixed once the task is built.
 */
package belnofen.internal;

import ads_mobile_sdk.SignalCollector;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.concurrent.Callable;

/**
 * {@link Callable} that runs one of two {@link SignalCollector} methods, chosen by {@code selector}.
 */
public final class ViewTask implements Callable {
    public final SignalCollector source;

    public final Activity activity;

    public final Context context;

    public final String text;

    public final View view;

    public final int selector;

    /**
     * The constructor takes activity after view, the same place call passes it to the collector.
     */
    public ViewTask(SignalCollector source, Context context, String text, View view, Activity activity, int selector) {
        this.selector = selector;
        this.source = source;
        this.context = context;
        this.text = text;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final Object call() {
        // 0 selects collectSignals; every other selector value, negatives included, selects
        // collectFallbackSignals.
        switch (this.selector) {
            case 0:
                return source.collectSignals(context, text, view, activity);
            default:
                return source.collectFallbackSignals(context, text, view, activity);
        }
    }
}
