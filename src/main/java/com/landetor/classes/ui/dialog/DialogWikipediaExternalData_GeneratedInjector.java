package com.landetor.classes.ui.dialog;

/**
 * Implemented by the Hilt component to fill a DialogWikipediaExternalData's injected fields.
 */
public interface DialogWikipediaExternalData_GeneratedInjector {
  void injectDialogWikipediaExternalData(DialogWikipediaExternalData dialogWikipediaExternalData);
}
