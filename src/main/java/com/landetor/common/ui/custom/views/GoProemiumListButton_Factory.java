/*
 * Supplies GoProemiumListButton views to Dagger, combining construction and field injection. get
 * builds the view from a Context and an AttributeSet, then sets its special-offer controller,
 * in-app helper, utils and remote config helper with the static setters of
 * GoProemiumListButton_MembersInjector. newInstance offers only the construction half, and create
 * only stores the six providers.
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

public final class GoProemiumListButton_Factory implements Factory<GoProemiumListButton> {
  private final Provider<Context> contextProvider;

  private final Provider<AttributeSet> attrsProvider;

  private final Provider<SpecialOfferController> specialOfferControllerProvider;

  private final Provider<InAppHelper> inappHelperProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  public GoProemiumListButton_Factory(Provider<Context> contextProvider,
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
   * Setters run after the constructor returns, so the view cannot rely on these four dependencies
   * while it is being constructed; each call also reads every provider again, producing a separate
   * view per call.
   */
  @Override
  public GoProemiumListButton get() {
    GoProemiumListButton instance = newInstance(contextProvider.get(), attrsProvider.get());
    GoProemiumListButton_MembersInjector.injectSpecialOfferController(instance, specialOfferControllerProvider.get());
    GoProemiumListButton_MembersInjector.injectInappHelper(instance, inappHelperProvider.get());
    GoProemiumListButton_MembersInjector.injectUtils(instance, utilsProvider.get());
    GoProemiumListButton_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    return instance;
  }

  /**
   * Nothing is read from the providers here; a provider that fails will only surface its error
   * when get is called.
   */
  public static GoProemiumListButton_Factory create(Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider,
      Provider<SpecialOfferController> specialOfferControllerProvider,
      Provider<InAppHelper> inappHelperProvider, Provider<Utils> utilsProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    return new GoProemiumListButton_Factory(contextProvider, attrsProvider, specialOfferControllerProvider, inappHelperProvider, utilsProvider, remoteConfigHelperProvider);
  }

  /**
   * Leaves the four dependency fields as the constructor set them; callers must inject them
   * separately.
   */
  public static GoProemiumListButton newInstance(Context context, AttributeSet attrs) {
    return new GoProemiumListButton(context, attrs);
  }
}
