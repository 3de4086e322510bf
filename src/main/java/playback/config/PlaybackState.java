/*
 * Read-only queries on playback status, position and duration.
 */
package playback.config;

public interface PlaybackState {
    boolean isPlaying();
    boolean isMuted();
    int getDuration();
    int getPosition();
    boolean isReady();
    boolean isPaused();
    boolean isStarted();
    boolean isCompleted();
}
