/*
 * Supplies the LandingPageViewModel key string from KeyModule through one shared factory object
 * that the holder class creates on first use.
 */
package com.landetor.classes.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LandingPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static LandingPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * checkNotNullFromProvides throws if KeyModule.provide() returns null; given the constant
     * string here, it returns that string unchanged.
     */
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(LandingPageViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final LandingPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LandingPageViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
