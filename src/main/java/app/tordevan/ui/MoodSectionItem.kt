/*
 * Emits a lazy-list item that lays out one full-width row of option chips per inner list of
 * moodGroups, stacked in a column with 8 units of spacing between rows and between chips. Each
 * chip shows the mood's emoji code, a space and the text labelFormatter returns for its label id;
 * it is marked selected when selectedMoods contains the mood and highlighted when highlightedMoods
 * does. Its click handler is a SelectionToggle remembered per chip. Column and row nodes are
 * created on insertion or reused on later passes, and each node or group start is matched by an
 * end in reverse order.
 */
package app.tordevan.ui

import androidx.compose.foundation.layout.WidthModifiers
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import com.landetor.core.dynamic_features.caltenor.APIConstants
import components.OptionChips
import composition.ComposerEngine
import composition.ComposerHandle
import composition.NodeUpdates
import composition.SlotMarker
import labels.LabelRes
import layout.ColumnLayout
import layout.RowLayout
import layout.Spacing
import lists.ListItemScope
import nodes.UiNodeCallbacks
import selection.SelectionToggle
import snapshots.ItemList
import ui.Alignments
import ui.BaseModifier
import ui.Modifiers

class MoodSectionItem(val moodGroups: List<List<APIConstants.MOODS>>, val labelFormatter: Function1<LabelRes, String>, val selectedMoods: ItemList, val highlightedMoods: ItemList, val toggledMoods: ItemList, val selectedIndex: ParcelableSnapshotMutableIntState) : Function3<ListItemScope, ComposerHandle, Int, Unit> {
    override fun invoke(item: ListItemScope, composer: ComposerHandle, changed: Int) {
        // Recomposition is skipped only when changed has bit 0x10 set and bit 0x01 clear and the
        // composer allows skipping.
        if ((changed and 0x11) == 16 && (composer as ComposerEngine).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = BaseModifier.INSTANCE
            val spacing = 8f
            val columnPolicy = ColumnLayout.policy(Spacing.spacedBy(spacing), Alignments.START, composer, 6)
            val engine = composer as ComposerEngine
            val columnKeyHash = engine.compoundKeyHash
            val columnLocals = engine.currentLocalMap()
            val columnModifier = Modifiers.materialize(composer, modifier)
            val columnFactory = UiNodeCallbacks.CONSTRUCTOR
            engine.startReusableNode()
            if (engine.inserting) {
                engine.createNode(columnFactory)
            } else {
                engine.useNode()
            }
            NodeUpdates.set(composer, columnPolicy, UiNodeCallbacks.SET_MEASURE_POLICY)
            NodeUpdates.set(composer, columnLocals, UiNodeCallbacks.SET_LOCAL_MAP)
            val setColumnKeyHash = UiNodeCallbacks.SET_COMPOSITE_KEY_HASH
            // The composite key hash reaches the node only when inserting or when it differs from
            // the remembered copy.
            if (engine.inserting || engine.rememberedValue() != columnKeyHash) {
                engine.updateRememberedValue(columnKeyHash)
                engine.apply(columnKeyHash, setColumnKeyHash)
            }
            NodeUpdates.set(composer, columnModifier, UiNodeCallbacks.SET_MODIFIER)
            // This replace group encloses every row and is closed by the end(false) after the
            // loop; an empty moodGroups leaves the column with no children, and an empty inner
            // list gives an empty row.
            engine.startReplaceGroup(-1279605464)
            // One row of chips per mood group.
            for (moodGroup in moodGroups) {
                val rowModifier = WidthModifiers.fillWidth(modifier, 1.0f)
                val rowPolicy = RowLayout.policy(Spacing.spacedBy(spacing), Alignments.TOP, composer, 6)
                val rowKeyHash = engine.compoundKeyHash
                val rowLocals = engine.currentLocalMap()
                val materializedRow = Modifiers.materialize(composer, rowModifier)
                val rowFactory = UiNodeCallbacks.CONSTRUCTOR
                engine.startReusableNode()
                if (engine.inserting) {
                    engine.createNode(rowFactory)
                } else {
                    engine.useNode()
                }
                NodeUpdates.set(composer, rowPolicy, UiNodeCallbacks.SET_MEASURE_POLICY)
                NodeUpdates.set(composer, rowLocals, UiNodeCallbacks.SET_LOCAL_MAP)
                val setRowKeyHash = UiNodeCallbacks.SET_COMPOSITE_KEY_HASH
                if (engine.inserting || engine.rememberedValue() != rowKeyHash) {
                    engine.updateRememberedValue(rowKeyHash)
                    engine.apply(rowKeyHash, setRowKeyHash)
                }
                NodeUpdates.set(composer, materializedRow, UiNodeCallbacks.SET_MODIFIER)
                engine.startReplaceGroup(380107931)
                for (mood in moodGroup) {
                    val emojiCode = mood.emojiCode
                    val labelId = mood.labelId
                    val moodText = emojiCode + " " + labelFormatter.invoke(labelId)
                    val selected = selectedMoods
                    val isSelected = selected.contains(mood)
                    val isHighlighted = highlightedMoods.contains(mood)
                    // The handler is remembered in its own replace group and rebuilt only when
                    // selectedMoods, the mood's ordinal, toggledMoods or selectedIndex reports a
                    // change, or the slot is still empty; the ordinal check stops a handler built
                    // for one mood from being reused for another mood at the same slot.
                    engine.startReplaceGroup(-1224400529)
                    // Non-short-circuit or makes all four changed calls run on every pass, keeping
                    // the slot reads in step.
                    val dependencyChanged = engine.changed(selected) or engine.changedInt(mood.ordinal) or
                            engine.changed(toggledMoods) or engine.changed(selectedIndex)
                    var onClick = engine.rememberedValue()
                    if (dependencyChanged || onClick === SlotMarker.EMPTY) {
                        onClick = SelectionToggle(selected, mood, toggledMoods, selectedIndex, 2)
                        engine.updateRememberedValue(onClick)
                    }
                    engine.end(false)
                    OptionChips.chip(moodText, isSelected, isHighlighted, onClick as Function0<*>, composer, 0)
                }
                // These two ends close, in order, the per-row replace group and the row node.
                engine.end(false)
                engine.end(true)
            }
            // Closes the replace group around the rows, then the column node.
            engine.end(false)
            engine.end(true)
        }
    }
}
