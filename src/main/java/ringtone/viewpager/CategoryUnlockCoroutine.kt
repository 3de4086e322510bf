/*
 * Shows the category-unlocked dialog for the ringtone held by a SingleRingtoneFragmentViewPager
 * and records the unlock. Calling the object looks up the ringtone's category in the app language
 * to get its image URL. It passes that URL, with the category name given to the constructor, to
 * DialogCategoryUnlocked through a Bundle. It then posts a confetti event to the activity-wide
 * InterFragmentCommunicationModel and starts storing the unlocked item.
 */
package ringtone.viewpager

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.fragment.app.activityViewModels
import app.common.AppUtils
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.common.ui.universal.fragments.DialogCategoryUnlocked
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.ringtones.ui.fragments.viewpager.SingleRingtoneFragmentViewPager
import kotlinx.coroutines.launch
import ringtones.viewmodel.InsertUnlockedItemAction
import ringtones.viewmodel.RingtoneDetailViewModel

class CategoryUnlockCoroutine(
    private val viewPager: SingleRingtoneFragmentViewPager,
    private val categoryName: String
) {
     /**
      * Call only while the fragment is attached, because requireActivity throws otherwise.
      */
     suspend operator fun invoke() {
        val categoryID = viewPager.typeViewModel.ringtoneFullData.categoryID
        // Only the image URL is taken from the looked-up category; the dialog's title name comes
        // from the constructor.
        val category = viewPager.ringtonesRepository.getCategoryById(
            categoryID,
            AppUtils.getAppLanguage(viewPager.requireActivity())
        )
        val image_url = category.image_url
        val dialogFragment = DialogCategoryUnlocked()

// Create bundle and put the category name
        val bundle = Bundle().apply {
            putString("categoryName", categoryName)
            putString("categoryImage",image_url)
        }

// Set the bundle as arguments to the DialogFragment
        dialogFragment.arguments = bundle

// Show the dialog
        dialogFragment.show(viewPager.childFragmentManager, "CategoryUnlockedDialog")
        // activityViewModels gives the model shared by all fragments of the activity, and
        // postValue delivers the event later on the main thread.
        viewPager.activityViewModels<InterFragmentCommunicationModel>().value.moduleNavigation.postValue(NavigationUserEvents.CategoryUnlockedKonfetti)
        val id =   viewPager.typeViewModel.ringtoneFullData.id
        // A ringtone without an id still gets the dialog and confetti but is not stored.
        if (id != null) {
            // The cast throws if the view model is any other type. The launched insert is not
            // awaited, so invoke returns before it finishes.
            val viewModel = viewPager.viewModel as RingtoneDetailViewModel
            // Store the unlocked item in the background
            viewModel.viewModelScope.launch { InsertUnlockedItemAction(viewModel, id).run() }
        }
    }
}
