/*
 * Inflates a landing-page row through its generated binding and gives it the shared
 * LandingPageViewModel, which the layout's data-binding expressions then read.
 */
package com.landetor.classes.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.landetor.classes.databinding.LandingPageEvvaTorBinding
import com.landetor.classes.ui.viewmodel.LandingPageViewModel
import com.landetor.common.ui.base.BaseViewHolder

class LandingPageEvvaTorHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<LandingPageEvvaTorBinding>(
        LandingPageEvvaTorBinding.inflate(
            inflater, viewGroup, false
        )
    ) {

    fun bind(landingPageViewModel: LandingPageViewModel) {
        binding.viewModel = landingPageViewModel
    }
}
