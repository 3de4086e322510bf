/*
 * Stateless GoProState value, used through its shared static INSTANCE.
 */
package app.state;

public final class PausedState extends GoProState {
    public static final PausedState INSTANCE = new PausedState();
}
