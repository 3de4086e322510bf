/*
 * Fills a lazy list with song rows, each built by SongListItemLambda from the shared list and the
 * row's index. It also handles a similar-song click by recording a similarSong creation request
 * and the chosen name, marking the selection, and navigating to GeneratingSongArgs when the
 * subscribed state is true.
 */
package app.tordevan.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import com.landetor.core.dynamic_features.caltenor.model.AiCreationData
import com.landetor.core.dynamic_features.caltenor.model.CreationType
import com.landetor.core.dynamic_features.caltenor.model.SongListItem
import kotlin.jvm.internal.Ref
import caltenor.ui.GeneratingSongArgs
import ai.generator.MyWorksViewModel

class SongListContent(
    val kind: Int,
    val items: Any,
    val songListCallbacks: Any,
    val selectedItemState: Any,
    val loadingState: Any,
    val onSongSelected: Any
) {
    fun LazyListScope.Content() {
        val list: List<SongListItem> = items as List<SongListItem>

        // Adds one lazy item per element. The composable lambda that SongListItemLambda returns is
        // invoked directly with the current composer and 0, after the untyped constructor fields
        // are cast to the types it expects.
        items(list.size) { index ->
            SongListItemLambda(
                list,
                songListCallbacks as MyWorksViewModel,
                selectedItemState as Function1<SongListItem, Unit>,
                loadingState as Function2<Any?, Any?, Unit>,
                onSongSelected as Function1<SongListItem, Unit>,
                kind
            )(this, index, currentComposer, 0)
        }
    }

    fun onSimilarSongClick(
        item: SongListItem,
        selectedState: MutableState<Boolean>,
        selectedItemNameState: Ref.ObjectRef<String?>,
        navController: NavController,
        creationDataState: MutableState<AiCreationData?>,
        isSubscribedState: MutableState<Boolean>
    ) {
        // The creation data is set first, so it already holds a similarSong request for this item
        // when navigation happens.
        creationDataState.value = AiCreationData(
            CreationType.similarSong,
            null,
            item
        )
        selectedItemNameState.element = item.song_name
        selectedState.value = true
        // When the subscribed state is false, the three updates above still take effect but there
        // is no navigation.
        if (isSubscribedState.value)
            navController.navigate(GeneratingSongArgs)
    }
}
