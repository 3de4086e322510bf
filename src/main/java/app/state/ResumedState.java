/*
 * Stateless GoProState value, used through its shared static INSTANCE.
 */
package app.state;

public final class ResumedState extends GoProState {
    public static final ResumedState INSTANCE = new ResumedState();
}
