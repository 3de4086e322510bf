/*
 * Declares no members of its own and only exposes one shared instance.
 */
package app.lifecycle.state;

public final class DefaultStateSeven extends SuspendTask {
    public static final DefaultStateSeven instance = new DefaultStateSeven();
}
