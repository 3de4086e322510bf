/*
 * Navigation directions to the permissions screen: actionId gives the action resource, and each
 * read of arguments builds a fresh Bundle holding setAsAction and soundId as strings.
 */
package app.evvator.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landetor.bird_sounds.R

data class ActionMoreOptionsFragmentToPermissionsFragmentBS2(
    val setAsAction: String,
    val soundId: String
) : NavDirections {
    override val actionId: Int
        get() =
            R.id.action_moreOptionsFragment_to_permissionsFragmentBS2

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("setAsAction", this.setAsAction)
            result.putString("soundId", this.soundId)
            return result
        }
}
