// Stand-in for Yandex Mobile Ads Reward: the reward of a rewarded ad.
package com.yandex.mobile.ads.rewarded;

public interface Reward {
    int getAmount();

    String getType();
}
