/*
 * Creates a StickersParser from a single Context. get() takes the context from contextProvider and
 * passes it to newInstance, so every call returns a new parser.
 */
package com.landetor.core.dynamic_features.stickers.network;

import javax.inject.Provider;

import android.content.Context;

public final class StickersParser_Factory implements Provider<StickersParser> {
  private final Provider<Context> contextProvider;

  @Override
  public StickersParser get() {
        return newInstance(contextProvider.get());
      }

  public StickersParser_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
      }

  public static StickersParser_Factory create(Provider<Context> contextProvider) {
        return new StickersParser_Factory(contextProvider);
      }

  /**
   * Lets a caller that already holds a Context skip the provider.
   */
  public static StickersParser newInstance(Context context) {
        return new StickersParser(context);
      }
}
