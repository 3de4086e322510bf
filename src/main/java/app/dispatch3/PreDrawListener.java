/*
 * Lets one listener class stand in for three pre-draw callbacks. onPreDraw forwards to the static
 * handler that kind picks, passing target cast to that handler's type. It returns the handler's
 * result, which tells the view tree whether to go on drawing this frame.
 */
package app.dispatch3;

import android.view.ViewTreeObserver;

import com.vungle.ads.internal.f1_2;
import com.yandex.div.core.view.OnPreDrawListeners;

import kotlin.jvm.functions.Function0;

import yads.gu2;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    // selects which handler onPreDraw() forwards to
    public final int kind;
    public final Object target;

    public PreDrawListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onPreDraw() {
        return switch (kind) {
            case 0 -> f1_2.a((f1_2) target);
            case 1 -> OnPreDrawListeners.a((Function0) target);
            default -> gu2.a((gu2) target);
        };
    }
}
