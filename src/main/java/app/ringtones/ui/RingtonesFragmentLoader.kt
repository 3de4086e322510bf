package app.ringtones.ui

import android.view.View
import com.landetor.ringtones.ui.fragments.RingtonesFragment
import ringtones.viewmodel.RingtoneDetailViewModel2
import com.landetor.common.ui.extensions.observe

suspend fun loadRingtonesFragment(fragment: RingtonesFragment, view: View?) {
    (fragment.viewModel as RingtoneDetailViewModel2).loadCategoryData(
        fragment.category.categoryId
    )
    // The observers bind to viewLifecycleOwner, so they attach only once a view exists. The
    // category data loads either way.
    if (view != null && fragment.viewCreated) {
        fragment.viewLifecycleOwner.observe(
            (fragment.viewModel as RingtoneDetailViewModel2).ringtonesById,
            FragmentCallbackRef(fragment, 27)
        )
        fragment.viewLifecycleOwner.observe(
            (fragment.viewModel as RingtoneDetailViewModel2).categoryLocked,
            RingtonesAdCallback(fragment, 2)
        )
    }
}
