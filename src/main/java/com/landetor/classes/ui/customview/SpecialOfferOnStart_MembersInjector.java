/*
 * Fills the five dependency fields of an existing SpecialOfferOnStart from javax.inject providers.
 * create() or the constructor stores the providers, and injectMembers() then takes one value from
 * each provider and passes it to the static setter for that field. SpecialOfferOnStart_Factory
 * also calls these static setters directly after it constructs a view. A change to a setter
 * therefore affects both paths.
 */
package com.landetor.classes.ui.customview;

import com.landetor.core.exoplayer.VideoService;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.inapp.billing.InAppHelper;
import com.landetor.core.inapp.specialoffer.SpecialOfferController;
import com.landetor.core.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialOfferOnStart_MembersInjector implements MembersInjector<SpecialOfferOnStart> {
    private final Provider<VideoService> videoServiceProvider;

    private final Provider<Utils> utilsProvider;

    private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

    private final Provider<InAppHelper> inappHelperProvider;

    private final Provider<SpecialOfferController> specialOfferControllerProvider;

    /**
     * Holds the providers without calling them; values are drawn on each injectMembers call, not
     * here.
     */
    public SpecialOfferOnStart_MembersInjector(Provider<VideoService> videoServiceProvider,
                                               Provider<Utils> utilsProvider,
                                               Provider<RemoteConfigHelper> remoteConfigHelperProvider,
                                               Provider<InAppHelper> inappHelperProvider,
                                               Provider<SpecialOfferController> specialOfferControllerProvider) {
        this.videoServiceProvider = videoServiceProvider;
        this.utilsProvider = utilsProvider;
        this.remoteConfigHelperProvider = remoteConfigHelperProvider;
        this.inappHelperProvider = inappHelperProvider;
        this.specialOfferControllerProvider = specialOfferControllerProvider;
    }

    public static MembersInjector<SpecialOfferOnStart> create(
            Provider<VideoService> videoServiceProvider, Provider<Utils> utilsProvider,
            Provider<RemoteConfigHelper> remoteConfigHelperProvider,
            Provider<InAppHelper> inappHelperProvider,
            Provider<SpecialOfferController> specialOfferControllerProvider) {
        return new SpecialOfferOnStart_MembersInjector(videoServiceProvider, utilsProvider, remoteConfigHelperProvider, inappHelperProvider, specialOfferControllerProvider);
    }

    /**
     * The order is video service, utils, remote config, in-app helper, then special offer
     * controller. If a provider throws part-way, the earlier fields stay set and the later ones
     * keep their previous values.
     */
    @Override
    public void injectMembers(SpecialOfferOnStart instance) {
        injectVideoService(instance, videoServiceProvider.get());
        injectUtils(instance, utilsProvider.get());
        injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
        injectInappHelper(instance, inappHelperProvider.get());
        injectSpecialOfferController(instance, specialOfferControllerProvider.get());
    }

    /**
     * Assigns exactly what it is given, so passing null writes null into the field.
     */
    public static void injectVideoService(SpecialOfferOnStart instance, VideoService videoService) {
        instance.videoService = videoService;
    }

    public static void injectUtils(SpecialOfferOnStart instance, Utils utils) {
        instance.utils = utils;
    }

    public static void injectRemoteConfigHelper(SpecialOfferOnStart instance,
                                                RemoteConfigHelper remoteConfigHelper) {
        instance.remoteConfigHelper = remoteConfigHelper;
    }

    public static void injectInappHelper(SpecialOfferOnStart instance, InAppHelper inappHelper) {
        instance.inappHelper = inappHelper;
    }

    /**
     * Each setter only assigns one field, so calling it again simply replaces the earlier value.
     */
    public static void injectSpecialOfferController(SpecialOfferOnStart instance,
                                                    SpecialOfferController specialOfferController) {
        instance.specialOfferController = specialOfferController;
    }
}
