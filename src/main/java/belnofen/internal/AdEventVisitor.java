/*
 * Declares one callback per event kind so a caller can dispatch on the event's type; each method
 * takes a single SDK event, an AdRequest or a boolean and returns an untyped Object.
 */
package belnofen.internal;

import ads_mobile_sdk.BannerEvent;
import ads_mobile_sdk.ClickEvent;
import ads_mobile_sdk.ImpressionEvent;
import ads_mobile_sdk.InterstitialEvent;
import ads_mobile_sdk.SessionEvent;
import ads_mobile_sdk.VideoEvent;

import request.AdRequest;

public interface AdEventVisitor {
    Object visitSession(SessionEvent adEvent);
    Object visitBanner(BannerEvent adEvent);
    Object visitInterstitial(InterstitialEvent adEvent);
    Object visitVideo(VideoEvent adEvent);
    Object visitClick(ClickEvent adEvent);
    Object visitImpression(ImpressionEvent adEvent);
    Object visitEvent(AdRequest adEvent);
    Object visitFlag(boolean adEvent);
    Object visitDisabled(boolean adEvent);
}
