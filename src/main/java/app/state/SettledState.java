/*
 * Stateless GoProState value, used through its shared static INSTANCE.
 */
package app.state;

public final class SettledState extends GoProState {
    public static final SettledState INSTANCE = new SettledState();
}
