package com.landetor.common.ui.universal.fragments;

/**
 * Declares the method a component uses to fill the injected fields of an existing DialogGoPremium.
 */
public interface DialogGoPremium_GeneratedInjector {
  void injectDialogGoPremium(DialogGoPremium dialogGoPremium);
}
