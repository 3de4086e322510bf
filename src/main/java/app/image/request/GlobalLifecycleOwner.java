/*
 * Lifecycle owner whose getLifecycle always returns the shared SettingsScreen.lifecycle, the same
 * one ImageRequestBuilder.build falls back to.
 */
package app.image.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class GlobalLifecycleOwner implements LifecycleOwner {
    @Override
    public final Lifecycle getLifecycle() {
        return SettingsScreen.lifecycle;
    }
}
