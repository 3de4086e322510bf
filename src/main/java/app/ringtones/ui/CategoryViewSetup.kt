/*
 * Starts the landing view model's category load and then, if a view exists and the fragment
 * reports its view created, observes the category list for the view's lifecycle. The list is shown
 * and fully redrawn when it has items and hidden when it is empty.
 */
package app.ringtones.ui

import android.view.View
import app.ad.StringResources
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.ringtones.ui.fragments.CategoryFragment
import ringtones.viewmodel.LandingViewModel

class CategoryViewSetup(
    private val fragment: CategoryFragment,
    private val view: View?
) {
    suspend fun setup() {
        (fragment.viewModel as LandingViewModel)
            .loadCategories(fragment.requireContext().applicationContext)
        // When there is no view, the load still runs but nothing observes its result.
        if (view != null && fragment.viewCreated) {
            StringResources.observe(
                fragment.viewLifecycleOwner,
                (fragment.viewModel as LandingViewModel).categories
            ) { items: List<CategoryRTItem> ->
                if (items.isNotEmpty()) {
                    fragment.binding.recyclerView.visibility = View.VISIBLE
                    // Every non-empty emission rebinds the whole adapter.
                    fragment.viewAdapter.notifyDataSetChanged()
                } else {
                    fragment.binding.recyclerView.visibility = View.GONE
                }
            }
        }
    }
}
