/*
 * Builds a GoProOfferRawOneTime view from a Context and AttributeSet, then sets its
 * SpecialOfferController field via
 * GoProOfferRawOneTime_MembersInjector.injectSpecialOfferController. Every get call draws from all
 * three providers and returns a new view.
 */
package com.landetor.classes.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.landetor.core.inapp.specialoffer.SpecialOfferController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoProOfferRawOneTime_Factory implements Factory<GoProOfferRawOneTime> {
  private final Provider<Context> contextProvider;

  private final Provider<AttributeSet> attrsProvider;

  private final Provider<SpecialOfferController> specialOfferControllerProvider;

  public GoProOfferRawOneTime_Factory(Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider,
      Provider<SpecialOfferController> specialOfferControllerProvider) {
    this.contextProvider = contextProvider;
    this.attrsProvider = attrsProvider;
    this.specialOfferControllerProvider = specialOfferControllerProvider;
  }

  @Override
  public GoProOfferRawOneTime get() {
    // The controller is not a constructor argument, so this factory supplies it only after the
    // constructor has returned.
    GoProOfferRawOneTime instance = newInstance(contextProvider.get(), attrsProvider.get());
    GoProOfferRawOneTime_MembersInjector.injectSpecialOfferController(instance, specialOfferControllerProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; nothing is resolved until get is called.
   */
  public static GoProOfferRawOneTime_Factory create(Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider,
      Provider<SpecialOfferController> specialOfferControllerProvider) {
    return new GoProOfferRawOneTime_Factory(contextProvider, attrsProvider, specialOfferControllerProvider);
  }

  /**
   * Bypasses injection, so the returned view has no controller assigned by this code.
   */
  public static GoProOfferRawOneTime newInstance(Context context, AttributeSet attrs) {
    return new GoProOfferRawOneTime(context, attrs);
  }
}
