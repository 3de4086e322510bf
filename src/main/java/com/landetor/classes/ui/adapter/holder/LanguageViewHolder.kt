package com.landetor.classes.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import app.registry.Language
import com.landetor.classes.databinding.LanguageListItemBinding
import com.landetor.classes.ui.viewmodel.LanguagesViewModel
import com.landetor.common.ui.base.BaseViewHolder

/**
 * One row of the settings language list; a tap saves the row's language through the view model.
 */
class LanguageViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<LanguageListItemBinding>(
        LanguageListItemBinding.inflate(
            inflater,
            viewGroup, false
        )
    ) {
    fun bind(viewModel: LanguagesViewModel, language: Language) {
        binding.viewModel = viewModel
        binding.language = language
    }
}
