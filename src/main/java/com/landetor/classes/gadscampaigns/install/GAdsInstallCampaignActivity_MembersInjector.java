/*
 * Injects a GAdsHelper into GAdsInstallCampaignActivity for Dagger. create wraps a provider, and
 * injectMembers draws one instance from it on each call and assigns it through injectGAdsHelper.
 */
package com.landetor.classes.gadscampaigns.install;

import com.landetor.core.utils.GAdsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GAdsInstallCampaignActivity_MembersInjector implements MembersInjector<GAdsInstallCampaignActivity> {
  private final Provider<GAdsHelper> gAdsHelperProvider;

  public GAdsInstallCampaignActivity_MembersInjector(Provider<GAdsHelper> gAdsHelperProvider) {
    this.gAdsHelperProvider = gAdsHelperProvider;
  }

  public static MembersInjector<GAdsInstallCampaignActivity> create(
      Provider<GAdsHelper> gAdsHelperProvider) {
    return new GAdsInstallCampaignActivity_MembersInjector(gAdsHelperProvider);
  }

  @Override
  public void injectMembers(GAdsInstallCampaignActivity instance) {
    injectGAdsHelper(instance, gAdsHelperProvider.get());
  }

  /**
   * Writes the field directly, so gAdsHelper must stay accessible from this package. Callers can
   * also use this method to set a helper without going through a provider.
   */
  public static void injectGAdsHelper(GAdsInstallCampaignActivity instance, GAdsHelper gAdsHelper) {
    instance.gAdsHelper = gAdsHelper;
  }
}
