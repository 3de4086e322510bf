package com.landetor.common.ui.universal.fragments;

/**
 * Lets the component fill the injected fields of an existing VellaRaBottomSheet.
 */
public interface VellaRaBottomSheet_GeneratedInjector {
  void injectVellaRaBottomSheet(VellaRaBottomSheet vellaRaBottomSheet);
}
