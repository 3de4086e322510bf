/*
 * Three distinct PopUpMenuClick constants; the class adds no state, so only their references
 * differ.
 */
package app.state;

public final class ActionType extends PopUpMenuClick {
    public static final ActionType PRIMARY = new ActionType();
    public static final ActionType SECONDARY = new ActionType();
    public static final ActionType TERTIARY = new ActionType();
}
