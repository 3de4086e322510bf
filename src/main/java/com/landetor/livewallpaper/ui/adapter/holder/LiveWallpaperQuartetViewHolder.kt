/*
 * Holds one row built from the quartet list item layout. bind puts a LiveWallpaperQuartet and the
 * SearchViewModel into the binding and applies them immediately, so every reuse of the holder
 * needs a fresh bind call.
 */
package com.landetor.livewallpaper.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.landetor.livewallpaper.databinding.LwQuartetListItemBinding
import com.landetor.livewallpaper.ui.adapter.LiveWallpaperQuartet
import com.landetor.livewallpaper.ui.viewmodel.SearchViewModel

import com.landetor.common.ui.base.BaseViewHolder as BindingViewHolder

class LiveWallpaperQuartetViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :

    BindingViewHolder<LwQuartetListItemBinding>(
        LwQuartetListItemBinding.inflate(inflater, viewGroup, false)
    ) {


    fun bind(wallpaperQuartet: LiveWallpaperQuartet, viewModel: SearchViewModel) {
        binding.wllpQuartet = wallpaperQuartet
        binding.viewModel = viewModel
        // Without this flush the views would update only on the next frame, so the old quartet
        // would show briefly.
        binding.executePendingBindings()

    }

}
