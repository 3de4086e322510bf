/*
 * Builds a PopUpMenu view from a Context and AttributeSet, then assigns three service fields
 * (AppEventsHelper, RemoteConfigHelper and Utils) through PopUpMenu_MembersInjector's static
 * setters, in that order. Every get call resolves all five providers and returns a distinct view,
 * and create only stores the providers.
 */
package com.landetor.classes.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopUpMenu_Factory implements Factory<PopUpMenu> {
  private final Provider<Context> contextProvider;

  private final Provider<AttributeSet> attrsProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<Utils> utilsProvider;

  /**
   * Holds each provider unchanged; none is called until get.
   */
  public PopUpMenu_Factory(Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider, Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider, Provider<Utils> utilsProvider) {
    this.contextProvider = contextProvider;
    this.attrsProvider = attrsProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public PopUpMenu get() {
    // The constructor takes just the two view arguments. The three helpers arrive afterwards, so
    // this factory leaves them unset while the constructor runs.
    PopUpMenu instance = newInstance(contextProvider.get(), attrsProvider.get());
    PopUpMenu_MembersInjector.injectAppEventsHelper(instance, appEventsHelperProvider.get());
    PopUpMenu_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    PopUpMenu_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static PopUpMenu_Factory create(Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider, Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider, Provider<Utils> utilsProvider) {
    return new PopUpMenu_Factory(contextProvider, attrsProvider, appEventsHelperProvider, remoteConfigHelperProvider, utilsProvider);
  }

  /**
   * Skips field injection, so a view made here has none of the three helpers set by this code.
   */
  public static PopUpMenu newInstance(Context context, AttributeSet attrs) {
    return new PopUpMenu(context, attrs);
  }
}
