package app.dialog

import Fd.l_2
import android.os.Bundle
import com.landetor.core.download.SetAsType
import com.landetor.bird_sounds.ui.fragment.MoreOptionsFragmentBS

internal class ResultListener(
    private val target: l_2,
    private val kind: Int,
) : Function2<String, Bundle, Unit> {

    override fun invoke(
        requestKey: String,
        bundle: Bundle,
    ) {
        // Kind 0 ignores the bundle; other kinds do nothing when autoSetAction is absent.
        if (kind == 0) {
            (target as FullscreenPlayerFragment).setAsRingtone()
        } else {
            bundle.getString("autoSetAction")?.let {
                // valueOf throws for a name not in SetAsType.
                val type = SetAsType.valueOf(it)
                (target as MoreOptionsFragmentBS).applySetAsType(type)
            }
        }
    }
}
