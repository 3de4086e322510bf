package com.landetor.classes.ui.dialog;

/**
 * Implemented by the Hilt component to fill a DialogStillListening's injected fields.
 */
public interface DialogStillListening_GeneratedInjector {
  void injectDialogStillListening(DialogStillListening dialogStillListening);
}
