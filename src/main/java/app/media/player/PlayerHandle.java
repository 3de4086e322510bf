/*
 * Marker interface with no methods, through which the player reaches its listeners.
 */
package app.media.player;

public interface PlayerHandle {
}
