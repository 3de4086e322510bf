/*
 * Declares the single hook that fills an existing NotifPredialogReward's injected field.
 */
package com.landetor.classes.ui.customview;

public interface NotifPredialogReward_GeneratedInjector {
  void injectNotifPredialogReward(NotifPredialogReward param);
}
