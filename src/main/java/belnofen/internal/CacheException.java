/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package belnofen.internal;

public final class CacheException extends RuntimeException {
    public CacheException(String message) {
        super(message);
    }
}
