/*
 * Checked exception with no fields, constructors or message of its own.
 */
package belnofen.internal;

public final class AdInitException extends Exception {}
