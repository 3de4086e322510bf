/*
 * A function object whose `invoke` picks a fragment action by `caseIndex`. It first casts
 * `receiver` to the fragment class that case expects, so the wrong fragment type throws
 * ClassCastException. Cases 0–4 take FavoritesFragment, 5–9 LoadingFragment, 10–14
 * MoreOptionsFragmentRT, 15–19 RingtonesFragment and 20–26 SingleRingtoneFragment. Case 27, case
 * 28 and every other index take SingleRingtoneFragmentViewPager. Every branch returns Unit.
 */
package app.ringtones.ui

import android.content.Intent
import com.landetor.ringtones.ui.fragments.FavoritesFragment
import com.landetor.ringtones.ui.fragments.LoadingFragment
import com.landetor.ringtones.ui.fragments.MoreOptionsFragmentRT
import com.landetor.ringtones.ui.fragments.RingtonesFragment
import com.landetor.ringtones.ui.fragments.SingleRingtoneFragment
import com.landetor.ringtones.ui.fragments.viewpager.SingleRingtoneFragmentViewPager

/**
 * Runs the fragment callback selected by [caseIndex] on [receiver].
 * Cases without a body only check the receiver's type.
 */
class FragmentActionFunction(private val receiver: Any, private val caseIndex: Int) : () -> Any {
    /**
     * Any index not listed, including negative values and values above 28, falls through to the
     * final branch.
     */
    override fun invoke(): Any = when (caseIndex) {
        0 -> {
            val viewModel = (receiver as FavoritesFragment).viewModel
            // This is null when either the current ringtone or its URL is null, and the `!!` below
            // then throws. Callers must therefore ensure a current ringtone with a non-null URL.
            // An empty URL only skips playback.
            val isUrlEmpty = viewModel.currentRingtone?.ringtone_url?.isEmpty()
            if (!isUrlEmpty!!) {
                // Case 0 calls `playRingtone`, while cases 15 and 20 call `togglePlayback` on the
                // same kind of guarded ringtone.
                viewModel.playRingtone(viewModel.currentRingtone!!)
            }
            Unit
        }
        1 -> { receiver as FavoritesFragment; Unit }
        // The intent action opens the system Wi-Fi settings screen. Cases 7, 12, 17 and 24 do the
        // same for their own fragments.
        2 -> { (receiver as FavoritesFragment).startActivity(Intent("android.settings.WIFI_SETTINGS")); Unit }
        3 -> { receiver as FavoritesFragment; Unit }
        4 -> { receiver as FavoritesFragment; Unit }
        // Cases 5 and 9 both refetch, and cases 6 and 8 both finish the hosting activity.
        5 -> { (receiver as LoadingFragment).fetchRingtones(); Unit }
        6 -> { (receiver as LoadingFragment).requireCompatActivity().finish(); Unit }
        7 -> { (receiver as LoadingFragment).startActivity(Intent("android.settings.WIFI_SETTINGS")); Unit }
        8 -> { (receiver as LoadingFragment).requireCompatActivity().finish(); Unit }
        9 -> { (receiver as LoadingFragment).fetchRingtones(); Unit }
        10 -> { receiver as MoreOptionsFragmentRT; Unit }
        11 -> { receiver as MoreOptionsFragmentRT; Unit }
        12 -> { (receiver as MoreOptionsFragmentRT).startActivity(Intent("android.settings.WIFI_SETTINGS")); Unit }
        13 -> { receiver as MoreOptionsFragmentRT; Unit }
        14 -> { receiver as MoreOptionsFragmentRT; Unit }
        15 -> {
            val viewModel = (receiver as RingtonesFragment).viewModel
            val isUrlEmpty = viewModel.currentRingtone?.ringtone_url?.isEmpty()
            if (!isUrlEmpty!!) {
                viewModel.togglePlayback(viewModel.currentRingtone!!)
            }
            Unit
        }
        16 -> { receiver as RingtonesFragment; Unit }
        17 -> { (receiver as RingtonesFragment).startActivity(Intent("android.settings.WIFI_SETTINGS")); Unit }
        18 -> { receiver as RingtonesFragment; Unit }
        19 -> { receiver as RingtonesFragment; Unit }
        20 -> {
            val viewModel = (receiver as SingleRingtoneFragment).viewModel
            val isUrlEmpty = viewModel.currentRingtone?.ringtone_url?.isEmpty()
            if (!isUrlEmpty!!) {
                viewModel.togglePlayback(viewModel.currentRingtone!!)
            }
            Unit
        }
        21 -> { receiver as SingleRingtoneFragment; Unit }
        22 -> {
            val fragment = receiver as SingleRingtoneFragment
            // This reads the fragment instance's set-as type and does nothing when it is null.
            fragment.setAsInvokeType?.let { fragment.performSetAs(it) }
            Unit
        }
        23 -> { receiver as SingleRingtoneFragment; Unit }
        24 -> { (receiver as SingleRingtoneFragment).startActivity(Intent("android.settings.WIFI_SETTINGS")); Unit }
        25 -> { receiver as SingleRingtoneFragment; Unit }
        26 -> { receiver as SingleRingtoneFragment; Unit }
        27 -> {
            val viewModel = (receiver as SingleRingtoneFragmentViewPager).viewModel
            // Unlike cases 0, 15 and 20, a null ringtone skips playback here. The URL is
            // not checked.
            viewModel.ringtone?.let { viewModel.previewRingtone(it) }
            Unit
        }
        28 -> { receiver as SingleRingtoneFragmentViewPager; Unit }
        else -> {
            val fragment = receiver as SingleRingtoneFragmentViewPager
            // The last ringtone and set-as type are read from the companion, not from the instance
            // as in case 22, so they are shared across fragments.
            SingleRingtoneFragmentViewPager.lastRingtoneUsed?.let { fragment.setAs(it, SingleRingtoneFragmentViewPager.lastSetAsType) }
            Unit
        }
    }
}
