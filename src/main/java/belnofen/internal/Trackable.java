package belnofen.internal;

/**
 * Has no members. It adds no methods to an implementing class.
 */
public interface Trackable {}
