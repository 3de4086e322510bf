/*
 * Creates a GoProOneTimeOfferTimer view from a Context and AttributeSet, then hands it a
 * SpecialOfferController through GoProOneTimeOfferTimer_MembersInjector's static setter. All three
 * providers are consulted again on each get call, so every call returns a new, separately injected
 * view.
 */
package com.landetor.classes.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.landetor.core.inapp.specialoffer.SpecialOfferController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoProOneTimeOfferTimer_Factory implements Factory<GoProOneTimeOfferTimer> {
  private final Provider<Context> contextProvider;

  private final Provider<AttributeSet> attrsProvider;

  private final Provider<SpecialOfferController> specialOfferControllerProvider;

  public GoProOneTimeOfferTimer_Factory(Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider,
      Provider<SpecialOfferController> specialOfferControllerProvider) {
    this.contextProvider = contextProvider;
    this.attrsProvider = attrsProvider;
    this.specialOfferControllerProvider = specialOfferControllerProvider;
  }

  @Override
  public GoProOneTimeOfferTimer get() {
    // The controller is set only after the constructor returns, so it is not available from this
    // factory during construction.
    GoProOneTimeOfferTimer instance = newInstance(contextProvider.get(), attrsProvider.get());
    GoProOneTimeOfferTimer_MembersInjector.injectSpecialOfferController(instance, specialOfferControllerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is called here.
   */
  public static GoProOneTimeOfferTimer_Factory create(Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider,
      Provider<SpecialOfferController> specialOfferControllerProvider) {
    return new GoProOneTimeOfferTimer_Factory(contextProvider, attrsProvider, specialOfferControllerProvider);
  }

  /**
   * Skips field injection, so the controller stays unassigned by this code.
   */
  public static GoProOneTimeOfferTimer newInstance(Context context, AttributeSet attrs) {
    return new GoProOneTimeOfferTimer(context, attrs);
  }
}
