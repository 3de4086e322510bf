/*
 * Builds DownloadManagerLocalFiles objects for dependency injection. create or the constructor
 * wraps a Context provider, and each get call asks that provider for a Context and passes it to
 * newInstance, which runs the constructor.
 */
package com.landetor.core.download;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadManagerLocalFiles_Factory implements Factory<DownloadManagerLocalFiles> {
  private final Provider<Context> contextProvider;

  public DownloadManagerLocalFiles_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManagerLocalFiles get() {
    // This class keeps no instance, so each call constructs a new DownloadManagerLocalFiles.
    return newInstance(contextProvider.get());
  }

  public static DownloadManagerLocalFiles_Factory create(Provider<Context> contextProvider) {
    return new DownloadManagerLocalFiles_Factory(contextProvider);
  }

  public static DownloadManagerLocalFiles newInstance(Context context) {
    return new DownloadManagerLocalFiles(context);
  }
}
