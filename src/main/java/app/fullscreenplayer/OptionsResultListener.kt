/*
 * Receives fragment results and routes them by targetType: 0 plays the current song on a
 * FullscreenPlayerFragment, and any other value starts a set-as action on a MoreOptionsFragment.
 */
package app.fullscreenplayer

import android.os.Bundle
import com.landetor.core.download.SetAsType
import com.landetor.classical_music.ui.fragment.MoreOptionsFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OptionsResultListener(val target: BottomSheetDialogFragment, val targetType: Int) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        when (targetType) {
            0 -> {
                (target as FullscreenPlayerFragment).playCurrentSong()
            }
            else -> {
                val str = bundle.getString("autoSetAction")
                if (str != null) {
                    // The string must match a SetAsType constant name or valueOf throws; a missing
                    // key does nothing.
                    val type = SetAsType.valueOf(str)
                    (target as MoreOptionsFragment).startSetAsAction(type)
                }
            }

        }
    }
}
