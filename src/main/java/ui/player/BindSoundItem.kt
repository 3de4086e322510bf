/*
 * Shows a SoundItem in the player view by putting its name, author and image URL into the binding
 * and rebinding at once.
 */
package ui.player

import com.landetor.bird_sounds.ui.custom.PlayerViewBS
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem

fun PlayerViewBS.bindSoundItem(item: SoundItem) {

    binding!!.songName.text = item.name
    binding!!.songAlbum.text = item.author
    binding!!.imageUrl = item.image_url
    binding!!.executePendingBindings()

}
