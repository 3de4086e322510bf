/*
 * Fills four fields of an already created DialogUseExternalSound. The fields hold user settings, a
 * local file music service, a local files download manager and a permissions manager. One provider
 * per dependency is stored at construction. injectMembers then reads each provider once and writes
 * the result through a static setter that assigns the dialog's field directly. The dialog fields
 * therefore must not be private, since the setters reach them from outside the dialog class within
 * the same package.
 */
package com.landetor.common.ui.external.sound.processor;

import com.landetor.core.download.DownloadManagerLocalFiles;
import com.landetor.core.exoplayer.MusicServiceLocalFile;
import com.landetor.core.permissions.PermissionsManager;
import com.landetor.core.usersettings.UserSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogUseExternalSound_MembersInjector implements MembersInjector<DialogUseExternalSound> {
  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<MusicServiceLocalFile> musicServiceLocalFileProvider;

  /**
   * Its name keeps the spelling downloadSManagerLocalFile; the setter and the dialog field use the
   * same name, so renaming one means renaming all three together.
   */
  private final Provider<DownloadManagerLocalFiles> downloadSManagerLocalFileProvider;

  private final Provider<PermissionsManager> permissionManagerProvider;

  public DialogUseExternalSound_MembersInjector(Provider<UserSettings> userSettingsProvider,
      Provider<MusicServiceLocalFile> musicServiceLocalFileProvider,
      Provider<DownloadManagerLocalFiles> downloadSManagerLocalFileProvider,
      Provider<PermissionsManager> permissionManagerProvider) {
    this.userSettingsProvider = userSettingsProvider;
    this.musicServiceLocalFileProvider = musicServiceLocalFileProvider;
    this.downloadSManagerLocalFileProvider = downloadSManagerLocalFileProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as Dagger's MembersInjector
   * interface.
   */
  public static MembersInjector<DialogUseExternalSound> create(
      Provider<UserSettings> userSettingsProvider,
      Provider<MusicServiceLocalFile> musicServiceLocalFileProvider,
      Provider<DownloadManagerLocalFiles> downloadSManagerLocalFileProvider,
      Provider<PermissionsManager> permissionManagerProvider) {
    return new DialogUseExternalSound_MembersInjector(userSettingsProvider, musicServiceLocalFileProvider, downloadSManagerLocalFileProvider, permissionManagerProvider);
  }

  /**
   * Fields are filled in a fixed order: settings, music service, download manager, permissions. If
   * one provider throws, earlier fields are already set and later ones stay unset. A provider
   * returning null leaves the field null, since nothing here checks the value.
   */
  @Override
  public void injectMembers(DialogUseExternalSound instance) {
    injectUserSettings(instance, userSettingsProvider.get());
    injectMusicServiceLocalFile(instance, musicServiceLocalFileProvider.get());
    injectDownloadSManagerLocalFile(instance, downloadSManagerLocalFileProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  /**
   * Static so a single field can be set without an injector instance. Each setter overwrites
   * whatever the field held before.
   */
  public static void injectUserSettings(DialogUseExternalSound instance, UserSettings userSettings) {
    instance.userSettings = userSettings;
  }

  public static void injectMusicServiceLocalFile(DialogUseExternalSound instance,
      MusicServiceLocalFile musicServiceLocalFile) {
    instance.musicServiceLocalFile = musicServiceLocalFile;
  }

  public static void injectDownloadSManagerLocalFile(DialogUseExternalSound instance,
      DownloadManagerLocalFiles downloadSManagerLocalFile) {
    instance.downloadSManagerLocalFile = downloadSManagerLocalFile;
  }

  public static void injectPermissionManager(DialogUseExternalSound instance,
      PermissionsManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
