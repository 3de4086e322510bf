package ad.banner;

/**
 * Marker interface without members
 */
public interface Marker {
}
