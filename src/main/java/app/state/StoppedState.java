/*
 * Stateless GoProState value, used through its shared static INSTANCE.
 */
package app.state;

public final class StoppedState extends GoProState {
    public static final StoppedState INSTANCE = new StoppedState();
}
