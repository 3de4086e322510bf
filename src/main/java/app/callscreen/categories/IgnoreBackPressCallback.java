/*
 * A back-press callback that, while it is enabled, takes the back press and does nothing with it.
 */
package app.callscreen.categories;

import androidx.activity.OnBackPressedCallback;

public final class IgnoreBackPressCallback extends OnBackPressedCallback {
    public IgnoreBackPressCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
