/*
 * Asks the fragment's view model to load the current category. Only when a view exists and the
 * fragment marks it created does it observe ringtones and lock state with the view lifecycle, so
 * those observers end with the view.
 */
package app.ringtones.ui

import android.view.View
import com.landetor.ringtones.ui.fragments.RingtonesFragment
import com.landetor.common.ui.extensions.observe

suspend fun loadRingtonesFragment(fragment: RingtonesFragment, view: View?) {
    fragment.viewModel.loadCategoryData(
        fragment.category.categoryId
    )
    if (view != null && fragment.viewCreated) {
        fragment.viewLifecycleOwner.observe(
            fragment.viewModel.ringtonesById,
            FragmentCallbackRef(fragment, 27)
        )
        fragment.viewLifecycleOwner.observe(
            fragment.viewModel.categoryLocked,
            RingtonesAdCallback(fragment, 2)
        )
    }
}
