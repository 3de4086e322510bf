/*
 * Declares no members of its own and only exposes one shared instance.
 */
package app.lifecycle.state;

public final class DefaultStateFive extends SuspendTask {
    public static final DefaultStateFive instance = new DefaultStateFive();
}
