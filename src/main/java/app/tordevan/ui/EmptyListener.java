package app.tordevan.ui;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * No-op implementation for callers that need a listener but have nothing to do on dispose().
 */
public final class EmptyListener implements DisposableEffectResult {
    @Override
    public final void dispose() {
    }
}
