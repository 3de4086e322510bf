/*
 * Navigation action that carries a set-as action and a song id, both as strings, to the
 * permissions screen; a fresh bundle is built on every read of arguments.
 */
package app.classical.loading

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landetor.classical_music.R

data class ActionMoreOptionsFragment3ToPermissionsFragmentCM2(val setAsAction: String, val songId: String) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("setAsAction", this.setAsAction)

            result.putString("songId", this.songId)

            return result
        }

    override val actionId: Int = R.id.action_moreOptionsFragment3_to_permissionsFragmentCM2
}
