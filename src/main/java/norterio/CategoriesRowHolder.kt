package norterio

import android.view.LayoutInflater
import android.view.ViewGroup
import base.BindingViewHolder
import com.landetor.common.databinding.HorizontalCategoriesRowHolderBinding
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import landing.LandingPageViewModel

/**
 * attachToParent is false because the RecyclerView adds the holder's view itself. Attaching it
 * here would add it twice.
 */
class CategoriesRowHolder(
    inflater: LayoutInflater,
    viewGroup: ViewGroup
) :
    BindingViewHolder<HorizontalCategoriesRowHolderBinding>(
        HorizontalCategoriesRowHolderBinding.inflate(inflater, viewGroup, false)
    ) {
    /**
     * Passes every argument unchanged to horizontalRv. This holder keeps no state of its own.
     */
    fun bindCategories(
        rowType: HORIZONTAL_ROW_TYPE,
        categoriesList: List<Any>,
        landingPageViewModel: LandingPageViewModel,
        hasMore: Boolean
    ) {
        binding.horizontalRv.bindCategories(
            rowType,
            categoriesList,
            landingPageViewModel,
            hasMore
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
