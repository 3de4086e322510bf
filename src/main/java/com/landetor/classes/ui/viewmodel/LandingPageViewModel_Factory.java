/*
 * Builds LandingPageViewModel from the Application given by a stored provider. get() fetches the
 * Application and passes it to newInstance(), which calls the constructor, so each call yields a
 * new view model.
 */
package com.landetor.classes.ui.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingPageViewModel_Factory implements Factory<LandingPageViewModel> {
    private final Provider<Application> applicationProvider;

    public LandingPageViewModel_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LandingPageViewModel get() {
        return newInstance(applicationProvider.get());
    }

    /**
     * Only wraps the provider; no Application is requested until get() is called.
     */
    public static LandingPageViewModel_Factory create(
            Provider<Application> applicationProvider) {
        return new LandingPageViewModel_Factory(applicationProvider);
    }

    public static LandingPageViewModel newInstance(Application application) {
        return new LandingPageViewModel(application);
    }
}
