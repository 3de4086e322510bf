/*
 * Inflates another landing-page row through its generated binding and hands it the same
 * LandingPageViewModel type, so this layout's bound expressions draw on shared screen state.
 */
package com.landetor.classes.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.landetor.classes.databinding.LandingPageOtherUtilsBinding
import com.landetor.classes.ui.viewmodel.LandingPageViewModel
import com.landetor.common.ui.base.BaseViewHolder

class LandingPageOtherUtilsHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<LandingPageOtherUtilsBinding>(
        LandingPageOtherUtilsBinding.inflate(
            inflater, viewGroup, false
        )
    ) {

    /**
     * Call again on each rebind; the binding keeps whatever model it was last given.
     */
    fun bind(landingPageViewModel: LandingPageViewModel) {
        binding.viewModel = landingPageViewModel
    }
}
