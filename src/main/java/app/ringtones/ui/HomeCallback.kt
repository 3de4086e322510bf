/*
 * Callback from a value to Unit for the home ringtones fragment. With `kind` 0, the argument must
 * be a Boolean, though its value is unused, and `unlockPro` runs one second later in the
 * fragment's lifecycle scope. The wait is cancelled if that scope ends first. Any other `kind`
 * stores the CollapsableLocation as `adPlacement` and then calls `loadAds`.
 */
package app.ringtones.ui

import androidx.lifecycle.lifecycleScope
import com.landetor.ringtones.ui.fragments.HomeRingtonesFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import kotlin.time.Duration.Companion.seconds

class HomeCallback(private val fragment: HomeRingtonesFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                arg as Boolean
                fragment.lifecycleScope.launch { delay(1.seconds); fragment.unlockPro() }
            }
            else -> {
                val type = arg as CollapsableLocation
                fragment.adPlacement = type
                fragment.loadAds()
            }
        }
    }
}
