/*
 * Checked exception whose only state is the reason string passed to Exception.
 */
package belnofen.internal;

public final class ValidationException extends Exception {
  public ValidationException(final String reason) {
    super(reason);
  }
}
