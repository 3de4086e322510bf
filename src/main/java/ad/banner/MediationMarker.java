/*
 * Empty marker interface with no methods or constants to implement.
 */
package ad.banner;

public interface MediationMarker {
}
