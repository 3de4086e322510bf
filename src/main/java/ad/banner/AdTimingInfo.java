/*
 * Immutable holder for a duration in milliseconds, an enabled flag and a token, each set once by
 * the constructor.
 */
package ad.banner;

public final class AdTimingInfo {
    public final boolean enabled;
    public final long durationMillis;
    public final String token;

    public AdTimingInfo(long durationMillis, boolean enabled, String token) {
        this.enabled = enabled;
        this.durationMillis = durationMillis;
        this.token = token;
    }
}
