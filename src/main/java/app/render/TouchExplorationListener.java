/*
 * Refreshes the owner's list of enabled accessibility services whenever touch exploration is
 * turned on or off.
 */
package app.render;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final RemoteConfigListenerAdapter owner;

    public TouchExplorationListener(RemoteConfigListenerAdapter remoteConfigListenerAdapter) {
        this.owner = remoteConfigListenerAdapter;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        RemoteConfigListenerAdapter remoteConfigListenerAdapter = this.owner;
        // This always queries the system, even when exploration turns off; -1 covers every
        // feedback type.
        remoteConfigListenerAdapter.enabledServices = remoteConfigListenerAdapter.accessibilityManager.getEnabledAccessibilityServiceList(-1);
    }
}
