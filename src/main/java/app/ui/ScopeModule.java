/*
 * Holds the AppComponent and a single provider of view-model factories. That provider wraps
 * EncryptionFactory in CachingProvider at construction and is final, so this scope keeps the same
 * wrapped provider for its whole lifetime.
 */
package app.ui;

import components.ApplicationComponentEntry;
import components.ServiceComponentBuilderEntry;
import di.CachingProvider;
import di.InstanceProvider;
import generated.ComponentMarker;

public final class ScopeModule implements ApplicationComponentEntry, ServiceComponentBuilderEntry, ComponentMarker {
    public final AppComponent appComponent;

    public final ScopeModule self = this;

    public final InstanceProvider encryptionProvider;

    public ScopeModule(AppComponent appComponent) {
        this.appComponent = appComponent;
        encryptionProvider = CachingProvider.wrap(new EncryptionFactory());
    }
    
}
