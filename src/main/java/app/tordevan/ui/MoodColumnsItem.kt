/*
 * Emits one lazy-list item: a full-width padded column with a title text above a horizontal lazy
 * row whose content is built from every MOODS value split into two chunks. The column node is
 * created or reused directly through the composer, with its measure policy, locals, key hash and
 * modifier set in that order, and its children are emitted before the closing end(true). The row's
 * content lambda is kept in the slot table and rebuilt only when the chunks, onItemClick, any of
 * the three mood lists or columnIndex reports a change.
 */
package app.tordevan.ui

import androidx.compose.foundation.layout.PaddingModifiers
import androidx.compose.foundation.layout.WidthModifiers
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.datastore.preferences.protobuf.LazyRowComposables
import com.landetor.core.dynamic_features.caltenor.APIConstants
import components.OptionChips
import composition.ComposerEngine
import composition.ComposerHandle
import composition.NodeUpdates
import composition.SlotMarker
import labels.LabelRes
import layout.ColumnLayout
import layout.Spacing
import lists.ListItemScope
import material.ColorPalette
import material.TextComposables
import material.ThemeLocals
import nodes.UiNodeCallbacks
import resources.ResourceComposables
import snapshots.ItemList
import text.FontWeightValue
import ui.Alignments
import ui.BaseModifier
import ui.Modifiers
import units.TextUnits

class MoodColumnsItem(val onItemClick: Function1<LabelRes, String>, val selectedMoods: ItemList, val expandedMoods: ItemList, val playingMoods: ItemList, val columnIndex: ParcelableSnapshotMutableIntState) : Function3<ListItemScope, ComposerHandle, Int, Unit> {
    override fun invoke(item: ListItemScope, composer: ComposerHandle, changed: Int) {
        // The body is skipped only when bit 0x10 of changed is set, bit 0x01 is clear and the
        // composer reports it may skip; every other case re-emits everything.
        if ((changed and 0x11) == 16 && (composer as ComposerEngine).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val moods = APIConstants.MOODS.values().toList()
            // Splits the moods into two roughly equal chunks.
            val chunkSize = (moods.size + 1) / 2
            // With 7 moods chunkSize is (7 + 1) / 2 = 4, giving chunks of 4 and 3; chunked needs a
            // size of at least 1, so MOODS must not be empty.
            val moodChunks = moods.chunked(chunkSize)
            val modifier = BaseModifier.INSTANCE
            val columnModifier = PaddingModifiers.paddingWithDefaults(
                WidthModifiers.fillWidth(modifier, 1.0f),
                0.0f, 16f, 0.0f, 0.0f, 13
            )
            val columnPolicy = ColumnLayout.policy(Spacing.spacedBy(6f), Alignments.START, composer, 6)
            val engine = composer as ComposerEngine
            val columnKeyHash = engine.compoundKeyHash
            val columnLocals = engine.currentLocalMap()
            val materializedColumn = Modifiers.materialize(composer, columnModifier)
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
            // The key hash is written to the node only on first insertion or when it differs from
            // the value remembered in the slot, so an unchanged hash causes no node update.
            if (engine.inserting || engine.rememberedValue() != columnKeyHash) {
                engine.updateRememberedValue(columnKeyHash)
                engine.apply(columnKeyHash, setColumnKeyHash)
            }
            NodeUpdates.set(composer, materializedColumn, UiNodeCallbacks.SET_MODIFIER)
            val title = ResourceComposables.stringResource(composer, 2132017986)
            val fontFamily = OptionChips.appFontFamily()
            val fontWeight = FontWeightValue(700)
            val fontSize = TextUnits.sp(14)
            val colorSchemeLocal = ThemeLocals.COLOR_SCHEME
            // The title uses weight 700 at 14 sp, coloured with the content colour of the palette
            // read from the COLOR_SCHEME local.
            TextComposables.text(
                title, null, (engine.consume(colorSchemeLocal) as ColorPalette).contentColor, fontSize, null,
                fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130962
            )
            val rowModifier = WidthModifiers.fillWidth(modifier, 1.0f)
            engine.startReplaceGroup(-1224400529)
            val chunksChanged = engine.changedInstance(moodChunks)
            val itemClick = onItemClick
            // Plain or is used instead of || so every changed call runs and reads its slot on each
            // pass; short-circuiting would skip slot reads and misalign the ones after it.
            val dependencyChanged = chunksChanged or engine.changed(itemClick) or engine.changed(selectedMoods) or
                    engine.changed(expandedMoods) or engine.changed(playingMoods) or engine.changed(columnIndex)
            var content = engine.rememberedValue()
            if (dependencyChanged || content === SlotMarker.EMPTY) {
                content = ChipSectionContent(moodChunks, itemClick, selectedMoods, expandedMoods, playingMoods, columnIndex, 1)
                engine.updateRememberedValue(content)
            }
            engine.end(false)
            LazyRowComposables.lazyRow(
                rowModifier, null, null, false, null, null, null, false, content as Function1<*, *>,
                composer, 6, 254
            )
            // Closes the column node opened by startReusableNode; the earlier end(false) closed
            // only the replace group around the remembered content.
            engine.end(true)
        }
    }
}
