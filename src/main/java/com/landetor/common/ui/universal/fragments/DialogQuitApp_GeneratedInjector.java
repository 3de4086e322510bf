package com.landetor.common.ui.universal.fragments;

/**
 * Declares the method a component uses to fill the injected fields of an existing DialogQuitApp.
 */
public interface DialogQuitApp_GeneratedInjector {
  void injectDialogQuitApp(DialogQuitApp dialogQuitApp);
}
