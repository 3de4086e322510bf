package com.landetor.common.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.landetor.common.databinding.NativeAdListItemBinding
import com.landetor.common.ui.base.BaseViewHolder

/**
 * List slot for a native ad; the adapter puts the ad's view into binding.nativeAdWrapper.
 */
class NativeAdListViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<NativeAdListItemBinding>(NativeAdListItemBinding.inflate(inflater, viewGroup, false))
