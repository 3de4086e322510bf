/*
 * Stores the two campaign ids in the shared preferences that SharedPrefsManager provides, so they
 * outlive the process, while the two deep-link flags are plain fields of this singleton and start
 * as false in every new process. Each id getter returns null until its setter has run, and again
 * after resetCampaignIdValues. Setters write through apply(), which updates the in-memory
 * preferences at once and saves to disk in the background.
 */
package com.landetor.core.utils;

import android.content.Context;

import com.landetor.core.sharedprefs.SharedPrefsManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Keeps the Google Ads campaign ids that the campaign deep-link activities receive, until
 * AppEventsHelper applies them as user properties, and the flags MainActivity logs once.
 */
@Singleton
public class GAdsHelper {
    /**
     * These key strings are what the saved values are stored under. Changing one leaves ids
     * written under the old key unreadable.
     */
    private static final String GA_INSTALL_CAMPAIGN_ID_PREFS_KEY = "GA_INSTALL_CAMPAIGN_ID_PREFS_KEY";
    private static final String GA_RETARGET_CAMPAIGN_ID_PREFS_KEY = "GA_RETARGET_CAMPAIGN_ID_PREFS_KEY";

    private final SharedPrefsManager sharedPrefsManager;
    private final Context context;

    /**
     * Not persisted: unlike the campaign ids, these flags are lost when the process ends.
     */
    private boolean userWentTroughGadsInstallDeepLinkActivity = false;
    private boolean userWentTroughGadsRetargetDeepLinkActivity = false;

    @Inject
    public GAdsHelper(SharedPrefsManager sharedPrefsManager, @ApplicationContext Context context) {
        this.sharedPrefsManager = sharedPrefsManager;
        this.context = context;
    }

    public boolean getUserWentTroughGadsInstallDeepLinkActivity() {
        return userWentTroughGadsInstallDeepLinkActivity;
    }

    public void setUserWentTroughGadsInstallDeepLinkActivity(boolean value) {
        userWentTroughGadsInstallDeepLinkActivity = value;
    }

    public boolean getUserWentTroughGadsRetargetDeepLinkActivity() {
        return userWentTroughGadsRetargetDeepLinkActivity;
    }

    public void setUserWentTroughGadsRetargetDeepLinkActivity(boolean value) {
        userWentTroughGadsRetargetDeepLinkActivity = value;
    }

    public String getUserGaInstallCampaignId() {
        // Null when no install id was ever stored or after resetCampaignIdValues removed it.
        return sharedPrefsManager.getSharedPreferences().getString(GA_INSTALL_CAMPAIGN_ID_PREFS_KEY, null);
    }

    public void setUserGaInstallCampaignId(String campaignId) {
        // Passing null to putString removes the key, so the getter then returns null. Because
        // apply() updates memory first, a get right after this call already sees the new value.
        sharedPrefsManager.getSharedPreferences().edit().putString(GA_INSTALL_CAMPAIGN_ID_PREFS_KEY, campaignId).apply();
    }

    public String getUserGaRetargetCampaignId() {
        return sharedPrefsManager.getSharedPreferences().getString(GA_RETARGET_CAMPAIGN_ID_PREFS_KEY, null);
    }

    public void setUserGaRetargetCampaignId(String campaignId) {
        // Same behaviour as the install id setter, including null removing the key.
        sharedPrefsManager.getSharedPreferences().edit().putString(GA_RETARGET_CAMPAIGN_ID_PREFS_KEY, campaignId).apply();
    }

    public void resetCampaignIdValues() {
        // Both removals share one editor and one apply(), so both ids are cleared together and
        // neither getter can still see an old value afterwards.
        sharedPrefsManager.getSharedPreferences().edit()
                .remove(GA_INSTALL_CAMPAIGN_ID_PREFS_KEY)
                .remove(GA_RETARGET_CAMPAIGN_ID_PREFS_KEY)
                .apply();
    }
}
