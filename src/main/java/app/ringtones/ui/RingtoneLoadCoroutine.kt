/*
 * Opens the single-ringtone pager for the given ringtone or, when none is given, for the first
 * ringtone of the fragment's category, passing it with a FROM_CATEGORY model type and an empty
 * search term.
 */
package app.ringtones.ui

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.ringtones.R
import com.landetor.ringtones.ui.enums.SingleRingtoneViewModelType
import com.landetor.ringtones.ui.fragments.RingtonesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun ringtoneLoadCoroutine(fragment: RingtonesFragment, toItem: RingtoneItem?) {

    // viewReady works as a one-shot guard: it is cleared before any lookup, so a repeated call
    // returns early, and an empty category still leaves it false.
    if (!fragment.viewReady) return
    fragment.viewReady = false
    val viewBinding = toItem ?: fragment.ringtonesRepository.GetAllRingtonesListById(fragment.category.id).getOrNull(0) ?: return

    fragment.lifecycleScope.launch(Dispatchers.Main) {
        try {
            val bundle = bundleOf(
                "ringtoneFullData" to viewBinding,
                "singleRingtoneModelTypeType" to SingleRingtoneViewModelType.FROM_CATEGORY,
                "lastSearchTerm" to ""
            )

            // The outer catch swallows navigation errors.
            fragment.findNavController().navigate(R.id.action_ringtonesFragment_to_singleRingtoneFragmentViewPager4, bundle, null)

        } catch (exception: Exception) {

        }
    }

}
