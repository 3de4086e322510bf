/*
 * Lazy-list item that renders the tempo picker section: a bold title above a nested LazyColumn.
 * The column's content is a TempoPickerContent built from every TEMPO value, plus the caller's
 * selection lists and callbacks, which pass through unchanged. This class adds only the title, the
 * padding (16 dp top, 10 dp bottom), the 6 dp spacing between children and the grouping of tempos
 * into rows.
 */
package app.tordevan.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.tordevan.ui.TempoPickerContent
import app.ui.buttons.appFontFamily
import app.util.FontWeight
import com.landetor.core.dynamic_features.caltenor.APIConstants
import ui.ContentColorLocals
import ui.TextComposable

class TempoPickerItem (
    private val onTempoSelected: (APIConstants.TEMPO) -> Unit,
    private val selectedTempos: SnapshotStateList<APIConstants.TEMPO>,
    private val highlightedTempos: SnapshotStateList<APIConstants.TEMPO>,
    private val selected: Boolean,
    private val onClick: () -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The chunk size equals the number of TEMPO values, so the result is one chunk holding
        // every tempo in declaration order. With 5 values it is [[v0, v1, v2, v3, v4]], and
        // TempoPickerContent sees a single row.
        val tempoItems = APIConstants.TEMPO.values().toList().chunked(APIConstants.TEMPO.values().size)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Section title in the primary text colour from ContentColorLocals, 14 sp, weight 700,
            // in the app font.
            TextComposable(
                text = stringResource(2132018310),
                color = ContentColorLocals.current.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight(700),
                fontFamily = appFontFamily()
            )

            // The content is rebuilt only when a key changes. tempoItems is a new list on every
            // call, but remember compares keys with equals and List equality is structural, so the
            // same tempos do not invalidate the cached content.
            val content = remember(
                tempoItems,
                onTempoSelected,
                selectedTempos,
                highlightedTempos,
                selected,
                onClick
            ) {
                TempoPickerContent(
                    tempoItems,
                    onTempoSelected,
                    selectedTempos,
                    highlightedTempos,
                    selected,
                    onClick
                )
            }

            // Full-width lazy column whose items are supplied by the remembered content.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(1f),
                content = content
            )
        }
    }
}
