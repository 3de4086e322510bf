package com.landetor.classes.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.registry.Language
import com.landetor.classes.ui.adapter.holder.LanguageViewHolder
import com.landetor.classes.ui.viewmodel.LanguagesViewModel
import com.landetor.common.ui.base.BaseListAdapter

/**
 * Language list of the settings screen; the language in use carries a check mark.
 */
class LanguagesAdapter(val viewModel: LanguagesViewModel) :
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
    ): RecyclerView.ViewHolder = LanguageViewHolder(inflater, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LanguageViewHolder) {
            holder.bind(viewModel, getItem(position))
            // INVISIBLE keeps the row layout the same whether or not it is the chosen language.
            holder.binding.activeLangCheckmark.visibility =
                if (viewModel.returnCurrentLanguage() == getItem(position).shortName) View.VISIBLE else View.INVISIBLE
        }
    }
}
