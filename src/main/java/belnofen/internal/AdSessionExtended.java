package belnofen.internal;

/**
 * Interface that adds no members to AdSession.
 */
public interface AdSessionExtended extends AdSession {}
