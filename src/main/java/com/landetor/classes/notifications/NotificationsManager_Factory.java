/*
 * Builds a NotificationsManager in two stages: the constructor receives only the Context, then the
 * repository and settings fields are assigned through NotificationsManager_MembersInjector's
 * static setters. Each get call pulls fresh values from all three providers, so whether instances
 * end up shared depends on the providers handed to create.
 */
package com.landetor.classes.notifications;

import android.content.Context;

import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository;
import com.landetor.core.usersettings.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsManager_Factory implements Factory<NotificationsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<RingtonesRepository> ringtonesRepositoryProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public NotificationsManager_Factory(Provider<Context> contextProvider,
      Provider<RingtonesRepository> ringtonesRepositoryProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.contextProvider = contextProvider;
    this.ringtonesRepositoryProvider = ringtonesRepositoryProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public NotificationsManager get() {
    // Constructor injection has to come first, because the field setters below need an existing
    // instance to write into.
    NotificationsManager instance = newInstance(contextProvider.get());
    NotificationsManager_MembersInjector.injectRingtonesRepository(instance, ringtonesRepositoryProvider.get());
    NotificationsManager_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
    return instance;
  }

  public static NotificationsManager_Factory create(Provider<Context> contextProvider,
      Provider<RingtonesRepository> ringtonesRepositoryProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new NotificationsManager_Factory(contextProvider, ringtonesRepositoryProvider, userSettingsProvider);
  }

  /**
   * Builds with the Context only, and the two fields stay unset until the injector setters run.
   */
  public static NotificationsManager newInstance(Context context) {
    return new NotificationsManager(context);
  }
}
