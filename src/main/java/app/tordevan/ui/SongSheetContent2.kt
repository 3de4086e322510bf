/*
 * Composable that shows a song options sheet for the song in songState. Each option is an action
 * object built from songCallbacks, the song and the shared selectedSongState flag. When no song is
 * set, it clears that flag and emits nothing.
 */
package app.tordevan.ui

import android.content.Context
import ai.generator.TordeVanViewModel
import ai.generator.PermissionViewModel
import ai.generator.MyWorksViewModel
import caltenor.ui.FlagAndNotLambda
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.imageload.ActionHandlers
import com.landetor.core.dynamic_features.caltenor.model.SongListItem

/**
 * Most parameters are only forwarded into the action objects or the sheet.
 */
@Composable
fun SongSheetContent2(
    songState: MutableState<SongListItem?>,
    songCallbacks: MyWorksViewModel,
    selectedIndex: Int,
    onItemClick: (SongListItem) -> Unit,
    onAction: (Any?, Any?) -> Unit,
    enabled: Boolean,
    context: Context,
    onDismiss: () -> Unit,
    sheetHeight: Int,
    sheetVisible: Boolean,
    onCancel: () -> Unit,
    sheetState: TordeVanViewModel,
    displayState: PermissionViewModel,
    playingState: MutableState<Boolean>,
    heightState: MutableState<Int>,
    selectedSongState: MutableState<Boolean>,
    anchorState: MutableState<Boolean>
) {
    // Without a song there is nothing to show, so the sheet is closed
    val song = songState.value ?: run {
        // This write happens during composition, so it repeats on each recomposition while
        // songState holds null.
        selectedSongState.value = false
        // Returning emits no UI. Because songState.value was read, setting a song later recomposes
        // this function and shows the sheet.
        return
    }

    // playingState and heightState are read here, so changes to either also recompose. Paired
    // options reuse one action type and differ only by the trailing 0 or 1.
    ActionHandlers.SongOptionsSheet(
        item = song,
        onToggleFavorite = FavoriteToggleAction(songCallbacks, song, selectedSongState, 0),
        copySong = SongSelectAction(
            selectedIndex = selectedIndex,
            onItemClick = onItemClick,
            song = song,
            songCallbacks = songCallbacks,
            onAction = onAction,
            enabled = enabled,
            context = context,
            onDismiss = onDismiss,
            sheetHeight = sheetHeight,
            selectedSongState = selectedSongState
        ),
        shareSong = FlagAndNotLambda(anchorState, selectedSongState, 1),
        setWallpaper = FavoriteToggleAction(songCallbacks, song, selectedSongState, 1),
        generateImage = PreferenceUpdater(songCallbacks, 0),
        downloadLyrics = PreferenceUpdater(songCallbacks, 1),
        visible = sheetVisible,
        onDismiss = onCancel,
        isFinished = playingState.value,
        onSetAlarm = heightState.value,
        generateMusic = sheetState,
        sheetSelectMode = displayState
    )
}
