package belnofen.internal;

/**
 * Marker interface with no members of its own.
 */
public interface ListenerMarker {}
