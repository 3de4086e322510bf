/*
 * Builds a lazy list item showing a bold heading over a horizontally scrolling grid of every
 * GENRES value. The enum values are split into at most two rows and handed, with the three
 * snapshot lists and the limit state, to genreGridContent inside a single LazyRow item. The lists
 * are passed on by position: pendingGenres becomes the grid's selected list, dislikedGenres its
 * disabled list, and favoriteGenres its expanded list.
 */
package app.tordevan.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.LabelResId
import app.ui.buttons.appFontFamily
import com.landetor.core.dynamic_features.caltenor.APIConstants

fun genreSectionContent(

    labelResolver: (LabelResId) -> String,

    pendingGenres: SnapshotStateList<APIConstants.GENRES>,

    dislikedGenres: SnapshotStateList<APIConstants.GENRES>,

    favoriteGenres: SnapshotStateList<APIConstants.GENRES>,

    selectionLimitState: MutableIntState,

): @Composable LazyItemScope.() -> Unit = {

    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Section heading in the theme's outline color with the app font.
        Text(
            text = stringResource(2132017686),
            color = MaterialTheme.colorScheme.outline,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = appFontFamily()
        )

        // Uses the enum's declaration order, which becomes the left-to-right, top-to-bottom order
        // of the buttons.
        val allGenres = APIConstants.GENRES.values().toList()

        // Split the genres into two rows for the horizontally scrolling grid.
        val columnCount = (allGenres.size + 1) / 2

        // columnCount is half the count rounded up. For example, 9 genres gives 5, so chunked
        // yields rows of 5 and 4, while a single genre yields one row. An empty enum would give 0,
        // which chunked rejects with an exception.
        val genreRows = allGenres.chunked(columnCount)

        // The whole grid is one LazyRow item, so both rows scroll together as a single block
        // rather than being laid out lazily per button.
        LazyRow(
            modifier = Modifier.fillMaxWidth()
        ) {
            item(
                content = genreGridContent(

                    genreRows,

                    labelResolver,

                    pendingGenres,

                    dislikedGenres,

                    favoriteGenres,

                    selectionLimitState

                )
            )
        }

    }

}
