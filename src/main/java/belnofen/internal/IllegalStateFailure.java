/*
 * Unchecked exception with no members beyond those inherited from RuntimeException.
 */
package belnofen.internal;

public final class IllegalStateFailure extends RuntimeException {
}
