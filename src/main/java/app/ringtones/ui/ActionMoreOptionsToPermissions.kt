/*
 * Describes the navigation from the more-options screen to the permissions screen, carrying the
 * pending set-as action and the ringtone id as string arguments under "setAsAction" and
 * "ringtoneId".
 */
package app.ringtones.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landetor.ringtones.R

data class ActionMoreOptionsToPermissions(
    val setAsAction: String,
    val ringtoneId: String,
) : NavDirections {
    override val actionId: Int = R.id.action_moreOptionsFragmentRT_to_permissionsFragment2

    /**
     * A new Bundle is built on each read.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("setAsAction", this.setAsAction)
            result.putString("ringtoneId", this.ringtoneId)
            return result
        }

    override fun toString(): String =
        "ActionMoreOptionsFragmentRTToPermissionsFragment2(setAsAction=" + setAsAction + ", ringtoneId=" + ringtoneId + ")"
}
