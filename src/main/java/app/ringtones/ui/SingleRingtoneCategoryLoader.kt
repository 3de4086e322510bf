/*
 * Resolves the category of the ringtone in the fragment's navigation args and fills the fragment's
 * label, category item and ringtone count from it. It then observes the repository for that
 * category's English name and its locked state. A locked category opens the pro-purchase screen
 * with the unlock-category placement and calls navigateUp. An unlocked one clears the fragment's
 * lock flag. The steps must run in this order because each lookup uses the result of the one
 * before.
 */
package app.ringtones.ui

import androidx.navigation.Navigation
import com.landetor.common.ui.extensions.observe
import androidx.navigation.fragment.findNavController
import app.common.AppUtils
import com.landetor.classes.NavGraphDirections
import com.landetor.core.inapp.IapPlacement
import com.landetor.ringtones.R
import com.landetor.ringtones.ui.fragments.SingleRingtoneFragment

class SingleRingtoneCategoryLoader(private val fragment: SingleRingtoneFragment) {
    suspend fun load() {
        val categoryId = fragment.viewModel.ringtonesRepository
            .getCategoryByRingtoneId(fragment.navArgs.ringtoneItem.id)
        // A null category id becomes the empty string, which is then used both for the category
        // lookup and as the lock key.
        fragment.defaultLabel = categoryId ?: ""
        fragment.categoryItem =
            fragment.viewModel.ringtonesRepository
                .getCategoryById(fragment.defaultLabel, AppUtils.getAppLanguage(fragment.requireContext()))
        // The count is kept as text.
        fragment.itemNumber = fragment.categoryItem.number_of_ringtones.toString()
        fragment.observe(
            fragment.viewModel.ringtonesRepository.getCategoryNameInEnglishLiveData(
                fragment.categoryItem.id
            )
        ) { name: String? ->
            fragment.categoryNameInEnglish = name
        }
        fragment.observe(
            fragment.viewModel.ringtonesRepository.isCategoryLocked(
                fragment.defaultLabel
            )
        ) { isCategoryLocked: Boolean ->
            if (isCategoryLocked) {
                // The pro screen is reached through the activity's host controller with id
                // fragment, and navigateUp then goes through the fragment's own controller, in
                // that order.
                Navigation.findNavController(
                    fragment.requireActivity(), R.id.fragment
                )
                    .navigate(NavGraphDirections.actionGlobalGoProFragment(IapPlacement.UNLOCK_CAT))
                fragment.findNavController().navigateUp()
            } else {
                fragment.isCategoryLocked = false
            }
        }
    }
}
