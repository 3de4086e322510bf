// Stand-in for the Google Mobile Ads AdMobAdapter class, named as the key of an ad request's extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
