/*
 * Declares no members of its own and only exposes one shared instance.
 */
package app.lifecycle.state;

public final class DefaultStateOne extends SuspendTask {
    public static final DefaultStateOne instance = new DefaultStateOne();
}
