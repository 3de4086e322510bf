package com.landetor.common.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.landetor.common.databinding.NativeAdViewpagerItemBinding
import com.landetor.common.ui.base.BaseViewHolder

/**
 * View pager page for a native ad.
 */
class NativeAdViewPagerViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<NativeAdViewpagerItemBinding>(NativeAdViewpagerItemBinding.inflate(inflater, viewGroup, false))
