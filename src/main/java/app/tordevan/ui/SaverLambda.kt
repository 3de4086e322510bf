/*
 * Turns saveable Compose state into plain values that can be stored, choosing the conversion by
 * the id fixed at construction. Id 0 flattens a MutableState<SetAsState> into a three-item list.
 * Id 7 encodes selected tags as a JSON string with selectedTagsJson. Every other id copies a
 * SnapshotStateList into a plain List. The scope argument is not used.
 */
package app.tordevan.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.landetor.core.dynamic_features.caltenor.model.SelectedTags
import kotlinx.serialization.builtins.ListSerializer

class SaverLambda(private val id: Int) : (SaverScope, Any) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: SaverScope, value: Any): Any? {
        when (id) {
            0 -> {
                // The value must have the type this id expects, otherwise the cast throws a
                // ClassCastException.
                val setAsObject = value as MutableState<SetAsState>
                // Position carries the meaning here: type first, then in-process, then finished.
                return listOf(
                    setAsObject.value.setAsType,
                    setAsObject.value.isSetAsInProcess,
                    setAsObject.value.isSetAsFinished
                )
            }
            // toList copies the snapshot list, so the saved value does not follow later changes to
            // the state.
            1 -> return (value as SnapshotStateList<*>).toList()
            2 -> return (value as SnapshotStateList<*>).toList()
            3 -> return (value as SnapshotStateList<*>).toList()
            4 -> return (value as SnapshotStateList<*>).toList()
            5 -> return (value as SnapshotStateList<*>).toList()
            6 -> return (value as SnapshotStateList<*>).toList()
            // Selected tags are saved as a JSON string
            7 -> return selectedTagsJson.encodeToString(
                ListSerializer(SelectedTags.serializer()),
                (value as SnapshotStateList<SelectedTags>).toList()
            )
            8 -> return (value as SnapshotStateList<*>).toList()
            else -> return (value as SnapshotStateList<*>).toList()
        }
    }
}
