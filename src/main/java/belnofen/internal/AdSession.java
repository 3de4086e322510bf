/*
 * Interface that adds no members to Session.
 */
package belnofen.internal;

public interface AdSession extends Session {}
