/*
 * Lazy-list item content that lays tempos out as a grid. Each inner list becomes one full-width
 * Row of ActionButtons, and the rows stack in a centered Column with 8 dp gaps. A button's label
 * is the tempo's emoji code, a space, then the text labelProvider returns for its labelId. Its
 * selected and highlighted looks come from membership in the two snapshot lists, so changes to
 * those lists recompose the buttons. Clicks go through a TempoToggleAction that also gets
 * selected, onClick and selectedTempos.
 */
package app.tordevan.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.buttons.ActionButton
import app.common.LabelResId
import com.landetor.core.dynamic_features.caltenor.APIConstants

class TempoListItem (
    private val tempos: List<List<APIConstants.TEMPO>>,
    private val labelProvider: (LabelResId) -> String,
    private val selectedTempos: SnapshotStateList<APIConstants.TEMPO>,
    private val highlightedTempos: SnapshotStateList<APIConstants.TEMPO>,
    private val selected: Boolean,
    private val onClick: () -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Outer list order sets row order and inner list order sets button order. For example,
            // [[A, B], [C]] gives one row of two buttons above one row of one.
            tempos.forEach { rowItems -> // Генерация кнопок
                Row(
                    modifier = Modifier.fillMaxWidth(1f),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    rowItems.forEach { model ->
                        val text = "${model.emojiCode} ${labelProvider(model.labelId)}"
                        // contains uses equals, which for enum entries is identity, so only the
                        // exact tempo counts as selected.
                        val selectedM = selectedTempos.contains(model)
                        // Membership in highlightedTempos drives the button's highlighted state,
                        // separately from selection.
                        val unauthorized = highlightedTempos.contains(model)
                        // Keyed on the tempo's ordinal together with the shared inputs, so each
                        // button keeps its own action until one of those changes. Six tempos in
                        // two rows of three give six remembered actions.
                        val action = remember(selected, onClick, selectedTempos, model.ordinal) {
                            TempoToggleAction(selected, onClick, selectedTempos, model)
                        }
                        ActionButton(
                            text = text,
                            selected = selectedM,
                            highlighted = unauthorized,
                            action = action
                        )
                    }
                }
            }
        }
    }
}
