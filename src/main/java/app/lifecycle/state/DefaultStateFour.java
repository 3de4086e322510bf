/*
 * Declares no members of its own and only exposes one shared instance.
 */
package app.lifecycle.state;

public final class DefaultStateFour extends SuspendTask {
    public static final DefaultStateFour instance = new DefaultStateFour();
}
