/*
 * Callback that stores its argument in resultState and then sets flagState to true. The type
 * decides the argument's type, whether null is ignored and which helper raises the flag. Types 0
 * to 4, 8 and all other values carry strings, type 5 a Song, and types 6 and 7 a SongListItem. The
 * result is always written before the flag is raised.
 */
package caltenor.ui

import com.dalravik.caltenor.HomeFragment
import com.dalravik.caltenor.HomeScreenContent
import com.landetor.core.dynamic_features.caltenor.model.AiCreationData
import com.landetor.core.dynamic_features.caltenor.model.CreationType
import com.landetor.core.dynamic_features.caltenor.model.Song
import com.landetor.core.dynamic_features.caltenor.model.SongListItem
import androidx.compose.runtime.MutableState
import app.tordevan.ui.ActionHandlers

class ResultSetterLambda(
    private val resultState: MutableState<Any?>,
    private val flagState: MutableState<Any?>,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // Type 0 has no null check, so a null value makes the cast throw before either
                // state changes.
                resultState.value = value as String
                HomeFragment.setBooleanState(flagState as MutableState<Boolean>, true)
            }
            1 -> {
                val friendlyName = value as String?
                if (friendlyName != null) {
                    resultState.value = friendlyName
                    HomeFragment.setBooleanState(flagState as MutableState<Boolean>, true)
                }
            }
            2 -> {
                val friendlyName = value as String?
                if (friendlyName != null) {
                    resultState.value = friendlyName
                    HomeFragment.setBooleanState(flagState as MutableState<Boolean>, true)
                }
            }
            3 -> {
                val friendlyName = value as String?
                if (friendlyName != null) {
                    resultState.value = friendlyName
                    HomeFragment.setBooleanState(flagState as MutableState<Boolean>, true)
                }
            }
            4 -> {
                val friendlyName = value as String?
                if (friendlyName != null) {
                    resultState.value = friendlyName
                    HomeFragment.setBooleanState(flagState as MutableState<Boolean>, true)
                }
            }
            5 -> {
                val song = value as Song
                // The Song is copied into a SongListItem with its length as a Double and the sixth
                // argument fixed to false, then wrapped as a similarSong creation request.
                val item = SongListItem(
                    song.length.toDouble(),
                    song.name,
                    song.url,
                    song.share_link,
                    song.custom_tags,
                    false,
                    song.songUID
                )
                resultState.value = AiCreationData(
                    creationType = CreationType.similarSong,
                    similarSongOrigin = item
                )
                // Unlike the string types, this branch raises the flag through
                // HomeScreenContent.setFlag.
                HomeScreenContent.setFlag(flagState as MutableState<Boolean>, true)
            }
            6 -> {
                resultState.value = value as SongListItem
                // Types 6 and 7 behave the same, and neither accepts null.
                ActionHandlers.updateFlag(flagState as MutableState<Boolean>, true)
            }
            7 -> {
                resultState.value = value as SongListItem
                ActionHandlers.updateFlag(flagState as MutableState<Boolean>, true)
            }
            8 -> {
                // Types 8 and above write the flag directly instead of through a helper, and they
                // still skip null.
                val path = value as String?
                if (path != null) {
                    resultState.value = path
                    flagState.value = true
                }
            }
            else -> {
                val friendlyName = value as String?
                if (friendlyName != null) {
                    resultState.value = friendlyName
                    flagState.value = true
                }
            }
        }
    }
}
