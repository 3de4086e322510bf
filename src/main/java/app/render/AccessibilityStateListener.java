/*
 * Keeps the owner's list of enabled accessibility services in step with the system's overall
 * accessibility state by writing to a field on the shared owner object.
 */
package app.render;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final RemoteConfigListenerAdapter owner;

    public AccessibilityStateListener(RemoteConfigListenerAdapter remoteConfigListenerAdapter) {
        this.owner = remoteConfigListenerAdapter;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        RemoteConfigListenerAdapter remoteConfigListenerAdapter = this.owner;
        // When accessibility turns off, the list becomes an empty list instead of a query result;
        // -1 asks for services of every feedback type.
        remoteConfigListenerAdapter.enabledServices = enabled ? remoteConfigListenerAdapter.accessibilityManager.getEnabledAccessibilityServiceList(-1) : kotlin.collections.C_2.emptyList();
    }
}
