package com.landetor.core.ads.banners.interfaces

import placement.BannerPlacement
import android.view.View
import androidx.lifecycle.U_2
import com.landetor.core.ads.banners.BannerAdState

interface BaseBannerAdInterface {

    // Basics
    fun load()
    val view: View
    val lifecycleOwner: U_2
    fun destroy()

    val isLoaded : Boolean

    fun setAdListener(adListener: BannerPlacement)

    fun getAdUnitId(): String

    // values
    fun getState(): BannerAdState

}
