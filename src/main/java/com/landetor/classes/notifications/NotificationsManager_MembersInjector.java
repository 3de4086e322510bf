/*
 * Fills the ringtonesRepository and userSettings fields of an already built NotificationsManager.
 * injectMembers draws one value from each stored provider, repository first and then settings.
 * NotificationsManager_Factory.get also calls the static setters directly after construction, so
 * the factory needs no injector object.
 */
package com.landetor.classes.notifications;

import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository;
import com.landetor.core.usersettings.UserSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsManager_MembersInjector implements MembersInjector<NotificationsManager> {
  private final Provider<RingtonesRepository> ringtonesRepositoryProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public NotificationsManager_MembersInjector(
      Provider<RingtonesRepository> ringtonesRepositoryProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.ringtonesRepositoryProvider = ringtonesRepositoryProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  public static MembersInjector<NotificationsManager> create(
      Provider<RingtonesRepository> ringtonesRepositoryProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new NotificationsManager_MembersInjector(ringtonesRepositoryProvider, userSettingsProvider);
  }

  @Override
  public void injectMembers(NotificationsManager instance) {
    // Both providers are queried on every call, so injecting the same object twice may replace its
    // fields with different instances.
    injectRingtonesRepository(instance, ringtonesRepositoryProvider.get());
    injectUserSettings(instance, userSettingsProvider.get());
  }

  public static void injectRingtonesRepository(NotificationsManager instance,
      RingtonesRepository ringtonesRepository) {
    instance.ringtonesRepository = ringtonesRepository;
  }

  /**
   * This is a plain field write, so any earlier value is overwritten.
   */
  public static void injectUserSettings(NotificationsManager instance, UserSettings userSettings) {
    instance.userSettings = userSettings;
  }
}
