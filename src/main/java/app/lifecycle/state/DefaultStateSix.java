/*
 * Declares no members of its own and only exposes one shared instance.
 */
package app.lifecycle.state;

public final class DefaultStateSix extends SuspendTask {
    public static final DefaultStateSix instance = new DefaultStateSix();
}
