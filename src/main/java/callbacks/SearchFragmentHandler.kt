package callbacks

import androidx.navigation.fragment.findNavController
import com.landetor.ringtones.ui.enums.SingleRingtoneViewModelType
import com.landetor.ringtones.ui.fragments.SearchFragment
import com.landetor.ringtones.ui.fragments.SearchFragmentDirections
import ringtones.OpenCategoryRingtonesEvent
import ringtones.OpenSingleRingtoneEvent

/**
 * Observer bodies of the search screen. kind picks the value: 2 the results (labels, categories,
 * ringtones), 3 a tapped ringtone, 4 a tapped category, 5 the most popular categories.
 */
class SearchFragmentHandler(private val fragment: SearchFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> fragment.searchListAdapter.submitList((value as List<*>?)?.filterNotNull())
            3 -> {
                val ringtone = (value as OpenSingleRingtoneEvent? ?: return).ringtoneItem
                try {
                    fragment.findNavController().navigate(
                        SearchFragmentDirections.actionSearchFragmentToSingleRingtoneFragmentViewPager2(
                            ringtone, SingleRingtoneViewModelType.FROM_SEARCH, fragment.searchQuery ?: ""
                        )
                    )
                } catch (ignored: Exception) {
                }
            }
            4 -> {
                val category = (value as OpenCategoryRingtonesEvent? ?: return).category
                fragment.categoryId = category.id
                fragment.categoryName = category.name
                fragment.categoryImageUrl = category.image_url
                fragment.headerBackgroundColor = category.category_color
                fragment.categoryIndex = category.number_of_ringtones
                fragment.trackCategoryClick()
            }
            5 -> fragment.categoriesAdapterMostPopular.submitList((value as List<*>?)?.filterNotNull())
        }
    }
}
