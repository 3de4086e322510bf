/*
 * Builds GoProGlobalViewModel by constructor injection from four stored providers. create() or the
 * constructor keeps the providers. Each get() pulls one value from every provider and passes them
 * to newInstance(), which calls the view model constructor. newInstance() can also be used
 * directly when the four dependencies are already at hand.
 */
package com.landetor.classes.ui.viewmodel;

import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.inapp.billing.InAppHelper;
import com.landetor.core.inapp.specialoffer.SpecialOfferController;
import com.landetor.core.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoProGlobalViewModel_Factory implements Factory<GoProGlobalViewModel> {
    private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

    private final Provider<Utils> utilsProvider;

    private final Provider<InAppHelper> inappHelperProvider;

    private final Provider<SpecialOfferController> specialOfferControllerProvider;

    public GoProGlobalViewModel_Factory(Provider<RemoteConfigHelper> remoteConfigHelperProvider,
                                        Provider<Utils> utilsProvider,
                                        Provider<InAppHelper> inappHelperProvider,
                                        Provider<SpecialOfferController> specialOfferControllerProvider) {
        this.remoteConfigHelperProvider = remoteConfigHelperProvider;
        this.utilsProvider = utilsProvider;
        this.inappHelperProvider = inappHelperProvider;
        this.specialOfferControllerProvider = specialOfferControllerProvider;
    }

    /**
     * Providers are read in argument order: remote config, utils, in-app helper, then special
     * offer controller. Every call yields a fresh view model, while whether the helpers are shared
     * depends on how each provider returns its values.
     */
    @Override
    public GoProGlobalViewModel get() {
        return newInstance(remoteConfigHelperProvider.get(), utilsProvider.get(), inappHelperProvider.get(), specialOfferControllerProvider.get());
    }

    public static GoProGlobalViewModel_Factory create(
            Provider<RemoteConfigHelper> remoteConfigHelperProvider, Provider<Utils> utilsProvider,
            Provider<InAppHelper> inappHelperProvider,
            Provider<SpecialOfferController> specialOfferControllerProvider) {
        return new GoProGlobalViewModel_Factory(remoteConfigHelperProvider, utilsProvider, inappHelperProvider, specialOfferControllerProvider);
    }

    /**
     * Passes the values straight to the constructor with no null checks and no further field
     * injection.
     */
    public static GoProGlobalViewModel newInstance(RemoteConfigHelper remoteConfigHelper,
                                                   Utils utils, InAppHelper inappHelper,
                                                   SpecialOfferController specialOfferController) {
        return new GoProGlobalViewModel(remoteConfigHelper, utils, inappHelper, specialOfferController);
    }
}
