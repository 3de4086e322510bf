/*
 * Supplies the GoProGlobalViewModel key string from KeyModule through one shared factory object
 * that the holder class creates on first use.
 */
package com.landetor.classes.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoProGlobalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static GoProGlobalViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * checkNotNullFromProvides throws if KeyModule.provide() returns null; given the constant
     * string here, it returns that string unchanged.
     */
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(GoProGlobalViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final GoProGlobalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoProGlobalViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
