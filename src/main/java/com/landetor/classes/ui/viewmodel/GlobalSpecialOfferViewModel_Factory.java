/*
 * Creates GlobalSpecialOfferViewModel, which takes no dependencies, through one shared factory
 * object.
 */
package com.landetor.classes.ui.viewmodel;

import dagger.internal.Factory;

public final class GlobalSpecialOfferViewModel_Factory implements Factory<GlobalSpecialOfferViewModel> {
    /**
     * Each call returns a new view model; only the factory itself is shared.
     */
    @Override
    public GlobalSpecialOfferViewModel get() {
        return newInstance();
    }

    public static GlobalSpecialOfferViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GlobalSpecialOfferViewModel newInstance() {
        return new GlobalSpecialOfferViewModel();
    }

    /**
     * The holder class creates INSTANCE on the first create() call, and JVM class initialization
     * keeps it to a single object.
     */
    private static final class InstanceHolder {
        private static final GlobalSpecialOfferViewModel_Factory INSTANCE = new GlobalSpecialOfferViewModel_Factory();
    }
}
