/*
 * Declares no members of its own and only exposes one shared instance.
 */
package app.lifecycle.state;

public final class DefaultStateTwo extends SuspendTask {
    public static final DefaultStateTwo instance = new DefaultStateTwo();
}
