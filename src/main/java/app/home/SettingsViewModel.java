/*
 * Settings view model holding a theme mode store, which starts as null.
 */
package app.home;

import androidx.lifecycle.ViewModel;

import settings.theme.ThemeModeStore;

public final class SettingsViewModel extends ViewModel {
    public ThemeModeStore settings;
}
