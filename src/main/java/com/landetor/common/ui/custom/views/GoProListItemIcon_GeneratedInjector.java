/*
 * Declares the method that injects dependencies into an existing GoProListItemIcon.
 */
package com.landetor.common.ui.custom.views;

public interface GoProListItemIcon_GeneratedInjector {
  void injectGoProListItemIcon(GoProListItemIcon customView);
}
