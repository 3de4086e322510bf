/*
 * Creates a GoProHeaderBtn view from a Context and AttributeSet. It then sets four service fields
 * (special offer controller, in-app helper, Utils, remote config helper) through
 * GoProHeaderBtn_MembersInjector's static setters. Each get call asks all six providers again, so
 * two calls yield two separate views. The fields are written only after the constructor returns,
 * so this factory has not yet set them while the constructor runs.
 */
package com.landetor.classes.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.inapp.billing.InAppHelper;
import com.landetor.core.inapp.specialoffer.SpecialOfferController;
import com.landetor.core.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoProHeaderBtn_Factory implements Factory<GoProHeaderBtn> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the attribute set that goes to the constructor together with the Context.
   */
  private final Provider<AttributeSet> attrsProvider;

  private final Provider<SpecialOfferController> specialOfferControllerProvider;

  private final Provider<InAppHelper> inappHelperProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  public GoProHeaderBtn_Factory(Provider<Context> contextProvider,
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
  public GoProHeaderBtn get() {
    // Only Context and AttributeSet go through the constructor. The rest are assigned below in a
    // fixed order: controller, in-app helper, Utils, then remote config.
    GoProHeaderBtn instance = newInstance(contextProvider.get(), attrsProvider.get());
    GoProHeaderBtn_MembersInjector.injectSpecialOfferController(instance, specialOfferControllerProvider.get());
    GoProHeaderBtn_MembersInjector.injectInappHelper(instance, inappHelperProvider.get());
    GoProHeaderBtn_MembersInjector.injectUtils(instance, utilsProvider.get());
    GoProHeaderBtn_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    return instance;
  }

  /**
   * Static entry point that stores the providers without calling any of them; values are drawn
   * only in get.
   */
  public static GoProHeaderBtn_Factory create(Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider,
      Provider<SpecialOfferController> specialOfferControllerProvider,
      Provider<InAppHelper> inappHelperProvider, Provider<Utils> utilsProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    return new GoProHeaderBtn_Factory(contextProvider, attrsProvider, specialOfferControllerProvider, inappHelperProvider, utilsProvider, remoteConfigHelperProvider);
  }

  /**
   * Constructs the view without injecting fields, so callers that use this directly must set the
   * four fields themselves.
   */
  public static GoProHeaderBtn newInstance(Context context, AttributeSet attrs) {
    return new GoProHeaderBtn(context, attrs);
  }
}
