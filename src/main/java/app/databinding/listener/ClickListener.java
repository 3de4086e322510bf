/*
 * Forwards a view click to a data binding callback, tagged with a fixed view id.
 */
package app.databinding.listener;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class ClickListener implements View.OnClickListener {
    public final ViewDataBinding binding;
    /**
     * This id is passed back on every click, so one callback can tell its views apart.
     */
    public final int viewId;

    /**
     * The callback must also be a ViewDataBinding; any other implementation makes this cast throw
     * ClassCastException at construction.
     */
    public ClickListener(ClickCallback clickCallback, int viewId) {
        this.binding = (ViewDataBinding) clickCallback;
        this.viewId = viewId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((ClickCallback) this.binding)._internalCallbackOnClick(this.viewId, view);
    }
}
