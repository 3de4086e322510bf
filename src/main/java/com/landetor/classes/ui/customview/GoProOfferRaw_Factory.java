/*
 * Produces a GoProOfferRaw view: the Context and AttributeSet go to its constructor, then
 * GoProOfferRaw_MembersInjector's static setter places the SpecialOfferController into the new
 * object. Each get call resolves all three providers again and yields a separate view.
 */
package com.landetor.classes.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.landetor.core.inapp.specialoffer.SpecialOfferController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoProOfferRaw_Factory implements Factory<GoProOfferRaw> {
  private final Provider<Context> contextProvider;

  private final Provider<AttributeSet> attrsProvider;

  private final Provider<SpecialOfferController> specialOfferControllerProvider;

  public GoProOfferRaw_Factory(Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider,
      Provider<SpecialOfferController> specialOfferControllerProvider) {
    this.contextProvider = contextProvider;
    this.attrsProvider = attrsProvider;
    this.specialOfferControllerProvider = specialOfferControllerProvider;
  }

  @Override
  public GoProOfferRaw get() {
    // Field assignment must follow construction, so as far as this factory is concerned the
    // controller is absent while the constructor runs.
    GoProOfferRaw instance = newInstance(contextProvider.get(), attrsProvider.get());
    GoProOfferRaw_MembersInjector.injectSpecialOfferController(instance, specialOfferControllerProvider.get());
    return instance;
  }

  public static GoProOfferRaw_Factory create(Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider,
      Provider<SpecialOfferController> specialOfferControllerProvider) {
    return new GoProOfferRaw_Factory(contextProvider, attrsProvider, specialOfferControllerProvider);
  }

  /**
   * Returns a view with no injection done, so callers must supply the controller themselves.
   */
  public static GoProOfferRaw newInstance(Context context, AttributeSet attrs) {
    return new GoProOfferRaw(context, attrs);
  }
}
