/*
 * Builds SpecialOfferOnStart views for Dagger in two steps. The Context and AttributeSet go to the
 * constructor, and five more dependencies are then written into the new view's fields. get() does
 * both steps on each call, using the static setters of SpecialOfferOnStart_MembersInjector rather
 * than an injector instance. The seven providers are stored at construction and read only inside
 * get(), once per provider for each view built.
 */
package com.landetor.classes.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.landetor.core.exoplayer.VideoService;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.inapp.billing.InAppHelper;
import com.landetor.core.inapp.specialoffer.SpecialOfferController;
import com.landetor.core.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialOfferOnStart_Factory implements Factory<SpecialOfferOnStart> {
    private final Provider<Context> contextProvider;

    private final Provider<AttributeSet> attrsProvider;

    private final Provider<VideoService> videoServiceProvider;

    private final Provider<Utils> utilsProvider;

    private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

    private final Provider<InAppHelper> inappHelperProvider;

    private final Provider<SpecialOfferController> specialOfferControllerProvider;

    /**
     * Only stores the providers and fetches nothing, so building the factory creates no
     * dependency.
     */
    public SpecialOfferOnStart_Factory(Provider<Context> contextProvider,
                                       Provider<AttributeSet> attrsProvider,
                                       Provider<VideoService> videoServiceProvider,
                                       Provider<Utils> utilsProvider,
                                       Provider<RemoteConfigHelper> remoteConfigHelperProvider,
                                       Provider<InAppHelper> inappHelperProvider,
                                       Provider<SpecialOfferController> specialOfferControllerProvider) {
        this.contextProvider = contextProvider;
        this.attrsProvider = attrsProvider;
        this.videoServiceProvider = videoServiceProvider;
        this.utilsProvider = utilsProvider;
        this.remoteConfigHelperProvider = remoteConfigHelperProvider;
        this.inappHelperProvider = inappHelperProvider;
        this.specialOfferControllerProvider = specialOfferControllerProvider;
    }

    @Override
    public SpecialOfferOnStart get() {
        // The view is constructed first, and its injected fields are set only after the
        // constructor returns, so code inside the SpecialOfferOnStart constructor cannot use any
        // of the five values set below.
        SpecialOfferOnStart instance = newInstance(contextProvider.get(), attrsProvider.get());
        // Fields are filled in the same order as
        // SpecialOfferOnStart_MembersInjector.injectMembers: video service, utils, remote config,
        // in-app helper, then special offer controller. If a provider throws, the half-filled view
        // is dropped and the exception reaches the caller.
        SpecialOfferOnStart_MembersInjector.injectVideoService(instance, videoServiceProvider.get());
        SpecialOfferOnStart_MembersInjector.injectUtils(instance, utilsProvider.get());
        SpecialOfferOnStart_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
        SpecialOfferOnStart_MembersInjector.injectInappHelper(instance, inappHelperProvider.get());
        SpecialOfferOnStart_MembersInjector.injectSpecialOfferController(instance, specialOfferControllerProvider.get());
        return instance;
    }

    public static SpecialOfferOnStart_Factory create(Provider<Context> contextProvider,
                                                     Provider<AttributeSet> attrsProvider,
                                                     Provider<VideoService> videoServiceProvider,
                                                     Provider<Utils> utilsProvider,
                                                     Provider<RemoteConfigHelper> remoteConfigHelperProvider,
                                                     Provider<InAppHelper> inappHelperProvider,
                                                     Provider<SpecialOfferController> specialOfferControllerProvider) {
        return new SpecialOfferOnStart_Factory(contextProvider, attrsProvider, videoServiceProvider, utilsProvider, remoteConfigHelperProvider, inappHelperProvider, specialOfferControllerProvider);
    }

    /**
     * Plain constructor call with no injection, so a view made here has its five helper fields
     * unset until something else injects them.
     */
    public static SpecialOfferOnStart newInstance(Context context, AttributeSet attrs) {
        return new SpecialOfferOnStart(context, attrs);
    }
}
