/*
 * Handles a fragment result: kind 0 makes the FullScreenPlayerBS target continue setting as, any
 * other kind applies the SetAsType named by the bundle's autoSetAction to a MoreOptionsFragmentBS
 * target, doing nothing when that key is absent.
 */
package app.dialog

import androidx.fragment.app.Fragment
import android.os.Bundle
import com.landetor.core.download.SetAsType
import com.landetor.bird_sounds.ui.fragment.MoreOptionsFragmentBS
import com.landetor.bird_sounds.ui.dialog.FullScreenPlayerBS

internal class ResultListener(
    private val target: Fragment,
    private val kind: Int,
) : Function2<String, Bundle, Unit> {

    override fun invoke(
        requestKey: String,
        bundle: Bundle,
    ) {
        if (kind == 0) {
            (target as FullScreenPlayerBS).continueToSetAsFunction()
        } else {
            bundle.getString("autoSetAction")?.let {
                val type = SetAsType.valueOf(it)
                (target as MoreOptionsFragmentBS).applySetAsType(type)
            }
        }
    }
}
