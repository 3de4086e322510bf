/*
 * Shows unit converter search results as one flat list of categories, units and text labels.
 * getItemViewType maps each item's class to one of three codes and onCreateViewHolder builds the
 * matching holder. onBindViewHolder reads the item at that position again and fills the holder
 * from searchViewModel. Diffing uses UnitDiffCallback modes 2 and 3: mode 2 matches units by
 * equality and categories by id, and mode 3 uses full equality for both.
 */
package app.unitconverter.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.viewmodels.UnitConverterViewModel
import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.core.dynamic_features.unit_converter.ui.data.CategoryUCItem
import com.landetor.core.dynamic_features.unit_converter.ui.data.UnitUCItem
import com.landetor.unitconverter.R
import com.landetor.unitconverter.ui.adapter.holder.CategoryViewHolder
import com.landetor.unitconverter.ui.adapter.holder.SearchLabelViewHolder
import com.landetor.unitconverter.ui.adapter.holder.UnitISearchListItemViewHolder

class SearchResultsAdapter(
    private val context: Context,
    private val searchViewModel: UnitConverterViewModel
) :
    BaseListAdapter<Any>(UnitDiffCallback(2), UnitDiffCallback(3)) {

    override fun getItemViewType(position: Int): Int {
        // Anything that is not a category or a unit is treated as a label, and binding casts it to
        // String, so label items must be Strings.
        return when (getItem(position)) {
            is CategoryUCItem -> CATEGORY_TYPE  // 0
            is UnitUCItem -> UNIT_TYPE // 1
            else -> LABEL_TYPE // 2
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            CATEGORY_TYPE -> {
                val item: Any? = getItem(position)
                item?.apply {
                    if (viewHolder is CategoryViewHolder) {
                        val category: CategoryUCItem = item as CategoryUCItem
                        viewHolder.bind(searchViewModel, category)
                        // Example: with number_of_units 5, every {ITEM_NUMBER} in the string is
                        // replaced with 5.
                        viewHolder.binding.categoryDescription.text =
                            viewHolder.binding.categoryDescription.context.getString(R.string.number_of_available_units).replace(
                                "{ITEM_NUMBER}",
                                category.number_of_units.toString()
                            )
                        if (searchViewModel.isUserPremium().value == true) {
                            viewHolder.binding.premiumBtn.visibility = View.GONE
                        } else {
                            viewHolder.binding.premiumBtn.visibility = View.GONE
                        }
                    }
                }
            }
            UNIT_TYPE -> {
                val item: Any? = getItem(position)
                item?.apply {
                    if (viewHolder is UnitISearchListItemViewHolder) {
                        val unit: UnitUCItem = item as UnitUCItem
                        viewHolder.binding.viewModel = searchViewModel
                        viewHolder.binding.unitItem = unit
                        // executePendingBindings applies the new variables at once rather than on
                        // the next frame, so a recycled row never briefly shows its previous unit.
                        viewHolder.binding.executePendingBindings()
                    }
                }
            }
            LABEL_TYPE -> {
                val item: Any? = getItem(position)
                item?.apply {
                    if (viewHolder is SearchLabelViewHolder) {
                        // The unchecked cast throws ClassCastException for any label item that is
                        // not a String.
                        val title: String = item as String
                        viewHolder.binding.labelValue = title
                        viewHolder.binding.executePendingBindings()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Any code that is not known falls back to a label holder, which matches the default in
        // getItemViewType.
        when (viewType) {
            CATEGORY_TYPE -> return CategoryViewHolder(layoutInflater, parent)
            UNIT_TYPE -> return UnitISearchListItemViewHolder(layoutInflater, parent)
            LABEL_TYPE -> {
                return SearchLabelViewHolder(layoutInflater, parent)
            }
            else -> return SearchLabelViewHolder(layoutInflater, parent)
        }
    }

    companion object {
        private const val CATEGORY_TYPE = 0
        private const val UNIT_TYPE = 1
        private const val LABEL_TYPE = 2
    }
}
