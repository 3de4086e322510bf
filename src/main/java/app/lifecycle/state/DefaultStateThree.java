/*
 * Declares no members of its own and only exposes one shared instance.
 */
package app.lifecycle.state;

public final class DefaultStateThree extends SuspendTask {
    public static final DefaultStateThree instance = new DefaultStateThree();
}
