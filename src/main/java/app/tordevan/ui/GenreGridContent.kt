/*
 * Builds the body of one lazy list item that lays genre buttons out as a grid, with one Row per
 * inner list of genreRows and 8dp gaps between rows and between buttons. Each button's selected
 * and disabled look is read from the snapshot lists during composition, so changing those lists
 * recomposes the buttons. A click hands the genre to toggle together with expandedGenres and
 * selectionLimitState.
 */
package app.tordevan.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.LabelResId
import app.ui.buttons.ActionButton
import com.landetor.core.dynamic_features.caltenor.APIConstants

/**
 * Returns a lambda instead of composing directly, so a caller can pass it straight in as a lazy
 * item's content.
 */
fun genreGridContent(
    genreRows: List<List<APIConstants.GENRES>>,
    labelResolver: (LabelResId) -> String,
    selectedGenres: SnapshotStateList<APIConstants.GENRES>,
    disabledGenres: SnapshotStateList<APIConstants.GENRES>,
    expandedGenres: SnapshotStateList<APIConstants.GENRES>,
    selectionLimitState: MutableIntState,
): @Composable LazyItemScope.() -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Row order and button order follow genreRows exactly, and an empty inner list still
        // produces an empty Row that takes its share of spacing.
        genreRows.forEach { rowGenres ->

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The label is the emoji code, a space, then the resolved label. Selected and
                // disabled are checked independently, so a genre present in both lists reaches
                // ActionButton as both.
                rowGenres.forEach { genre ->
                    ActionButton(
                        text = "${genre.emojiCode} ${labelResolver(genre.labelId)}",
                        isSelected = selectedGenres.contains(genre),
                        isDisabled = genre in disabledGenres,
                        onClick = {
                            selectedGenres.toggle(genre, expandedGenres, selectionLimitState)
                        }
                    )
                }
            }
        }
    }
}
