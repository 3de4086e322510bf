/*
 * Declares the single hook that fills an existing GAdsRetargetCampaignActivity's injected fields.
 */
package com.landetor.classes.gadscampaigns.retarget;

public interface GAdsRetargetCampaignActivity_GeneratedInjector {
  void injectGAdsRetargetCampaignActivity(GAdsRetargetCampaignActivity param);
}
