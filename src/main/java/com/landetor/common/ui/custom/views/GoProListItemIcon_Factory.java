/*
 * Produces GoProListItemIcon views for Dagger: get calls newInstance with a Context and an
 * AttributeSet from the first two providers, then assigns the special-offer controller, in-app
 * helper, utils and remote config helper through GoProListItemIcon_MembersInjector's static
 * setters. The six providers are kept as final fields and read only inside get.
 */
package com.landetor.common.ui.custom.views;

import android.content.Context;
import android.util.AttributeSet;

import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.inapp.billing.InAppHelper;
import com.landetor.core.inapp.specialoffer.SpecialOfferController;
import com.landetor.core.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoProListItemIcon_Factory implements Factory<GoProListItemIcon> {
  private final Provider<Context> contextProvider;

  private final Provider<AttributeSet> attrsProvider;

  private final Provider<SpecialOfferController> specialOfferControllerProvider;

  private final Provider<InAppHelper> inappHelperProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  public GoProListItemIcon_Factory(Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider,
      Provider<SpecialOfferController> specialOfferControllerProvider,
      Provider<InAppHelper> inappHelperProvider, Provider<Utils> utilsProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    this.contextProvider = contextProvider;
    this.attrsProvider = attrsProvider;
    this.specialOfferControllerProvider = specialOfferControllerProvider;
    this.inappHelperProvider = inappHelperProvider;
    this.utilsProvider = utilsProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
  }

  @Override
  public GoProListItemIcon get() {
    // The view exists before any injection, so code in its constructor sees none of the four
    // dependencies; they are assigned one after another once construction returns.
    GoProListItemIcon instance = newInstance(contextProvider.get(), attrsProvider.get());
    GoProListItemIcon_MembersInjector.injectSpecialOfferController(instance, specialOfferControllerProvider.get());
    GoProListItemIcon_MembersInjector.injectInappHelper(instance, inappHelperProvider.get());
    GoProListItemIcon_MembersInjector.injectUtils(instance, utilsProvider.get());
    // Fresh values are taken from each provider on every call, so two icons share a dependency
    // only if its provider hands back the same object.
    GoProListItemIcon_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    return instance;
  }

  public static GoProListItemIcon_Factory create(Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider,
      Provider<SpecialOfferController> specialOfferControllerProvider,
      Provider<InAppHelper> inappHelperProvider, Provider<Utils> utilsProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    return new GoProListItemIcon_Factory(contextProvider, attrsProvider, specialOfferControllerProvider, inappHelperProvider, utilsProvider, remoteConfigHelperProvider);
  }

  /**
   * Constructs without injecting; the four fields stay as the view's own constructor left them.
   */
  public static GoProListItemIcon newInstance(Context context, AttributeSet attrs) {
    return new GoProListItemIcon(context, attrs);
  }
}
