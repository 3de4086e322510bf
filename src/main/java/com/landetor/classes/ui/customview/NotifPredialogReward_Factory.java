/*
 * Creates a NotifPredialogReward view from a Context and AttributeSet, then stores a Utils
 * instance into it via NotifPredialogReward_MembersInjector.injectUtils. Every get call produces a
 * fresh view and repeats all the provider lookups.
 */
package com.landetor.classes.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.landetor.core.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifPredialogReward_Factory implements Factory<NotifPredialogReward> {
  private final Provider<Context> contextProvider;

  private final Provider<AttributeSet> attrsProvider;

  private final Provider<Utils> utilsProvider;

  public NotifPredialogReward_Factory(Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider, Provider<Utils> utilsProvider) {
    this.contextProvider = contextProvider;
    this.attrsProvider = attrsProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public NotifPredialogReward get() {
    // Utils is not a constructor argument; it is written into the field only after the view
    // exists.
    NotifPredialogReward instance = newInstance(contextProvider.get(), attrsProvider.get());
    NotifPredialogReward_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static NotifPredialogReward_Factory create(Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider, Provider<Utils> utilsProvider) {
    return new NotifPredialogReward_Factory(contextProvider, attrsProvider, utilsProvider);
  }

  /**
   * Returns a view without its utils field set by this code.
   */
  public static NotifPredialogReward newInstance(Context context, AttributeSet attrs) {
    return new NotifPredialogReward(context, attrs);
  }
}
