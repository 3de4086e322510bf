package app.tordevan.ui;

/**
 * No-op implementation for callers that need a listener but have nothing to do on g().
 */
public final class EmptyListener implements Y.H_2 {
    @Override
    public final void g() {
    }
}
