/*
 * Supplies RemoteConfigHelper objects built from a Context, a MainActivityHolder and an
 * AppEventsHelper. The providers are captured once, and get resolves them each time it is called.
 * The helper therefore receives whatever activity holder and events helper those providers return
 * at that moment. newInstance is the only method here that calls the constructor.
 */
package com.landetor.core.firebase;

import android.content.Context;

import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.ui.MainActivityHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigHelper_Factory implements Factory<RemoteConfigHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<MainActivityHolder> activityHolderProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  public RemoteConfigHelper_Factory(Provider<Context> contextProvider,
      Provider<MainActivityHolder> activityHolderProvider,
      Provider<AppEventsHelper> appEventsHelperProvider) {
    this.contextProvider = contextProvider;
    this.activityHolderProvider = activityHolderProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
  }

  @Override
  public RemoteConfigHelper get() {
    // The providers are resolved in the order context, activity holder, then events helper, which
    // matches the constructor's parameter order. Nothing is cached here.
    return newInstance(contextProvider.get(), activityHolderProvider.get(), appEventsHelperProvider.get());
  }

  public static RemoteConfigHelper_Factory create(Provider<Context> contextProvider,
      Provider<MainActivityHolder> activityHolderProvider,
      Provider<AppEventsHelper> appEventsHelperProvider) {
    return new RemoteConfigHelper_Factory(contextProvider, activityHolderProvider, appEventsHelperProvider);
  }

  public static RemoteConfigHelper newInstance(Context context,
      MainActivityHolder activityHolder, AppEventsHelper appEventsHelper) {
    return new RemoteConfigHelper(context, activityHolder, appEventsHelper);
  }
}
