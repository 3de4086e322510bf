package com.landetor.common.ui.universal.fragments;

/**
 * Declares the method a component uses to fill the injected fields of an existing
 * DialogGoPremiumNoPreCache.
 */
public interface DialogGoPremiumNoPreCache_GeneratedInjector {
  void injectDialogGoPremiumNoPreCache(DialogGoPremiumNoPreCache dialogGoPremiumNoPreCache);
}
