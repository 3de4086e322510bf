/*
 * Builds the single navigation action from this more-options screen to the permissions screen,
 * with a fixed destination id and two string arguments.
 */
package com.landetor.classical_music.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landetor.classical_music.R

/**
 * The private constructor leaves the companion factory as the only way to obtain the action.
 */
class MoreOptionsFragmentDirections private constructor() {
    private data class ActionMoreOptionsFragment3ToPermissionsFragmentCM2(
        val setAsAction: String,
        val songId: String
    ) : NavDirections {
        /**
         * Resource id of the navigation action this object triggers.
         */
        override val actionId: Int = R.id.action_moreOptionsFragment3_to_permissionsFragmentCM2

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("setAsAction", this.setAsAction)
                result.putString("songId", this.songId)
                return result
            }
    }

    companion object {
        fun actionMoreOptionsFragment3ToPermissionsFragmentCM2(
            setAsAction: String,
            songId: String
        ): NavDirections =
                ActionMoreOptionsFragment3ToPermissionsFragmentCM2(setAsAction, songId)
    }
}
