package belnofen.internal;

/**
 * Empty final class with no fields or methods.
 */
public final class PlaceholderHelper {}
