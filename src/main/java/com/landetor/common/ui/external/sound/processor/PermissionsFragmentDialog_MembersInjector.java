/*
 * Fills the PermissionsFragmentDialog's permissions manager field from one provider. injectMembers
 * reads the provider once per call and writes the value through a static setter that assigns the
 * dialog's field directly.
 */
package com.landetor.common.ui.external.sound.processor;

import com.landetor.core.permissions.PermissionsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionsFragmentDialog_MembersInjector implements MembersInjector<PermissionsFragmentDialog> {
  private final Provider<PermissionsManager> permissionsManagerProvider;

  public PermissionsFragmentDialog_MembersInjector(
      Provider<PermissionsManager> permissionsManagerProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  public static MembersInjector<PermissionsFragmentDialog> create(
      Provider<PermissionsManager> permissionsManagerProvider) {
    return new PermissionsFragmentDialog_MembersInjector(permissionsManagerProvider);
  }

  /**
   * Every call fetches from the provider again, so injecting the same dialog twice replaces the
   * earlier value. Whether that is the same object depends on the provider's binding.
   */
  @Override
  public void injectMembers(PermissionsFragmentDialog instance) {
    injectPermissionsManager(instance, permissionsManagerProvider.get());
  }

  public static void injectPermissionsManager(PermissionsFragmentDialog instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }
}
