package com.landetor.common.ui.universal.fragments;

/**
 * Declares the method a component uses to fill the injected fields of an existing
 * DialogCategoryUnlocked.
 */
public interface DialogCategoryUnlocked_GeneratedInjector {
  void injectDialogCategoryUnlocked(DialogCategoryUnlocked dialogCategoryUnlocked);
}
