/*
 * Carries a song, its fragment type and whether a ringtone check mark was already set.
 */
package mellera.ui.event

import com.landetor.classical_music.ui.fragment.FragmentType
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem

data class FireMoreOptions(
    val songItem: SongItem,
    val type: FragmentType,
    val ringtoneCheckMarkPreviouslySet: Boolean
) : MelleRaFragment()
