/*
 * A single function object that picks one of eleven conversions by its kind number. Kind 0 gives a
 * label's length, and kinds 3 to 6 turn map entries or keys into ids, scanners or EntryPair
 * values. The list kinds hand their input to the feature mappers.
 */
package app.text2

import com.landetor.core.dynamic_features.callscreen.ui.mapper.CallScreenItemMapper
import com.landetor.core.dynamic_features.mellera.ui.mapper.SongMapper
import com.landetor.core.dynamic_features.live_wallpapers.ui.mapper.LiveWallpaperItemMapper
import com.landetor.core.dynamic_features.ringtones.ui.mapper.RingtoneItemMapper
import com.landetor.core.dynamic_features.sleepmusic.ui.mapper.SleepSongMapper
import com.landetor.core.dynamic_features.stickers.ui.mapper.StickerItemListMapper
import mapping.EntryPair
import mapping.KeyHolder
import media.UseVideoInvokeTypeSwitchMap
import popup.PopupUtils

/**
 * kind is fixed at construction, so each instance always applies the same conversion. Any kind
 * outside 0..9 falls through to the sticker mapping.
 */
class MapperFunction(@JvmField val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any {
        val it = input
        // Each branch casts input to the type it expects. A mismatched input throws
        // ClassCastException instead of returning a value.
        when (kind) {
            0 -> {
                val token = it as UseVideoInvokeTypeSwitchMap
                return token.label.length
            }

            1 -> return CallScreenItemMapper.mapList(it as List<*>?)
            2 -> return SongMapper.mapList(it as List<*>?)
            3 -> {
                // Kinds 3 and 5 both reduce a KeyHolder to its id. Kind 3 keeps the entry's value
                // beside the id.
                val parser = it as Map.Entry<KeyHolder, *>
                return EntryPair(
                    parser.key.id,
                    parser.value
                )
            }
            4 -> {
                val entry = it as Map.Entry<String, *>

                return EntryPair(
                    PopupUtils.createScanner(entry.key),
                    entry.value
                )
            }
            5 -> {
                val holder = it as KeyHolder
                return holder.id
            }
            6 -> {
                val text = it as String
                return PopupUtils.createScanner(text)
            }
            // This branch and the fallback cast to a non-null List, so null input throws here.
            // Kinds 1, 2, 8 and 9 pass null through to their mapper.
            7 -> return LiveWallpaperItemMapper.mapList(it as List<*>)
            8 -> return RingtoneItemMapper.mapItems(it as List<*>?)
            9 -> return SleepSongMapper.mapSongItems(it as List<*>?)
        }
        return StickerItemListMapper.mapStickerListItems(it as List<*>)
    }
}
