/*
 * Builds a GoProBtnFooter for Dagger in two stages: the view is constructed from a Context and an
 * AttributeSet, then its special-offer controller, in-app helper, utils and remote config fields
 * are filled through the static setters of GoProBtnFooter_MembersInjector. create only stores the
 * six providers, and newInstance performs just the construction stage, leaving those four fields
 * untouched.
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

public final class GoProBtnFooter_Factory implements Factory<GoProBtnFooter> {
  private final Provider<Context> contextProvider;

  private final Provider<AttributeSet> attrsProvider;

  private final Provider<SpecialOfferController> specialOfferControllerProvider;

  private final Provider<InAppHelper> inappHelperProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  public GoProBtnFooter_Factory(Provider<Context> contextProvider,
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

  /**
   * Construction must come first because the setters need an instance, so the view's constructor
   * runs before any of the four fields is assigned and cannot use them. Every call reads all six
   * providers afresh and yields a separate view.
   */
  @Override
  public GoProBtnFooter get() {
    GoProBtnFooter instance = newInstance(contextProvider.get(), attrsProvider.get());
    GoProBtnFooter_MembersInjector.injectSpecialOfferController(instance, specialOfferControllerProvider.get());
    GoProBtnFooter_MembersInjector.injectInappHelper(instance, inappHelperProvider.get());
    GoProBtnFooter_MembersInjector.injectUtils(instance, utilsProvider.get());
    GoProBtnFooter_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    return instance;
  }

  public static GoProBtnFooter_Factory create(Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider,
      Provider<SpecialOfferController> specialOfferControllerProvider,
      Provider<InAppHelper> inappHelperProvider, Provider<Utils> utilsProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    return new GoProBtnFooter_Factory(contextProvider, attrsProvider, specialOfferControllerProvider, inappHelperProvider, utilsProvider, remoteConfigHelperProvider);
  }

  /**
   * Callers using this alone must inject the four fields themselves, for example through
   * GoProBtnFooter_MembersInjector.
   */
  public static GoProBtnFooter newInstance(Context context, AttributeSet attrs) {
    return new GoProBtnFooter(context, attrs);
  }
}
