/*
 * Runs one UI action on a fragment, chosen by an integer code. The code decides which fragment
 * type target is cast to, so a mismatched pair throws ClassCastException when run() executes. Code
 * 0 triggers a bottom-nav item, code 1 opens permissions, code 2 scrolls the search results to the
 * top, and any other code navigates from the single-ringtone pager.
 */
package app.ringtones.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.landetor.ringtones.R
import com.landetor.ringtones.databinding.FragmentSearchBinding
import com.landetor.ringtones.ui.fragments.HomeRingtonesFragment
import com.landetor.ringtones.ui.fragments.MoreOptionsFragmentRT
import com.landetor.ringtones.ui.fragments.SearchFragment
import com.landetor.ringtones.ui.fragments.viewpager.SingleRingtoneFragmentViewPager

class FragmentActionRunnable(val target: Fragment, val actionType: Int) : Runnable {
    override fun run() {
        when (actionType) {
            // Code 0 fires the allRingtonesFragment menu item as if the user selected it, with
            // flags 0.
            0 -> (target as HomeRingtonesFragment).bottomNavView.menu.performIdentifierAction(
                R.id.allRingtonesFragment,
                0
            )
            1 -> (target as MoreOptionsFragmentRT).let { fragment ->
                try {
                    // Code 1 passes the last set-as type as a string and the current ringtone id.
                    // Any exception is swallowed, so a failed navigate leaves the screen as it is.
                    fragment.findNavController()
                        .navigate(
                            ActionMoreOptionsToPermissions(
                                SingleRingtoneFragmentViewPager.lastSetAsType.toString(),
                                fragment.ringtoneData.ringtone.id
                            )
                        )
                } catch (e: Exception) {
                }
            }

            // Code 2 casts viewBinding to FragmentSearchBinding and jumps the results list to
            // position 0 without animation.
            2 -> ((target as SearchFragment).viewBinding as FragmentSearchBinding)
                .searchResultsFoundResults
                .searchResultsRecyclerView.scrollToPosition(0)

            else -> {
                (target as SingleRingtoneFragmentViewPager).let { fragment ->
                    val bundle =
                        Bundle().apply { putString("setAsAction", SingleRingtoneFragmentViewPager.lastSetAsType.toString()) }

                    // Each destination is tried on its own; navigation failures are ignored.
                    try {
                        fragment.findNavController()
                            .navigate(
                                R.id.moreOptionsFragmentRT,
                                bundle,
                                null
                            )
                        // Returning after a successful navigate stops the later attempts, so at
                        // most one destination opens.
                        return
                    } catch (e: Exception) {
                    }
                    // Reached only if the first navigate threw, for example when the current
                    // destination has no route to moreOptionsFragmentRT.
                    try {
                        fragment.findNavController()
                            .navigate(
                                R.id.rateUsGoodFragment,
                                bundle,
                                null
                            )
                        return
                    } catch (e: Exception) {
                    }
                    try {
                        // Last fallback: if this also throws, run() ends without any navigation.
                        fragment.findNavController()
                            .navigate(
                                R.id.permissionsFragmentRT,
                                bundle,
                                null
                            )
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
