/*
 * Holds weak references to the views and listeners of one ad layout, so the holder does not keep
 * them alive. Getters return null when a reference is unset or its target has been collected. An
 * attached flag and lists of children and observers sit alongside.
 */
package ad.banner;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import views.ViewListener;

public final class ViewRefHolder {
    public boolean attached;
    /**
     * Unlike observers, children starts null and must be assigned before use.
     */
    public ArrayList children;
    public final ArrayList observers = new ArrayList<>();
    public WeakReference header;
    public WeakReference footer;
    public WeakReference overlay;
    public WeakReference adView;
    public WeakReference container;
    public WeakReference videoView;
    public WeakReference listener;
    public WeakReference pendingView;
    public WeakReference titleView;
    public WeakReference closeButton;
    public WeakReference progressBar;
    public WeakReference webView;
    public WeakReference clickHandler;

    // Fails while a pending view is still referenced.
    public final void checkPendingView() {
        if (this.pendingView != null) {
            // An unset reference passes, and so does a reference whose target was already
            // collected.
            if (this.pendingView.get() != null) {
                throw new ClassCastException();
            }
        }
    }

    public final ViewListener getListener() {
        WeakReference weakReference = this.listener;
        if (weakReference != null) {
            return (ViewListener) weakReference.get();
        }
        return null;
    }

    public final ViewGroup getContainer() {
        WeakReference weakReference = this.container;
        if (weakReference != null) {
            return (ViewGroup) weakReference.get();
        }
        return null;
    }
}
