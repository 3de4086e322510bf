/*
 * Lists the languages offered at start-up, one row each, and marks the row whose shortName equals
 * the view model's current language. Rows are matched across updates by shortName and compared by
 * equals, and every position uses the same holder type.
 */
package com.landetor.classes.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landetor.classes.ui.adapter.holder.LanguageViewHolderOnStart
import com.landetor.classes.ui.viewmodel.LanguagesViewModelOnStart
import com.landetor.common.ui.base.BaseListAdapter
import app.registry.Language

class LanguagesAdapterOnStart(val viewModel: LanguagesViewModelOnStart) :
    BaseListAdapter<Language>(

        areItemsTheSame = { oldItem, newItem ->
            oldItem.shortName == newItem.shortName
        },
        areContentsTheSame = { oldItem, newItem ->
            oldItem == newItem
        }

    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder = LanguageViewHolderOnStart(inflater, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LanguageViewHolderOnStart) {
            holder.bind(viewModel, getItem(position))
            // Both indicators are reset before one is shown, so a recycled row never keeps the
            // state of its earlier item. INVISIBLE rather than GONE keeps the hidden indicator's
            // space.
            holder.binding.langChecked.visibility = View.INVISIBLE
            holder.binding.langUnchecked.visibility = View.INVISIBLE

            // Exactly one of the two indicators ends up visible in each row: checked for the
            // current language, unchecked for all others.
            if (viewModel.returnCurrentLanguage() == getItem(position).shortName) {
                holder.binding.langChecked.visibility = View.VISIBLE
            } else {
                holder.binding.langUnchecked.visibility = View.VISIBLE
            }

        }
    }
}
