package belnofen.internal;

/**
 * Interface with no members, serving only as a type marker.
 */
public interface Marker2 {}
