/*
 * Stateless GoProState value, used through its shared static INSTANCE.
 */
package app.state;

public final class ErrorState extends GoProState {
    public static final ErrorState INSTANCE = new ErrorState();
}
