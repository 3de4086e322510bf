/*
 * Holds an optional category or song to unlock, the fragment type, and whether it came from more
 * options.
 */
package mellera.ui.event

import com.landetor.classical_music.ui.fragment.FragmentType
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem

data class FireUnlockCategory(
    val category: CategoryCMItem?,
    val fromMoreOption: Boolean,
    val type: FragmentType,
    val specificSongUnlock: SongItem?
) : MelleRaFragment()
