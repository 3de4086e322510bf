package ad.banner;

/**
 * Declares no methods or constants, so implementing it adds only a type.
 */
public interface EmptyMarkerInterface {
}
