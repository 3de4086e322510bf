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
    private val param0: MutableState<Any?>,
    private val param1: MutableState<Any?>,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                param0.value = value as String
                HomeFragment.setBooleanState(param1 as MutableState<Boolean>, true)
            }
            1 -> {
                val friendlyName = value as String?
                if (friendlyName != null) {
                    param0.value = friendlyName
                    HomeFragment.setBooleanState(param1 as MutableState<Boolean>, true)
                }
            }
            2 -> {
                val friendlyName = value as String?
                if (friendlyName != null) {
                    param0.value = friendlyName
                    HomeFragment.setBooleanState(param1 as MutableState<Boolean>, true)
                }
            }
            3 -> {
                val friendlyName = value as String?
                if (friendlyName != null) {
                    param0.value = friendlyName
                    HomeFragment.setBooleanState(param1 as MutableState<Boolean>, true)
                }
            }
            4 -> {
                val friendlyName = value as String?
                if (friendlyName != null) {
                    param0.value = friendlyName
                    HomeFragment.setBooleanState(param1 as MutableState<Boolean>, true)
                }
            }
            5 -> {
                val song = value as Song
                val item = SongListItem(
                    song.length.toDouble(),
                    song.name,
                    song.url,
                    song.share_link,
                    song.custom_tags,
                    false,
                    song.songUID
                )
                param0.value = AiCreationData(
                    creationType = CreationType.similarSong,
                    similarSongOrigin = item
                )
                HomeScreenContent.setFlag(param1 as MutableState<Boolean>, true)
            }
            6 -> {
                param0.value = value as SongListItem
                ActionHandlers.updateFlag(param1 as MutableState<Boolean>, true)
            }
            7 -> {
                param0.value = value as SongListItem
                ActionHandlers.updateFlag(param1 as MutableState<Boolean>, true)
            }
            8 -> {
                val path = value as String?
                if (path != null) {
                    param0.value = path
                    param1.value = true
                }
            }
            else -> {
                val friendlyName = value as String?
                if (friendlyName != null) {
                    param0.value = friendlyName
                    param1.value = true
                }
            }
        }
    }
}
