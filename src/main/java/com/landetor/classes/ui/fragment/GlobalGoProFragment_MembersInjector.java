/*
 * Sets the VideoService and AppEventsHelper fields of an existing GlobalGoProFragment from two
 * stored providers. injectMembers() draws one value from each provider, the video service first,
 * and writes it through the matching static setter. The setters only assign a field and can be
 * called on their own.
 */
package com.landetor.classes.ui.fragment;

import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.exoplayer.VideoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlobalGoProFragment_MembersInjector implements MembersInjector<GlobalGoProFragment> {
  private final Provider<VideoService> videoServiceProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  public GlobalGoProFragment_MembersInjector(Provider<VideoService> videoServiceProvider,
      Provider<AppEventsHelper> appEventsHelperProvider) {
    this.videoServiceProvider = videoServiceProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
  }

  public static MembersInjector<GlobalGoProFragment> create(
      Provider<VideoService> videoServiceProvider,
      Provider<AppEventsHelper> appEventsHelperProvider) {
    return new GlobalGoProFragment_MembersInjector(videoServiceProvider, appEventsHelperProvider);
  }

  /**
   * The fields are set after the fragment exists, so they are not available to its constructor. If
   * the video provider throws, the events helper is not set either.
   */
  @Override
  public void injectMembers(GlobalGoProFragment instance) {
    injectVideoService(instance, videoServiceProvider.get());
    injectAppEventsHelper(instance, appEventsHelperProvider.get());
  }

  public static void injectVideoService(GlobalGoProFragment instance,
      VideoService videoService) {
    instance.videoService = videoService;
  }

  public static void injectAppEventsHelper(GlobalGoProFragment instance,
      AppEventsHelper appEventsHelper) {
    instance.appEventsHelper = appEventsHelper;
  }
}
