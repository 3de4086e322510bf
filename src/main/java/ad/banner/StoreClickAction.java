/*
 * Handles a click whose action is "store" by trying the deep link, then the store URL, then the
 * installed app's launch intent, and reports whether any of them opened. A deep-link success is
 * tracked as "deeplinkClick" and returns at once. The other successes send the tracking event with
 * its parameters and queue the click URL if one is set.
 */
package ad.banner;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.HashMap;
import java.util.WeakHashMap;

import app.cache.TrackingSession;
import app.player.PlayerBase;

public final class StoreClickAction extends PlayerBase
{
    public final String clickUrl;
    public final int eventType;
    public final String trackingEvent;
    public final HashMap trackingParams;

    public StoreClickAction(AppComponent player, String clickUrl, String trackingEvent, HashMap trackingParams, int eventType)
    {
        super(player, 10);
        this.clickUrl = clickUrl;
        this.trackingEvent = trackingEvent;
        this.trackingParams = trackingParams;
        this.eventType = eventType;
    }

    @Override // app.player.PlayerBase
    public final boolean isAvailable(Context context)
    {
        AppComponent player = (AppComponent)this.payload;
        if(!"store".equals(player.clickAction))
        {
            return false;
        }

        Intent launchIntentForPackage;
        String storePackage = null;
        // On API 30 and later without package query ability, the package is not looked up, so
        // links open with no target package and there is no launch intent fallback.
        if(Build.VERSION.SDK_INT >= 30 && !player.canQueryPackages)
        {
            launchIntentForPackage = null;
        }
        else
        {
            storePackage = player.packageName;
            if(storePackage == null)
            {
                return false;
            }
            // When the package is looked up, a missing package name or no launch intent for it
            // ends the click as unavailable before any link is tried.
            launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(storePackage);
            if(launchIntentForPackage == null)
            {
                return false;
            }
        }
        boolean openedDeepLink;

        String deepLink = player.deepLink;
        WeakHashMap weakMap = WeakCache.map;
        if(deepLink == null)
        {
            openedDeepLink = false;
        }
        else if(storePackage == null)
        {
            openedDeepLink = Logger2.openLink(deepLink, null, null, null, context);
        }
        else
        {
            openedDeepLink = Logger2.openLink(deepLink, storePackage, null, null, context);
        }
        TrackingSession session = player.session;
        if(openedDeepLink)
        {
            Logger2.trackEvent(session, "deeplinkClick", 2, null);
            return true;
        }
        // Fall back to the store link, then to launching the package directly
        boolean webLinkFailed;
        String webLink = player.storeUrl;
        if(webLink == null)
        {
            webLinkFailed = true;
        }
        else if(storePackage == null)
        {
            webLinkFailed = !Logger2.openLink(webLink, null, null, null, context);
        }
        else
        {
            webLinkFailed = !Logger2.openLink(webLink, storePackage, null, null, context);
        }
        // Fails only when the store URL did not open and the launch intent is missing or could not
        // be opened.
        if(webLinkFailed &&
            (launchIntentForPackage == null ||
            !Logger2.openLink(null, null, launchIntentForPackage, null, context)))
        {
            return false;
        }
        Logger2.sendTracking(session.forEvent(this.trackingEvent), this.trackingParams, 2, null);
        String clickUrl = this.clickUrl;
        // A null or blank click URL is skipped; the click still counts as handled.
        if(clickUrl != null && !Logger2.isBlank(clickUrl))
        {
            AdEventQueue.enqueue(new com.applovin.impl.N_2(null, clickUrl, this.eventType, player.adContext, null));
        }
        return true;
    }
}
