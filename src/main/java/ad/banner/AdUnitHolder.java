/*
 * Keeps only the ad unit id; the constructor's other three arguments are not stored.
 */
package ad.banner;

public final class AdUnitHolder {
    public final String adUnitId;

    public AdUnitHolder(String adUnitId, String adProviderTypes, int bannerType, int bannerSize) {
        this.adUnitId = adUnitId;
    }
}
