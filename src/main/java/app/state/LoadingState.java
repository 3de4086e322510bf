/*
 * Stateless GoProState value, used through its shared static INSTANCE.
 */
package app.state;

public final class LoadingState extends GoProState {
    public static final LoadingState INSTANCE = new LoadingState();
}
