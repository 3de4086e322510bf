/*
 * Draws the playback control for one song. It shows a stop icon while that song plays, a progress
 * spinner while it buffers, and a play icon otherwise. A song counts as current only when its
 * song_url equals the view model's currentSongUrl. The shared playing and buffering flags
 * therefore change only the row of the current song.
 */
package app.tordevan.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.landetor.core.dynamic_features.caltenor.model.SongListItem
import ai.generator.MyWorksViewModel

class SettingsScreen(
    private val viewModel: MyWorksViewModel,
    private val song: SongListItem,
    private val isPlaying: MutableState<Boolean>,
    private val isBuffering: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke() {
        // This is recomputed on every recomposition. If another song is current, both flags are
        // ignored and this row shows the play icon.
        val isCurrentSong = (viewModel.currentSongUrl == song.song_url)
        // Branch order matters. When isPlaying and isBuffering are both true for the current song,
        // the stop icon is shown, not the spinner.
        when {
            // Show stop button if playing this specific song
            isPlaying.value && isCurrentSong -> {
                Icon(
                    painter = painterResource(-2046689210),
                    contentDescription = "stop button",
                    modifier = Modifier.size(45.dp),
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }
            // Show buffering indicator if buffering this song
            isBuffering.value && isCurrentSong -> {
                CircularProgressIndicator(modifier = Modifier.size(40.dp))
            }
            // Show play button in all other cases
            else -> {
                Icon(
                    painter = painterResource(-2046689220),
                    contentDescription = "play button",
                    modifier = Modifier.size(45.dp),
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }
        }
    }
}
