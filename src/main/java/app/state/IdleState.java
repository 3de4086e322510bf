/*
 * Stateless HeaderClick value, used through its shared static INSTANCE.
 */
package app.state;

public final class IdleState extends HeaderClick {
    public static final IdleState INSTANCE = new IdleState();
}
