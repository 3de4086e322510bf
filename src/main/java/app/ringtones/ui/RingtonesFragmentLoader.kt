package app.ringtones.ui

import android.view.View
import com.landetor.ringtones.ui.fragments.RingtonesFragment
import ringtones.viewmodel.RingtonesViewModel
import util.observe

suspend fun loadRingtonesFragment(fragment: RingtonesFragment, view: View?) {
    (fragment.viewModel as RingtonesViewModel).loadCategoryData(
        fragment.getCategory().categoryId
    )
    // The observers bind to viewLifecycleOwner, so they attach only once a view exists. The
    // category data loads either way.
    if (view != null && fragment.viewCreated) {
        fragment.viewLifecycleOwner.observe(
            (fragment.viewModel as RingtonesViewModel).ringtonesById,
            FragmentCallbackRef(fragment, 27)
        )
        fragment.viewLifecycleOwner.observe(
            (fragment.viewModel as RingtonesViewModel).categoryLocked,
            RingtonesAdCallback(fragment, 2)
        )
    }
}
