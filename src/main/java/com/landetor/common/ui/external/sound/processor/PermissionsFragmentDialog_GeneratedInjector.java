package com.landetor.common.ui.external.sound.processor;

/**
 * Declares the method a component uses to fill the injected fields of an existing
 * PermissionsFragmentDialog.
 */
public interface PermissionsFragmentDialog_GeneratedInjector {
  void injectPermissionsFragmentDialog(PermissionsFragmentDialog permissionsFragmentDialog);
}
