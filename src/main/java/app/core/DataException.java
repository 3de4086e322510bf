/*
 * Unchecked exception that carries only a message and no cause.
 */
package app.core;

public final class DataException extends RuntimeException
{
    public DataException(String message)
    {
        super(message);
    }
}
