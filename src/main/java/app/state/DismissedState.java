/*
 * Stateless GoProState value, used through its shared static INSTANCE.
 */
package app.state;

public final class DismissedState extends GoProState {
    public static final DismissedState INSTANCE = new DismissedState();
}
