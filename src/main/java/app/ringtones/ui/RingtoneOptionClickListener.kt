/*
 * Handles taps on the set-as options of a single ringtone: index 0 to 3 set it as ringtone, alarm,
 * notification or contact tone, and any other index starts a plain download. Each set-as branch
 * records the URL, name and SetAsType on the fragment, logs a UI event and toggles playback before
 * any gate, so those steps happen on every path. The gates follow in a fixed order: a disabled ads
 * check shows the download dialog, a paid lock runs the lock handling, and only then does the
 * permission check choose between downloading and opening the set-as dialogs.
 */
package app.ringtones.ui

import android.view.View
import com.landetor.core.download.SetAsType
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.ringtones.ui.fragments.SingleRingtoneFragment

class RingtoneOptionClickListener(
    private val fragment: SingleRingtoneFragment,
    private val url: String,
    private val name: String,
    private val index: Int
) : View.OnClickListener {

    /**
     * Example: index 1 with the ads check enabled, a locked category and isPurchased true fails
     * the lock test, so canSetAs is checked for ALARM; if it passes, downloadAsAlarm(url, name)
     * runs, otherwise navigateToSetAsDialogs.
     */
    override fun onClick(v: View) {


        when (index) {
            // These fields are written before the early returns, so they hold this option's values
            // whichever path below is taken.
            0 -> {
                val type = SetAsType.RINGTONE
                fragment.lastClickedRingtoneUrl = url
                fragment.lastClickedRingtoneName = name
                fragment.setAsInvokeType = type
                fragment.trackUiEvent("ringtone")
                fragment.viewModel.toggleMusicPlayback()
                // When isAdsCheckEnabled is false, the lock and permission checks are skipped and
                // the download dialog is shown instead.
                if (!fragment.isAdsCheckEnabled) {
                    fragment.showDownloadDialog()
                    return
                }
                // A locked category blocks only when it is not purchased and its lock type differs
                // from the FREE value; a FREE-typed lock falls through to the permission check.
                if (fragment.isCategoryLocked && !fragment.isPurchased && fragment.categoryLockType != CategoryLockTypeEnum.FREE.value) {
                    fragment.handleCategoryLock()
                    return
                }
                // canSetAs needs the hosting activity, so requireActivity throws
                // IllegalStateException if the fragment is detached when the click arrives.
                val hasPermission = fragment.viewModel
                    .canSetAs(fragment.requireActivity(), type)

                if (hasPermission) {
                    fragment.viewModel.downloadAsRingtone(url, name)
                } else {
                    fragment.navigateToSetAsDialogs()
                }

                return

            }

            // This runs the same sequence as the ringtone option, with the ALARM type, the "alarm"
            // event and downloadAsAlarm.
            1 -> {
                val type = SetAsType.ALARM
                fragment.lastClickedRingtoneUrl = url
                fragment.lastClickedRingtoneName = name
                fragment.setAsInvokeType = type
                fragment.trackUiEvent("alarm")
                fragment.viewModel.toggleMusicPlayback()
                if (!fragment.isAdsCheckEnabled) {
                    fragment.showDownloadDialog()
                    return
                }
                if (fragment.isCategoryLocked && !fragment.isPurchased && fragment.categoryLockType != CategoryLockTypeEnum.FREE.value) {
                    fragment.handleCategoryLock()
                    return
                }
                val hasPermission = fragment.viewModel.canSetAs(
                    fragment.requireActivity(),
                    type
                )

                if (hasPermission) {
                    fragment.viewModel.downloadAsAlarm(url, name)
                } else {
                    fragment.navigateToSetAsDialogs()
                }

                return

            }

            // This runs the same sequence with the NOTIFICATION type and downloadAsNotification.
            2 -> {
                val type = SetAsType.NOTIFICATION
                fragment.lastClickedRingtoneUrl = url
                fragment.lastClickedRingtoneName = name
                fragment.setAsInvokeType = type
                fragment.trackUiEvent("notification")
                fragment.viewModel.toggleMusicPlayback()
                if (!fragment.isAdsCheckEnabled) {
                    fragment.showDownloadDialog()
                    return
                }
                if (fragment.isCategoryLocked && !fragment.isPurchased && fragment.categoryLockType != CategoryLockTypeEnum.FREE.value) {
                    fragment.handleCategoryLock()
                    return
                }

                val hasPermission = fragment.viewModel
                    .canSetAs(fragment.requireActivity(), type)

                if (hasPermission) {
                    fragment.viewModel.downloadAsNotification(url, name)
                } else {
                    fragment.navigateToSetAsDialogs()
                }

                return

            }

            // This runs the same gates with the CONTACT type; when permission is granted it hands
            // the fragment to pickContact instead of downloading directly.
            3 -> {
                val type = SetAsType.CONTACT
                fragment.lastClickedRingtoneUrl = url
                fragment.lastClickedRingtoneName = name
                fragment.setAsInvokeType = type
                fragment.trackUiEvent("contact")
                fragment.viewModel.toggleMusicPlayback()
                if (!fragment.isAdsCheckEnabled) {
                    fragment.showDownloadDialog()
                    return
                }
                if (fragment.isCategoryLocked && !fragment.isPurchased && fragment.categoryLockType != CategoryLockTypeEnum.FREE.value) {

                    fragment.handleCategoryLock()

                    return
                }

                val hasPermission = fragment.viewModel
                    .canSetAs(fragment.requireActivity(), type)

                if (hasPermission) {
                    fragment.viewModel.pickContact(fragment, url, name)
                } else {
                    fragment.navigateToSetAsDialogs()
                }

                return

            }

            else -> {
                // Any index above 3, or a negative one, skips tracking, the playback toggle and
                // all gates, and calls startDownload directly.
                fragment.startDownload(url, name)
            }
        }
    }
}
