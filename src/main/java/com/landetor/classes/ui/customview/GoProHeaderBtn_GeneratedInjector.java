/*
 * Declares the single hook that fills an existing GoProHeaderBtn's injected fields.
 */
package com.landetor.classes.ui.customview;

public interface GoProHeaderBtn_GeneratedInjector {
  void injectGoProHeaderBtn(GoProHeaderBtn param);
}
