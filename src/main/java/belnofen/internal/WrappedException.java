/*
 * Checked exception that keeps the given Throwable as its cause, with the cause's toString as
 * message.
 */
package belnofen.internal;

public final class WrappedException extends Exception {

  public WrappedException(final Throwable exception) {
    super(exception);
  }
}
