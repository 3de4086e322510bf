/*
 * Stateless GoProState value, used through its shared static INSTANCE.
 */
package app.state;

public final class EmptyState extends GoProState {
    public static final EmptyState INSTANCE = new EmptyState();
}
