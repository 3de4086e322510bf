package ads.loader;

import analytics2.AnalyticsProvider;

import com.landetor.core.ads.airingtoneModule.AdsManagerAIModule$AIAdState;

import kotlin.collections.A_2;

public final class AdStateResetTask implements Runnable {
    public final int kind;
    public final AiAdManager owner;

    public AdStateResetTask(AiAdManager aiAdManager, int i) {
        this.kind = i;
        this.owner = aiAdManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 and 2 do the same reset: NotLoaded state and no rewarded ad. Kind 1 only sends an
        // impression event.
        switch (this.kind) {
            case 0:
                AiAdManager aiAdManager = this.owner;
                aiAdManager.adState = AdsManagerAIModule$AIAdState.NotLoaded;
                aiAdManager.rewardedAd = null;
                return;
            case 1:
                AiAdManager aiAdManager2 = this.owner;
                aiAdManager2.appEventsHelper.sendAnalytics(A_2.listOf(AnalyticsProvider.Firebase), false, "path_ad_impression");
                return;
            case 2:
                AiAdManager aiAdManager3 = this.owner;
                aiAdManager3.adState = AdsManagerAIModule$AIAdState.NotLoaded;
                aiAdManager3.rewardedAd = null;
                return;
            default:
                AiAdManager aiAdManager4 = this.owner;
                // preloadAd runs before adState and rewardedAd are reset, so it sees their old
                // values. The reset happens whether or not it ran.
                if (aiAdManager4.isLoading) {
                    aiAdManager4.preloadAd();
                }
                aiAdManager4.isRewardLoaded = true;
                aiAdManager4.adState = AdsManagerAIModule$AIAdState.NotLoaded;
                aiAdManager4.rewardedAd = null;
                return;
        }
    }
}
