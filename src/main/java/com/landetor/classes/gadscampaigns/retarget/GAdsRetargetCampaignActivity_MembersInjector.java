/*
 * Sets the gAdsHelper field of an existing GAdsRetargetCampaignActivity in one of two ways:
 * injectMembers asks the stored provider for a value on each call, while the static
 * injectGAdsHelper is for callers that already hold a helper.
 */
package com.landetor.classes.gadscampaigns.retarget;

import com.landetor.core.utils.GAdsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GAdsRetargetCampaignActivity_MembersInjector implements MembersInjector<GAdsRetargetCampaignActivity> {
  private final Provider<GAdsHelper> gAdsHelperProvider;

  public GAdsRetargetCampaignActivity_MembersInjector(Provider<GAdsHelper> gAdsHelperProvider) {
    this.gAdsHelperProvider = gAdsHelperProvider;
  }

  public static MembersInjector<GAdsRetargetCampaignActivity> create(
      Provider<GAdsHelper> gAdsHelperProvider) {
    return new GAdsRetargetCampaignActivity_MembersInjector(gAdsHelperProvider);
  }

  @Override
  public void injectMembers(GAdsRetargetCampaignActivity instance) {
    // The provider is queried when injection runs, not when this injector is built, so each call
    // may receive a different helper.
    injectGAdsHelper(instance, gAdsHelperProvider.get());
  }

  public static void injectGAdsHelper(GAdsRetargetCampaignActivity instance,
      GAdsHelper gAdsHelper) {
    instance.gAdsHelper = gAdsHelper;
  }
}
