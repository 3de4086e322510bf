/*
 * Callbacks for song taps and playback position changes, plus queries for title, emptiness and
 * loading state.
 */
package app.mellera.callback;

import com.landetor.core.dynamic_features.mellera.ui.data.SongItem;

public interface SongActionListener {
    void onSongClicked(SongItem song);

    void onSongPositionChanged(SongItem currentSong, int currentPosition);

    String getTitle();

    boolean isEmpty();

    boolean isLoading();
}
