/*
 * Inflates one language row and binds both the screen-wide LanguagesViewModelOnStart and that
 * row's Language, so layout expressions can combine shared state with per-item data.
 */
package com.landetor.classes.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.landetor.classes.databinding.LanguageListItemOnStartBinding
import com.landetor.classes.ui.viewmodel.LanguagesViewModelOnStart
import com.landetor.common.ui.base.BaseViewHolder
import app.registry.Language

class LanguageViewHolderOnStart(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<LanguageListItemOnStartBinding>(
        LanguageListItemOnStartBinding.inflate(
            inflater,
            viewGroup, false
        )
    ) {
    /**
     * Set both on every bind, since a recycled holder still carries the previous row's Language.
     */
    fun bind(viewModel: LanguagesViewModelOnStart, language: Language) {
        binding.viewModel = viewModel
        binding.language = language
    }
}
