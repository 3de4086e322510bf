/*
 * Forwards each click to the shared Listener together with the source id given at construction, so
 * one listener can serve many clickable views.
 */
package com.landetor.common.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    /**
     * Fixed per instance and passed unchanged with every click.
     */
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
