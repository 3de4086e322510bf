/*
 * Handles the submitted rename text: it closes the dialog, keeps the text in shared state and asks
 * the Firestore helper to rename the song by its UID.
 */
package app.tordevan.ui

import ai.generator.TordeVanViewModel
import androidx.compose.runtime.MutableState
import com.landetor.core.dynamic_features.caltenor.model.Song

class RenameSongHandler(
    private val song: Song,
    private val isDialogOpen: MutableState<Boolean>,
    private val viewModel: TordeVanViewModel,
    private val newNameState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(inputText: String) {
        isDialogOpen.value = false
        newNameState.value = inputText
        viewModel.fireStoreHelper.renameSong(
            songId = song.songUID,
            newName = newNameState.value,
            callback = RenameSongResultHandler(4)
        )
    }
}
