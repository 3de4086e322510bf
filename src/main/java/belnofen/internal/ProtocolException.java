/*
 * Checked exception with no members beyond those inherited from Exception.
 */
package belnofen.internal;

public final class ProtocolException extends Exception {
}
