/*
 * Binds one unit row of a search result list, giving its layout the view model and the unit so the
 * layout can show it and forward clicks.
 */
package com.landetor.unitconverter.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.core.dynamic_features.unit_converter.ui.data.UnitUCItem
import com.landetor.unitconverter.databinding.UnitSearchListItemUcBinding
import com.landetor.unitconverter.ui.interfaces.InterfacesUC

class UnitISearchListItemViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup)
    : BaseViewHolder<UnitSearchListItemUcBinding>(
    UnitSearchListItemUcBinding.inflate(inflater, viewGroup, false)
) {

    /**
     * executePendingBindings applies the values right away, so a recycled row never flashes the
     * unit it showed before.
     */
    fun bind(viewModel: InterfacesUC.ListItemUC, item: UnitUCItem) {
        binding.viewModel = viewModel
        binding.unitItem=item
        binding.executePendingBindings()
    }
}
