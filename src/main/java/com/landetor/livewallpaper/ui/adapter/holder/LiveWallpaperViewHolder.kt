/*
 * Holds one row built from the trio list item layout. bind assigns the list item view model and a
 * LiveWallpaperTrio to the binding, then applies them immediately, so each reuse needs a fresh
 * bind call.
 */
package com.landetor.livewallpaper.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.landetor.livewallpaper.databinding.LwTrioListItemBinding
import com.landetor.livewallpaper.ui.adapter.LiveWallpaperTrio
import com.landetor.livewallpaper.ui.interfaces.LiveWallpaperInterfaces

import com.landetor.common.ui.base.BaseViewHolder as BindingViewHolder

class LiveWallpaperViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :

    BindingViewHolder<LwTrioListItemBinding>(
        LwTrioListItemBinding.inflate(inflater, viewGroup, false)
    ) {


    fun bind(viewModel: LiveWallpaperInterfaces.LiveWallpaperListItem, lwTrio: LiveWallpaperTrio) {
        binding.viewModel = viewModel
        binding.lwTrio = lwTrio

        // Forces the pending values into the views now, so a recycled row does not briefly show
        // the previous trio.
        binding.executePendingBindings()

    }

}
