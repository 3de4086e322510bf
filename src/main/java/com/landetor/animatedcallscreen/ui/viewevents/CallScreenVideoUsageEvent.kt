package com.landetor.animatedcallscreen.ui.viewevents

import com.landetor.animatedcallscreen.ui.viewmodels.SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType

/**
 * What happens while a call screen is being set: the loader around the asset downloads, a
 * download error, a set-as click from the pager, the result of setting it, and the request to pick
 * the contact it is for.
 */
sealed class CallScreenVideoUsageEvent {
    data class ActivateLoader(val activate: Boolean, val usageType: UseVideoInvokeType? = UseVideoInvokeType.None) : CallScreenVideoUsageEvent()
    class GettingVideoErrorEvent : CallScreenVideoUsageEvent()
    class UseVideoFromPagerAdapter : CallScreenVideoUsageEvent()
    data class CallScreenSetFinished(val success: Boolean, val usageType: UseVideoInvokeType? = UseVideoInvokeType.None) : CallScreenVideoUsageEvent()
    class PickAContact : CallScreenVideoUsageEvent()
}
