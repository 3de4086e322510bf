package app.callscreen.categories

import app.util.LifecycleUtils
import callscreen.viewmodel.CallScreenViewModel
import com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen

/**
 * Purchase updates go to a SingleFragmentCallback built with 11, and the fragment is the lifecycle
 * owner.
 */
fun initInAppHelper(singleFragment: SingleFragmentCallScreen) {
    val inAppHelper = (singleFragment.viewModel as CallScreenViewModel).inAppHelper
    LifecycleUtils.observe(
        singleFragment,
        inAppHelper.purchasesLiveData,
        SingleFragmentCallback(
            singleFragment,
            11,
        ),
    )
}
