package com.landetor.common.ui.external.sound.processor;

/**
 * Declares the method a component uses to fill the injected fields of an existing
 * DialogUseExternalSound.
 */
public interface DialogUseExternalSound_GeneratedInjector {
  void injectDialogUseExternalSound(DialogUseExternalSound dialogUseExternalSound);
}
