package app.ringtones.ui

import app.ringtone.DownloadStateEvent
import com.landetor.ringtones.ui.fragments.MoreOptionsFragmentRT
import com.landetor.ringtones.ui.fragments.RingtonesFragment

/**
 * Observer bodies of the more-options sheet and the ringtones list. kind fixes the type of
 * target: 19 and 20 take a MoreOptionsFragmentRT, 26 to 29 a RingtonesFragment.
 */
class FragmentCallbackRef(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // Download and set-as progress of the sheet's ringtone.
            19, 20 -> {
                val state = value as DownloadStateEvent? ?: return
                MoreOptionsFragmentRT.handleDownloadState(target as MoreOptionsFragmentRT, state)
            }
            // Ringtones of the category: the list shows them.
            26, 27 -> {
                @Suppress("UNCHECKED_CAST")
                (target as RingtonesFragment).viewAdapter.submitList(value as List<Any>?)
            }
            // Playback progress and box-ad state: the rows are rebound.
            28, 29 -> (target as RingtonesFragment).viewAdapter.notifyDataSetChanged()
        }
    }
}
