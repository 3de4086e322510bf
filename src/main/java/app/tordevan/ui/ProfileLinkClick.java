/*
 * Handles the buttons of a profile screen, with the stored kind selecting the action. Each action
 * first logs an "ai_profile" event to the Firebase and AppsFlyer providers, with a "btn" value
 * naming the button, and then, for kinds 0 to 4, starts an Android intent from the activity held
 * by the host's utils. Kinds 0 to 4 cover rating, more apps, invite, terms and privacy. The store
 * links are built from the running activity's package name, so they point at this app's own
 * listing.
 */
package app.tordevan.ui;

import android.content.Intent;
import android.net.Uri;

import C7.AnalyticsProvider;
import C7.KeyValuePair;

import U7.ActivityHolder;

import app.common.ContentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ai.generator.AiProfileViewModel;

public final class ProfileLinkClick implements Function0 {
    public final int kind;
    public final AiProfileViewModel host;

    public ProfileLinkClick(AiProfileViewModel host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                AiProfileViewModel host = this.host;
                // The event is logged before any intent is attempted, so it is recorded even when
                // neither the store nor the browser can be opened.
                host.getAppEventsHelper().logEvent(kotlin.collections.CollectionsKt.listOf(new AnalyticsProvider[]{AnalyticsProvider.Firebase, AnalyticsProvider.AppsFlyer}), false, "ai_profile", new KeyValuePair("btn", "rate"));
                ActivityHolder activityHolder = host.getUtils().mainActivityHolder;
                try {
                    Intent playIntent = new Intent("android.intent.action.VIEW");
                    // Pinning the package to com.android.vending makes startActivity throw when no
                    // Play Store app can handle the intent, and that exception is what sends
                    // control to the web fallback below.
                    playIntent.setPackage("com.android.vending");
                    // The market scheme, with this app's package name as the id, targets the app's
                    // own store page.
                    playIntent.setData(Uri.parse("market://details?id=" + activityHolder.getActivity().getPackageName()));
                    activityHolder.getActivity().startActivity(playIntent);
                } catch (Exception e) {
                    // Falls back to the store web page when the Play Store app is unavailable
                    try {
                        Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + activityHolder.getActivity().getPackageName()));
                        activityHolder.getActivity().startActivity(browserIntent);
                    } catch (Exception ignored) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AiProfileViewModel host = this.host;
                host.getAppEventsHelper().logEvent(kotlin.collections.CollectionsKt.listOf(new AnalyticsProvider[]{AnalyticsProvider.Firebase, AnalyticsProvider.AppsFlyer}), false, "ai_profile", new KeyValuePair("btn", "more_apps"));
                ActivityHolder activityHolder = host.getUtils().mainActivityHolder;
                try {
                    Uri devUri = Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");
                    Intent playIntent = new Intent("android.intent.action.VIEW", devUri);
                    // This uses the same package pinning as kind 0. On failure, the same
                    // developer-page URI is retried without a package, so any app that handles the
                    // link can open it.
                    playIntent.setPackage("com.android.vending");
                    activityHolder.getActivity().startActivity(playIntent);
                } catch (Exception e) {
                    try {
                        Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
                        activityHolder.getActivity().startActivity(browserIntent);
                    } catch (Exception ignored) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                AiProfileViewModel host = this.host;
                host.getAppEventsHelper().logEvent(kotlin.collections.CollectionsKt.listOf(new AnalyticsProvider[]{AnalyticsProvider.Firebase, AnalyticsProvider.AppsFlyer}), false, "ai_profile", new KeyValuePair("btn", "invite"));
                ContentManager utils = host.getUtils();
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                // The subject and the chooser title are both the literal "Share". The shared text
                // is the web store link for this app.
                shareIntent.putExtra("android.intent.extra.SUBJECT", "Share");
                ActivityHolder activityHolder = utils.mainActivityHolder;
                shareIntent.putExtra("android.intent.extra.TEXT", "http://play.google.com/store/apps/details?id=" + activityHolder.getActivity().getPackageName());
                // This launch has no try block, so any exception from startActivity here
                // propagates to whoever invoked the click.
                activityHolder.getActivity().startActivity(Intent.createChooser(shareIntent, "Share"));
                return Unit.INSTANCE;
            }
            case 3: {
                AiProfileViewModel host = this.host;
                host.getAppEventsHelper().logEvent(kotlin.collections.CollectionsKt.listOf(new AnalyticsProvider[]{AnalyticsProvider.Firebase, AnalyticsProvider.AppsFlyer}), false, "ai_profile", new KeyValuePair("btn", "terms_conditions"));
                ContentManager utils = host.getUtils();
                try {
                    Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://publisher.example/terms-and-conditions-ringtones/"));
                    // Terms, and privacy below, open only through an intent with no package set.
                    // Any exception is caught and ignored without a retry.
                    utils.mainActivityHolder.getActivity().startActivity(browserIntent);
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
            }
            case 4: {
                AiProfileViewModel host = this.host;
                host.getAppEventsHelper().logEvent(kotlin.collections.CollectionsKt.listOf(new AnalyticsProvider[]{AnalyticsProvider.Firebase, AnalyticsProvider.AppsFlyer}), false, "ai_profile", new KeyValuePair("btn", "privacy_policy"));
                ContentManager utils = host.getUtils();
                try {
                    Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://publisher.example/privacy-policy-for-free-apps/"));
                    utils.mainActivityHolder.getActivity().startActivity(browserIntent);
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
            }
            // Any kind from 5 upward, or a negative kind, only records the manage_consent event.
            // No intent is started for it here.
            default:
                this.host.getAppEventsHelper().logEvent(kotlin.collections.CollectionsKt.listOf(new AnalyticsProvider[]{AnalyticsProvider.Firebase, AnalyticsProvider.AppsFlyer}), false, "ai_profile", new KeyValuePair("btn", "manage_consent"));
                return Unit.INSTANCE;
        }
    }
}
