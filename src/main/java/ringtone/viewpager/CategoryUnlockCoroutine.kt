package ringtone.viewpager

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import app.navigation.events.NoPayloadEvent09
import app.vellara.CategoryUnlockedDialogFragment
import com.landetor.ringtones.ui.fragments.viewpager.SingleRingtoneFragmentViewPager
import kotlinx.coroutines.launch
import ringtones.viewmodel.InsertUnlockedItemAction
import ringtones.viewmodel.RingtoneDetailViewModel

class CategoryUnlockCoroutine(
    private val viewPager: SingleRingtoneFragmentViewPager,
    private val categoryName: String
) {
     /**
      * Shows the unlock dialog, then stores the unlock in the background; invoke returns before
      * that store finishes.
      */
     suspend operator fun invoke() {
        val categoryID = viewPager.getTypeViewModel().ringtoneFullData.getCategoryID()
        val category = viewPager.ringtonesRepository.getCategoryById(
            categoryID,
            AppUtils.getAppLanguage(viewPager.requireActivity())
        )
        val image_url = category.getImage_url()
        val dialogFragment = CategoryUnlockedDialogFragment()

// Create bundle and put the category name
        val bundle = Bundle().apply {
            putString("categoryName", categoryName)
            putString("categoryImage",image_url)
        }

// Set the bundle as arguments to the DialogFragment
        dialogFragment.arguments = bundle

// Show the dialog
        dialogFragment.show(viewPager.childFragmentManager, "CategoryUnlockedDialog")
        // The navigation event fires right after the dialog is shown, whether or not the unlock is
        // later stored.
        viewPager.getSharedViewModel().navigationEvent.postValue(NoPayloadEvent09)
        val id =   viewPager.getTypeViewModel().ringtoneFullData.getId()
        // With a null id the dialog still shows, but nothing is stored.
        if (id != null) {
            // Throws ClassCastException if the view model is any other type.
            val viewModel = viewPager.getViewModel() as RingtoneDetailViewModel
            // Store the unlocked item in the background
            viewModel.viewModelScope.launch { InsertUnlockedItemAction(viewModel, id)() }
        }
    }
}
