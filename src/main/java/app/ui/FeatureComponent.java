/*
 * Holds the per-activity graph: the AppComponent, the ScopeModule and the BaseActivity it was
 * built for, plus one CachingProvider-wrapped ComponentProvider for each switchId from 0 to 6. The
 * field names do not describe the objects. The mapping is backupProvider 0
 * InterstitialPrefsHolder, playerProvider 1 StartupNavigator, billingProvider 2
 * InterstitialController, storeProvider 3 ActivityDialogController, settingsProvider 4
 * NotificationScheduler, analyticsProvider 5 SettingsPresenter, and syncProvider 6 ActivityHolder.
 */
package app.ui;

import com.google.crypto.tink.internal.P_2;

import app.versions.MultiTypeHolder;
import base.BaseActivity;
import collect.FixedMap;
import collect.RegularFixedMap;
import components.ActivityComponentEntry;
import components.FragmentComponentEntry;
import di.CachingProvider;
import di.InstanceProvider;
import di.KeyMap;
import generated.ComponentMarker;
import viewmodel.ViewModelComponentFactory;

public final class FeatureComponent implements Utils, DialogHost, ClearSearchNavigationEvent, ViewModelComponentFactory, ActivityComponentEntry, FragmentComponentEntry, ComponentMarker {
    public final AppComponent appComponent;

    public final FeatureComponent self = this;

    public final ScopeModule scopeModule;

    public final BaseActivity featureModule;

    public final InstanceProvider backupProvider;

    public final InstanceProvider billingProvider;

    public final InstanceProvider playerProvider;

    public final InstanceProvider storeProvider;

    public final InstanceProvider settingsProvider;

    public final InstanceProvider analyticsProvider;

    public final InstanceProvider syncProvider;

    public FeatureComponent(AppComponent appComponent, ScopeModule scopeModule,
                            BaseActivity baseActivity) {
        this.appComponent = appComponent;
        this.scopeModule = scopeModule;
        this.featureModule = baseActivity;
        // this is passed while the constructor is still running. ComponentProvider's constructor
        // only stores the reference, and its reads happen later, inside get.
        backupProvider = CachingProvider.wrap(new ComponentProvider(appComponent, this, 0));
        billingProvider = CachingProvider.wrap(new ComponentProvider(appComponent, this, 2));
        playerProvider = CachingProvider.wrap(new ComponentProvider(appComponent, this, 1));
        storeProvider = CachingProvider.wrap(new ComponentProvider(appComponent, this, 3));
        settingsProvider = CachingProvider.wrap(new ComponentProvider(appComponent, this, 4));
        analyticsProvider = CachingProvider.wrap(new ComponentProvider(appComponent, this, 5));
        syncProvider = CachingProvider.wrap(new ComponentProvider(appComponent, this, 6));
    }

    /**
     * Each call builds a new three-entry map with every value Boolean.TRUE, then a KeyMap, a
     * MultiTypeHolder over the app and scope components, and a new P_2.
     */
    public final P_2 createSettings() {
        RegularFixedMap create = FixedMap.of("i6.h", Boolean.TRUE, "i6.i", Boolean.TRUE, "b6.i", Boolean.TRUE);
        KeyMap keyMap = new KeyMap(create);
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder(appComponent, scopeModule);
        return new P_2(keyMap,multiTypeHolder,false,3);
    }

}
