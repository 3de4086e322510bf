/*
 * Builds CallScreenParser instances for dependency injection, and each get call pulls a fresh
 * Context from the wrapped provider.
 */
package com.landetor.core.dynamic_features.callscreen.network.parser;

import javax.inject.Provider;

import android.content.Context;

public final class CallScreenParser_Factory implements Provider {
  private final Provider contextProvider;

  public CallScreenParser_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CallScreenParser get() {
    // If the provider returns anything other than a Context, the cast throws ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static CallScreenParser_Factory create(Provider contextProvider) {
    return new CallScreenParser_Factory(contextProvider);
  }

  public static CallScreenParser newInstance(Context context) {
    return new CallScreenParser(context);
  }
}
