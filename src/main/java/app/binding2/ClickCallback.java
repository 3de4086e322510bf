/*
 * Receives a click together with an integer source id.
 */
package app.binding2;

import android.view.View;

public interface ClickCallback {
   void _internalCallbackOnClick(int sourceId, View view);
}
