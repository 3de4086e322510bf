/*
 * Builds the navigation action from the more-options screen to the permissions screen by pairing
 * the action id with a Bundle of two strings.
 */
package com.landetor.bird_sounds.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landetor.bird_sounds.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class MoreOptionsFragmentBSDirections private constructor() {
    private data class ActionMoreOptionsFragmentToPermissionsFragmentBS2(
        val setAsAction: String,
        val soundId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_moreOptionsFragment_to_permissionsFragmentBS2

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on each access; the destination must read the keys
                // setAsAction and soundId.
                val result = Bundle()
                result.putString("setAsAction", this.setAsAction)
                result.putString("soundId", this.soundId)
                return result
            }
    }

    companion object {
        fun actionMoreOptionsFragmentToPermissionsFragmentBS2(setAsAction: String, soundId: String):
                NavDirections = ActionMoreOptionsFragmentToPermissionsFragmentBS2(setAsAction,
        soundId)
    }
}
