/*
 * Stateless GoProState value, used through its shared static INSTANCE.
 */
package app.state;

public final class SuccessState extends GoProState {
    public static final SuccessState INSTANCE = new SuccessState();
}
