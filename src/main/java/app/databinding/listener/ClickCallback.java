/*
 * Callback that receives a click along with the id of the clicked view.
 */
package app.databinding.listener;

import android.view.View;

public interface ClickCallback {
    void _internalCallbackOnClick(int viewId, View view);
}
