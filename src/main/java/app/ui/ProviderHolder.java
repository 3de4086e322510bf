/*
 * Holds only the AppComponent. Because it declares no methods, it compiles only while
 * MediaCallback has no abstract methods.
 */
package app.ui;

import app.media.bridge.MediaCallback;
import generated.ComponentMarker;

public final class ProviderHolder implements MediaCallback, ComponentMarker {
    public final AppComponent appComponent;

    public ProviderHolder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
