/*
 * Stateless GoProState value, used through its shared static INSTANCE.
 */
package app.state;

public final class RetryState extends GoProState {
    public static final RetryState INSTANCE = new RetryState();
}
