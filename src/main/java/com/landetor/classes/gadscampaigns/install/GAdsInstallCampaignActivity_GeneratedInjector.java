/*
 * Declares the single method through which a component injects GAdsInstallCampaignActivity.
 */
package com.landetor.classes.gadscampaigns.install;

public interface GAdsInstallCampaignActivity_GeneratedInjector {
  void injectGAdsInstallCampaignActivity(GAdsInstallCampaignActivity arg0);
}
